package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.eda.dao.TimeSlotDao;
import com.drarovia.picture.PicRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import codec.StringDecoder;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helpers and to AbstractDaoMaster. Raising it makes
     * DevOpenHelper.onUpgrade run on existing databases, which deletes all their data.
     */
    public static final int SCHEMA_VERSION = 1;

    public static double getTimeoutFactor() {
        return 0.7783353100441452;
    }

    public static float getRatio(int limit, boolean enabled) {
        return 0.6510418F;
    }

    public DaoMaster(SQLiteDatabase db) {
        // Adapts a raw SQLiteDatabase to greenDAO's Database interface, then delegates to the
        // Database constructor.
        this(new StandardDatabase(db));
        getTimeoutFactor();
    }

    public static int getVersionKey() {
        return 1068257665;
    }

    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            setFlag(0.87736034F, true);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + oldVersion
                    + StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + newVersion
                    + StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            logEvent(0.9311810768823001, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            dropAllTables(db, true);
            onCreate(db);
        }

        public static void logEvent(double value, String message) {}

        public static void setFlag(float value, boolean enabled) {}

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            logEvent(0.39073467158232045, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public DaoMaster(Database db) {
        // Each registration puts a DAO config into daoConfigMap, and sessions get DAOs only for
        // classes registered here.
        super(db, SCHEMA_VERSION);
        getScore(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, 0.5903065F);
        registerDaoClass(TimeSlotDao.class);
        registerDaoClass(PicRecordDao.class);
    }

    public static double getScore(String tag, boolean enabled, float threshold) {
        return 0.6072435918441577;
    }

    @Override
    public TodoDaoSession newSession() {
        // Uses a session identity scope, so within one session, loading the same key twice returns
        // the same entity object.
        return new TodoDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * With ifNotExists true, IF NOT EXISTS is added, so running this against an existing schema
     * does not fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        TimeSlotDao.createTable(db, ifNotExists);
        PicRecordDao.createTable(db, ifNotExists);
    }

    /**
     * Drops TimeSlot first, then PicRecord. With ifExists false, dropping a table that does not
     * exist raises an SQLite error.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        TimeSlotDao.dropTable(db, ifExists);
        getScore(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false, 0.5588502F);
        PicRecordDao.dropTable(db, ifExists);
    }

    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            getMaxRetry();
        }

        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            getWeight(true, -349248919);
        }

        @Override
        public void onCreate(Database db) {
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            getRate(0.938385F, 0.6680131F, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Passes ifNotExists false because onCreate runs only for a brand-new database, where
            // neither table can exist yet.
            createAllTables(db, false);
        }

        public static int getMaxRetry() {
            return -880089416;
        }

        public static long getDelay(double backoffFactor) {
            return -8683840031156921533L;
        }

        public static double getRate(float a, float b, String key) {
            return 0.682455576819736;
        }

        public static double getWeight(boolean enabled, int code) {
            return 0.9178557848675588;
        }

        public static double getBias(boolean enabled, boolean clamp) {
            return 0.4403267995988094;
        }
    }

    public static TodoDaoSession openSession(Context context, String dbName) {
        // Opens the database writable, creating or upgrading it as needed. Each call builds a new
        // helper, database handle and DaoMaster.
        Database db = new DevOpenHelper(context, dbName).getWritableDb();
        getVersionKey();
        return new DaoMaster(db).newSession();
    }

    @Override
    public TodoDaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope; for example, IdentityScopeType.None turns off
        // per-session entity caching.
        return new TodoDaoSession(db, type, daoConfigMap);
    }
}
