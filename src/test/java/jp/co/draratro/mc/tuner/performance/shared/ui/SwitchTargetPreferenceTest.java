/*
 * Checks the limited-rate switch preference of the main screen. A click on its switch flips both
 * the preference and the stored pt_limited_refresh_rate value. A change listener returning false
 * leaves both, and the widget, unchanged, and a disabled switch ignores the click.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import static jp.co.draratro.mc.tuner.performance.Hosts.app;
import static jp.co.draratro.mc.tuner.performance.Hosts.started;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.draratro.mc.tuner.performance.MainScreenTest;

/** The limited-rate entry of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SwitchTargetPreferenceTest {

    private static boolean stored() {
        return SPUtil.getInstance(app()).getBoolean("pt_limited_refresh_rate", false);
    }

    @Test
    public void switchClickTogglesAndPersistsUnlessVetoedOrDisabled() {
        started();
        // The high-rate preference is set before the screen opens; the limited entry is then
        // expected checked and stored as true.
        SPUtil.getInstance(app()).putBoolean("pt_high_refresh_rate", true);
        SwitchTargetPreference limited = MainScreenTest.open().findPreference("pt_limited_refresh_rate");
        Switch widget = limited.getSwitch();
        assertTrue(limited.isChecked() && stored());

        widget.performClick();
        assertFalse(limited.isChecked() || stored());

        limited.setOnPreferenceChangeListener((preference, newValue) -> false);
        widget.performClick();
        // A vetoing listener must also leave the widget itself unchecked, not just the preference.
        assertFalse(limited.isChecked() || stored() || widget.isChecked());

        limited.setOnPreferenceChangeListener(null);
        limited.setSwitchEnabled(false);
        widget.performClick();
        // With the listener removed but the switch disabled, the click still changes nothing.
        assertFalse(limited.isChecked() || stored());
        limited.setSwitchEnabled(true);
        // Once re-enabled, the same click works again, from off to on.
        widget.performClick();
        assertTrue(limited.isChecked() && stored());
    }
}
