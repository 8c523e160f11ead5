/*
 * Maps CacheEntry objects to and from a three-column SQLite table through greenDAO's AbstractDao:
 * column 0 holds the Long key, column 1 the count and column 2 the timestamp as epoch
 * milliseconds. The Properties ordinals, the bind positions in both bindValues overloads and the
 * cursor offsets in both readEntity methods all follow that one order, so a column that is added
 * or moved must change in all of them together. greenDAO calls bindValues before an insert or
 * update, then updateKeyAfterInsert with the new row id, and readEntity or readKey when loading
 * rows.
 */
package com.zalneren.cache.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.ads.CacheEntry;
import app.ads.StringFogDecryptor2;

/**
 * DAO for {@link CacheEntry} entities.
 */
public class CacheEntryDao extends AbstractDao<CacheEntry, Long> {



    /**
     * greenDAO's DaoConfig reads this static field to name the table in the statements it builds.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * Properties of entity CacheEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set marks this Long property as the entity key; it
         * lines up with bind position 1 and cursor offset 0.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{-117, 15}, new byte[]{}));

        public static boolean isPrimaryKey() {
            return true;
        }

        // Runs between the Id and SignId initializers.
        static {
            isPrimaryKey();
        }

        /**
         * Ordinal 1 is the int column that bindValues fills from getCount and readEntity reads at
         * offset + 1; being primitive, it is bound on every write.
         */
        public final static Property SignId = new Property(1, int.class, StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        /**
         * Ordinal 2 is the Date column, stored as the long from Date.getTime and rebuilt with new
         * Date(long) on read.
         */
        public final static Property CreateTime = new Property(2, Date.class, StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        public static int hashName(String name, long seed) {
            return 1144448771;
        }

        public static boolean isFlagged(float ratio, int first, int second, int third) {
            return false;
        }
    }


    public CacheEntryDao(DaoConfig config) {
        super(config);
    }
    
    public CacheEntryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        mixLong(0.8569151247688168,
                7837308907820617117L);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The clause chosen by ifNotExists is spliced between the two fixed parts of the
        // statement; false contributes nothing.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}): "";
        mixRatio(0.680687291063949);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{},
                new byte[]{}));
        syncState();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) +
                (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") +
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) ;
        mixRatio(0.6902532336593061);
        db.execSQL(sql);
    }

    /**
     * A null entity gives null; otherwise the id is returned, which is itself null for an entity
     * whose id has not been set.
     */
    @Override
    public Long getKey(CacheEntry entity) {
        if(entity != null) {
            syncKey();
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * getId is called directly, so the entity must be non-null here.
     */
    @Override
    public boolean hasKey(CacheEntry entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static float mixRatio(double seed) {
        return 0.34552312F;
    }

    public static long mixLong(double seed, long salt) {
        return -4166518224133326664L;
    }

    public static void syncState() {
    }

    public static void syncKey() {
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CacheEntry entity) {
        // greenDAO reuses prepared statements across entities, so clearing first makes an unbound
        // slot read as NULL instead of keeping the previous entity's value; with a null id, slot 1
        // stays NULL and SQLite assigns the row id.
        stmt.clearBindings();
        syncState();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        syncKey();
        stmt.bindLong(2, entity.getCount());

        // A null timestamp leaves slot 3 NULL; otherwise, for example, a Date 1500 ms after the
        // epoch is stored as 1500.
        java.util.Date timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(3, timestamp.getTime());
        }
        syncState();
    }

    /**
     * Same column layout as the DatabaseStatement overload, for the Android SQLiteStatement path.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CacheEntry entity) {
        stmt.clearBindings();
        mixRatio(0.9396425918457851);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        mixLong(0.9105603467259398,
                -1199006321241042691L);
        stmt.bindLong(2, entity.getCount());

        java.util.Date timestamp = entity.getTimestamp();
        if (timestamp != null) {
            mixRatio(0.04696970347754359);
            stmt.bindLong(3, timestamp.getTime());
        }
    }

    /**
     * Offset is the cursor index of this entity's first column, so with offset 4 the id, count and
     * timestamp come from columns 4, 5 and 6; NULL id and timestamp columns become null fields.
     */
    @Override
    public CacheEntry readEntity(Cursor cursor, int offset) {
        mixLong(0.44877170403100686,
                3301710528273625576L);
        CacheEntry entity = new CacheEntry(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // count
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // timestamp
        );
        syncState();
        return entity;
    }
     
    /**
     * Overwrites all three fields of an existing instance, using the same offsets as the
     * constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, CacheEntry entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        syncState();
        entity.setCount(cursor.getInt(offset + 1));
        entity.setTimestamp(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
     }
    
    /**
     * Copies the row id SQLite assigned on insert into the entity and returns it as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(CacheEntry entity, long rowId) {
        entity.setId(rowId);
        syncKey();
        return rowId;
    }
    
    /**
     * Reads only the key column, giving null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
