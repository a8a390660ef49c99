/*
 * Shared keys and numbers: provider table and column names, the SCREEN_MODE config entry and its
 * three values, and SharedPreferences keys for the two switches and the two report timestamps. It
 * also holds the refresh-rate values 60 and 120.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

public class Constants {
    public static final String TABLE_PT_CONFIG = "pt_config";
    public static final String TABLE_APP_CONFIG = "app_config";
    public static final String TABLE_PSM_REFRESH_PRIORITY = "psm_refresh_priority";

    /**
     * The three values below are what FragmentHighRefreshRate's makeRRMode returns: STANDARD when
     * high refresh is off, otherwise CUSTOMIZED or HIGH depending on the limited switch.
     */
    public static final String PT_CONFIG_KEY_SCREEN_MODE = "SCREEN_MODE";
    public static final String PT_CONFIG_VALUE_STANDARD_MODE = "STANDARD";
    public static final String PT_CONFIG_VALUE_HIGH_MODE = "HIGH";
    public static final String PT_CONFIG_VALUE_CUSTOMIZED_MODE = "CUSTOMIZED";

    public static final String COL_PT_CONFIG_NAME = "configName";
    public static final String COL_PT_CONFIG_VALUE = "configValue";

    public static final String COL_APP_CONFIG_PACKAGE_NAME = "packageName";
    public static final String COL_APP_CONFIG_REFRESH_RATE = "refreshRate";

    public static final String DISPLAY_BOOST_NAME_PRIORITY = "priority";

    public static final String AUTHORITY = "jp.co.draratro.mc.tuner.performance.PTProvider";

    /**
     * The fragments read this key with default false and the limited key below with default true.
     */
    public static final String PT_PREFERENCE_HRR = "pt_high_refresh_rate";

    public static final String PT_PREFERENCE_LIMITED_RR = "pt_limited_refresh_rate";

    /**
     * IddReportJob compares this with the modified-time key and reports only when this one is
     * smaller.
     */
    public static final String LAST_IDD_REPORT_SUCCESS_TIME = "LAST_IDD_REPORT_SUCCESS_TIME";

    public static final String REFRESH_RATE_APP_LIST_MODIFIED_TIME = "REFRESH_RATE_APP_LIST_MODIFIED_TIME";

    public static final int APP_CONFIG_REFRESH_RATE_VALUE_60 = 60;
    public static final int APP_CONFIG_REFRESH_RATE_VALUE_120 = 120;
    public static final int PT_DEFAULT_CUSTOMIZED_MODE_REFRESH_RATE = 120;

}
