/*
 * Broadcast receiver, registered by App for package-removed broadcasts, that deletes a removed
 * app's saved AppConfig entry when the package is on the refresh blacklist from LocalConfigHelper.
 */
package jp.co.draratro.mc.tuner.performance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;
import jp.co.draratro.mc.tuner.performance.shared.ui.Constants;
import jp.co.draratro.mc.tuner.performance.shared.ui.LocalConfigHelper;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;

public class PTReceiver extends BroadcastReceiver {

    private static final String TAG = "PTReceiver";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Log.d(TAG, "onReceive: " + intent);
        Uri data = intent.getData();
        Log.d(TAG, "onReceive data: " + data);
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            // A removal that is part of an update carries EXTRA_REPLACING set to true and is
            // ignored, so the entry survives upgrades; a missing extra counts as a real uninstall.
            if (!intent.hasExtra(Intent.EXTRA_REPLACING)
                    || !intent.getBooleanExtra(Intent.EXTRA_REPLACING, true)) {
                // The data URI reads "package:" followed by the name, so cutting the
                // eight-character prefix leaves the bare package name.
                String pkg = data.toString().substring("package:".length());
                // Packages not on the blacklist are left as they are.
                if (LocalConfigHelper.getInstance().getRefreshBlackList().contains(pkg)) {
                    AppConfig appConfig = new AppConfig(pkg, Constants.APP_CONFIG_REFRESH_RATE_VALUE_60);
                    App.getApp().getPTRepo().deleteAppConfig(appConfig);
                }
            }
        }
    }
}
