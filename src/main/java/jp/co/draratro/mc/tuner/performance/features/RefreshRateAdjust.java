/*
 * Chooses among three screen refresh-rate modes from a stored SCREEN_MODE setting. Starting reads
 * the setting, activates the matching mode and subscribes to foreground changes. While enabled, a
 * repository listener switches again when the setting changes. Foreground events go only to the
 * customized mode, and ending unsubscribes and ends every mode.
 */
package jp.co.draratro.mc.tuner.performance.features;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import jp.co.draratro.mc.tuner.performance.App;
import jp.co.draratro.mc.tuner.performance.db.DBChangeListener;
import jp.co.draratro.mc.tuner.performance.db.PTRepository;
import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;
import jp.co.draratro.mc.tuner.performance.features.screen.ModeCustomized;
import jp.co.draratro.mc.tuner.performance.features.screen.ModeHigh;
import jp.co.draratro.mc.tuner.performance.features.screen.ModeStandard;
import jp.co.draratro.mc.tuner.performance.monitor.ForegroundMonitor;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;

public class RefreshRateAdjust extends PTFeature implements ForegroundMonitor.ForegroundCallback {

    private static final String TAG = "RefreshRateAdjust";

    private static RefreshRateAdjust INSTANCE;

    @NonNull
    private final Map<String, PTFeature> mFeatureMap = new HashMap<>();
    @NonNull
    private final DBChangeListener mListener = new DBChangeListener() {
        @Override
        public void onPtConfigChanged(PTConfig ptConfig) {
            super.onPtConfigChanged(ptConfig);
            Log.d(TAG, "ptConfigChange: " + ptConfig);
            if (mEnable && ptConfig.getConfigName().equals("SCREEN_MODE") && !ptConfig.getConfigValue().equals(mCurrentMode)) {
                switchMode(ptConfig.getConfigValue());
            }
        }
    };

    @NonNull
    private final PTRepository mPTRepo = App.getApp().getPTRepo();
    @NonNull
    private final ModeStandard mModeStandard = new ModeStandard();
    @NonNull
    private final ModeHigh mModeHigh = new ModeHigh();
    @NonNull
    private final ModeCustomized mModeCustomized = new ModeCustomized();
    private String mCurrentMode;

    /**
     * Keys are the SCREEN_MODE values; any other value matches no mode.
     */
    private RefreshRateAdjust() {
        mFeatureMap.put("STANDARD", mModeStandard);
        mFeatureMap.put("CUSTOMIZED", mModeCustomized);
        mFeatureMap.put("HIGH", mModeHigh);
    }

    public static RefreshRateAdjust getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RefreshRateAdjust();
        }
        return INSTANCE;
    }

    @Override
    public void init() {
        Log.d(TAG, "init: ");
        mPTRepo.registerListener(mListener);
    }

    @Override
    public void start() {
        super.start();
        Log.d(TAG, "start: ");
        // The mode is set before subscribing, so the first foreground event already sees
        // mCurrentMode assigned.
        switchMode(mPTRepo.getPTConfig("SCREEN_MODE"));
        ForegroundMonitor.getInstance().addCallback(this);
    }

    @Override
    public void end() {
        super.end();
        Log.d(TAG, "end: ");
        // Removing the callback first stops forwarding to the customized mode before every mode is
        // ended.
        ForegroundMonitor.getInstance().removeCallback(this);
        mFeatureMap.forEach((name, ptFeature) -> ptFeature.end());
    }

    /**
     * Runs init then start on the matched mode and ends every other one; e.g. "HIGH" starts
     * ModeHigh and ends ModeStandard and ModeCustomized, while an unmatched value ends all three.
     * HashMap iteration decides the order of these calls.
     */
    private void switchMode(String mode) {
        mCurrentMode = mode;
        mFeatureMap.forEach((name, ptFeature) -> {
            if (name.equals(mode)) {
                ptFeature.init();
                ptFeature.start();
            } else {
                ptFeature.end();
            }
        });
    }

    // Aspect for ForegroundMonitor
    @Override
    public void topPackageChanged(String pkg) {
        Log.d(TAG, "onTopPackageChange: " + pkg + " || " + mCurrentMode);
        // Only the customized mode follows the top package; the standard and high modes are not
        // notified.
        if (mCurrentMode.equals("CUSTOMIZED")) {
            mModeCustomized.topPackageChanged(pkg);
        }
    }

    @Override
    public void multiWindowChanged(String pkg1, String pkg2) {
        Log.d(TAG, "multiWindowChanged: " + pkg1 + " || " + pkg2);
        // The same gating applies to split-screen changes, and both packages are passed on.
        if (mCurrentMode.equals("CUSTOMIZED")) {
            mModeCustomized.multiWindowChanged(pkg1, pkg2);
        }
    }
}
