/*
 * Defines the greenDAO schema at version 10 for eight entity tables and how a database is opened
 * against it. openSession builds an UpgradeHelper, takes its writable database, wraps it in an
 * AppDaoMaster whose constructor registers each DAO class, and returns a session over those
 * registrations. The helper creates all tables on a fresh database through createAllTables. On any
 * version rise it drops them all with dropAllTables and recreates them, so stored rows do not
 * survive an upgrade. The create, drop and register lists name the same eight DAOs and must be
 * kept in step when a table is added or removed.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pet.dao.SlotDao;
import com.telletix.scores.RareDao;
import com.pet.history.TrackRecordDao;
import com.telletix.teg.db.AdCacheEntityDao;
import com.ralvovik.atuc.similarity.SimilarityRecordDao;
import com.ralvovik.ihofuquqis.eluficoliv.SearchResultDao;
import com.app.record2.RecordDao;
import com.app.records.CachedRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import stringcodec.StringDecoder2;

public class AppDaoMaster extends AbstractDaoMaster {

    /**
     * Passed to both the master and the open helper. Raising it sends an existing database through
     * onUpgrade: a file stored at 9 and opened with 10 calls onUpgrade(db, 9, 10) and is wiped and
     * rebuilt.
     */
    public static final int SCHEMA_VERSION = 10;

    /**
     * With ifNotExists true each table is created only if missing, so this can run on a partly
     * built database. onCreate passes false because the file is new.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        TrackRecordDao.createTable(db, ifNotExists);
        noopLogMarker(-4837862482978818239L, StringDecoder2.decode(new byte[] {}, new byte[] {}), -7949002695446858762L);
        CachedRecordDao.createTable(db, ifNotExists);
        SlotDao.createTable(db, ifNotExists);
        AdCacheEntityDao.createTable(db, ifNotExists);
        SimilarityRecordDao.createTable(db, ifNotExists);
        RecordDao.createTable(db, ifNotExists);
        zeroFloat(-8116833893073971169L, 7483219253401033874L, 6555844389921556332L);
        RareDao.createTable(db, ifNotExists);
        SearchResultDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true the drops succeed even when some tables were never created, which
     * onUpgrade relies on.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        TrackRecordDao.dropTable(db, ifExists);
        CachedRecordDao.dropTable(db, ifExists);
        SlotDao.dropTable(db, ifExists);
        falseFlag(0.02598313788025841, true, false, false);
        AdCacheEntityDao.dropTable(db, ifExists);
        SimilarityRecordDao.dropTable(db, ifExists);
        RecordDao.dropTable(db, ifExists);
        RareDao.dropTable(db, ifExists);
        falseFlag(0.541820398428294, false, false, false);
        SearchResultDao.dropTable(db, ifExists);
    }

    public static DaoSession openSession(Context context, String name) {
        // Asking for the writable database is what triggers onCreate or onUpgrade, and this
        // happens before any DAO is registered.
        Database db = new UpgradeHelper(context, name).getWritableDb();
        noopLogMarker(6348338706434472013L, StringDecoder2.decode(new byte[] {}, new byte[] {}), 4654522925231191556L);
        // The returned session uses the Session identity scope from newSession().
        return new AppDaoMaster(db).newSession();
    }

    public AppDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registration fills daoConfigMap, which each session created later shares, so a DAO not
     * registered here cannot be reached through a session.
     */
    public AppDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        falseFlag(0.3085839509362973, true, true, false);
        registerDaoClass(TrackRecordDao.class);
        registerDaoClass(CachedRecordDao.class);
        registerDaoClass(SlotDao.class);
        registerDaoClass(AdCacheEntityDao.class);
        zeroFloat(3358385360932952084L, -4807562304161621462L, -6938175384616328981L);
        registerDaoClass(SimilarityRecordDao.class);
        registerDaoClass(RecordDao.class);
        registerDaoClass(RareDao.class);
        registerDaoClass(SearchResultDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static boolean falseFlag(double x, boolean a, boolean b, boolean c) {
        return false;
    }

    public static float zeroFloat(long a, long b, long c) {
        return 0.42767316F;
    }

    public static void noopLogMarker(long a, String b, long c) {
    }

    /**
     * Fixes the helper's version to SCHEMA_VERSION in both constructors, so the file is always
     * opened at the schema version the master expects.
     */
    public static abstract class OpenHelperBase extends DatabaseOpenHelper {

        public OpenHelperBase(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            configureHelper(StringDecoder2.decode(new byte[] {}, new byte[] {}), false, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        public OpenHelperBase(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            defaultVersionId(0.50750756F, false);
        }

        @Override
        public void onCreate(Database db) {
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            createAllTables(db, false);
        }

        public static void noopMarker(float a, String b) {
        }

        public static long defaultVersionId(float a, boolean b) {
            return 7919410629578588206L;
        }

        public static long configureHelper(String a, boolean b, String c) {
            return 5929188940781094070L;
        }

        public static String getDatabaseName(int a) {
            return StringDecoder2.decode(new byte[] {}, new byte[] {});
        }

    }

    public static class UpgradeHelper extends OpenHelperBase {

        public UpgradeHelper(Context context, String name) {
            super(context, name);
            getStoredKey();
        }

        public UpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            zeroFloatConfig(true, true, true, 0.032176673F);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) + oldVersion + StringDecoder2.decode(new byte[] {}, new byte[] {}) + newVersion + StringDecoder2.decode(new byte[] {}, new byte[] {});
            getStoredKey();
            dropAllTables(db, true);
            // Recreating must follow the drop; without it the database would be left with none of
            // the eight tables.
            onCreate(db);
        }

        public static String getStoredKey() {
            return StringDecoder2.decode(new byte[] {}, new byte[] {});
        }

        public static String storedKeyWithArgs(String a, long b, boolean c, float d) {
            return StringDecoder2.decode(new byte[] {}, new byte[] {});
        }

        public static float defaultScale() {
            return 0.8243009F;
        }

        public static float zeroFloatConfig(boolean a, boolean b, boolean c, float d) {
            return 0.39983797F;
        }

    }

}
