/*
 * Checks that the weekly IDD report job sends the limited-refresh-rate app list only after that
 * list has changed since the last successful report. The test installs two launcher apps and runs
 * the job once with no change. It then stores a config with 60 for maps through the repository,
 * waits for the change recorder to see it, and runs the job again. Reported events are read back
 * from the logged IDD events, and a third run must add nothing.
 */
package jp.co.draratro.mc.tuner.performance.service;

import static jp.co.draratro.mc.tuner.performance.Hosts.app;
import static jp.co.draratro.mc.tuner.performance.Hosts.await;
import static jp.co.draratro.mc.tuner.performance.Hosts.iddEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jp.co.draratro.mc.tuner.performance.Hosts;
import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;
import jp.co.draratro.mc.tuner.performance.shared.ui.Constants;
import jp.co.draratro.mc.tuner.performance.shared.ui.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class IddReportJobTest {

    /**
     * Event-name prefix; weeklyEvents keeps only logged lines that start with it, so other IDD
     * events don't disturb the counts.
     */
    private static final String WEEKLY = "PerformanceTunerLimitedRefreshRateAppliacationsWeekly";

    private static List<String> weeklyEvents() {
        return iddEvents().stream().filter(e -> e.startsWith(WEEKLY)).toList();
    }

    @Test
    public void reportsTheLimitedAppsOnceAfterAChange() {
        Hosts.installLauncherApp("com.example.video", "Video");
        Hosts.installLauncherApp("com.example.maps", "Maps");
        IddReportJob job = Robolectric.buildService(IddReportJob.class).create().get();
        SPUtil prefs = SPUtil.getInstance(app());

        // no change since the last report: nothing is sent
        job.onStartJob(null);
        assertTrue(weeklyEvents().isEmpty());

        Hosts.Changes changes = Hosts.Changes.record();
        app().getPTRepo().updateAppConfig(new AppConfig("com.example.maps", 60));
        // The update is awaited before the modified-time preference is checked, since the recorder
        // sees the change only after the update completes.
        await(() -> changes.apps.size() == 1);
        assertTrue(prefs.getLong(Constants.REFRESH_RATE_APP_LIST_MODIFIED_TIME, 0) > 0);

        assertFalse(job.onStartJob(null));
        // One weekly event is expected, and it names com.example.video, not maps, the app that was
        // just given a config.
        assertEquals(List.of(WEEKLY + " {package_name: \"com.example.video\"}"), weeklyEvents());
        // The success time must be no older than the list's modified time; the next run is then
        // expected to send nothing, as checked below.
        assertTrue(prefs.getLong(Constants.LAST_IDD_REPORT_SUCCESS_TIME, 0)
                >= prefs.getLong(Constants.REFRESH_RATE_APP_LIST_MODIFIED_TIME, 0));

        // A repeat run with no new change must leave the count at one.
        job.onStartJob(null);
        assertEquals(1, weeklyEvents().size());
    }
}
