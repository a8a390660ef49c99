/*
 * Reports whether the device's initial user setup has finished, read from the secure system
 * setting user_setup_complete.
 */
package jp.co.draratro.mc.tuner.performance.util;

import android.content.Context;
import android.provider.Settings;

import jp.co.draratro.mc.tuner.performance.shared.ui.Log;

public class CommonUtil {
    private static final String TAG = "CommonUtil";

    public static boolean isUserSetupComplete(Context context) {
        // A missing setting reads as 0, meaning not complete; any nonzero value counts as
        // complete.
        int setupComplete = Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0);
        Log.d(TAG, "isUserSetupComplete: " + setupComplete);
        return setupComplete != 0;
    }
}
