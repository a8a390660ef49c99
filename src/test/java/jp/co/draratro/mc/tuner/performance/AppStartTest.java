/*
 * Starts the application before user setup is complete and checks what start-up builds. It expects
 * the pt.db database, SCREEN_MODE as STANDARD, the high switch off and the limited switch on, and
 * display level 3. It also expects one persisted weekly job with id 100 and a PTReceiver
 * registered for package removals.
 */
package jp.co.draratro.mc.tuner.performance;

import static jp.co.draratro.mc.tuner.performance.Hosts.started;
import static jp.co.draratro.mc.tuner.performance.Hosts.lastLevel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import jp.co.draratro.mc.tuner.performance.shared.ui.SPUtil;

/**
 * The application is created lazily, so that the test sets the device state that App.onCreate
 * finds.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    @Test
    public void startBeforeSetupIsStandardAndSchedulesTheReportOnce() {
        Settings.Secure.putInt(null, "user_setup_complete", 0);
        App app = started();

        assertTrue(app.getDatabasePath("pt.db").exists());
        assertEquals("STANDARD", app.getPTRepo().getPTConfig("SCREEN_MODE"));
        // The default true makes this fail unless start-up actually wrote false.
        assertEquals(false, SPUtil.getInstance(app).getBoolean("pt_high_refresh_rate", true));
        assertEquals(true, SPUtil.getInstance(app).getBoolean("pt_limited_refresh_rate", false));
        assertEquals(Integer.valueOf(3), lastLevel());

        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        JobInfo job = jobs.getPendingJob(100);
        // 7 days × 24 h × 60 min × 60 s × 1000 ms = 604,800,000 ms, one week.
        assertEquals(7L * 24 * 60 * 60 * 1000, job.getIntervalMillis());
        assertTrue(job.isPersisted());
        assertEquals(1, jobs.getAllPendingJobs().size());
        // A second start must not replace the pending job. assertSame fails if a new JobInfo was
        // scheduled in its place.
        app.onCreate();
        assertSame(job, jobs.getPendingJob(100));

        // Matches on receiver class and action, so other registered receivers do not affect the
        // check.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r ->
                r.broadcastReceiver instanceof PTReceiver
                        && r.intentFilter.hasAction(Intent.ACTION_PACKAGE_REMOVED)));
    }
}
