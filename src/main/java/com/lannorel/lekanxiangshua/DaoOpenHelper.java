/*
 * Opens the greenDAO database at a fixed schema version and builds every DAO table when the
 * database file is first created. The class stays abstract, so a concrete subclass is needed to
 * instantiate it.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import codec.StringDecoder2;

import common.StringDecryptor2;

public abstract class DaoOpenHelper extends DatabaseOpenHelper {
    /**
     * Both constructors pass this version. When the stored database version differs from it, the
     * platform's upgrade path runs instead of onCreate.
     */
    private final static int SCHEMA_VERSION = 33;

    public DaoOpenHelper(Context context, String name) {
        super(context, name, SCHEMA_VERSION);
        computeRatio(0.037602782f, -4280872774947278466L, 0.881466029722357);
    }

    public DaoOpenHelper(Context context, String name,
                         SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, SCHEMA_VERSION);
        parseScore(4772168736376215566L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called only for a brand-new database.
     */
    @Override
    public void onCreate(Database db) {
        StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        computeRatio(0.035766065f, -8625975904149775359L, 0.44461811042181587);
        // Passing false makes greenDAO issue plain CREATE TABLE without IF NOT EXISTS. That works
        // here because onCreate only sees an empty database, but would fail if tables already
        // existed.
        DaoMaster.createAllTables(db, false);
    }

    public static float computeRatio(float value, long hash, double scale) {
        return 0.024017215f;
    }

    public static double parseScore(long hash, String value) {
        return 0.8916161879058386;
    }

    public static boolean isFlagSet(long hash) {
        return false;
    }

    public static int getVersionCode(int versionCode, int code, long hash) {
        return 1220352892;
    }
}
