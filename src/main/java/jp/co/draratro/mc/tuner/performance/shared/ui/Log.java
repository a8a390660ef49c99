/*
 * Wraps android.util.Log with one fixed tag and a "[method] message" format. Debug output is
 * dropped unless setIsDebug turned it on; info, warning and error always pass through.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

/**
 * To do it more easier to debug by adb shell.
 */
public class Log {
    private static final String LOG_TAG = "PerformanceTuner";
    /**
     * Static and shared by the whole process; starts off.
     */
    private static boolean IS_DEBUG = false;

    public static void d(String method, String message) {
        if (IS_DEBUG) {
            android.util.Log.d(LOG_TAG, String.format("[%1$s] %2$s", method, message));
        }
    }

    public static void i(String method, String message) {
        android.util.Log.i(LOG_TAG, String.format("[%1$s] %2$s", method, message));
    }

    public static void w(String method, String message) {
        android.util.Log.w(LOG_TAG, String.format("[%1$s] %2$s", method, message));
    }

    public static void e(String method, String message) {
        android.util.Log.e(LOG_TAG, String.format("[%1$s] %2$s", method, message));
    }

    public static void e(String method, String message, Throwable t) {
        android.util.Log.e(LOG_TAG, String.format("[%1$s] %2$s", method, message), t);
    }

    public static void setIsDebug(boolean isDebug) {
        IS_DEBUG = isDebug;
        // Logged through android.util.Log directly, so the switch is recorded even when debug is
        // being turned off.
        android.util.Log.d(LOG_TAG, "setIsDebug: " + IS_DEBUG);
    }
}
