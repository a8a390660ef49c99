/*
 * Screen that inflates activity_high_refresh_app after BaseActivity's shared setup. Each time it
 * is created, it logs its component and passes one event, built with setEntered(0), to
 * Idd.addEvent.
 */
package jp.co.draratro.mc.tuner.performance;

import android.os.Bundle;

import com.sonyericsson.idd.api.Idd;
import com.sonyericsson.idd.probe.android.pt.Pt;

import jp.co.draratro.mc.tuner.performance.shared.ui.Log;

public class ActivityHighRefreshApp extends BaseActivity {

    private static final String TAG = "ActivityHighRefreshApp";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_refresh_app);
        Log.d(TAG, "onCreate: " + this.getComponentName().toString());
        Pt.PerformanceTunerLimitedRefreshRateSettingEntered.Builder builder = Pt.PerformanceTunerLimitedRefreshRateSettingEntered.newBuilder();
        // Recreation, for example after a rotation, runs onCreate again and so adds another event
        // with the same value.
        builder.setEntered(0);
        Idd.addEvent(builder.build());
    }

}
