/*
 * Room-backed implementation of the settings DAO over pt_config. Each write method runs its
 * prepared adapter inside its own transaction and commits only when the adapter call returns.
 * getConfig binds the name into a pooled query and reads at most one value.
 */
package jp.co.draratro.mc.tuner.performance.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import jp.co.draratro.mc.tuner.performance.db.entity.PTConfig;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PTConfigDao_Impl implements PTConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PTConfig> __insertionAdapterOfPTConfig;

  private final EntityDeletionOrUpdateAdapter<PTConfig> __deletionAdapterOfPTConfig;

  private final EntityDeletionOrUpdateAdapter<PTConfig> __updateAdapterOfPTConfig;

  public PTConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPTConfig = new EntityInsertionAdapter<PTConfig>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes any row with the same configName and then inserts, so insertConfig acts
        // as an upsert; e.g. writing "A"="2" over an existing "A"="1" leaves one row holding "2".
        return "INSERT OR REPLACE INTO `pt_config` (`configName`,`configValue`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PTConfig value) {
        if (value.getConfigName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConfigName());
        }
        // configValue may be null and is then stored as SQL NULL.
        if (value.getConfigValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConfigValue());
        }
      }
    };
    this.__deletionAdapterOfPTConfig = new EntityDeletionOrUpdateAdapter<PTConfig>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pt_config` WHERE `configName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PTConfig value) {
        if (value.getConfigName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConfigName());
        }
      }
    };
    this.__updateAdapterOfPTConfig = new EntityDeletionOrUpdateAdapter<PTConfig>(__db) {
      @Override
      public String createQuery() {
        // Unlike insert, update aborts on conflict, and it changes nothing and returns 0 when no
        // row has the given name.
        return "UPDATE OR ABORT `pt_config` SET `configName` = ?,`configValue` = ? WHERE `configName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PTConfig value) {
        if (value.getConfigName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConfigName());
        }
        if (value.getConfigValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConfigValue());
        }
        // Slot 3 is the WHERE key, taken from the same configName as slot 1, so the name itself
        // never changes.
        if (value.getConfigName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfigName());
        }
      }
    };
  }

  @Override
  public void insertConfig(final PTConfig ptConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPTConfig.insert(ptConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteConfig(final PTConfig ptConfig) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletion matches only configName; the configValue of the argument is ignored.
      _total +=__deletionAdapterOfPTConfig.handle(ptConfig);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateConfig(final PTConfig ptConfig) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPTConfig.handle(ptConfig);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getConfig(final String name) {
    final String _sql = "SELECT configValue FROM PT_CONFIG WHERE configName = ?";
    // Acquires a pooled statement sized for the single name argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and because NULL never compares equal, the query then finds no
    // row and returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; a missing name and a stored NULL value both give null, so
      // callers cannot tell them apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Close the cursor and return the statement to the pool regardless of outcome.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because both columns are Strings, which need no converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
