/*
 * Sets a display refresh-rate level through a content provider and reads related state. A single,
 * lazily created instance holds the app's ContentResolver. updateFps maps a boolean to a level and
 * writes it with a fixed priority, queryPriority reads the same URI, and
 * isHighRefreshRateSettingOn reads a system property instead. The resolver is taken from
 * App.getApp() when the instance is first built, so getInstance needs the application object to
 * exist by then.
 */
package jp.co.draratro.mc.tuner.performance.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import jp.co.draratro.mc.tuner.performance.App;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;

public class DisplayHelper {
    private static final String FPS_MODE = "persist.vendor.user_fpsmode";
    private static DisplayHelper INSTANCE = null;
    public static final int LEVEL_CLEAR = 0;
    public static final int LEVEL_HIGH = 5;
    public static final int LEVEL_OFF = 3;
    private static final String NAME_LEVEL = "level";
    private static final int PRIORITY = 0;
    private static final String TAG = "DisplayHelper";
    private static final String URI_STRING = "content://com.sonymobile.superstamina.xperiapowerservice.provider/stamina/displayboost";
    private final ContentResolver mContentResolver = App.getApp().getContentResolver();

    public static DisplayHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DisplayHelper();
        }
        return INSTANCE;
    }

    private DisplayHelper() {
    }

    /**
     * true sends LEVEL_HIGH (5); false sends LEVEL_OFF (3).
     */
    public void updateFps(boolean high) {
        // LEVEL_CLEAR is never sent from here.
        updateFps(high ? LEVEL_HIGH : LEVEL_OFF);
    }

    private void updateFps(int level) {
        Log.d(TAG, "updateFps to: " + level);
        ContentValues contentValues = new ContentValues();
        contentValues.put("priority", PRIORITY);
        contentValues.put(NAME_LEVEL, level);
        // Selection and arguments are null, so the update is not narrowed by a where clause.
        this.mContentResolver.update(Uri.parse(URI_STRING), contentValues, null, null);
    }

    public Cursor queryPriority() {
        // The string "priority" is passed as the selection; the projection, arguments and sort
        // order are null.
        return this.mContentResolver.query(Uri.parse(URI_STRING), null, "priority", null, null);
    }

    public boolean isHighRefreshRateSettingOn() {
        // Returns false when the property is unset or cannot be read as a boolean.
        return SystemProperties.getBoolean(FPS_MODE, false);
    }
}
