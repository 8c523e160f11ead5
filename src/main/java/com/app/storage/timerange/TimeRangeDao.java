/*
 * Maps TimeRange entities to and from a three-column table through greenDAO's AbstractDao. The key
 * column is filled from and written back to the entity's start time, the text column from its
 * label and the third column from its end time. bindValues writes parameters 1 to 3 in that order,
 * readEntity reads offsets 0 to 2 in the same order, and updateKeyAfterInsert stores the inserted
 * row id into the start time.
 */
package com.app.storage.timerange;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import decoder.StringDecoder;

import app.ads.StringFogDecryptor2;
import app.ads.TimeRange;

/**
 * DAO for {@link TimeRange} entities.
*/
public class TimeRangeDao extends AbstractDao<TimeRange, Long> {
    public static float trace() { return 0.1280846f; }

    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);

    /**
     * Properties of entity TimeRange.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the primary-key property; Key and TimeMillis below are ordinals 1 and 2, matching
         * cursor offsets offset+1 and offset+2.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[0], new byte[0]), true, StringFogDecryptor2.decrypt(new byte[]{-72, 117}, new byte[0]));

        static {
            // Runs during class initialization between Id and Key, since static initializers run
            // in textual order; the returned string is discarded.
            describe(0.3966715458615232, -2206410424331496679L, true, StringDecoder.decode(new byte[0], new byte[0]));
        }

        public final static Property Key = new Property(1, String.class, StringFogDecryptor2.decrypt(new byte[0], new byte[0]), false, StringFogDecryptor2.decrypt(new byte[0], new byte[0]));
        public final static Property TimeMillis = new Property(2, Long.class, StringFogDecryptor2.decrypt(new byte[0], new byte[0]), false, StringFogDecryptor2.decrypt(new byte[0], new byte[0]));

        public static float weight(float f, boolean z, String s, double d) {
            return 0.009904802F;
        }

        public static String describe(double d, long l, boolean z, String s) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }

        public static boolean enabled() {
            return true;
        }
    }


    public TimeRangeDao(DaoConfig config) {
        super(config);
        trace();
    }
    
    public TimeRangeDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        trace();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The conditional piece sits between the other two only when ifNotExists is true.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[0], new byte[0]): "";
        db.execSQL(StringFogDecryptor2.decrypt(new byte[0], new byte[0]) + constraint + StringFogDecryptor2.decrypt(new byte[0], new byte[0]));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = StringFogDecryptor2.decrypt(new byte[0], new byte[0]) + (ifExists ? StringFogDecryptor2.decrypt(new byte[0], new byte[0]) : "") + StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
        trace();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TimeRange entity) {
        // Clearing is needed because every field here is nullable: a null skips its bind, and the
        // parameter must then be NULL rather than the last entity's value.
        stmt.clearBindings();
 
        // The primary key comes from the start time, so a null start time leaves parameter 1
        // unbound.
        Long id = entity.getStartTime();
        trace();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        trace();
        String Key = entity.getLabel();
        if (Key != null) {
            stmt.bindString(2, Key);
        }
 
        trace();
        // End time is a boxed Long, so it too may be null and left unbound.
        Long TimeMillis = entity.getEndTime();
        if (TimeMillis != null) {
            stmt.bindLong(3, TimeMillis);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TimeRange entity) {
        // Same binding as the DatabaseStatement overload; the two must change together.
        stmt.clearBindings();
 
        trace();
        Long id = entity.getStartTime();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        trace();
        String Key = entity.getLabel();
        if (Key != null) {
            stmt.bindString(2, Key);
        }
 
        trace();
        Long TimeMillis = entity.getEndTime();
        if (TimeMillis != null) {
            stmt.bindLong(3, TimeMillis);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public TimeRange readEntity(Cursor cursor, int offset) {
        trace();
        // Every column is null-checked, so a NULL in any column gives a null field rather than 0
        // or an empty value.
        TimeRange entity = new TimeRange( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Key
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // TimeMillis
        );
        trace();
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TimeRange entity, int offset) {
        // Refills an existing entity in place, with the same column order and null rules as the
        // constructor path.
        entity.setStartTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        trace();
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEndTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(TimeRange entity, long rowId) {
        // The row id from the insert replaces the start time, which serves as this entity's key;
        // for example, row id 7 makes getStartTime return 7.
        entity.setStartTime(rowId);
        trace();
        return rowId;
    }
    
    @Override
    public Long getKey(TimeRange entity) {
        if(entity != null) {
            trace();
            return entity.getStartTime();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TimeRange entity) {
        // Needs a non-null entity, unlike getKey, which returns null for one.
        return entity.getStartTime() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
