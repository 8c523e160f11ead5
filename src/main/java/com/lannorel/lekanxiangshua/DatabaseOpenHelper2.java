/*
 * Opens the greenDAO database through DaoOpenHelper and handles every schema version change by
 * wiping the schema and rebuilding it, rather than migrating rows.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

import codec.StringDecoder;

import app.ads.StringFogDecryptor2;

public class DatabaseOpenHelper2 extends DaoOpenHelper {

    public DatabaseOpenHelper2(Context context, String name) {
        super(context, name);
        getVersionTag(0.24211621F);
    }

    public DatabaseOpenHelper2(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        getVersionTag(0.0926106F);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String message = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + oldVersion + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + newVersion + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        getVersionTag(0.30113298F);

        // Dropping with ifExists set to true tolerates tables that were never created. onCreate
        // must follow at once so the DAOs find their tables again, and every row stored under
        // oldVersion is lost.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }

    public static String getVersionTag(float threshold) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
