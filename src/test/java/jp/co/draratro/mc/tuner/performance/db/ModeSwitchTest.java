/*
 * Changes SCREEN_MODE through the repository. Each change should set the display level (5 for
 * HIGH, 3 for STANDARD) and log a mode-changed event with the old and new modes on the Idd tag.
 * Writing the same value again must send no new level.
 */
package jp.co.draratro.mc.tuner.performance.db;

import static jp.co.draratro.mc.tuner.performance.Hosts.started;
import static jp.co.draratro.mc.tuner.performance.Hosts.await;
import static jp.co.draratro.mc.tuner.performance.Hosts.iddEvents;
import static jp.co.draratro.mc.tuner.performance.Hosts.lastLevel;
import static jp.co.draratro.mc.tuner.performance.Hosts.levels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.draratro.mc.tuner.performance.Hosts;
import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;

@RunWith(RobolectricTestRunner.class)
public class ModeSwitchTest {

    @Test
    public void screenModeChangeSwitchesTheDisplayAndReportsToIdd() {
        PTRepository repo = started().getPTRepo();
        Hosts.Changes changes = Hosts.Changes.record();

        repo.updatePTConfig(PTConfig.createScreenRefreshModeConfig("HIGH"));
        // Each update reports one pt change event, so counting events shows the write has been
        // applied.
        await(() -> changes.pts.size() == 1);
        assertEquals(Integer.valueOf(5), lastLevel());
        assertTrue(iddEvents().contains(
                "PerformanceTunerRefreshRateModeChanged {current_mode: STANDARD new_mode: HIGH}"));

        // the same value again: the mode is not restarted
        int written = levels().size();
        repo.updatePTConfig(PTConfig.createScreenRefreshModeConfig("HIGH"));
        // The change event still arrives for the repeated value; only the level write is skipped.
        await(() -> changes.pts.size() == 2);
        assertEquals(written, levels().size());

        // Worked levels: start STANDARD gives 3, HIGH gives 5, HIGH again gives nothing new,
        // STANDARD gives 3.
        repo.updatePTConfig(PTConfig.createScreenRefreshModeConfig("STANDARD"));
        await(() -> changes.pts.size() == 3);
        assertEquals(Integer.valueOf(3), lastLevel());
        assertTrue(iddEvents().contains(
                "PerformanceTunerRefreshRateModeChanged {current_mode: HIGH new_mode: STANDARD}"));
    }
}
