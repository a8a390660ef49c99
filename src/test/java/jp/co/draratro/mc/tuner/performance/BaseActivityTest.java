/*
 * Checks two behaviours shared by the app's activities. The home button finishes the activity, and
 * the night mode set on UiModeManager depends on the calling package.
 */
package jp.co.draratro.mc.tuner.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void upActsAsBackAndTheCallerPicksNightMode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiModeManager uiMode = activity.getSystemService(UiModeManager.class);
        // Opened with no caller, the application night mode is AUTO.
        assertEquals(UiModeManager.MODE_NIGHT_AUTO, shadowOf(uiMode).getApplicationNightMode());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());

        ActivityController<ActivityHighRefreshApp> fromPo = Robolectric.buildActivity(ActivityHighRefreshApp.class);
        // The calling package is set before setup so that it is already known while the activity
        // is being created.
        shadowOf(fromPo.get()).setCallingPackage("com.sonymobile.smartoptimizer");
        fromPo.setup();
        // The same UiModeManager is read again. Its value now reflects the second activity, opened
        // from the given caller, which chose NO.
        assertEquals(UiModeManager.MODE_NIGHT_NO, shadowOf(uiMode).getApplicationNightMode());
    }
}
