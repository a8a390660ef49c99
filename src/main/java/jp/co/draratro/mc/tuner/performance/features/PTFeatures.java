/*
 * Keeps one instance per feature under its simple class name and drives their lifecycle, calling
 * init before every start.
 */
package jp.co.draratro.mc.tuner.performance.features;

import java.util.HashMap;
import java.util.Map;

public class PTFeatures {
    /**
     * Created lazily on the first getInstance call, without locking.
     */
    private static PTFeatures INSTANCE;

    private final Map<String, PTFeature> mPTFeatures = new HashMap<>();

    private PTFeatures() {
        // The key is the simple class name, so callers of start and stop pass "RefreshRateAdjust".
        mPTFeatures.put(RefreshRateAdjust.class.getSimpleName(), RefreshRateAdjust.getInstance());
    }

    public static PTFeatures getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PTFeatures();
        }
        return INSTANCE;
    }

    public void startAll() {
        mPTFeatures.values().forEach(ptFeature -> {
            ptFeature.init();
            ptFeature.start();
        });
    }

    public void stopAll() {
        mPTFeatures.values().forEach(PTFeature::end);
    }

    /**
     * Names with no registered feature are skipped silently; a feature that is already running
     * gets init and start again.
     */
    public void start(String... simpleClassName) {
        for (String name : simpleClassName) {
            PTFeature ptFeature = mPTFeatures.get(name);
            if (ptFeature != null) {
                ptFeature.init();
                ptFeature.start();
            }
        }
    }

    public void stop(String... simpleClassName) {
        for (String name : simpleClassName) {
            PTFeature ptFeature = mPTFeatures.get(name);
            if (ptFeature != null) {
                ptFeature.end();
            }
        }
    }
}
