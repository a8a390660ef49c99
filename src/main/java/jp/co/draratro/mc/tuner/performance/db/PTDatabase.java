/*
 * Holds the single Room database behind the app and PT config tables. It is built lazily on the
 * first getInstance call and opened from the app context as pt.db. The DAO accessors are
 * implemented by PTDatabase_Impl, and the shared executor runs the repository's writes off the
 * caller's thread. The open callback seeds the refresh-rate settings when the file is first
 * created.
 */
package jp.co.draratro.mc.tuner.performance.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.draratro.mc.tuner.performance.App;
import jp.co.draratro.mc.tuner.performance.db.dao.AppConfigDao;
import jp.co.draratro.mc.tuner.performance.db.dao.PTConfigDao;
import jp.co.draratro.mc.tuner.performance.shared.ui.Log;

public abstract class PTDatabase extends RoomDatabase {

    public static final int DB_VERSION_1 = 1;

    private static final String TAG = "PTDatabase";
    private static final int NUM_OF_THREADS = 5;

    private static volatile PTDatabase INSTANCE;

    public abstract AppConfigDao appConfigDao();

    public abstract PTConfigDao ptConfigDao();

    /**
     * PTRepository sends its writes here; with five threads, queued tasks may run at the same time
     * and need not finish in the order they were submitted.
     */
    static final ExecutorService mDbExecutor = Executors.newFixedThreadPool(NUM_OF_THREADS);

    public static PTDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (PTDatabase.class) {
                // The second null check inside the lock stops two racing threads from each
                // building a database; volatile makes the finished instance visible to readers
                // outside the lock.
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(App.getApp(),
                            PTDatabase.class, "pt.db")
                            .allowMainThreadQueries()
                            .addCallback(mCallback)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    private static final Callback mCallback = new Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            super.onCreate(db);
            Log.d(TAG, "onCreate: " + db);

            // the database was newly created, so initialize the refresh rate setting.
            App.getApp().getPTRepo().initRefreshRateConfig();
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            super.onOpen(db);
            Log.d(TAG, "onOpen: " + db);
        }

        @Override
        public void onDestructiveMigration(SupportSQLiteDatabase db) {
            super.onDestructiveMigration(db);
            Log.d(TAG, "onDestructiveMigration: " + db);
        }
    };
}
