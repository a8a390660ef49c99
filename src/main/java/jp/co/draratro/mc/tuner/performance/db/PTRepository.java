/*
 * Gives the app one place to read and write per-app refresh rates and PT settings. Reads run
 * synchronously on the caller's thread. Update and delete calls queue work on PTDatabase's
 * executor, which writes to the database and then posts a message to a main-looper Handler. That
 * Handler passes each change to the registered DBChangeListeners and stamps a modification time
 * for app changes; for PT changes it first reports a screen-mode switch to Idd.
 * initRefreshRateConfig seeds the screen refresh mode when the database is first created.
 */
package jp.co.draratro.mc.tuner.performance.db;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sonyericsson.idd.api.Idd;
import com.sonyericsson.idd.probe.android.pt.Pt;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import jp.co.draratro.mc.tuner.performance.App;
import jp.co.draratro.mc.tuner.performance.db.dao.AppConfigDao;
import jp.co.draratro.mc.tuner.performance.db.dao.PTConfigDao;
import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;
import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;
import jp.co.draratro.mc.tuner.performance.shared.ui.SPUtil;
import jp.co.draratro.mc.tuner.performance.util.CommonUtil;
import jp.co.draratro.mc.tuner.performance.util.DisplayHelper;

/**
 * Performance Tuner repository for DB operation
 */
public class PTRepository {

    private static final String TAG = "PTRepository";

    private static final int MSG_UPDATE_PT_CONFIG = 1001;
    private static final int MSG_UPDATE_APP_CONFIG = 1002;

    private static final String PT_CURRENT_CONFIG_VALUE = "PT_CURRENT_CONFIG_VALUE";


    /**
     * A copy-on-write set lets listeners be added or removed while the main thread iterates;
     * registering an equal listener twice keeps one entry.
     */
    private final Set<DBChangeListener> mListeners = new CopyOnWriteArraySet<>();

    private final PTDatabase mDb;
    private final AppConfigDao mAppConfigDao;
    private final PTConfigDao mPTConfigDao;

    /**
     * Runs on the main thread whichever executor thread sent the message; returning false lets the
     * Handler's own handleMessage run afterwards, which a plain Handler leaves empty.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        switch (msg.what) {
            case MSG_UPDATE_APP_CONFIG:
                AppConfig appConfig = (AppConfig) msg.obj;
                for (DBChangeListener l : mListeners) {
                    l.onAppConfigChanged(appConfig);
                }
                // Recorded after the listeners run, for both updates and deletes, since both send
                // this message.
                SPUtil.getInstance(App.getApp()).putLong("REFRESH_RATE_APP_LIST_MODIFIED_TIME", System.currentTimeMillis());
                break;
            case MSG_UPDATE_PT_CONFIG:
                PTConfig ptConfig = (PTConfig) msg.obj;
                // Reported before the listeners run, using the previous value carried in the
                // message data.
                reportPTRefreshRateChangedToIDD(msg);
                for (DBChangeListener l : mListeners) {
                    l.onPtConfigChanged(ptConfig);
                }
                break;
            default:
                break;
        }

        return false;
    });

    public PTRepository() {
        mDb = PTDatabase.getInstance();
        mAppConfigDao = mDb.appConfigDao();
        mPTConfigDao = mDb.ptConfigDao();
    }

    public void registerListener(DBChangeListener listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(DBChangeListener listener) {
        mListeners.remove(listener);
    }

    public Map<String, Integer> getAllAppsRefershRate() {
        return mAppConfigDao.getAllAppsRefreshRate();
    }

    public String getPTConfig(String configName) {
        return mPTConfigDao.getConfig(configName);
    }

    public void updateAppConfig(AppConfig config) {
        PTDatabase.mDbExecutor.execute(() -> {
            // Tries an update first; a count of 0 means this package has no row yet, so the config
            // is inserted instead.
            int result = mAppConfigDao.updateConfig(config);
            Log.d(TAG, "updateAppConfig: " + result);
            if (result == 0) {
                mAppConfigDao.insertConfig(config);
            }

            // Sent after every update or insert, whether or not the stored value actually changed.
            Message msg = Message.obtain(mHandler);
            msg.what = MSG_UPDATE_APP_CONFIG;
            msg.obj = config;
            mHandler.sendMessage(msg);
        });
    }

    public void updatePTConfig(PTConfig config) {
        PTDatabase.mDbExecutor.execute(() -> {
            // Read before writing, so the message can carry the value being replaced.
            String currentValue = mPTConfigDao.getConfig(config.getConfigName());
            int result = mPTConfigDao.updateConfig(config);
            Log.d(TAG, "updatePTConfig: " + result);
            if (result == 0) {
                mPTConfigDao.insertConfig(config);
            }
            Message msg = Message.obtain(mHandler);
            msg.what = MSG_UPDATE_PT_CONFIG;
            msg.obj = config;

            // set current config value to Message
            if (currentValue != null && currentValue.length() > 0) {
                Bundle data = new Bundle();
                data.putString(PT_CURRENT_CONFIG_VALUE, currentValue);
                msg.setData(data);
            }
            mHandler.sendMessage(msg);
        });
    }

    public void deleteAppConfig(AppConfig config) {
        PTDatabase.mDbExecutor.execute(() -> {
            Log.d(TAG, "deleteAppConfig: " + config);
            int result = mAppConfigDao.deleteConfig(config);
            Log.d(TAG, "deleteAppConfig result: " + result);
            // Listeners hear about a delete only if a row was actually removed; deleting an
            // unknown package sends nothing.
            if (result > 0) {
                Message msg = Message.obtain(mHandler);
                msg.what = MSG_UPDATE_APP_CONFIG;
                msg.obj = config;
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Picks the initial screen mode from the setup state and the display's refresh-rate setting:
     * STANDARD before setup completes or when high refresh is off, and CUSTOMIZED when it is on,
     * mirrored into pt_high_refresh_rate. The writes go through updatePTConfig, so they reach the
     * database later, on the executor.
     */
    public void initRefreshRateConfig() {
        final boolean onHighRefreshRateMode = DisplayHelper.getInstance().isHighRefreshRateSettingOn();
        if (!CommonUtil.isUserSetupComplete(App.getApp())) {
            // user setup not complete: set PT to standard mode
            Log.i(TAG, "initRefreshRateConfig: RTL set standard mode");
            App.getApp().getPTRepo().updatePTConfig(PTConfig.createScreenRefreshModeConfig("STANDARD"));
            SPUtil.getInstance(App.getApp()).putBoolean("pt_high_refresh_rate", false);
        } else if (onHighRefreshRateMode) {
            // user in high refresh rate mode: set PT to limited mode
            Log.i(TAG, "initRefreshRateConfig: MR from high mode");
            App.getApp().getPTRepo().updatePTConfig(PTConfig.createScreenRefreshModeConfig("CUSTOMIZED"));
            SPUtil.getInstance(App.getApp()).putBoolean("pt_high_refresh_rate", true);
        } else {
            Log.i(TAG, "initRefreshRateConfig MR from standard mode: ");
            // user in standard mode: set PT config to standard
            App.getApp().getPTRepo().updatePTConfig(PTConfig.createScreenRefreshModeConfig("STANDARD"));
            SPUtil.getInstance(App.getApp()).putBoolean("pt_high_refresh_rate", false);
        }
        //update to SharedPreferences;
        SPUtil.getInstance(App.getApp()).putBoolean("pt_limited_refresh_rate", true);
    }

    /**
     * Maps stored PT mode strings to Idd modes: CUSTOMIZED becomes LIMITED, and any other unlisted
     * string gives null.
     */
    Pt.PerformanceTunerRefreshRateModeChanged.Mode ptRefreshRateModeToIddMode(String ptMode) {
        switch (ptMode) {
            case "STANDARD":
                return Pt.PerformanceTunerRefreshRateModeChanged.Mode.STANDARD;
            case "HIGH":
                return Pt.PerformanceTunerRefreshRateModeChanged.Mode.HIGH;
            case "CUSTOMIZED":
                return Pt.PerformanceTunerRefreshRateModeChanged.Mode.LIMITED;
            default:
                break;
        }
        return null;
    }

    private void reportPTRefreshRateChangedToIDD(Message msg) {
        Log.d(TAG, "reportPTRefreshRateChangedToIDD: " + msg);

        PTConfig config = (PTConfig) msg.obj;
        // This key is present only when updatePTConfig found a non-empty previous value.
        if (msg.getData().containsKey(PT_CURRENT_CONFIG_VALUE)) {
            String currentConfigValue = msg.getData().getString(PT_CURRENT_CONFIG_VALUE);
            // Only the SCREEN_MODE setting is reported; other PT settings pass through without an
            // event.
            if (config.getConfigName().equals("SCREEN_MODE")) {

                Pt.PerformanceTunerRefreshRateModeChanged.Builder builder = Pt.PerformanceTunerRefreshRateModeChanged.newBuilder();

                // For example, switching from STANDARD to CUSTOMIZED sets the new mode to LIMITED
                // and the current mode to STANDARD, so current here means the value before the
                // change.
                builder.setNewMode(ptRefreshRateModeToIddMode(config.getConfigValue()))
                        .setCurrentMode(ptRefreshRateModeToIddMode(currentConfigValue));

                Idd.addEvent(builder.build());
            }
        }
    }
}
