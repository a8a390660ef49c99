package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.PowerManager;

import java.util.List;

public class GEUtil {
    private static final String TAG = "GEUtil";
    private static final String GE_URI = "content://com.sonymobile.gameenhancer.provider/setting";
    private static final String GE_GAMES = "registered_games";
    private static final String[] GE_KEY = {"is_on", GE_GAMES};

    /**
     * Returns null when the provider is absent, the query throws IllegalArgumentException, the
     * cursor has no row, or the first column is not 1. Otherwise it returns the game list from the
     * cursor extras.
     */
    public static List<String> getGEAppList(Context context) {
        final Cursor cursor;
        try {
            cursor = context.getContentResolver().query(Uri.parse(GE_URI), GE_KEY, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                // Column 0 is "is_on" because of the projection order in GE_KEY.
                if (cursor.moveToFirst() && cursor.getInt(0) == 1) {
                    return cursor.getExtras().getStringArrayList(GE_GAMES);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "getGeAppList error: " + e);
            return null;
        }
        return null;
    }

    /**
     * True when power saving is on or the display boost priority is non-zero. Callers then disable
     * their refresh-rate controls.
     */
    public static boolean isOthersControlRR(Context context) {
        //check if other applications are controlling display refresh rate through display boost API
        boolean isOtherAppsControlRR = PTProviderUtil.getInstance(context).queryDisplayBoostPriority() != 0;
        //refresh rate is controlled elsewhere in power save mode or through display boost
        return isStaminaActivated(context) || isOtherAppsControlRR;
    }

    public static boolean isStaminaActivated(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode();
    }
}
