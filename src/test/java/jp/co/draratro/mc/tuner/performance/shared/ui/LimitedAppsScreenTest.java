/*
 * Drives the limited-refresh-rate apps screen under Robolectric. It opens the screen empty and
 * checks the title, the entered IDD event and the empty view. It then installs two black-listed
 * launcher apps, one of them a game enhancer game, and reopens the screen. Clicking the game shows
 * a toast, while removing the other app through its popup menu writes it to app_config at 120 and
 * shrinks the list. Finally the switch and the switch bar toggle the mode in pt_config and in
 * preferences, and the add action starts the picker screen.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import static jp.co.draratro.mc.tuner.performance.Hosts.app;
import static jp.co.draratro.mc.tuner.performance.Hosts.iddEvents;
import static jp.co.draratro.mc.tuner.performance.Hosts.installLauncherApp;
import static jp.co.draratro.mc.tuner.performance.Hosts.lastProviderUpdate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import jp.co.draratro.mc.tuner.performance.ActivityHighRefreshApp;
import jp.co.draratro.mc.tuner.performance.ActivityLimitedRefreshRateSelectApps;

@RunWith(RobolectricTestRunner.class)
public class LimitedAppsScreenTest {

    /**
     * Each call builds and sets up a new activity; the test reopens after installing apps so that
     * the list is built with them.
     */
    private static Activity open() {
        return Robolectric.buildActivity(ActivityHighRefreshApp.class).setup().get();
    }

    @Test
    public void showsTheLimitedAppsAndSwitchesTheMode() {
        Activity activity = open();
        assertEquals("Limited refresh rate apps", activity.getActionBar().getTitle().toString());
        // Opening the screen must log exactly one IDD event, with entered 0.
        assertEquals(List.of("PerformanceTunerLimitedRefreshRateSettingEntered {entered: 0}"), iddEvents());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_empty_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.frame_info).getVisibility());

        // black-listed launcher apps; the game enhancer has one of them
        installLauncherApp("com.example.video", "Video");
        installLauncherApp("com.example.reader", "Books");
        GameEnhancer.answer(app(), 1, "com.example.reader");
        activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.list_empty_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_info).getVisibility());
        RecyclerView list = activity.findViewById(R.id.target_app_list);
        // Both black-listed apps are listed, including the one the game enhancer claims.
        assertEquals(2, list.getAdapter().getItemCount());

        // The first row must be Books, the game enhancer's app: clicking it only shows the toast.
        list.getChildAt(0).performClick();
        assertEquals("Game enhancer controls the refresh rate of this app", ShadowToast.getTextOfLatestToast());
        View video = list.getChildAt(1);
        assertEquals("Video", ((TextView) video.findViewById(R.id.app_title)).getText().toString());
        video.findViewById(R.id.app_menu_anchor).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener()
                .onMenuItemClick(popup.getMenu().findItem(R.id.menu_target_app_list_item));
        // packageName carries a trailing comma because the value is a comma-joined list, here of
        // one package. Removal stores 120, and the list drops to one row.
        assertEquals("com.example.video,", lastProviderUpdate("app_config").getAsString("packageName"));
        assertEquals(Integer.valueOf(120), lastProviderUpdate("app_config").getAsInteger("refreshRate"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Video was removed from limited refresh rate mode", ShadowToast.getTextOfLatestToast());

        // the switch bar: on is CUSTOMIZED, off is HIGH
        activity.findViewById(R.id.switch_widget).performClick();
        assertEquals("HIGH", lastProviderUpdate("pt_config").getAsString("configValue"));
        assertFalse(SPUtil.getInstance(app()).getBoolean("pt_limited_refresh_rate", true));
        // Clicking the surrounding bar toggles the mode back on, writing CUSTOMIZED and true.
        activity.findViewById(R.id.target_apps_switch_bar).performClick();
        assertEquals("CUSTOMIZED", lastProviderUpdate("pt_config").getAsString("configValue"));
        assertTrue(SPUtil.getInstance(app()).getBoolean("pt_limited_refresh_rate", false));

        // The add action must start the picker, read from Robolectric's record of the next started
        // activity.
        shadowOf(activity).clickMenuItem(R.id.action_add_limited_rr_app);
        assertEquals(ActivityLimitedRefreshRateSelectApps.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
