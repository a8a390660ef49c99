/*
 * Checks GEUtil against a faked game enhancer provider and Robolectric's power manager. The game
 * list stays null unless the provider reports is_on as 1, and others control the refresh rate once
 * power-save mode is on.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import static jp.co.draratro.mc.tuner.performance.Hosts.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GEUtilTest {

    @Test
    public void gamesListOnlyWhileTheGameEnhancerIsOn() {
        assertNull(GEUtil.getGEAppList(app()));
        // is_on 0 with a registered game still yields null, so the list depends on the switch and
        // not only on the registered games.
        GameEnhancer.answer(app(), 0, "com.example.maps");
        assertNull(GEUtil.getGEAppList(app()));
        GameEnhancer.answer(app(), 1, "com.example.maps");
        assertEquals(List.of("com.example.maps"), GEUtil.getGEAppList(app()));
    }

    @Test
    public void othersControlTheRateInPowerSave() {
        assertFalse(GEUtil.isOthersControlRR(app()));
        // Only the power-save flag changes between the two checks, so it alone turns the answer to
        // true.
        shadowOf(app().getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        assertTrue(GEUtil.isOthersControlRR(app()));
    }
}
