/*
 * Base screen for the app's activities. On create it shows the up arrow when an action bar exists,
 * adds the light navigation-bar flag, and picks the app's night mode from the calling package; a
 * press on the up arrow becomes a back press.
 */
package jp.co.draratro.mc.tuner.performance;

import android.app.UiModeManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.draratro.mc.tuner.performance.shared.ui.Log;

public class BaseActivity extends FragmentActivity {

    private static final String PACKAGE_PO = "com.sonymobile.smartoptimizer";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBar();
        setOpaqueNavigationBar();
        nightModeCheck();
    }

    private void nightModeCheck() {
        UiModeManager manager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // getCallingPackage is non-null only for a start made for a result, so a plain start
        // always falls to the else branch.
        String packageName = getCallingPackage();
        Log.w(getComponentName().getClassName(), "onCreate calling package: " + packageName);
        // A launch from the PACKAGE_PO package forces day mode; any other caller follows the
        // system setting through MODE_NIGHT_AUTO.
        if (packageName != null && packageName.equals(PACKAGE_PO)) {
            Log.w(getComponentName().getClassName(), "onCreate: from po");
            manager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
        } else {
            Log.w(getComponentName().getClassName(), "onCreate: not from po");
            manager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
        }
    }

    private void setActionBar() {
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setOpaqueNavigationBar() {
        View decorView = getWindow().getDecorView();
        // OR-ing keeps the flags already set on the decor view and only adds the light navigation
        // bar bit.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Log.d(getComponentName().getClassName(), "onOptionsItemSelected: onBackPressed");
            onBackPressed();
        }
        // Super still runs after a home press, so the superclass sees every item.
        return super.onOptionsItemSelected(item);
    }
}
