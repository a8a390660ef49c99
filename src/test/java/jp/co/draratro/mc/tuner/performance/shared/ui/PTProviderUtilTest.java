/*
 * Checks how PTProviderUtil.updateAppInfos splits the installed apps into the all-apps list and
 * the limited-refresh-rate list. Six apps cover the black, disable and special-features lists,
 * stored rates of 120 and 60, and a game enhancer game. The stored rates come from a cursor
 * registered on Robolectric's content resolver. The expected lists show Books and Notes as limited
 * and Camera in neither list. Phone is listed though it has no launcher entry.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import static jp.co.draratro.mc.tuner.performance.Hosts.app;
import static jp.co.draratro.mc.tuner.performance.Hosts.installApp;
import static jp.co.draratro.mc.tuner.performance.Hosts.installLauncherApp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;
import java.util.stream.Collectors;

/**
 * PTProviderUtil is the provider's client. SignChecker refuses every caller under Robolectric, so
 * here the provider stands aside and Robolectric's content resolver answers the stored rates.
 */
@RunWith(RobolectricTestRunner.class)
public class PTProviderUtilTest {

    private static List<String> labels(List<AppInfo> infos) {
        return infos.stream().map(AppInfo::getLabel).collect(Collectors.toList());
    }

    @Test
    public void updateAppInfosSplitsTheAppsIntoHighAndLimited() {
        installLauncherApp("com.example.video", "Video");   // black list, stored at 120
        installLauncherApp("com.example.reader", "Books");  // black list
        installLauncherApp("com.example.camera", "Camera"); // disable list
        installLauncherApp("com.example.notes", "Notes");   // stored at 60
        installLauncherApp("com.example.maps", "Atlas");    // a game enhancer game
        installApp("com.example.dialer", "Phone");          // special features, no launcher entry
        ShadowContentResolver.registerProviderInternal(Constants.AUTHORITY, null);
        RoboCursor stored = new RoboCursor();
        stored.setColumnNames(List.of("packageName", "refreshRate"));
        // Rows give package and rate; apps with no row here have no stored rate.
        stored.setResults(new Object[][]{{"com.example.video", 120}, {"com.example.notes", 60}});
        shadowOf(app().getContentResolver())
                .setCursor(Uri.parse("content://" + Constants.AUTHORITY + "/app_config"), stored);
        GameEnhancer.answer(app(), 1, "com.example.maps");

        PTProviderUtil util = PTProviderUtil.getInstance(app());
        util.updateAppInfos();

        // Labels are expected in alphabetical order. Video is black-listed but stored at 120, so
        // it sits in the all list. Camera from the disable list is absent. Performance Tuner is
        // the app itself.
        assertEquals(List.of("Atlas", "Performance Tuner", "Phone", "Video"), labels(util.getAllAppInfos()));
        // Books is limited by the black list alone, and Notes by its stored 60.
        assertEquals(List.of("Books", "Notes"), labels(util.getLimitedRRAppInfos()));
        // Only Atlas, first in the list, is flagged as a game enhancer app.
        assertEquals(List.of(true, false, false, false),
                util.getAllAppInfos().stream().map(AppInfo::isGeApp).collect(Collectors.toList()));
    }
}
