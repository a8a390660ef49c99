/*
 * Screen that only inflates activity_limited_refresh_rate_select_apps after BaseActivity's
 * action-bar, navigation-bar and night-mode setup.
 */
package jp.co.draratro.mc.tuner.performance;

import android.os.Bundle;

public class ActivityLimitedRefreshRateSelectApps extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limited_refresh_rate_select_apps);
    }

}
