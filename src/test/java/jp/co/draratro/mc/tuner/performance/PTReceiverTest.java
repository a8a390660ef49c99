/*
 * Sends package-removed broadcasts and checks which app_config rows PTReceiver deletes. Of three
 * stored packages, only com.example.video loses its row. The reader broadcast is a replacement,
 * and maps is removed but keeps its row.
 */
package jp.co.draratro.mc.tuner.performance;

import static jp.co.draratro.mc.tuner.performance.Hosts.app;
import static jp.co.draratro.mc.tuner.performance.Hosts.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import jp.co.draratro.mc.tuner.performance.db.PTRepository;
import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class PTReceiverTest {

    /**
     * Builds the broadcast in the system's form: the package in a package: data URI, with
     * EXTRA_REPLACING set.
     */
    private static void removed(String packageName, boolean replacing) {
        Intent intent = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName));
        intent.putExtra(Intent.EXTRA_REPLACING, replacing);
        app().sendBroadcast(intent);
    }

    @Test
    public void removedBlackListedPackageLosesItsRow() {
        PTRepository repo = app().getPTRepo();
        Hosts.Changes changes = Hosts.Changes.record();
        repo.updateAppConfig(new AppConfig("com.example.video", 60));
        repo.updateAppConfig(new AppConfig("com.example.reader", 60));
        repo.updateAppConfig(new AppConfig("com.example.maps", 60));
        // Waits for the three inserts to be reported so that the rows exist before any broadcast
        // arrives.
        await(() -> changes.apps.size() == 3);

        removed("com.example.reader", true);
        removed("com.example.maps", false);
        removed("com.example.video", false);
        // Four change events means three inserts plus exactly one deletion from the three
        // broadcasts.
        await(() -> changes.apps.size() == 4);

        assertEquals(Map.of("com.example.reader", 60, "com.example.maps", 60), repo.getAllAppsRefershRate());
    }
}
