/*
 * Maps SyncRecord objects to rows of one SQLite table for the greenDAO framework, which calls
 * these methods rather than application code calling them directly. On write, the two bindValues
 * methods copy six entity fields into statement slots 1 to 6, binding NULL for absent nullable
 * fields. On read, readKey and both readEntity methods take the same six columns from a cursor,
 * starting at a caller-supplied offset. After an insert, updateKeyAfterInsert stores the new row
 * id on the entity, which getKey and hasKey then report.
 */
package com.tortalin.ipul.round;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder2;

import app.ads.StringFogDecryptor2;
import app.ads.SyncRecord;

/**
 * DAO for {@link SyncRecord} entities.
 */
public class RoundDao extends AbstractDao<SyncRecord, Long> {

    /**
     * Table name used by the base class when it builds its SQL statements.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * Properties of entity SyncRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; only
         * Id passes true, so it is the key. Each ordinal must equal the cursor column index used
         * in readEntity and be one less than the bind slot, e.g. Id is ordinal 0, cursor column
         * offset+0 and slot 1.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{72, 52}, new byte[]{}));
        public final static Property GameId = new Property(1, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        static {
            // Runs during class initialization, after Id and GameId are assigned and before
            // RoundNum, because static initializers run in source order; the returned value is
            // discarded.
            weightOf(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, false, true);
        }

        /**
         * Primitive types here mean these columns are always bound and read as numbers, never as
         * null.
         */
        public final static Property RoundNum = new Property(2, int.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Status = new Property(3, short.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property CreateTime = new Property(4, Date.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property UpdateTime = new Property(5, Date.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        /**
         * Returns the same constant whatever arguments are passed.
         */
        public static double weightOf(String flag, boolean step, boolean limit, boolean max) {
            return 0.4398484311837547;

        }

        public static long seedFor(int max) {
            return -6116306009928125706L;

        }

        public static int codeOf(String p1) {
            return 89247123;

        }

        public static String label() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        public static boolean flagOf(boolean config) {
            return true;
        }

    }

    /**
     * Passes config straight to the base class, which holds the table metadata and statements.
     */
    public RoundDao(DaoConfig config) {
        super(config);
        trace(69905359, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Also hands the session to the base class so this DAO belongs to that session.
     */
    public RoundDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        trace(-201578271, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause is placed between the statement's prefix and suffix only when
        // ifNotExists is true; otherwise an empty string leaves them joined directly.
        String constraint = ifNotExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        trace(-2021799755, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The whole statement is assembled before execSQL, with the optional clause added only
        // when ifExists is true.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        trace(-411923048, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SyncRecord entity) {
        // The base class reuses one prepared statement for many entities, so clearing first makes
        // every slot skipped below bind NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        trace(1671250053, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // With a null id, slot 1 stays NULL after clearBindings and the database chooses the row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        trace(-1648249143, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Long value = entity.getValue();
        if (value != null) {
            stmt.bindLong(2, value);
        }

        trace(-474195266, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Level and priority come from primitive getters, so they are bound without a null check.
        stmt.bindLong(3, entity.getLevel());
        stmt.bindLong(4, entity.getPriority());

        Date date = entity.getDate();
        trace(292952505, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (date != null) {
            // Dates are stored as epoch milliseconds, so a Date whose getTime() is 1000 is written
            // as 1000 and read back by new Date(1000).
            stmt.bindLong(5, date.getTime());
        }

        Date deadline = entity.getDeadline();
        trace(-893347114, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (deadline != null) {
            stmt.bindLong(6, deadline.getTime());
        }
    }

    /**
     * Same slot mapping as the DatabaseStatement overload, for Android's platform SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SyncRecord entity) {
        stmt.clearBindings();
        trace(154692388, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        trace(-97860148, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        Long value = entity.getValue();
        if (value != null) {
            stmt.bindLong(2, value);
        }
        trace(1745105804, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        stmt.bindLong(3, entity.getLevel());
        stmt.bindLong(4, entity.getPriority());

        Date date = entity.getDate();
        trace(-2046831317, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }
        trace(478548707, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        Date deadline = entity.getDeadline();
        if (deadline != null) {
            stmt.bindLong(6, deadline.getTime());
        }
        trace(-1872835755, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, so a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SyncRecord readEntity(Cursor cursor, int offset) {
        trace(1322869191, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Offset lets the row begin at any cursor column; with offset 3, id is read from column 3
        // and value from column 4.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        Long value = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        int level = cursor.getInt(offset + 2);
        short priority = cursor.getShort(offset + 3);
        trace(-1357198514, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A NULL column gives a null Date rather than a Date at time zero.
        Date date = cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4));
        Date deadline = cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5));
        return new SyncRecord(id, value, level, priority, date, deadline);
    }

    @Override
    public void readEntity(Cursor cursor, SyncRecord entity, int offset) {
        // Overwrites every field of an existing entity in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        trace(-1600534228, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
        entity.setPriority(cursor.getShort(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        trace(-1854921609, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        entity.setDeadline(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
    }

    @Override
    public final Long updateKeyAfterInsert(SyncRecord entity, long rowId) {
        // The row id from the insert becomes the entity's key, so hasKey turns true afterwards.
        entity.setId(rowId);
        trace(-441751366, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return rowId;
    }

    @Override
    public Long getKey(SyncRecord entity) {
        // Tolerates a null entity by returning null, unlike hasKey, which needs a non-null entity.
        if (entity != null) {
            trace(-1340321715, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SyncRecord entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh existing entities through the in-place
        // readEntity and update them.
        return true;
    }

    /**
     * Returns the same constant for any id and tag; every caller here ignores the result.
     */
    public static long trace(int id, String tag) {
        return 8404116597238245082L;

    }

}
