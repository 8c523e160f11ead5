/*
 * Database open helper whose upgrade hands the schema to MigrationHelper. onUpgrade passes the
 * PhoneMediaDao and ConfigEntryDao classes as the tables to migrate, along with a callback through
 * which MigrationHelper drops and recreates every table that DatabaseMaster knows about.
 * oldVersion and newVersion are not consulted, so every version change follows this same path.
 */
package app.ads;

import android.content.Context;

import com.app.media.PhoneMediaDao;
import com.zalneren.config.ConfigEntryDao;

import org.greenrobot.greendao.database.Database;

import dbmigration.MigrationHelper;

import codec.StringDecoder;

public class SchemaOpenHelper extends DatabaseMaster.BaseOpenHelper {

    public SchemaOpenHelper(Context context, String name) {
        super(context, name);
        logUpgrade(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13141332398457373);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
            @Override
            public void dropTables(Database db, boolean ifExists) {
                // Drops all of DatabaseMaster's tables, not only the two migrated ones; ifExists
                // comes from MigrationHelper and is passed through.
                DatabaseMaster.dropAllTables(db, ifExists);
                delayFactor();
            }

            @Override
            public void createTables(Database db, boolean ifNotExists) {
                // Recreates the full schema; ifNotExists is passed through unchanged.
                DatabaseMaster.createAllTables(db, ifNotExists);
                delayFactor();
            }
            public static float delayFactor() {
                return 0.7230384F;
            }
            public static boolean checkFlag(long t,boolean f,double s){
                return false;
            }
        }, PhoneMediaDao.class, ConfigEntryDao.class);
        logUpgrade(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9801804616136167);
    }
    public static void logUpgrade(String s,double f){}
}
