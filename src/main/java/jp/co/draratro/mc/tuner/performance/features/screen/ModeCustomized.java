/*
 * Picks the display refresh rate per foreground app from per-app settings cached out of the
 * repository. start() loads every stored rate into a map and keeps it current through a database
 * listener until end(). The foreground callbacks then choose a rate for the top package, or for
 * the pair sharing the screen. For a single window the order is: a stored rate, then the disable
 * list (rate left alone), then the black list (lower rate), and otherwise the higher rate.
 */
package jp.co.draratro.mc.tuner.performance.features.screen;

import java.util.HashMap;
import java.util.Map;

import jp.co.draratro.mc.tuner.performance.App;
import jp.co.draratro.mc.tuner.performance.db.DBChangeListener;
import jp.co.draratro.mc.tuner.performance.db.PTRepository;
import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;
import jp.co.draratro.mc.tuner.performance.features.PTFeature;
import jp.co.draratro.mc.tuner.performance.monitor.ForegroundMonitor;
import jp.co.draratro.mc.tuner.performance.shared.ui.Constants;
import jp.co.draratro.mc.tuner.performance.shared.ui.LocalConfigHelper;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;
import jp.co.draratro.mc.tuner.performance.util.DisplayHelper;

public class ModeCustomized extends PTFeature implements ForegroundMonitor.ForegroundCallback {

    private static final String TAG = "ModeCustomized";
    /**
     * Package name to the user's stored rate; a key here means the app has its own setting, which
     * wins over both lists.
     */
    private final Map<String, Integer> mAppRefreshRateMap = new HashMap<>();
    /**
     * Keeps the cached rates in step with database edits while the mode is started. A package seen
     * for the first time is added, and one set back to 0 (no rate) is dropped, as in the bulk load.
     */
    private final DBChangeListener mDBChangeListener = new DBChangeListener() {
        @Override
        public void onAppConfigChanged(AppConfig appConfig) {
            super.onAppConfigChanged(appConfig);
            if (appConfig.getRefreshRate() == 0) {
                mAppRefreshRateMap.remove(appConfig.getPackageName());
            } else if (mAppRefreshRateMap.containsKey(appConfig.getPackageName())) {
                mAppRefreshRateMap.replace(appConfig.getPackageName(), appConfig.getRefreshRate());
            } else {
                mAppRefreshRateMap.put(appConfig.getPackageName(), appConfig.getRefreshRate());
            }
        }
    };
    private final PTRepository mPTRepository;

    public ModeCustomized() {
        // The repository comes from the application object at construction, so the app must be set
        // up before a mode is built.
        mPTRepository = App.getApp().getPTRepo();
    }

    @Override
    public void start() {
        Log.d(TAG, "start: ");
        super.start();
        // Clearing before the reload drops settings removed while the mode was stopped, because
        // the listener is not attached then.
        mAppRefreshRateMap.clear();
        mAppRefreshRateMap.putAll(mPTRepository.getAllAppsRefershRate());
        // The listener is attached only after the bulk load, so later edits land on top of the
        // loaded snapshot.
        mPTRepository.registerListener(mDBChangeListener);
        // The higher rate holds until the first foreground event picks one.
        DisplayHelper.getInstance().updateFps(true);
    }

    @Override
    public void end() {
        Log.d(TAG, "end: ");
        super.end();
        // The map is kept after end; the next start reloads it from scratch.
        mPTRepository.unregisterListener(mDBChangeListener);
    }

    @Override
    public void topPackageChanged(String packageName) {
        Log.d(TAG, "topPackageChanged: " + packageName + " mode enabled: " + mEnable);
        // While the inherited flag is off, events change nothing.
        if (!mEnable) {
            return;
        }
        if (mAppRefreshRateMap.containsKey(packageName)) {
            int refreshRate = mAppRefreshRateMap.get(packageName);
            Log.d(TAG, "change rr for: " + packageName + " || " + refreshRate);
            // Any stored rate other than the 60 constant asks for the higher rate; a stored 60
            // calls updateFps(false).
            DisplayHelper.getInstance().updateFps(refreshRate != Constants.APP_CONFIG_REFRESH_RATE_VALUE_60);
        } else if (LocalConfigHelper.getInstance().getRefreshDisableList().contains(packageName)) {
            Log.d(TAG, "topPackageChanged do nothing for disabled apps: ");
            // empty to do nothing.
        } else if (LocalConfigHelper.getInstance().getRefreshBlackList().contains(packageName)) {
            Log.d(TAG, "topPackageChanged set low rr for not configured black list apps: ");
            DisplayHelper.getInstance().updateFps(false);
        } else {
            Log.d(TAG, "topPackageChanged set default rr: 120");
            DisplayHelper.getInstance().updateFps(true);
        }
    }

    @Override
    public void multiWindowChanged(String pkg1, String pkg2) {
        // Each side wants the higher rate if its stored rate is the 120 constant or, with no
        // stored rate, if it is not on the black list; mEnable and the disable list are not read
        // here.
        boolean rr1;
        if (mAppRefreshRateMap.containsKey(pkg1)) {
            rr1 = mAppRefreshRateMap.get(pkg1) == Constants.APP_CONFIG_REFRESH_RATE_VALUE_120;
        } else {
            rr1 = !LocalConfigHelper.getInstance().getRefreshBlackList().contains(pkg1);
        }
        boolean rr2;
        if (mAppRefreshRateMap.containsKey(pkg2)) {
            rr2 = mAppRefreshRateMap.get(pkg2) == Constants.APP_CONFIG_REFRESH_RATE_VALUE_120;
        } else {
            rr2 = !LocalConfigHelper.getInstance().getRefreshBlackList().contains(pkg2);
        }
        Log.d(TAG, "multiWindowChanged pkg1: " + pkg1 + " || " + rr1);
        Log.d(TAG, "multiWindowChanged pkg2: " + pkg2 + " || " + rr2);
        // One side is enough: an app stored at 60 next to an unlisted app still gets
        // updateFps(true).
        DisplayHelper.getInstance().updateFps(rr1 || rr2);
    }
}
