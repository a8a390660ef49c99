/*
 * Room-backed implementation of the refresh-rate DAO over the app_config table. The constructor
 * builds one prepared-statement adapter per write operation, all on the same database, and each
 * write method runs its adapter inside its own transaction. The map query does a plain read and
 * copies the rows into an insertion-ordered map.
 */
package jp.co.draratro.mc.tuner.performance.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.draratro.mc.tuner.performance.db.entity.AppConfig;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl implements AppConfigDao {
  private final RoomDatabase __db;

  // Its SQL aborts on a duplicate packageName, so inserting an existing package raises a
  // constraint error instead of overwriting the row.
  private final EntityInsertionAdapter<AppConfig> __insertionAdapterOfAppConfig;

  private final EntityDeletionOrUpdateAdapter<AppConfig> __deletionAdapterOfAppConfig;

  private final EntityDeletionOrUpdateAdapter<AppConfig> __updateAdapterOfAppConfig;

  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfig = new EntityInsertionAdapter<AppConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `app_config` (`packageName`,`refreshRate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfig value) {
        // Placeholder 1 is packageName and 2 is refreshRate, matching the column list; a null name
        // is bound as SQL NULL.
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        stmt.bindLong(2, value.getRefreshRate());
      }
    };
    this.__deletionAdapterOfAppConfig = new EntityDeletionOrUpdateAdapter<AppConfig>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by primary key alone, so the refreshRate of the passed object does not
        // affect which row is deleted.
        return "DELETE FROM `app_config` WHERE `packageName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfig value) {
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
      }
    };
    this.__updateAdapterOfAppConfig = new EntityDeletionOrUpdateAdapter<AppConfig>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `app_config` SET `packageName` = ?,`refreshRate` = ? WHERE `packageName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfig value) {
        // Slot 1 writes the new key and slot 3 selects the row, both from the same packageName, so
        // an update can change refreshRate but cannot rename a package.
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        stmt.bindLong(2, value.getRefreshRate());
        if (value.getPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPackageName());
        }
      }
    };
  }

  @Override
  public void insertConfig(final AppConfig appConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfig.insert(appConfig);
      // Only marking success commits; if insert throws, endTransaction in finally rolls the insert
      // back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteConfig(final AppConfig appConfig) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count: 0 when no row has that packageName, 1 when one
      // does.
      _total +=__deletionAdapterOfAppConfig.handle(appConfig);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so the count reaches the caller only after
      // endTransaction has committed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateConfig(final AppConfig appConfig) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAppConfig.handle(appConfig);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Map<String, Integer> getAllAppsRefreshRate() {
    final String _sql = "SELECT packageName, refreshRate FROM APP_CONFIG WHERE refreshRate != 0";
    // No arguments are bound because the filter is a constant in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfRefreshRate = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshRate");
      // Iterating the map gives the rows in the order SQLite returned them.
      final Map<String, Integer> _result = new LinkedHashMap<String, Integer>();
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfRefreshRate)) {
          _result.put(_tmpKey, null);
        } else {
          final Integer _tmpValue;
          if (_cursor.isNull(_cursorIndexOfRefreshRate)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getInt(_cursorIndexOfRefreshRate);
          }
          // For a repeated key the first row's rate is kept and later ones are dropped; because
          // packageName is the primary key, each name appears at most once.
          if (!_result.containsKey(_tmpKey)) {
            _result.put(_tmpKey, _tmpValue);
          }
        }
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the shared pool, whether the loop
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the entity holds only a String and an int, which need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
