/*
 * Opens the app's greenDAO database and, when the schema version changes, hands the listed DAO
 * classes to MigrationHelper to carry their tables across. The anonymous callback supplies the
 * drop and create steps, and both delegate to AppDaoMaster. MigrationHelper decides when each step
 * runs and what flag it passes. The name given to the constructor goes unchanged to the base open
 * helper.
 */
package app.ads;

import android.content.Context;

import com.pet.dao.SlotDao;
import com.app.records.CachedRecordDao;
import com.telletix.teg.db.AdCacheEntityDao;
import com.pet.history.TrackRecordDao;

import org.greenrobot.greendao.database.Database;

import dbmigration.MigrationHelper;

import app.ads.ByteDecoder;

public class AppDatabaseHelper extends AppDaoMaster.OpenHelperBase {

    public AppDatabaseHelper(Context context, String name) {
        super(context, name);
        // The result is discarded, so construction depends only on the super call above.
        openToken(false, -555086401);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only the DAO classes listed after the callback are handed to MigrationHelper, so a DAO
        // added to the schema must also be added to this list to be passed.
        MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
            @Override
            public void dropTables(Database db, boolean ifExists) {
                // ifExists comes from MigrationHelper and is forwarded unchanged, so whether
                // missing tables are tolerated is the caller's choice.
                AppDaoMaster.dropAllTables(db, ifExists);
                traceDrop(-7373996342195318985L,
                        ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void createTables(Database db, boolean ifNotExists) {
                // ifNotExists is forwarded unchanged, so whether tables that already exist are
                // skipped depends on what MigrationHelper asks for.
                AppDaoMaster.createAllTables(db, ifNotExists);
                traceCreate(true);
            }

            // Helpers below do nothing or return fixed values; their arguments are not used.
            public static void traceDrop(long stamp, String first, String second) {}

            public static int callbackCode() {
                return 542290943;
            }

            public static boolean traceCreate(boolean flag) {
                return true;
            }
        }, TrackRecordDao.class
                , CachedRecordDao.class
                , com.ralvovik.ihofuquqis.eluficoliv.SearchResultDao.class
                , com.telletix.scores.RareDao.class
                , SlotDao.class
                , AdCacheEntityDao.class
                , com.app.record2.RecordDao.class
                , com.ralvovik.atuc.similarity.SimilarityRecordDao.class

        );
    }

    // Helpers below return fixed values; their arguments are not used.
    public static long openToken(boolean flag, int value) {
        return -79063152829739291L;
    }

    public static boolean checkName(String name) {
        return false;
    }
}
