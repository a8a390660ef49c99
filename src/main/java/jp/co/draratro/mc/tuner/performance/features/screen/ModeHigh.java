/*
 * Feature mode that, on start, runs the base start and then asks DisplayHelper for the higher
 * refresh rate, overriding nothing else.
 */
package jp.co.draratro.mc.tuner.performance.features.screen;

import jp.co.draratro.mc.tuner.performance.features.PTFeature;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;
import jp.co.draratro.mc.tuner.performance.util.DisplayHelper;

public class ModeHigh extends PTFeature {

    private static final String TAG = "ModeHigh";

    @Override
    public void start() {
        super.start();
        Log.d(TAG, "start: ");
        DisplayHelper.getInstance().updateFps(true);
    }
}
