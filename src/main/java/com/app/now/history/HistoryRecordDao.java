/*
 * Maps HistoryRecord entities to SQLite rows and back for greenDAO. The bindValues overloads write
 * id, group id, count and creation time into statement positions 1 to 4, and the readEntity
 * methods read them from cursor columns offset+0 to offset+3, so both sides must keep the same
 * column order. The static createTable and dropTable methods assemble their SQL from decrypted
 * fragments. The group lookup builds its query once under a lock, caches it in a field, then takes
 * a per-thread copy for each call.
 */
package com.app.now.history;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import codec.StringDecoder2;

import app.ads.HistoryRecord;
import app.ads.StringDecryptor;

public class HistoryRecordDao extends AbstractDao<HistoryRecord, Long> {


    public static final String TABLENAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public HistoryRecordDao(DaoConfig config) {
        super(config);
        decodeSeeded(0.2272686393151655);
    }

    public HistoryRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        decodeTagged(true, 0.28780192F);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause is spliced between the two fixed fragments only when ifNotExists is
        // true; otherwise the statement is just the two fragments joined.
        String constraint = ifNotExists ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
        tick(0.08623344F, 0.2794612F, 5700156639107274321L, -7278229790650372379L);
        db.execSQL(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + constraint + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        decodeSeeded(0.2096289565551075);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Same pattern as createTable: a middle fragment is added only when ifExists is true, then
        // the whole string is run with execSQL.
        String sql = new StringBuilder().append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(ifExists ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "").append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
        db.execSQL(sql);
        decodeTagged(false, 0.035550475F);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryRecord entity) {
        // Statements are reused across entities, so clearing first makes a null id, group id or
        // createdAt bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        decodeSeeded(0.6353032686924215);
        Long id = entity.getId();
        // A null id leaves position 1 NULL on insert; greenDAO then hands the new row id to
        // updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        tick(0.51521856F, 0.115799785F, 6848836275217894051L, -7802923474519353644L);
        Long recordId = entity.getGroupId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
        decodeTagged(false, 0.88883495F);
        // Count is a primitive int, so it is bound on every call, and position 3 is never left
        // NULL by this method.
        stmt.bindLong(3, entity.getCount());
        java.util.Date createTime = entity.getCreatedAt();
        if (createTime != null) {
            decodeTagged(false, 0.8655961F);
            // Dates are stored as epoch milliseconds; readEntity rebuilds them with new
            // Date(long), so a stored 1000 reads back as one second past the epoch.
            stmt.bindLong(4, createTime.getTime());
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryRecord entity) {
        // Same binding as the DatabaseStatement overload for Android's native statement type; any
        // change to column order must be made in both.
        stmt.clearBindings();
        decodeTagged(true, 0.34363782F);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        decodeTagged(true, 0.59441364F);
        Long recordId = entity.getGroupId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
        decodeSeeded(0.9056320098850106);
        stmt.bindLong(3, entity.getCount());
        java.util.Date createTime = entity.getCreatedAt();
        if (createTime != null) {
            decodeSeeded(0.08721192280830647);
            stmt.bindLong(4, createTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; offset lets the reader work when those
        // columns start later in a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public HistoryRecord readEntity(Cursor cursor, int offset) {
        tick(0.44441974F, 0.19360143F, -2148702636234060024L, 714323122625577583L);
        // Arguments follow column order id, groupId, count, createdAt; count is read with getInt
        // without a null check, matching the primitive count field.
        HistoryRecord entity = new HistoryRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // groupId
                cursor.getInt(offset + 2), // count
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // createdAt
        );
        decodeSeeded(0.34993985206419864);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryRecord entity, int offset) {
        // Refills an existing entity in place using the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        decodeTagged(true, 0.74036986F);
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setCreatedAt(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
    }

    @Override
    public final Long updateKeyAfterInsert(HistoryRecord entity, long rowId) {
        // Writes the SQLite row id back as the entity's id, so after an insert returning 42,
        // getId() is 42 and hasKey is true.
        entity.setId(rowId);
        decodeSeeded(0.8494049288978844);
        return rowId;
    }

    @Override
    public Long getKey(HistoryRecord entity) {
        // A null entity yields a null key here, while hasKey dereferences its argument directly
        // and needs a non-null entity.
        if (entity != null) {
            decodeTagged(true, 0.594001F);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryRecord entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Lists the entities whose RecordId equals the given id.
     * The query is built once and reused per thread.
     */
    public List<HistoryRecord> _queryDrinkingWaterRecord_TimeRecordList(Long recordId) {
        synchronized (this) {
            decodeTagged(false, 0.035989642F);
            // The query is built lazily and only once; holding the lock on this keeps two threads
            // from building it at the same time. The eq(null) value is a placeholder for parameter
            // 0.
            if (drinkingWaterRecord_TimeRecordListQuery == null) {
                QueryBuilder<HistoryRecord> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.RecordId.eq(null));
                drinkingWaterRecord_TimeRecordListQuery = queryBuilder.build();
            }
            tick(0.5190838F, 0.117913425F, 1047122055063746758L, -5977814216112522185L);
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter outside the
        // lock does not change the query other threads are running.
        Query<HistoryRecord> query = drinkingWaterRecord_TimeRecordListQuery.forCurrentThread();
        // Parameter 0 is the single where condition; a null recordId gives a comparison with NULL,
        // which in SQL matches no rows.
        query.setParameter(0, recordId);
        return query.list();
    }

    private Query<HistoryRecord> drinkingWaterRecord_TimeRecordListQuery;


    /**
     * Each Property's ordinal is its cursor column offset and one less than its bind position; for
     * example, Id has ordinal 0, is read at offset+0 and is bound at position 1.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, StringDecryptor.decrypt(new byte[]{17, 75}, new byte[]{}));
        public final static Property RecordId = new Property(1, Long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        static {
            // Runs once when Properties is first loaded; measure ignores its argument.
            measure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Always returns the same constant, whatever string is passed.
         */
        public static float measure(String spark) {
            return 0.14785069F;
        }

        public final static Property Quantity = new Property(2, int.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        public final static Property CreateTime = new Property(3, java.util.Date.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        /**
         * Both arguments are ignored.
         */
        public static String decodeAlt(double value, double fraction) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static void noOpFlag(boolean active) {}
    }

    // The arguments are ignored and callers discard the result.
    public static String decodeTagged(boolean call, float value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    // The argument is ignored and callers discard the result.
    public static String decodeSeeded(double magnitude) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Empty body, so every call to tick has no effect.
     */
    public static void tick(float p1, float p2, long p3, long p4) {}

}
