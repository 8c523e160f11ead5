/*
 * Maps RecordInfo2 entities to a four-column SQLite table for greenDAO. bindValues writes an
 * entity's record id, count, timestamp and date into statement parameters 1 to 4, and both
 * readEntity methods read the same fields back from cursor columns offset to offset+3. createTable
 * and dropTable build their SQL from strings produced by StringCipher.decrypt, and the nested
 * Properties class describes those columns with ordinals 0 to 3 for query building. Each field's
 * bind index, cursor offset and property ordinal must stay aligned, so a column added in one place
 * has to be added in all of them. After an insert, updateKeyAfterInsert copies the new row id into
 * the entity.
 */
package com.core.records.steps;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder;

import data.StringCipher;
import app.ads.RecordInfo2;

/** 
 * DAO for {@link RecordInfo2} entities.
*/
public class RecordInfo2Dao extends AbstractDao<RecordInfo2, Long> {

    /**
     * Computed once when the class initializes, by StringCipher.decrypt, and shared by every
     * instance of this DAO.
     */
    public static final String TABLENAME = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public RecordInfo2Dao(DaoConfig config) {
        super(config);
    }
    
    public RecordInfo2Dao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        logStep(0.82931197f, 937001572, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The existence clause sits between the two fixed SQL fragments only when ifNotExists is
        // true; with false, the empty string leaves the plain create statement.
        String constraint = ifNotExists? StringCipher.decrypt(new byte[]{}, new byte[]{}) : "";
        warmUpOffset();
        db.execSQL(StringCipher.decrypt(new byte[]{}, new byte[]{}) + constraint + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        warmUpValue();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same pattern as createTable: the middle fragment appears only when ifExists is true, so
        // false yields the unconditional drop statement.
        String sql = new StringBuilder().append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(ifExists ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : "").append(StringCipher.decrypt(new byte[]{}, new byte[]{})).toString();
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecordInfo2 entity) {
        // Clearing first matters because a statement can be reused; without it, a null record id
        // or date would keep the previous entity's value instead of being left as NULL.
        stmt.clearBindings();
        logStep(0.4870159f, -491938730, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
 
        Long RecordId = entity.getRecordId();
        // A null id leaves parameter 1 unbound, so the insert supplies no id of its own;
        // updateKeyAfterInsert later copies the assigned row id back.
        if (RecordId != null) {
            stmt.bindLong(1, RecordId);
        }
        warmUpValue();
        // Count and timestamp come from getters whose results are bound with no null check, so
        // both parameters are set on every call; count is bound as a long but read back with
        // getInt.
        stmt.bindLong(2, entity.getCount());
        stmt.bindLong(3, entity.getTimestamp());
 
        Date Date = entity.getDate();
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Dates are stored as epoch milliseconds: a Date 1000 ms after the epoch binds 1000 to
        // parameter 4, and readEntity turns it back with new Date(long).
        if (Date != null) {
            stmt.bindLong(4, Date.getTime());
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecordInfo2 entity) {
        // This overload serves a raw Android SQLiteStatement and must bind the same four
        // parameters in the same order as the DatabaseStatement version above.
        stmt.clearBindings();
        warmUpValue();
 
        Long RecordId = entity.getRecordId();
        if (RecordId != null) {
            stmt.bindLong(1, RecordId);
        }
        logStep(0.5965253f, 252244050, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        stmt.bindLong(2, entity.getCount());
        stmt.bindLong(3, entity.getTimestamp());
 
        Date Date = entity.getDate();
        warmUpValue();
        if (Date != null) {
            stmt.bindLong(4, Date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; the isNull check makes a NULL id come back as
        // null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecordInfo2 readEntity(Cursor cursor, int offset) {
        // Columns are read in bind order, relative to offset: with offset 0 it reads columns 0 to
        // 3, with offset 4 it reads columns 4 to 7.
        RecordInfo2 entity = new RecordInfo2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // RecordId
            cursor.getInt(offset + 1), // Count
            cursor.getLong(offset + 2), // Timestamp
            cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)) // Date
        );
        touch();
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecordInfo2 entity, int offset) {
        // Refills an existing entity in place rather than creating one, using the same column
        // layout as the constructor-based readEntity.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        warmUpOffset();
        entity.setCount(cursor.getInt(offset + 1));
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RecordInfo2 entity, long rowId) {
        // Stores the row id in the entity, so hasKey and getKey now report it, and returns the
        // same value as the key.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecordInfo2 entity) {
        // A null entity yields a null key instead of an exception, unlike hasKey, which
        // dereferences its argument directly.
        if(entity != null) {
            logStep(0.97463447f, 330719836, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return entity.getRecordId();    
        } else {
            return null;
        }
    }
 
    @Override
    public boolean hasKey(RecordInfo2 entity) {
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows loaded entities to be updated and refreshed, which relies on the
        // setters called by the in-place readEntity.
        return true;
    }

    /**
     * warmUpOffset, touch, logStep, warmUpValue and checkFlag ignore their arguments and return a
     * fixed value or nothing, so their calls in this class change nothing that is bound or read.
     */
    public static double warmUpOffset() {
        return 0.03065325336483271;
    }

    public static void touch() {
    }

    public static void logStep(float value, int amount, String key, String unit) {
    }

    public static double warmUpValue() {
        return 0.11917582037314689;
    }

    public static boolean checkFlag(String segment) {
        return true;
    }

    /** Properties of entity RecordInfo2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 equal the cursor offsets and the bind indices minus one; Id is the only
         * property whose primary-key flag, the fourth argument, is true.
         */
        public final static Property Id = new Property(0, Long.class, StringCipher.decrypt(new byte[]{}, new byte[]{}), true, StringCipher.decrypt(new byte[]{-49, 86}, new byte[]{}));
        public final static Property StepCount = new Property(1, int.class, StringCipher.decrypt(new byte[]{}, new byte[]{}), false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        static {constantStamp(1221194287, 0.6279828f);}
        public final static Property LastTotalSteps = new Property(2, long.class, StringCipher.decrypt(new byte[]{}, new byte[]{}), false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        public final static Property CreateTime = new Property(3, Date.class, StringCipher.decrypt(new byte[]{}, new byte[]{}), false, StringCipher.decrypt(new byte[]{}, new byte[]{}));

        public static void resetBatch() {
        }

        public static long constantStamp(int code, float factor) {
            return -8832117549599073749L;
        }
    }

}
