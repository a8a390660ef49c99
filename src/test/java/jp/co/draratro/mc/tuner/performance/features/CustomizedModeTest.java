package jp.co.draratro.mc.tuner.performance.features;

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
import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;
import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;
import jp.co.draratro.mc.tuner.performance.monitor.ForegroundMonitor;

/**
 * Robolectric's activity manager sends no process events, so the foreground changes start at the
 * callback that ForegroundMonitor calls. Packages come from the sample pt_config.xml.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizedModeTest {

    private static final String BLACK = "com.example.video";
    private static final String DISABLED = "com.example.camera";
    private static final String OTHER = "com.example.maps";

    private static Integer levelAfter(Runnable change) {
        change.run();
        return lastLevel();
    }

    @Test
    public void customizedModeFollowsTheForegroundApp() {
        PTRepository repo = started().getPTRepo();
        Hosts.Changes changes = Hosts.Changes.record();
        repo.updatePTConfig(PTConfig.createScreenRefreshModeConfig("CUSTOMIZED"));
        repo.updateAppConfig(new AppConfig("com.example.slow", 60));
        repo.updateAppConfig(new AppConfig(BLACK, 120));
        await(() -> changes.pts.size() == 1 && changes.apps.size() == 2);
        ForegroundMonitor.ForegroundCallback adjust = RefreshRateAdjust.getInstance();

        assertEquals(Integer.valueOf(3), levelAfter(() -> adjust.topPackageChanged("com.example.slow")));
        assertEquals(Integer.valueOf(5), levelAfter(() -> adjust.topPackageChanged(BLACK)));
        assertEquals(Integer.valueOf(3), levelAfter(() -> adjust.topPackageChanged("com.example.reader")));
        assertEquals(Integer.valueOf(5), levelAfter(() -> adjust.topPackageChanged(OTHER)));
        int written = levels().size();
        adjust.topPackageChanged(DISABLED);
        assertEquals(written, levels().size());

        // split screen: high if either window is; the disable list is not consulted
        assertEquals(Integer.valueOf(3), levelAfter(() -> adjust.multiWindowChanged("com.example.reader", "com.example.slow")));
        assertEquals(Integer.valueOf(5), levelAfter(() -> adjust.multiWindowChanged("com.example.reader", DISABLED)));

        // an app_config edit made while the mode runs
        repo.updateAppConfig(new AppConfig(BLACK, 60));
        await(() -> changes.apps.size() == 3);
        assertEquals(Integer.valueOf(3), levelAfter(() -> adjust.topPackageChanged(BLACK)));

        // the fixed modes ignore the foreground
        repo.updatePTConfig(PTConfig.createScreenRefreshModeConfig("HIGH"));
        await(() -> changes.pts.size() == 2);
        written = levels().size();
        adjust.topPackageChanged(BLACK);
        adjust.multiWindowChanged(BLACK, "com.example.reader");
        assertEquals(written, levels().size());
    }
}
