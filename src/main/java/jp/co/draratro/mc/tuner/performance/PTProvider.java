/*
 * Content provider that lets other apps read and change the tuner's settings through three paths:
 * app_config and pt_config, used as database table names, and psm_refresh_priority, served by
 * DisplayHelper. Every query and update first passes checkSignature, which checks the caller's
 * package with SignChecker and, on first use, fetches the repository from App. query hands the
 * caller's projection, selection and sort order to a SupportSQLiteQuery on PTDatabase, while
 * update turns ContentValues into AppConfig or PTConfig writes through PTRepository. insert and
 * delete only log and change nothing.
 */
package jp.co.draratro.mc.tuner.performance;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import java.util.Arrays;

import jp.co.draratro.mc.tuner.performance.db.PTDatabase;
import jp.co.draratro.mc.tuner.performance.db.PTRepository;
import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;
import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;
import jp.co.draratro.mc.tuner.performance.util.DisplayHelper;
import jp.co.draratro.mc.tuner.performance.util.SignChecker;

public class PTProvider extends ContentProvider {

    private static final String TAG = "PTProvider";
    private static final int CODE_APP_CONFIG = 1;
    private static final int CODE_PT_CONFIG = 2;
    private static final int CODE_PSM_REFRESH_PRIORITY = 3;
    /**
     * Maps each path under the provider's authority to one of the three codes; any other URI gives
     * NO_MATCH.
     */
    private final UriMatcher mUriMatcher;
    /**
     * Filled lazily in checkSignature, not in onCreate; update reads it only after that check has
     * run.
     */
    private PTRepository mPTRepository;

    public PTProvider() {
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        mUriMatcher.addURI("jp.co.draratro.mc.tuner.performance.PTProvider", "app_config", CODE_APP_CONFIG);
        mUriMatcher.addURI("jp.co.draratro.mc.tuner.performance.PTProvider", "pt_config", CODE_PT_CONFIG);
        mUriMatcher.addURI("jp.co.draratro.mc.tuner.performance.PTProvider", "psm_refresh_priority", CODE_PSM_REFRESH_PRIORITY);
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        Log.e(TAG, "delete NOT SUPPORTED ");
        return 0;
    }

    @Override
    public String getType(final Uri uri) {
        // getType also serves as the URI-to-table lookup for query and update; an unmatched URI
        // yields an empty string rather than a MIME type.
        String table = "";
        switch (mUriMatcher.match(uri)) {
            case CODE_APP_CONFIG:
                table = "app_config";
                break;
            case CODE_PT_CONFIG:
                table = "pt_config";
                break;
            case CODE_PSM_REFRESH_PRIORITY:
                table = "psm_refresh_priority";
                break;
            default:
                break;
        }
        Log.d(TAG, "getType uri: " + uri + " || table: " + table);
        return table;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues contentValues) {
        Log.e(TAG, "insert NOT SUPPORT");
        return null;
    }

    @Override
    public boolean onCreate() {
        Log.d(TAG, "onCreate: ");
        return true;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projections, final String selection, final String[] selectionArgs, final String sortOrder) {
        Log.d(TAG, "query: uri || " + uri + "\nprojections || " + Arrays.toString(projections) +
                "\nselection || " + selection + "\nselectionArgs ||" + Arrays.toString(selectionArgs));
        if (!checkSignature()) {
            return null;
        }
        String table = getType(uri);
        // psm_refresh_priority has no table here, so its cursor comes from DisplayHelper and the
        // SQL builder is skipped.
        if (table.equals("psm_refresh_priority")) {
            return DisplayHelper.getInstance().queryPriority();
        }
        // A null projections array selects all columns and a null sortOrder leaves rows unordered;
        // selectionArgs bind to the ? placeholders in selection.
        SupportSQLiteQuery query = SupportSQLiteQueryBuilder
                .builder(table)
                .columns(projections)
                .selection(selection, selectionArgs)
                .orderBy(sortOrder)
                .create();
        Cursor cursor = PTDatabase.getInstance().query(query);
        Log.d(TAG, "query: " + cursor.getCount());
        return cursor;
    }

    @Override
    public int update(final Uri uri, final ContentValues contentValues, final String selection, final String[] selectionArgs) {
        Log.d(TAG, "update: uri || " + uri + "\nvalues || " + contentValues);
        if (!checkSignature()) {
            return 0;
        }
        String table = getType(uri);
        switch (table) {
            case "app_config":
                // Comma-separated package names all get the same refresh rate
                String packageNames = contentValues.getAsString("packageName");
                // The values must hold both packageName and an integer refreshRate, which is
                // unboxed to int here.
                int newVal = contentValues.getAsInteger("refreshRate");
                // For packageName "a,b" and refreshRate 90, two AppConfig rows, a→90 and b→90, are
                // written one after the other; split drops trailing empty pieces, so "a," writes
                // only a.
                String[] packageNameArray = packageNames.split(",");
                // The length check skips only input made solely of commas, such as ",", which
                // splits to an empty array; an empty string still yields one empty name.
                if (packageNameArray.length > 0) {
                    for (String packageName : packageNameArray) {
                        AppConfig appConfig = new AppConfig(packageName, newVal);
                        mPTRepository.updateAppConfig(appConfig);
                    }
                }
                break;
            case "pt_config":
                // Each call writes one name/value pair, both read as strings.
                String name = contentValues.getAsString("configName");
                String value = contentValues.getAsString("configValue");
                PTConfig ptConfig = new PTConfig(name, value);
                mPTRepository.updatePTConfig(ptConfig);
                break;
            default:
                break;
        }

        // The result is always 0, whatever was written, so callers get no row count.
        return 0;
    }

    /**
     * Runs first in both query and update, so it also makes sure mPTRepository is set before
     * update uses it.
     */
    private boolean checkSignature() {
        String packageName = getCallingPackage();
        if (mPTRepository == null) {
            mPTRepository = App.getApp().getPTRepo();
        }
        boolean checkSig = SignChecker.checkSignature(packageName);
        Log.d(TAG, "checkSignature: " + packageName + " || " + checkSig);
        // A false result alone blocks access: query then returns null and update returns 0 without
        // touching data.
        if (!checkSig) {
            Log.e(TAG, "checkSignature: failed for package: " + packageName);
        }
        return checkSig;
    }
}
