/*
 * Room access contract for named string settings in pt_config: inserting an existing name replaces
 * that row, update and delete report how many rows changed, and getConfig returns one value by
 * name.
 */
package jp.co.draratro.mc.tuner.performance.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;

@Dao
public interface PTConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConfig(PTConfig ptConfig);

    @Delete
    int deleteConfig(PTConfig ptConfig);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int updateConfig(PTConfig ptConfig);

    @Query("SELECT configValue FROM PT_CONFIG WHERE configName = :name")
    String getConfig(String name);
}
