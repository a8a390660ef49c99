/*
 * Puts SCREEN_MODE in CUSTOMIZED and checks how RefreshRateAdjust picks the display level from the
 * foreground package. A stored app rate takes precedence, and without one the sample black and
 * disable lists apply. Most changes are fed by calling topPackageChanged and multiWindowChanged
 * directly. The last ones arrive through the process observer that the app registers with a proxy
 * activity service. That proxy fails the first registration, so the test also shows the app
 * retries it. At the end the mode switches to HIGH, where foreground changes send nothing, and the
 * callback is removed while a dual-drive recheck is pending.
 */
package jp.co.draratro.mc.tuner.performance.features;

import static jp.co.draratro.mc.tuner.performance.Hosts.started;
import static jp.co.draratro.mc.tuner.performance.Hosts.await;
import static jp.co.draratro.mc.tuner.performance.Hosts.lastLevel;
import static jp.co.draratro.mc.tuner.performance.Hosts.levels;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityTaskManager;
import android.app.IActivityManager;
import android.app.IProcessObserver;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import jp.co.draratro.mc.tuner.performance.Hosts;
import jp.co.draratro.mc.tuner.performance.db.PTRepository;
import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;
import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;
import jp.co.draratro.mc.tuner.performance.monitor.ForegroundMonitor;

/**
 * Robolectric's activity manager sends no process events, so most foreground changes start at the
 * callback that ForegroundMonitor calls; the last ones come through the process observer that the
 * app registers with an activity service set here. Packages come from the sample pt_config.xml.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CustomizedModeTest {

    private static final String BLACK = "com.example.video";
    private static final String DISABLED = "com.example.camera";
    private static final String OTHER = "com.example.maps";

    /**
     * Counts registerProcessObserver calls; the proxy throws only on the first.
     */
    private static int registerTries;
    /**
     * The observer passed on the successful try; the test calls it to simulate a process event.
     */
    private static IProcessObserver registered;
    /**
     * Package the proxy reports as the top task; set before each simulated process event.
     */
    private static String topTask;

    /** An activity service whose first observer registration fails, with topTask as its task. */
    private static void setActivityService() {
        IActivityManager service = (IActivityManager) Proxy.newProxyInstance(
                IActivityManager.class.getClassLoader(), new Class<?>[]{IActivityManager.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("registerProcessObserver")) {
                        // Post-increment compares the old count, so only the very first call
                        // throws.
                        if (registerTries++ == 0) {
                            throw new RemoteException("not ready");
                        }
                        registered = (IProcessObserver) args[0];
                    } else if (method.getName().equals("getAllRootTaskInfos")) {
                        ActivityTaskManager.RootTaskInfo task = new ActivityTaskManager.RootTaskInfo();
                        task.bounds = new Rect();
                        task.childTaskIds = new int[]{1};
                        // Bounds and ids stay fixed; only the child task name follows topTask, as
                        // package/.Main.
                        task.childTaskNames = new String[]{topTask + "/.Main"};
                        task.childTaskBounds = new Rect[]{new Rect()};
                        task.childTaskUserIds = new int[]{0};
                        return List.of(task);
                    }
                    // Every other interface method returns null.
                    return null;
                });
        // Must be in place before the lazy application starts, so that start-up finds this
        // service.
        ShadowServiceManager.addBinderService(Context.ACTIVITY_SERVICE, IActivityManager.class, service);
    }

    /**
     * Runs a foreground change and returns the last level written. If this change sent nothing,
     * the result comes from an earlier change.
     */
    private static Integer levelAfter(Runnable change) {
        change.run();
        return lastLevel();
    }

    @Test
    public void customizedModeFollowsTheForegroundApp() throws RemoteException {
        setActivityService();
        PTRepository repo = started().getPTRepo();
        Hosts.Changes changes = Hosts.Changes.record();
        // Sets CUSTOMIZED and stores two app rates before any foreground change. The wait covers
        // one pt event and two app events.
        repo.updatePTConfig(PTConfig.createScreenRefreshModeConfig("CUSTOMIZED"));
        repo.updateAppConfig(new AppConfig("com.example.slow", 60));
        repo.updateAppConfig(new AppConfig(BLACK, 120));
        await(() -> changes.pts.size() == 1 && changes.apps.size() == 2);
        ForegroundMonitor.ForegroundCallback adjust = RefreshRateAdjust.getInstance();

        // Worked cases: slow, stored at 60, gives 3. Video, stored at 120, gives 5. Reader, with
        // no row, gives 3. Maps gives 5.
        assertEquals(Integer.valueOf(3), levelAfter(() -> adjust.topPackageChanged("com.example.slow")));
        assertEquals(Integer.valueOf(5), levelAfter(() -> adjust.topPackageChanged(BLACK)));
        assertEquals(Integer.valueOf(3), levelAfter(() -> adjust.topPackageChanged("com.example.reader")));
        assertEquals(Integer.valueOf(5), levelAfter(() -> adjust.topPackageChanged(OTHER)));
        int written = levels().size();
        // The disabled package sends no write at all, so the level count stays the same.
        adjust.topPackageChanged(DISABLED);
        assertEquals(written, levels().size());

        // split screen: high if either window is; the disable list is not consulted
        assertEquals(Integer.valueOf(3), levelAfter(() -> adjust.multiWindowChanged("com.example.reader", "com.example.slow")));
        // Reader alone would give 3, but with camera in the other window the level is 5.
        assertEquals(Integer.valueOf(5), levelAfter(() -> adjust.multiWindowChanged("com.example.reader", DISABLED)));

        // an app_config edit made while the mode runs
        repo.updateAppConfig(new AppConfig(BLACK, 60));
        // Waits for the edit to be reported before video comes to the front, so the new 60 gives
        // level 3.
        await(() -> changes.apps.size() == 3);
        assertEquals(Integer.valueOf(3), levelAfter(() -> adjust.topPackageChanged(BLACK)));

        // back to no stored rate: the black list applies again
        repo.updateAppConfig(new AppConfig(BLACK, 0));
        await(() -> changes.apps.size() == 4);
        // Bringing maps forward first makes the next call a change of package rather than a repeat
        // of video.
        adjust.topPackageChanged(OTHER);
        // With its rate at 0, video falls back to the black list and still gives 3.
        assertEquals(Integer.valueOf(3), levelAfter(() -> adjust.topPackageChanged(BLACK)));

        // a process event, through the observer registered on the second try
        topTask = OTHER;
        // With maps as the proxy's top task, the event gives level 5, the same as the direct maps
        // call.
        registered.onForegroundActivitiesChanged(1, 1, true);
        assertEquals(Integer.valueOf(5), lastLevel());

        // the fixed modes ignore the foreground
        repo.updatePTConfig(PTConfig.createScreenRefreshModeConfig("HIGH"));
        await(() -> changes.pts.size() == 2);
        written = levels().size();
        adjust.topPackageChanged(BLACK);
        adjust.multiWindowChanged(BLACK, "com.example.reader");
        // In HIGH, neither a single-window nor a split-screen change adds a level write.
        assertEquals(written, levels().size());

        // a dual drive recheck still pending when the last callback leaves
        topTask = "com.sonymobile.dualdrive";
        registered.onForegroundActivitiesChanged(1, 1, true);
        ForegroundMonitor.getInstance().removeCallback(adjust);
        // Runs the looper for a second after the callback is removed, so the delayed recheck fires
        // with no callback left. The test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
