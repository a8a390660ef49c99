package jp.co.draratro.mc.tuner.performance;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import jp.co.draratro.mc.tuner.performance.db.DBChangeListener;
import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;
import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;
import jp.co.draratro.mc.tuner.performance.shared.ui.Constants;

/**
 * What the tests read from, and set on, the hosts that Robolectric stands in for.
 */
public final class Hosts {

    public static final Uri DISPLAY_BOOST = Uri.parse(
            "content://com.sonymobile.superstamina.xperiapowerservice.provider/stamina/displayboost");

    private Hosts() {
    }

    public static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /**
     * Repository writes run on an executor thread and report on the main looper, which
     * Robolectric pauses: this idles the looper until done holds.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The application, once its start has stored SCREEN_MODE and set the display level. */
    public static App started() {
        App app = app();
        await(() -> app.getPTRepo().getPTConfig("SCREEN_MODE") != null && lastLevel() != null);
        return app;
    }

    /** The values that the app's content resolver sent to uri, in order. */
    public static List<ContentValues> updates(Uri uri) {
        return shadowOf(app().getContentResolver()).getUpdateStatements().stream()
                .filter(s -> s.getUri().equals(uri))
                .map(ShadowContentResolver.UpdateStatement::getContentValues)
                .collect(Collectors.toList());
    }

    /** The display levels written to the power service's display-boost URI. */
    public static List<Integer> levels() {
        return updates(DISPLAY_BOOST).stream().map(v -> v.getAsInteger("level"))
                .collect(Collectors.toList());
    }

    public static Integer lastLevel() {
        List<Integer> levels = levels();
        return levels.isEmpty() ? null : levels.get(levels.size() - 1);
    }

    /** The updates sent to a table of the app's own provider. */
    public static List<ContentValues> providerUpdates(String table) {
        return updates(Uri.parse("content://" + Constants.AUTHORITY + "/" + table));
    }

    public static ContentValues lastProviderUpdate(String table) {
        List<ContentValues> updates = providerUpdates(table);
        return updates.get(updates.size() - 1);
    }

    /** The events sent to the IDD stand-in, one line each. */
    public static List<String> iddEvents() {
        return ShadowLog.getLogsForTag("Idd").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    public static void installApp(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    public static void installLauncherApp(String packageName, String label) {
        installApp(packageName, label);
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Records the repository's change events, which reach listeners on the main looper. */
    public static class Changes extends DBChangeListener {
        public final List<AppConfig> apps = new ArrayList<>();
        public final List<PTConfig> pts = new ArrayList<>();

        public static Changes record() {
            Changes changes = new Changes();
            app().getPTRepo().registerListener(changes);
            return changes;
        }

        @Override
        public void onAppConfigChanged(AppConfig config) {
            apps.add(config);
        }

        @Override
        public void onPtConfigChanged(PTConfig config) {
            pts.add(config);
        }
    }
}
