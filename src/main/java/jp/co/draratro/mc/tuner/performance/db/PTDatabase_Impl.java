/*
 * Implements PTDatabase for Room. It builds the open helper that creates, validates and drops the
 * app_config and pt_config tables, tracks those two tables for invalidation, and lazily creates
 * one instance of each DAO. While opening, RoomOpenHelper calls into the delegate: createAllTables
 * and onCreate when the file is new, onValidateSchema to compare the tables with the entities, and
 * onOpen once the database is ready, which records it and forwards to registered callbacks such as
 * PTDatabase's. clearAllTables empties both tables in one transaction.
 */
package jp.co.draratro.mc.tuner.performance.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.draratro.mc.tuner.performance.db.dao.AppConfigDao;
import jp.co.draratro.mc.tuner.performance.db.dao.AppConfigDao_Impl;
import jp.co.draratro.mc.tuner.performance.db.dao.PTConfigDao;
import jp.co.draratro.mc.tuner.performance.db.dao.PTConfigDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PTDatabase_Impl extends PTDatabase {
  // The DAO is built on the first appConfigDao call; volatile lets the unlocked fast-path read see
  // a fully set reference.
  private volatile AppConfigDao _appConfigDao;

  private volatile PTConfigDao _pTConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version Room checks; the two strings after the delegate are the
    // schema identity hashes RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // packageName is the primary key, so each package has at most one refresh-rate row; both
        // columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`packageName` TEXT NOT NULL, `refreshRate` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        // configValue may be NULL, unlike configName, which keys one row per setting name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pt_config` (`configName` TEXT NOT NULL, `configValue` TEXT, PRIMARY KEY(`configName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps exactly one identity row, which is overwritten
        // rather than duplicated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e10c592d114a32f82fd25d9bbe3be8b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables, then tells each registered callback through
        // onDestructiveMigration, which PTDatabase only logs.
        _db.execSQL("DROP TABLE IF EXISTS `app_config`");
        _db.execSQL("DROP TABLE IF EXISTS `pt_config`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards first-time creation to each callback; PTDatabase's callback uses it to seed the
        // refresh-rate config.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so a
        // callback that queries or observes tables finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This schema declares no FTS tables, so this step has no tables of its own to clean up
        // before migrating.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of app_config and compares it with what TableInfo.read finds;
        // a primary-key position of 1 marks the key column and 0 marks a plain column.
        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsAppConfig.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("refreshRate", new TableInfo.Column("refreshRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfig = new TableInfo("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        final TableInfo _existingAppConfig = TableInfo.read(_db, "app_config");
        // Any difference in columns, types, nullability, keys, foreign keys or indices fails
        // validation, and the message prints both shapes so the mismatch can be read.
        if (! _infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "app_config(jp.co.draratro.mc.tuner.performance.db.entity.AppConfig).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsPtConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsPtConfig.put("configName", new TableInfo.Column("configName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The false here must match the nullable configValue column created above, or a freshly
        // created database fails validation.
        _columnsPtConfig.put("configValue", new TableInfo.Column("configValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPtConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPtConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPtConfig = new TableInfo("pt_config", _columnsPtConfig, _foreignKeysPtConfig, _indicesPtConfig);
        final TableInfo _existingPtConfig = TableInfo.read(_db, "pt_config");
        if (! _infoPtConfig.equals(_existingPtConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "pt_config(jp.co.draratro.mc.tuner.performance.db.entity.PTConfig).\n"
                  + " Expected:\n" + _infoPtConfig + "\n"
                  + " Found:\n" + _existingPtConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4e10c592d114a32f82fd25d9bbe3be8b", "e4238388dc24192a06abd307d9dc073b");
    // Wraps the RoomOpenHelper callback in a helper built by the configured factory, using the
    // database name given to the builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed; there are no shadow FTS tables and no views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_config","pt_config");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_config`");
      _db.execSQL("DELETE FROM `pt_config`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: a full WAL checkpoint writes the deletions into the main
      // file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped when the caller holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs, so Room can supply
    // them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PTConfigDao.class, PTConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public AppConfigDao appConfigDao() {
    // Double-checked creation: the unlocked read returns an existing DAO, and the locked recheck
    // ensures that only one AppConfigDao_Impl is built.
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  @Override
  public PTConfigDao ptConfigDao() {
    // Uses the same lazy, locked creation as appConfigDao and shares its lock on this database
    // object.
    if (_pTConfigDao != null) {
      return _pTConfigDao;
    } else {
      synchronized(this) {
        if(_pTConfigDao == null) {
          _pTConfigDao = new PTConfigDao_Impl(this);
        }
        return _pTConfigDao;
      }
    }
  }
}
