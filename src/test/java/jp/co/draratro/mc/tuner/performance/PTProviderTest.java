/*
 * Checks the app's content provider through the resolver. getType returns the table name for
 * app_config, pt_config and psm_refresh_priority and an empty string for other paths. Because no
 * caller passes the signature check here, each query, update, insert and delete is refused and the
 * stored data stays as start-up left it.
 */
package jp.co.draratro.mc.tuner.performance;

import static jp.co.draratro.mc.tuner.performance.Hosts.app;
import static jp.co.draratro.mc.tuner.performance.Hosts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.draratro.mc.tuner.performance.db.PTRepository;

@RunWith(RobolectricTestRunner.class)
public class PTProviderTest {

    /**
     * The provider's authority, followed by the table name as the path.
     */
    private static final String BASE = "content://jp.co.draratro.mc.tuner.performance.PTProvider/";

    @Test
    public void typesAndRefusals() {
        PTRepository repo = started().getPTRepo();
        ContentResolver resolver = app().getContentResolver();
        Uri appConfig = Uri.parse(BASE + "app_config");
        Uri ptConfig = Uri.parse(BASE + "pt_config");

        assertEquals("app_config", resolver.getType(appConfig));
        assertEquals("pt_config", resolver.getType(ptConfig));
        assertEquals("psm_refresh_priority", resolver.getType(Uri.parse(BASE + "psm_refresh_priority")));
        assertEquals("", resolver.getType(Uri.parse(BASE + "other")));

        ContentValues app = new ContentValues();
        // Comma-separated packages, the form an app_config update splits into one row per package.
        app.put("packageName", "com.example.a,com.example.b");
        app.put("refreshRate", 60);
        ContentValues mode = new ContentValues();
        mode.put("configName", "SCREEN_MODE");
        mode.put("configValue", "HIGH");

        // Under Robolectric no caller passes SignChecker: nothing is read or written.
        assertNull(resolver.query(appConfig, null, null, null, null));
        assertNull(resolver.query(Uri.parse(BASE + "psm_refresh_priority"), null, null, null, null));
        // A refused update reports zero rows, and a refused insert returns null.
        assertEquals(0, resolver.update(appConfig, app, null, null));
        assertEquals(0, resolver.update(ptConfig, mode, null, null));
        assertNull(resolver.insert(appConfig, app));
        assertEquals(0, resolver.delete(ptConfig, null, null));
        // Idles the main looper so that any write that had started would have finished before the
        // store is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(repo.getAllAppsRefershRate().isEmpty());
        // STANDARD is the start-up value, so an accepted HIGH update would show here.
        assertEquals("STANDARD", repo.getPTConfig("SCREEN_MODE"));
    }
}
