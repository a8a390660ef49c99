/*
 * Checks the picker screen that adds apps to the limited refresh rate. It lists launcher apps not
 * already limited and keeps the add action disabled until an app is checked. On add, it sends the
 * checked packages to app_config as one comma-joined value at 60 and finishes. A second activity
 * themed without an action bar checks that ticking an app still records it in PTProviderUtil's
 * pending list.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import static jp.co.draratro.mc.tuner.performance.Hosts.installLauncherApp;
import static jp.co.draratro.mc.tuner.performance.Hosts.providerUpdates;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import jp.co.draratro.mc.tuner.performance.ActivityLimitedRefreshRateSelectApps;

@RunWith(RobolectricTestRunner.class)
public class PickerScreenTest {

    @Test
    public void addsTheCheckedAppsAtTheLimitedRate() {
        installLauncherApp("com.example.video", "Video"); // black list: already limited
        installLauncherApp("com.example.maps", "Atlas");
        installLauncherApp("com.example.notes", "Notes");
        Activity activity = Robolectric.buildActivity(ActivityLimitedRefreshRateSelectApps.class).setup().get();
        assertEquals("Select apps", activity.getActionBar().getTitle().toString());
        assertEquals("Select the apps to run at the limited refresh rate",
                ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.recycler_select_lrr_app);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
        }
        // Video is missing because it is black-listed. The rows are read from the laid-out
        // children, so this assumes every row fits on screen.
        assertEquals(List.of("Atlas", "Notes", "Performance Tuner"), shown);

        MenuItem add = shadowOf(activity).getOptionsMenu().findItem(R.id.action_add_app);
        assertFalse(add.isEnabled());
        // Rows 0 and 1 are Atlas and Notes, per the list above; checking them enables add.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertTrue(add.isEnabled());

        shadowOf(activity).clickMenuItem(R.id.action_add_app);
        // Only the first recorded update is read. Its packages are sorted before comparing, since
        // the joined order is not asserted.
        ContentValues sent = providerUpdates("app_config").get(0);
        assertEquals(List.of("com.example.maps", "com.example.notes"),
                List.of(sent.getAsString("packageName").split(",")).stream().sorted().toList());
        assertEquals(Integer.valueOf(60), sent.getAsInteger("refreshRate"));
        assertTrue(activity.isFinishing());

        // with no action bar there is no add action, and checking an app must still work
        ActivityController<ActivityLimitedRefreshRateSelectApps> bare =
                Robolectric.buildActivity(ActivityLimitedRefreshRateSelectApps.class);
        // The theme is set before setup, as it has to be in place before the activity creates its
        // views.
        bare.get().setTheme(android.R.style.Theme_Material_Light_NoActionBar);
        RecyclerView bareList = bare.setup().get().findViewById(R.id.recycler_select_lrr_app);
        assertNull(bare.get().getActionBar());
        bareList.getChildAt(0).performClick();
        // One click gives exactly one pending app, so the picks from the first screen are not
        // carried over.
        assertEquals(1, PTProviderUtil.getInstance(bare.get()).getAddToLRRAppInfos().size());
    }
}
