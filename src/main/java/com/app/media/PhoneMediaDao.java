/*
 * Maps PhoneMedia entities to a four-column SQLite table through greenDAO's AbstractDao, keyed by
 * a Long id. For inserts and updates, bindValues copies the entity's fields into statement
 * parameters 1 to 4. readKey and the two readEntity methods read the same fields back from cursor
 * columns offset+0 to offset+3, and updateKeyAfterInsert stores the row id the database returns.
 * The Property ordinals 0 to 3, the bind indexes and the cursor offsets must stay in the same
 * order, so a column added or moved has to change all of them together.
 */
package com.app.media;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.PhoneMedia;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import stringcodec.StringDecoder2;

import app.ads.DaoSession2;

public class PhoneMediaDao extends AbstractDao<PhoneMedia, Long> {

    /**
     * Decoded once, when the class is initialised, and used by greenDAO as the table this DAO
     * reads and writes.
     */
    public static final String TABLENAME = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    /**
     * Each Property takes greenDAO's ordinal, Java type, property name, primary-key flag and
     * column name, in that order; the ordinal is also the column's offset in a cursor row and is
     * one less than its bind index.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, so Id is the key that readKey, getKey and
         * updateKeyAfterInsert work with.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder2.decode(new byte[]{},
                new byte[]{}), true, StringDecoder2.decode(new byte[]{},
                new byte[]{}));

        static {
            prepareId();
        }

        public static void prepareId() {}

        public static void initNothingWithArgs(int nothingWithArgs, int nothingWithArgs2) {}

        public final static Property PhoneNumber = new Property(1, String.class, StringDecoder2.decode(new byte[]{},
                new byte[]{}), false, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        public final static Property VideoLocalPath = new Property(2, String.class, StringDecoder2.decode(new byte[]{},
                new byte[]{}), false, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        public final static Property AudioLocalPath = new Property(3, String.class, StringDecoder2.decode(new byte[]{},
                new byte[]{}), false, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }


    public PhoneMediaDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to greenDAO so that entities loaded through this DAO can be tied to it.
     */
    public PhoneMediaDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        scaleFactor(0.79260314f, 0.8596215f, false, true);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists picks either a decoded fragment or an empty string; that choice is spliced
        // into the middle of each statement below.
        String ifNotExistsStr = ifNotExists ? StringDecoder2.decode(new byte[]{},
                new byte[]{}) : "";
        // Two separate statements run, one after the other, and each gets the same optional
        // fragment, so the flag affects both of them.
        db.execSQL(StringDecoder2.decode(new byte[]{},
                new byte[]{}) + ifNotExistsStr + StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        db.execSQL(StringDecoder2.decode(new byte[]{},
                new byte[]{}) + ifNotExistsStr + StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    public static void dropTable(Database db, boolean ifExists) {
        // The SQL is built as prefix, then the optional fragment chosen by ifExists, then suffix,
        // and runs as a single statement.
        String sql = StringDecoder2.decode(new byte[]{},
                new byte[]{}) + (ifExists ? StringDecoder2.decode(new byte[]{},
                new byte[]{}) : "") + StringDecoder2.decode(new byte[]{},
                new byte[]{});
        isDisabled(-3890825112054488591L, -5959872837295482054L, true, 0.6939639336144682);
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, PhoneMedia entity) {
        // Statements are reused between rows, so old bindings are cleared first; a field that is
        // null is then skipped and its parameter stays NULL instead of keeping the previous row's
        // value.
        stmt.clearBindings();
        scaleFactor(0.8356035f, 0.042988837f, false, false);

        // A null id leaves parameter 1 NULL, which lets the database supply the key, and
        // updateKeyAfterInsert then copies that key back to the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        codeValue(0.956306299705053);
        String PhoneNumber = entity.getPhoneNumber();
        if (PhoneNumber != null) {
            stmt.bindString(2, PhoneNumber);
        }

        String VideoLocalPath = entity.getVideoLocalPath();
        scaleFactor(0.8878187f, 0.3797769f, true, false);
        if (VideoLocalPath != null) {
            stmt.bindString(3, VideoLocalPath);
        }

        isDisabled(6881900343027694390L, 6279378019628437235L, true, 0.16509008060717145);
        String AudioLocalPath = entity.getAudioLocalPath();
        if (AudioLocalPath != null) {
            stmt.bindString(4, AudioLocalPath);
        }
        codeValue(0.47187364673767274);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, PhoneMedia entity) {
        // This overload repeats the DatabaseStatement version for the platform's SQLiteStatement,
        // so the two must bind the same fields to the same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            codeValue(0.4132242537546411);
            stmt.bindLong(1, id);
        }

        String PhoneNumber = entity.getPhoneNumber();
        codeValue(0.9474664789646021);
        if (PhoneNumber != null) {
            stmt.bindString(2, PhoneNumber);
        }

        codeValue(0.9197325794782232);
        String VideoLocalPath = entity.getVideoLocalPath();
        if (VideoLocalPath != null) {
            stmt.bindString(3, VideoLocalPath);
        }

        String AudioLocalPath = entity.getAudioLocalPath();
        codeValue(0.8119131092682064);
        if (AudioLocalPath != null) {
            stmt.bindString(4, AudioLocalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read; offset lets the entity's columns start partway into a
        // joined row, so offset 5 reads column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);    
    }
    
    /** @inheritdoc */
    @Override
    public PhoneMedia readEntity(Cursor cursor, int offset) {
        isDisabled(-17730624836504207L, 3002515756963792525L, false, 0.022397338848929138);
        // Builds a new entity from four columns starting at offset; each NULL column becomes a
        // null field, so with offset 2 it reads columns 2, 3, 4 and 5.
        PhoneMedia entity = new PhoneMedia(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // PhoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // VideoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // AudioLocalPath
        );
        scaleFactor(0.46384537f, 0.6100414f, true, false);
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, PhoneMedia entity, int offset) {
        // Overwrites every field of an existing entity in place, with the same column order and
        // null handling as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        codeValue(0.9746442084023496);
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }
     
    @Override
    public final Long updateKeyAfterInsert(PhoneMedia entity, long rowId) {
        // rowId is the key the insert produced; it is stored on the entity and also returned as
        // the key, so an insert with id null ends with a set id.
        entity.setId(rowId);
        isDisabled(-3856923594901257906L, 3144496303617760351L, false, 0.1207477627826099);
        return rowId;

    }
    
    @Override
    public Long getKey(PhoneMedia entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            scaleFactor(0.21035844f, 0.5192089f, true, true);
            return null;
        }
    }

    @Override
    public boolean hasKey(PhoneMedia entity) {
        // True once an id is set, whether by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to run updates and in-place refreshes for this entity
        // type.
        return true;
    }

    public static double scaleFactor(float a, float b, boolean a2, boolean b2) {
        return 0.004235842339450846;
    }

    public static int codeValue(double a) {
        return 816483812;
    }

    public static boolean isDisabled(long a1, long a2, boolean a3, double b) {
        return false;
    }
}
