/*
 * Room entity for the pt_config table, one row per named setting with a string value. The
 * repository stores these rows and reports them to listeners. The factory builds the SCREEN_MODE
 * row that the tests write and read back.
 */
package jp.co.draratro.mc.tuner.performance.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "pt_config")
public class PTConfig {
    /**
     * Rows are matched by configName on update and delete.
     */
    @PrimaryKey
    @NonNull
    private String configName;
    /**
     * The only nullable column.
     */
    private String configValue;

    public PTConfig(String configName, String configValue) {
        this.configName = configName;
        this.configValue = configValue;
    }

    /**
     * The SCREEN_MODE row: STANDARD, HIGH or CUSTOMIZED.
     */
    public static PTConfig createScreenRefreshModeConfig(String value) {
        // Every call uses the same primary key. All SCREEN_MODE writes therefore target one row
        // instead of adding rows.
        return new PTConfig("SCREEN_MODE", value);
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    @Override
    public String toString() {
        return "PTConfig{" +
                "configName='" + configName + '\'' +
                ", configValue='" + configValue + '\'' +
                '}';
    }
}
