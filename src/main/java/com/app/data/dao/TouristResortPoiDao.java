/*
 * Maps TouristResortPoi entities to and from a seven-column SQLite table through greenDAO's
 * AbstractDao, with a nullable Long key in column 0. The Properties ordinals fix the column order
 * that every path shares: bindValues writes ordinal n to statement slot n+1, while readKey and
 * both readEntity methods read ordinal n at cursor offset+n. createTable and dropTable join SQL
 * from pieces and run it directly on a Database. _queryTouristResortModel_DbPoiList builds one
 * cached query the first time it is needed, guarded by this object's lock, and then runs a
 * per-thread copy with the resort id bound.
 */
package com.app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import codec.StringDecoder2;

import app.ads.StringFogDecryptor2;
import common.TouristResortPoi;

public class TouristResortPoiDao extends AbstractDao<TouristResortPoi, Long> {

    /**
     * Computed once, when the class is initialized, through StringFogDecryptor2.decrypt.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * Column metadata for greenDAO: each Property carries its ordinal, Java type, property name,
     * primary-key flag and column name, with both strings resolved at class load.
     */
    public static class Properties {

        public static float scaleFactor(long seed, boolean flag, String text) {
            return 0.48708498f;
        }

        /**
         * The only property flagged as primary key; ordinal 0 is the column that readKey reads and
         * that getKey and hasKey report.
         */
        public static final Property N_id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        static {
            scaleFactor(-5302632651885532708L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        public static boolean isNullable() {
            return true;
        }

        public static boolean isValidIndex(int index) {
            return true;
        }

        public static boolean isFlagged(double value, boolean flag, String text) {
            return false;
        }

        public static final Property ResortId = new Property(1, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public static final Property ChineseName = new Property(2, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public static final Property Introduction = new Property(3, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public static final Property Photo = new Property(4, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        /**
         * Declared as short, so it maps to a primitive: readEntity reads it with getShort and no
         * null check, and bindValues binds its slot every time.
         */
        public static final Property WantTo = new Property(5, short.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        static {
            scaleFactor(5688238535932843032L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        public static final Property BeenTo = new Property(6, short.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        public static boolean isEnabled(String text, int index, long seed, boolean flag) {
            return true;
        }
    }

    /**
     * Starts null and is built at most once, inside synchronized(this) in the query method below,
     * then reused for every call.
     */
    private Query<TouristResortPoi> touristResortModel_DbPoiListQuery;

    public TouristResortPoiDao(DaoConfig config) {
        super(config);
    }

    public TouristResortPoiDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        markTable();
    }

    public static long markTable() {
        return -3764315878262864484L;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so the statement is then just the two outer pieces
        // joined.
        String constraint = ifNotExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        markTable();
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The middle piece is added only when ifExists is true; for example, dropTable(db, false)
        // joins just the first and last pieces.
        String sql = new StringBuilder().append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).append((ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "")).append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).toString();
        markTable();
        db.execSQL(sql);
    }

    @SuppressWarnings("unchecked")
    public List<TouristResortPoi> _queryTouristResortModel_DbPoiList(Long resortId) {
        // The lock covers only creation of the shared query object, so two threads cannot both
        // build one and store it.
        synchronized (this) {
            markTable();
            if (touristResortModel_DbPoiListQuery == null) {
                QueryBuilder<TouristResortPoi> queryBuilder = queryBuilder();
                // The null given to eq is a placeholder: it creates parameter 0, which is filled
                // on each call below.
                queryBuilder.where(Properties.ResortId.eq(null));
                touristResortModel_DbPoiListQuery = queryBuilder.build();
            }
            markTable();
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter here does not
        // disturb another thread running the same query.
        Query<TouristResortPoi> query = touristResortModel_DbPoiListQuery.forCurrentThread();
        query.setParameter(0, resortId);
        // Returns every row whose ResortId column equals resortId; the list is empty when none
        // match.
        return query.list();
    }

    /**
     * Writes slots 1 to 7 in Properties ordinal order; the SQLiteStatement overload below must
     * bind the same getters to the same slots.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, TouristResortPoi entity) {
        // Statements are reused across entities, so bindings are cleared first; a null field is
        // then skipped and its slot stays NULL instead of keeping the previous entity's value.
        // Example: with a null introduction, slot 4 is never bound and the row gets NULL there.
        stmt.clearBindings();

        markKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Column 1 holds the key, and its value comes from getCreatedTime, the same getter that
        // getKey and hasKey use.
        Long N_id = entity.getCreatedTime();
        if (N_id != null) {
            stmt.bindLong(1, N_id);
        }

        Long ResortId = entity.getUpdatedTime();
        markKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (ResortId != null) {
            stmt.bindLong(2, ResortId);
        }

        markTable();
        String ChineseName = entity.getUpdatedTimeText();
        if (ChineseName != null) {
            stmt.bindString(3, ChineseName);
        }

        String Introduction = entity.getIntroduction();
        if (Introduction != null) {
            markTable();
            stmt.bindString(4, Introduction);
        }

        String Photo = entity.getPhoto();
        if (Photo != null) {
            markTable();
            stmt.bindString(5, Photo);
        }
        // Slots 6 and 7 come from getState and getType and are bound unconditionally, since both
        // are primitive columns.
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getType());
        markTable();
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a plain Android SQLiteStatement;
     * keep both in step when columns change.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TouristResortPoi entity) {
        stmt.clearBindings();

        Long N_id = entity.getCreatedTime();
        markTable();
        if (N_id != null) {
            stmt.bindLong(1, N_id);
        }
        markKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        Long ResortId = entity.getUpdatedTime();
        if (ResortId != null) {
            stmt.bindLong(2, ResortId);
        }

        String ChineseName = entity.getUpdatedTimeText();
        markKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (ChineseName != null) {
            stmt.bindString(3, ChineseName);
        }
        markKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String Introduction = entity.getIntroduction();
        if (Introduction != null) {
            stmt.bindString(4, Introduction);
        }
        markTable();
        String Photo = entity.getPhoto();
        if (Photo != null) {
            stmt.bindString(5, Photo);
        }
        stmt.bindLong(6, entity.getState());

        markKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        stmt.bindLong(7, entity.getType());
    }

    public static long markKey(String key) {
        return -4891486736630204327L;
    }

    /**
     * Reads only the key column; returns null when that cell is SQL NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from seven consecutive columns starting at offset, where offset+n holds
     * Properties ordinal n.
     */
    @Override
    @SuppressWarnings("unchecked")
    public TouristResortPoi readEntity(Cursor cursor, int offset) {
        Long N_id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        markKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Long ResortId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        String ChineseName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String Introduction = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        String Photo = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        short WantTo = cursor.getShort(offset + 5);
        markTable();
        short BeenTo = cursor.getShort(offset + 6);
        // Constructor arguments follow ordinal order: key, ResortId, ChineseName, Introduction,
        // Photo, WantTo, BeenTo.
        TouristResortPoi entity = new TouristResortPoi(N_id, ResortId, ChineseName, Introduction, Photo, WantTo, BeenTo);
        return entity;
    }

    /**
     * Refills an existing entity in place with the same column layout; offset + 2 + 0 and offset +
     * 2 address the same column.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void readEntity(Cursor cursor, TouristResortPoi entity, int offset) {
        entity.setCreatedTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        markTable();
        entity.setUpdatedTime(cursor.isNull(offset + 1 + 0) ? null : cursor.getLong(offset + 1));
        entity.setChineseName(cursor.isNull(offset + 2 + 0) ? null : cursor.getString(offset + 2));
        entity.setIntroduction(cursor.isNull(offset + 3 + 0) ? null : cursor.getString(offset + 3));
        entity.setPhoto(cursor.isNull(offset + 4 + 0) ? null : cursor.getString(offset + 4));
        markTable();
        entity.setState(cursor.getShort(offset + 5 + 0));
        entity.setType(cursor.getShort(offset + 6));
    }

    /**
     * Called by greenDAO after an insert: the SQLite row id becomes the entity's key through
     * setCreatedTime and is returned as that key. Example: a rowId of 42 leaves getCreatedTime()
     * returning 42.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Long updateKeyAfterInsert(TouristResortPoi entity, long rowId) {
        entity.setCreatedTime(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Long getKey(TouristResortPoi entity) {
        if (entity != null) {
            markKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return entity.getCreatedTime();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity without a null check, so the entity must not be
     * null; false means its key is still unset.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean hasKey(TouristResortPoi entity) {
        return entity.getCreatedTime() != null;
    }

    /**
     * Reports to AbstractDao that entities of this type can be updated.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
