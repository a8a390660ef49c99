/*
 * Starts the application with setup complete and persist.vendor.user_fpsmode set to true. It then
 * checks what start-up leaves behind: SCREEN_MODE stored as CUSTOMIZED, both refresh-rate switches
 * on, and display level 5 sent.
 */
package jp.co.draratro.mc.tuner.performance;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSystemProperties;

import jp.co.draratro.mc.tuner.performance.shared.ui.SPUtil;

/**
 * Lazy loading lets the setting and the system property be in place before the application is
 * created.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartAfterSetupTest {

    @Test
    public void startAfterSetupInHighModeIsCustomized() {
        Settings.Secure.putInt(null, "user_setup_complete", 1);
        ShadowSystemProperties.override("persist.vendor.user_fpsmode", "true");
        App app = Hosts.started();

        assertEquals("CUSTOMIZED", app.getPTRepo().getPTConfig("SCREEN_MODE"));
        // The default false makes each check fail unless start-up wrote true.
        assertEquals(true, SPUtil.getInstance(app).getBoolean("pt_high_refresh_rate", false));
        assertEquals(true, SPUtil.getInstance(app).getBoolean("pt_limited_refresh_rate", false));
        assertEquals(Integer.valueOf(5), Hosts.lastLevel());
    }
}
