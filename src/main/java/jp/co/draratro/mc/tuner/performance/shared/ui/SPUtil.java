/*
 * Wraps one private SharedPreferences file, named after the package plus an "_preferences" suffix,
 * behind a lazily created process-wide instance that offers boolean and long getters and setters.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private final SharedPreferences mSharedPreferences;
    private static SPUtil INSTANCE = null;

    private SPUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(
                context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context opens the file; later calls return the same instance and ignore
     * their argument.
     */
    public static SPUtil getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SPUtil(context);
        }
        return INSTANCE;
    }

    public void putBoolean(String key, boolean value) {
        // commit() writes to disk before returning, while putLong uses apply(), which updates
        // memory at once and writes in the background.
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public void putLong(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }
}
