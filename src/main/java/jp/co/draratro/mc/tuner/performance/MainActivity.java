package jp.co.draratro.mc.tuner.performance;

import android.os.Bundle;

/**
 * The launcher screen: the refresh rate settings.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

}
