/*
 * Stops RefreshRateAdjust by name through PTFeatures and checks that a SCREEN_MODE change then
 * sends no level. Starting it again must apply the HIGH mode stored meanwhile at once, with
 * exactly one level-5 write.
 */
package jp.co.draratro.mc.tuner.performance.features;

import static jp.co.draratro.mc.tuner.performance.Hosts.app;
import static jp.co.draratro.mc.tuner.performance.Hosts.started;
import static jp.co.draratro.mc.tuner.performance.Hosts.await;
import static jp.co.draratro.mc.tuner.performance.Hosts.lastLevel;
import static jp.co.draratro.mc.tuner.performance.Hosts.levels;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.draratro.mc.tuner.performance.Hosts;
import jp.co.draratro.mc.tuner.performance.db.PTRepository;
import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;

@RunWith(RobolectricTestRunner.class)
public class PTFeaturesTest {

    @Test
    public void featuresStopAndStartByName() {
        PTRepository repo = started().getPTRepo();
        Hosts.Changes changes = Hosts.Changes.record();
        PTFeatures features = app().getPTFeatures();

        // An unknown name is passed alongside the real one; the call must still stop
        // RefreshRateAdjust.
        features.stop("RefreshRateAdjust", "Unknown");
        int written = levels().size();
        repo.updatePTConfig(PTConfig.createScreenRefreshModeConfig("HIGH"));
        await(() -> changes.pts.size() == 1);
        // While stopped, the HIGH change is stored but no level is written.
        assertEquals(written, levels().size());

        features.start("Unknown", "RefreshRateAdjust");
        // Starting adds exactly one write, level 5, from the mode stored while stopped.
        assertEquals(written + 1, levels().size());
        assertEquals(Integer.valueOf(5), lastLevel());
    }
}
