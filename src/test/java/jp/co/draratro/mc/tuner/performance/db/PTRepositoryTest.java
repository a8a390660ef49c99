/*
 * Checks that repository updates insert rows for new keys and replace rows for existing ones.
 */
package jp.co.draratro.mc.tuner.performance.db;

import static jp.co.draratro.mc.tuner.performance.Hosts.app;
import static jp.co.draratro.mc.tuner.performance.Hosts.await;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import jp.co.draratro.mc.tuner.performance.Hosts;
import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;
import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;

/**
 * The provider's own work behind SignChecker, which no caller passes under Robolectric: its
 * updates of app_config (one per comma-separated package) and pt_config.
 */
@RunWith(RobolectricTestRunner.class)
public class PTRepositoryTest {

    @Test
    public void updatesInsertOrReplaceTheRows() {
        PTRepository repo = app().getPTRepo();
        Hosts.Changes changes = Hosts.Changes.record();

        repo.updateAppConfig(new AppConfig("com.example.a", 60));
        repo.updateAppConfig(new AppConfig("com.example.b", 60));
        // Two distinct packages give two events and two rows.
        await(() -> changes.apps.size() == 2);
        // The same package with a new rate replaces its row. The map then holds a at 120 and b at
        // 60, not three entries.
        repo.updateAppConfig(new AppConfig("com.example.a", 120));
        await(() -> changes.apps.size() == 3);
        assertEquals(Map.of("com.example.a", 120, "com.example.b", 60), repo.getAllAppsRefershRate());

        repo.updatePTConfig(new PTConfig("SCREEN_MODE", "HIGH"));
        // Waits for the HIGH value rather than an event count, so a start-up SCREEN_MODE event
        // reaching the listener cannot end the wait early.
        await(() -> changes.pts.stream().anyMatch(c -> "HIGH".equals(c.getConfigValue())));
        assertEquals("HIGH", repo.getPTConfig("SCREEN_MODE"));
    }
}
