/*
 * Row type for the app_config table, holding one refresh rate per package name. Its setters let
 * the same object be passed to insert, update or delete, and all three match rows on packageName.
 */
package jp.co.draratro.mc.tuner.performance.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "app_config")
public class AppConfig {
    @PrimaryKey
    @NonNull
    private String packageName;
    /**
     * Stored as an integer column; rows with 0 are left out of the DAO's rate map.
     */
    private int refreshRate;

    public AppConfig(String packageName, int refreshRate) {
        this.packageName = packageName;
        this.refreshRate = refreshRate;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getRefreshRate() {
        return refreshRate;
    }

    public void setRefreshRate(int refreshRate) {
        this.refreshRate = refreshRate;
    }

    @Override
    public String toString() {
        return "AppConfig{" +
                "packageName='" + packageName + '\'' +
                ", refreshRate=" + refreshRate +
                '}';
    }
}
