/*
 * Reads and writes the provider's app_config, pt_config and psm_refresh_priority tables, and
 * builds the in-memory app lists the adapters show. updateAppInfos merges launcher activities, the
 * local XML config, saved per-app refresh rates and the GE app list, then splits apps into a high
 * refresh rate list and a limited one. The process-wide instance from getInstance holds those two
 * lists and the pending selection set, and the getters return them as live objects, so callers
 * share later changes. Writes go through the provider, with package or config names as selection
 * arguments.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.app.LocaleManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.LocaleList;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PTProviderUtil {
    /**
     * source for provider.
     */
    private static final String TAG = "PerformanceTuner";
    private final Context mContext;
    private final Uri mBaseUri;
    /**
     * Every AppInfo is created with this high-refresh default, so an app stays in the high list
     * unless the black list or a saved setting lowers it.
     */
    private final boolean mRRDefault;
    /**
     * data for app list.
     */
    private final List<AppInfo> mAllAppInfos = new ArrayList<>();
    private final List<AppInfo> mLimitedRRAppInfos = new ArrayList<>();
    /**
     * Package names checked in the select adapter; it is exposed by getAddToLRRAppInfos and not
     * cleared by updateAppInfos.
     */
    private final Set<String> mAddToLRRAppInfos = new HashSet<>();
    private static PTProviderUtil INSTANCE;

    /**
     * Constructor
     */
    public PTProviderUtil(Context context) {
        // Keeps the application context, so the long-lived instance does not hold onto the
        // caller's context.
        mContext = context.getApplicationContext();
        mBaseUri = new Uri.Builder()
                .scheme("content")
                .authority("jp.co.draratro.mc.tuner.performance.PTProvider")
                .build();
        mRRDefault = true;
    }

    /**
     * It can get data from app_config table in provider.
     *
     * @return pkgName, refresh rate saved in database
     */
    public Map<String, Integer> getRefreshRateAppSettings() {
        String packageName = "packageName";
        String refreshRate = "refreshRate";
        Map<String, Integer> settings = new HashMap<>();
        Uri uri = mBaseUri.buildUpon().appendPath("app_config").build();
        String[] projection = new String[]{packageName, refreshRate};
        // An empty selection and sort order ask for all rows; a null cursor or zero rows gives an
        // empty map.
        Cursor cursor = mContext.getContentResolver().query(
                uri, projection, "", new String[]{}, "");
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                int packageIndex = cursor.getColumnIndex(packageName);
                int refreshRateIndex = cursor.getColumnIndex(refreshRate);
                // If a package appears in several rows, the last row read wins.
                settings.put(cursor.getString(packageIndex), cursor.getInt(refreshRateIndex));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return settings;
    }

    public void updateAppInfos() {
        // Both lists are cleared first, so each call rebuilds them from scratch.
        mAllAppInfos.clear();
        mLimitedRRAppInfos.clear();
        // Setup data source
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = mContext.getPackageManager();

        final List<String> refreshDisableList = LocalConfigHelper.getInstance().getRefreshDisableList();
        final List<String> specialFeaturesList = LocalConfigHelper.getInstance().getSpecialFeaturesList();
        final Map<String, Integer> rrAppSetting = PTProviderUtil.getInstance(mContext).getRefreshRateAppSettings();
        for (String key : rrAppSetting.keySet()) {
            Log.d(TAG, "updateAppInfos rrappsetting: " + key + " value: " + rrAppSetting.get(key));
        }
        Log.d(TAG, "updateAppInfos rrappSetting size: " + rrAppSetting.size());
        List<String> geApp = GEUtil.getGEAppList(mContext);
        // A null GE list is treated as empty, so the contains checks below still work.
        if (geApp == null) {
            geApp = new ArrayList<>();
        }
        for (String e : geApp) {
            Log.d(TAG, "updateAppInfos geApp: " + e);
        }
        Log.d(TAG, "updateAppInfos geApp size: " + geApp.size());

        List<ResolveInfo> activities = pm.queryIntentActivities(
                intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL));
        for (ResolveInfo resolveInfo : activities) {
            AppInfo appInfo = AppInfo.fromResolveInfo(resolveInfo, mRRDefault, pm);
            String packageName = appInfo.getPackageName();
            Log.d(TAG, "updateAppInfos icon application: " + packageName);
            // Except items in refresh disable list
            if (!refreshDisableList.contains(packageName)) {
                mAllAppInfos.add(appInfo);
            }
        }
        Log.d(TAG, "updateAppInfos icon application size: " + activities.size());

        // Add special feature apps into mAllAppInfos
        for (String pkg : specialFeaturesList) {
            try {
                // A special-feature package that is not installed is logged and skipped.
                PackageInfo packageInfo = pm.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(0));
                AppInfo appInfo = AppInfo.fromPackageInfo(packageInfo, mRRDefault, pm);
                mAllAppInfos.add(appInfo);
                Log.d(TAG, "updateAppInfos special feature app: " + pkg);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "initData add special feature apps error: ", e);
            }
        }
        Log.d(TAG, "updateAppInfos specialFeatures size: " + specialFeaturesList.size());
        // sort data source
        LocaleList locales = mContext.getSystemService(LocaleManager.class).getSystemLocales();
        // Labels are sorted with a Collator for the first system locale, falling back to
        // Locale.CHINA when there are no system locales.
        Collator collator = !locales.isEmpty() ? Collator.getInstance(locales.get(0)) : Collator.getInstance(Locale.CHINA);
        mAllAppInfos.sort(Comparator.comparing(AppInfo::getLabel, collator));
        // An explicit iterator lets limited apps be removed from mAllAppInfos during the scan.
        for (final Iterator<AppInfo> iterator = mAllAppInfos.iterator(); iterator.hasNext(); ) {
            final AppInfo appInfo = iterator.next();
            // The black list sets the app low first, then a saved setting overrides it, giving
            // high only when it equals the 120 value. For example, a black-listed app saved at 120
            // ends up high and stays in mAllAppInfos.
            if (LocalConfigHelper.getInstance().getRefreshBlackList().contains(appInfo.getPackageName())) {
                appInfo.setRRHigh(false);
            }
            if (rrAppSetting.containsKey(appInfo.getPackageName())) {
                Integer refreshRate = rrAppSetting.get(appInfo.getPackageName());
                appInfo.setRRHigh(refreshRate != null && refreshRate == Constants.APP_CONFIG_REFRESH_RATE_VALUE_120);
            }
            if (geApp.contains(appInfo.getPackageName())) {
                appInfo.setGeApp(true);
            }
            // Limited apps move across in the sorted order, so both lists stay sorted by label.
            if (!appInfo.isRRHigh()) {
                Log.d(TAG, "updateAppInfos add to limited app list: ");
                mLimitedRRAppInfos.add(appInfo);
                iterator.remove();
            }
            Log.d(TAG, "updateAppInfos allAppInfo: " + appInfo);
        }
        Log.d(TAG, "updateAppInfos appAppInfo size: " + mAllAppInfos.size());
    }

    /**
     * Only the first caller's context is used; later calls ignore their argument.
     */
    public static PTProviderUtil getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new PTProviderUtil(context);
        }
        return INSTANCE;
    }

    public List<AppInfo> getAllAppInfos() {
        return mAllAppInfos;
    }

    public List<AppInfo> getLimitedRRAppInfos() {
        return mLimitedRRAppInfos;
    }

    public Set<String> getAddToLRRAppInfos() {
        return mAddToLRRAppInfos;
    }

    public void bulkUpdateAppHighRefreshRate(boolean isHighRefreshRate, String... pkgName) {
        // With null or no package names, nothing is sent to the provider.
        if (pkgName == null || pkgName.length == 0) {
            return;
        }
        Uri uri = mBaseUri.buildUpon().appendPath("app_config").build();
        ContentValues values = new ContentValues();
        StringBuilder packageNames = new StringBuilder();
        // For pkgName {"a","b"}, the packageName value becomes "a,b,", and the same array is
        // passed as the selection arguments.
        for (String s : pkgName) {
            packageNames.append(s).append(",");
        }
        values.put("packageName", packageNames.toString());
        // true writes the 120 value, false the 60 value.
        values.put("refreshRate", isHighRefreshRate
                ? Constants.APP_CONFIG_REFRESH_RATE_VALUE_120 : Constants.APP_CONFIG_REFRESH_RATE_VALUE_60);
        mContext.getContentResolver().update(uri, values, "packageName = ?", pkgName);
    }

    public String getPTRefreshRateMode() {
        Uri uri = mBaseUri.buildUpon().appendPath("pt_config").build();
        String[] projection = new String[]{};
        String[] selectionArgs = new String[]{"SCREEN_MODE"};
        // Looks up the SCREEN_MODE row; only the first row's configValue is read.
        Cursor cursor = mContext.getContentResolver().query(uri, projection, "configName = ?", selectionArgs, "");
        // Returned when the cursor is null or has no rows.
        String mode = "STANDARD"; // Default mode.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int modeIndex = cursor.getColumnIndex("configValue");
            mode = cursor.getString(modeIndex);
            Log.d(TAG, "getPTRefreshRateMode: " + mode);
        }
        if (cursor != null) {
            cursor.close();
        }
        Log.d(TAG, "getPTRefreshRateMode: " + mode);
        return mode;
    }

    public void updatePTRefreshRateMode(String mode) {
        Uri uri = mBaseUri.buildUpon().appendPath("pt_config").build();
        ContentValues values = new ContentValues();
        values.put("configName", "SCREEN_MODE");
        values.put("configValue", mode);
        // Changes the existing SCREEN_MODE row through update; no insert is attempted.
        mContext.getContentResolver().update(uri, values, "configName = ?", new String[]{"SCREEN_MODE"});
    }

    public int queryDisplayBoostPriority() {
        Uri uri = mBaseUri.buildUpon().appendPath("psm_refresh_priority").build();
        Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null);
        // Stays 0 when the cursor is null or empty; otherwise it takes the first row's priority
        // column.
        int priority = 0; // Default priority.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int priorityIndex = cursor.getColumnIndex("priority");
            priority = cursor.getInt(priorityIndex);
        }
        if (cursor != null) {
            cursor.close();
        }
        return priority;
    }
}
