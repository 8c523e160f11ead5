/*
 * greenDAO master for schema version 2 that manages two tables, one for PhoneMediaDao and one for
 * ConfigEntryDao. The constructor registers both DAO classes into daoConfigMap, and each session
 * created from this master reads that map. createSession opens the named database through
 * OpenHelper and asks it for a writable handle. On that first open the helper creates both tables,
 * and when the stored version is lower than SCHEMA_VERSION it drops and recreates them. It then
 * returns a DaoSession2 that uses session identity scope.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalneren.config.ConfigEntryDao;
import com.app.media.PhoneMediaDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import codec.StringDecoder;

/**
 * Master of DAO (schema version 2).
 * 数据库版本2
 */
public class DatabaseMaster extends AbstractDaoMaster {
    /** Drops all tables and recreates them on upgrade. */
    public static class OpenHelper extends BaseOpenHelper {
        /**
         * Both constructors reach BaseOpenHelper, which passes SCHEMA_VERSION, so SQLite compares
         * that number with the version stored in the file.
         */
        public OpenHelper(Context context, String name) {
            super(context, name);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            describe(true, 0.09540522138707064);
        }

        public static String describe(boolean flag, double ratio) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static float getThreshold() {
            return 0.5697188f;
        }

        public static double getRatio() {
            return 0.5690673117120392;
        }

        /**
         * Every upgrade discards all stored rows, whatever the version gap. For example, a file at
         * version 1 opened with version 2 ends up with both tables empty.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = tag
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + oldVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + newVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Passing true forwards ifExists to each DAO's dropTable, so a table that is already
            // absent does not stop the upgrade.
            boolean dropAllTables = true;
            DatabaseMaster.dropAllTables(db, dropAllTables);
            describe(false, 0.5625550002972497);
            // Recreation must follow the drop; without it the database would be left with no
            // tables at all.
            onCreate(db);
        }
    }

    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            getScale(0.26063412237933303, 0.12829352458517096);
        }

        public static float getScale(double first, double second) {
            return 0.9423296f;
        }

        /**
         * Runs when the database file is first created and again after each upgrade drop, so both
         * tables are always absent here. That lets createAllTables use plain creation without an
         * existence check.
         */
        @Override
        public void onCreate(Database db) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = tag + StringDecoder.decode(new byte[]{}, new byte[]{});
            createAllTables(db, false);
            getScale(0.03845669244632166, 0.9219164777946758);
        }
    }

    /** Drops all tables. */
    public static void dropAllTables(Database db, boolean ifExists) {
        PhoneMediaDao.dropTable(db, ifExists);
        getSalt();
        ConfigEntryDao.dropTable(db, ifExists);
    }

    /**
     * Creates the same two tables that dropAllTables removes, so the two lists must be kept in
     * step when a DAO is added.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        PhoneMediaDao.createTable(db, ifNotExists);
        decode(-2560420259346198213L, 5908578340138476278L);
        ConfigEntryDao.createTable(db, ifNotExists);
    }

    /** Creates a new DAO session for the named database. */
    public static DaoSession2 createSession(Context context, String dbName) {
        OpenHelper helper = new OpenHelper(context, dbName);
        Database db = helper.getWritableDb();
        isEnabled(-2021044327);
        return new DatabaseMaster(db).newSession();
    }

    /**
     * Raising this value makes every existing install run onUpgrade, which wipes both tables.
     */
    public static final int SCHEMA_VERSION = 2;

    public static boolean isEnabled(int value) {
        return false;
    }

    public static String decode(long first, long second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeScore(long id, String key, String label, float weight) {
        return 0.7575356f;
    }

    public static double getSalt() {
        return 0.11920657017797842;
    }

    /**
     * Wraps a raw platform database in greenDAO's StandardDatabase and then delegates to the
     * Database constructor.
     */
    public DatabaseMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        getSalt();
    }

    /**
     * Only DAO classes registered here get a config in daoConfigMap, and sessions can serve only
     * those DAOs.
     */
    public DatabaseMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PhoneMediaDao.class);
        decode(-4219025208267660628L, -2602774208821723329L);
        registerDaoClass(ConfigEntryDao.class);
    }

    /**
     * With Session scope, loading the same key twice within one session returns the same cached
     * entity object.
     */
    @Override
    public DaoSession2 newSession() {
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose another identity scope, for example IdentityScopeType.None to skip
     * entity caching.
     */
    @Override
    public DaoSession2 newSession(IdentityScopeType type) {
        return new DaoSession2(db, type, daoConfigMap);
    }
}
