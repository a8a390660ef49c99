/*
 * Room access contract for per-package refresh-rate rows, keyed by package name: insertion aborts
 * when that name already exists, delete and update return how many rows changed, and the query
 * keeps only nonzero rates.
 */
package jp.co.draratro.mc.tuner.performance.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.Map;

import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;

@Dao
public interface AppConfigDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertConfig(AppConfig appConfig);

    @Delete
    int deleteConfig(AppConfig appConfig);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int updateConfig(AppConfig appConfig);

    @Query("SELECT packageName, refreshRate FROM APP_CONFIG WHERE refreshRate != 0")
    Map<String, Integer> getAllAppsRefreshRate();
}
