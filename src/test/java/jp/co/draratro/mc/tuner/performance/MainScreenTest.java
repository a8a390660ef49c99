/*
 * Drives the refresh-rate settings fragment hosted in MainActivity. It checks that the two
 * switches follow the stored SPUtil values and that each toggle writes the matching SCREEN_MODE to
 * the app's provider. It also checks that the second row opens ActivityHighRefreshApp and that
 * power-save mode disables both switches.
 */
package jp.co.draratro.mc.tuner.performance;

import static jp.co.draratro.mc.tuner.performance.Hosts.app;
import static jp.co.draratro.mc.tuner.performance.Hosts.started;
import static jp.co.draratro.mc.tuner.performance.Hosts.lastProviderUpdate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;
import android.widget.TextView;

import androidx.preference.SwitchPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.draratro.mc.tuner.performance.shared.ui.FragmentHighRefreshRate;
import jp.co.draratro.mc.tuner.performance.shared.ui.SPUtil;
import jp.co.draratro.mc.tuner.performance.shared.ui.SwitchTargetPreference;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Builds and fully starts a new MainActivity and returns the fragment in container_main.
     * Callers open again to see changed device state.
     */
    public static FragmentHighRefreshRate open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (FragmentHighRefreshRate) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container_main);
    }

    /**
     * Reads configValue from the most recent update sent to the provider's pt_config table. It
     * throws if no update was sent.
     */
    private static String lastMode() {
        return lastProviderUpdate("pt_config").getAsString("configValue");
    }

    @Test
    public void preferencesFollowTheStoredStateAndSendTheMode() {
        // Lets start-up finish before the switches' stored values are set.
        started();
        SPUtil.getInstance(app()).putBoolean("pt_high_refresh_rate", true);
        SPUtil.getInstance(app()).putBoolean("pt_limited_refresh_rate", false);
        FragmentHighRefreshRate fragment = open();
        SwitchPreference high = fragment.findPreference("pt_high_refresh_rate");
        SwitchTargetPreference limited = fragment.findPreference("pt_limited_refresh_rate");

        assertEquals("Use high refresh rate", ((TextView) fragment.getListView().getChildAt(0)
                .findViewById(android.R.id.title)).getText().toString());
        assertEquals("Limited refresh rate mode", ((TextView) fragment.getListView().getChildAt(1)
                .findViewById(android.R.id.title)).getText().toString());
        assertTrue(high.isChecked());
        assertFalse(limited.isChecked());
        assertTrue(limited.isEnabled());

        // Worked sequence from high on, limited off. Clicking the high row turns it off, giving
        // STANDARD and disabling limited. Clicking again gives HIGH and enables limited. Turning
        // limited on gives CUSTOMIZED.
        fragment.getListView().getChildAt(0).performClick();
        assertEquals("STANDARD", lastMode());
        assertFalse(limited.isEnabled());
        fragment.getListView().getChildAt(0).performClick();
        assertEquals("HIGH", lastMode());
        assertTrue(limited.isEnabled());
        // The switch widget itself is clicked, because clicking the second row opens the app list
        // instead.
        limited.getSwitch().performClick();
        assertEquals("CUSTOMIZED", lastMode());

        // The row click starts an activity rather than toggling the switch.
        fragment.getListView().getChildAt(1).performClick();
        assertEquals(ActivityHighRefreshApp.class.getName(), shadowOf(fragment.requireActivity())
                .getNextStartedActivity().getComponent().getClassName());

        // After power-save is set, a fresh fragment is opened, and both switches come up disabled.
        shadowOf(app().getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        fragment = open();
        assertFalse(fragment.findPreference("pt_high_refresh_rate").isEnabled());
        assertFalse(fragment.findPreference("pt_limited_refresh_rate").isEnabled());
    }
}
