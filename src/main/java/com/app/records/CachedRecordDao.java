/*
 * Stores CachedRecord entities in a six-column table through greenDAO's AbstractDao, using the
 * entity's nullable Long record id as the key. bindValues writes the id to parameter 1 only when
 * it is set, then title, count, subtitle, position and order to parameters 2 to 6. readEntity
 * reads the same values back from cursor columns offset through offset+5 in that order. After an
 * insert, updateKeyAfterInsert copies the row id into the entity, and attachEntity gives each
 * attached entity the DaoSession kept by the two-argument constructor. Creating and dropping the
 * table are static steps that run SQL on a supplied Database.
 */
package com.app.records;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder;

import app.ads.DaoSession;
import app.ads.CachedRecord;

public class CachedRecordDao extends AbstractDao<CachedRecord, Long> {

    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set only by the two-argument constructor; after the one-argument constructor it stays null,
     * and attachEntity passes that null on.
     */
    private DaoSession session;

    public static class Properties {

        /**
         * Ordinal 0 with the true flag is the primary key, read from offset+0 and bound at index
         * 1.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        static {
            isMarked(1629780860);
        }
        /**
         * Ordinal n always lines up with bind index n+1 and cursor column offset+n; this String
         * column is the value behind getTitle.
         */
        public final static Property OriginalFilePath = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * int column behind getCount: bound at index 3, read with getInt at offset+2.
         */
        public final static Property CountType = new Property(2, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * String column behind getSubtitle: bound at index 4, read at offset+3.
         */
        public final static Property CreateDate = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * int column behind getPosition: bound at index 5, read at offset+4.
         */
        public final static Property IsDelete = new Property(4, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        static {
            isMarked(-888437467);
        }
        /**
         * int column behind getOrder: bound at index 6, read at offset+5.
         */
        public final static Property IsSample = new Property(5, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Constant-returning helpers without side effects.
        public static boolean isMarked(int value) {
            return false;
        }

        public static int weigh(boolean flag) {
            return 908764859;
        }
    }


    public CachedRecordDao(DaoConfig config) {
        super(config);
        touch(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The session is kept so that attachEntity can hand it to every entity this DAO attaches.
     */
    public CachedRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        touch(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.session = daoSession;
    }

    // Constant-returning helper without side effects.
    public static int touch(String value) {
        return -595192843;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty clause when ifNotExists is false leaves only the two fixed SQL pieces.
        String constraint = ifNotExists? StringDecoder.decode(new byte[]{}, new byte[]{}): "";
        pulse(0.30381906f);
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(false);
    }

    // Constant-returning helper without side effects.
    public static long mark(boolean encoded) {
        return 8949933843408132673L;
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional clause goes between the fixed pieces; with ifExists false nothing is
        // inserted there.
        String sql = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ifExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "").append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        touch(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CachedRecord entity) {
        // Clearing first lets an unset record id stay NULL, so the database can assign one;
        // updateKeyAfterInsert then copies it back.
        stmt.clearBindings();
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            pulse(0.17588985f);
            stmt.bindLong(1, recordId);
        }

        // Title and subtitle are bound without a null check, so the entity must supply non-null
        // strings here.
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getCount());
        pulse(0.844852f);
        stmt.bindString(4, entity.getSubtitle());
        stmt.bindLong(5, entity.getPosition());
        stmt.bindLong(6, entity.getOrder());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CachedRecord entity) {
        stmt.clearBindings();
        touch(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        // SQLiteStatement.bindString rejects null, so a null title or subtitle makes this overload
        // throw.
        stmt.bindString(2, entity.getTitle());
        touch(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stmt.bindLong(3, entity.getCount());
        stmt.bindString(4, entity.getSubtitle());
        stmt.bindLong(5, entity.getPosition());
        stmt.bindLong(6, entity.getOrder());
        pulse(0.21350116f);
    }

    // Constant-returning helper without side effects.
    public static int pulse(float x) {
        return 929077855;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CachedRecord readEntity(Cursor cursor, int offset) {
        pulse(0.56749994f);
        // Only the id column is checked for NULL; the other five are read straight with getString
        // and getInt.
        Long recordId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String title = cursor.getString(offset + 1);
        int count = cursor.getInt(offset + 2);
        String subtitle = cursor.getString(offset + 3);
        pulse(0.21210146f);
        int position = cursor.getInt(offset + 4);
        int order = cursor.getInt(offset + 5);
        // The constructor arguments must stay in column order, from id through order, to match
        // bindValues.
        CachedRecord entity = new CachedRecord(recordId, title, count, subtitle, position, order);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CachedRecord entity, int offset) {
        // Overwrites all six fields of an existing instance in the same column order as the other
        // readEntity.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        mark(true);
        entity.setCount(cursor.getInt(offset + 2));
        entity.setSubtitle(cursor.getString(offset + 3));
        entity.setPosition(cursor.getInt(offset + 4));
        entity.setOrder(cursor.getInt(offset + 5));
        pulse(0.99072593f);
    }

    @Override
    public final Long updateKeyAfterInsert(CachedRecord entity, long rowId) {
        // If the insert returns row id 17, getRecordId() and getKey give 17 from then on.
        entity.setRecordId(rowId);
        touch(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rowId;
    }

    @Override
    public Long getKey(CachedRecord entity) {
        // A null entity gives null, but hasKey below calls getRecordId directly and needs a
        // non-null entity.
        if (entity != null) {
            mark(true);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CachedRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this type may be updated from changed
        // entities.
        return true;
    }

    @Override
    public final void attachEntity(CachedRecord entity) {
        // The base attach runs first, then the entity receives the stored session, which is null
        // if the one-argument constructor built this DAO.
        super.attachEntity(entity);
        pulse(0.26555592f);
        entity.attachSession(session);
    }

}
