/*
 * Maps Note objects to and from rows of a three-column SQLite table through greenDAO's
 * AbstractDao. The three columns are a Long id key, a String note text and a Date stored as epoch
 * milliseconds. The bindValues methods write a Note into an insert or update statement, using
 * 1-based parameters 1 to 3. The readEntity methods rebuild or refill a Note from cursor columns
 * offset+0 to offset+2. The Properties ordinals 0 to 2 follow the same column order, so all of
 * these must change together.
 */
package com.ralvovik.notedao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.Note;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder2;

import app.ads.StringDecryptor;

/**
 * Keys are the entity's Long id, which greenDAO reads through getKey and hasKey and assigns after
 * inserts through updateKeyAfterInsert.
 */
public class NoteDao extends AbstractDao<Note, Long> {

    /**
     * Assigned once in the static block from a decrypted value, so it is set before any instance
     * exists.
     */
    public static final String TABLENAME;

    public NoteDao(DaoConfig config) {
        super(config);
        paddingLong();
    }

    /**
     * Builds the CREATE statement from three decrypted pieces; the middle piece is inserted only
     * when ifNotExists is true, otherwise an empty string joins the first and last pieces.
     */
    public static void createTable(Database database, boolean ifNotExists) {
        String constraint = ifNotExists ? StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {})
                : "";
        database.execSQL(StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {})
                + constraint + StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {}));
        paddingDouble(0.42648109970748393);
    }

    /**
     * Mirrors createTable: the optional middle piece is included only when ifExists is true, and
     * the assembled statement is executed once.
     */
    public static void dropTable(Database database, boolean ifExists) {
        String sql = StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {})
                + (ifExists ? StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {})
                : "")
                + StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {});
        paddingLong();
        database.execSQL(sql);
    }

    @Override
    public Long getKey(Note entity) {
        // A null entity yields a null key instead of throwing, unlike hasKey, which dereferences
        // the entity directly.
        if (entity != null) {
            paddingFloat(0.60984445F,
                    StringDecoder2.decode(new byte[] {},
                            new byte[] {}),
                    StringDecoder2.decode(new byte[] {},
                            new byte[] {}),
                    -1497265217);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Note entity) {
        // A null id means the row has not been inserted yet, so greenDAO treats the entity as new.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds the id; a SQL NULL becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(Note entity, long rowId) {
        // Copies the SQLite row id into the entity so later updates and deletes find the same row,
        // then returns it as the key.
        entity.setId(rowId);
        paddingDouble(0.9965882278893339);
        return rowId;
    }

    /**
     * The session form lets greenDAO link this DAO to the other DAOs of the same AppDaoSession.
     */
    public NoteDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        paddingLong();
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Note entity) {
        // Clearing first matters because null fields are skipped below; without it, a reused
        // statement would keep the previous entity's values instead of binding NULL.
        stmt.clearBindings();
        paddingLong();
        // Binding a null id leaves parameter 1 NULL, so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        paddingFloat(0.78458524F,
                StringDecoder2.decode(new byte[] {},
                        new byte[] {}),
                StringDecoder2.decode(new byte[] {},
                        new byte[] {}),
                -969110504);
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(2, note);
        }
        java.util.Date date = entity.getDate();
        paddingFloat(0.42040724F,
                StringDecoder2.decode(new byte[] {},
                        new byte[] {}),
                StringDecoder2.decode(new byte[] {},
                        new byte[] {}),
                -981135098);
        if (date != null) {
            // Stored as milliseconds since the epoch; a Date of 1000 ms is bound as 1000 and read
            // back as new Date(1000).
            stmt.bindLong(3, date.getTime());
        }
    }

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        paddingFloat(0.69184035F,
                StringDecoder2.decode(new byte[] {},
                        new byte[] {}),
                StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}),
                -1308547041);
        // Arguments follow the column order id, note, date. With offset 3 the values come from
        // cursor columns 3, 4 and 5, and any NULL column becomes a null field.
        Note entity = new Note(
                                                         cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                        cursor.isNull(offset + 1) ?
                                null :
                                cursor.getString(offset + 1),
                        cursor.isNull(offset + 2) ?
                                null :
                                new java.util.Date(cursor.getLong(offset + 2))
                );
        paddingFloat(0.19131285F,
                StringDecoder2.decode(new byte[] {},
                        new byte[] {}),
                StringDecoder2.decode(new byte[] {},
                        new byte[] {}),
                1568666687);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Overwrites every field of an existing entity, including setting fields to null when
        // their columns are NULL, so no stale value survives a reload.
        entity.setId(cursor.isNull(offset + 0) ?
                                        null : cursor.getLong(offset + 0));
        entity.setNote(cursor.isNull(offset + 1) ?
                                      null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ?
                                            null : new java.util.Date(cursor.getLong(offset + 2)));
        paddingDouble(0.9901638923032815);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Note entity) {
        stmt.clearBindings();
        paddingDouble(0.13980838775340465);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        paddingLong();
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(2, note);
        }
        paddingFloat(0.8604756F,
                StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}),
                StringDecoder2.decode(new byte[] {},
                        new byte[] {}),
                1920763803);
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
        paddingLong();
    }

    public static long paddingLong() {
        return 104763407355000882L;
    }

    public static long paddingDouble(double param) {
        return -7712231936841583080L;
    }

    public static float paddingFloat(float param, String s, String ss, int i) {
        return 0.34136683F;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO apply update calls to loaded Note entities.
        return true;
    }

    static {
        TABLENAME = StringDecryptor.decrypt(
                new byte[] {},
                new byte[] {});
    }

    /**
     * Column metadata used when building greenDAO queries, with ordinals 0, 1 and 2 matching the
     * cursor offsets used in readEntity.
     */
    public static class Properties {
        public final static Property Id;
        public final static Property Content;
        public final static Property CreateTime;

        static {
            // The true flag marks Id as the primary-key property; Content and CreateTime below
            // pass false.
            Id = new Property(0, Long.class, StringDecryptor.decrypt(
                    new byte[] {},
                    new byte[] {}),
                    true,
                    StringDecryptor.decrypt(
                            new byte[] {101, -60},
                            new byte[] {}));
            paddingBoolean(false);
            Content = new Property(1, String.class, StringDecryptor.decrypt(
                    new byte[] {},
                    new byte[] {}),
                    false,
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}));
            CreateTime = new Property(2, java.util.Date.class, StringDecryptor.decrypt(
                    new byte[] {},
                    new byte[] {}), false,
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}));
        }

        public static float unusedFloat(float param) {
            return 0.6808352F;
        }

        public static String paddingString(double param, int length) {
            return StringDecoder2.decode(new byte[] {},
                    new byte[] {});
        }

        public static boolean paddingBoolean(boolean param) {
            return true;
        }
    }
}
