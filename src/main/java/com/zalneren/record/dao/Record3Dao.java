/*
 * Maps Record3 objects to rows of a three-column SQLite table through greenDAO's AbstractDao: a
 * Long id, a byte type and a creation Date. bindValues writes id, type and date to parameters 1 to
 * 3, with the Date stored as epoch milliseconds. readEntity rebuilds the object from cursor
 * positions offset+0 to offset+2, turning the stored long back into a Date. After an insert,
 * updateKeyAfterInsert writes the new row id into the id field.
 */
package com.zalneren.record.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder2;

import app.ads.StringDecryptor;
import app.ads.Record3;

/**
 * DAO for the Record3 entity.
*/
public class Record3Dao extends AbstractDao<Record3, Long> {

    /**
     * Table name computed once at class load and used by greenDAO for every statement on this
     * entity.
     */
    public static final String TABLENAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Properties of entity Record3.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag matches the id read at offset+0 and bound to
         * parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, StringDecryptor.decrypt(new byte[]{18, 55}, new byte[]{}));

        static {
            padDoubleByIntText(-1845402296, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        public static double padDoubleByIntText(int paddedIV, String paddedLenString) {
            return 0.4210457096944371d;
        }

        /**
         * Ordinals 1 and 2 match parameter indexes 2 and 3 and cursor positions offset+1 and
         * offset+2, so the type and date columns must keep this order.
         */
        public final static Property Type = new Property(1, byte.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        public final static Property CreateTime = new Property(2, Date.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        public static float padFloatByFlags(boolean paddedIV, String paddedLenString, boolean paddedLenBool) {
            return 0.8292266F;
        }

        public static int padIntByFlags(boolean paddedIV, double padding, float paddedIVFloat, double paddedLenDouble) {
            return -70341507;
        }

        public static int padInt() {
            return -962849717;
        }

    }

    public static long padLongByLong(long paddingWithLength) {
        return -8748934975522100499L;
    }

    public static long padLongByFlags(boolean paddedIV, long paddingWithLength, int paddedLenBool) {
        return -3007344557455492011L;
    }


    /**
     * Builds the DAO from its DaoConfig alone, with no session attached.
     */
    public Record3Dao(DaoConfig config) {
        super(config);
        padLongByLong(2850671910248325900L);
    }
    
    /**
     * Session-aware constructor, used when the DAO belongs to an AppDaoSession.
     */
    public Record3Dao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        padLongByFlags(true, -5013476773929395958L, -1952493521);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the constraint is empty, so only the two decoded pieces are
        // executed.
        String constraint = ifNotExists? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
        padLongByLong(880848521037025166L);
        db.execSQL(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + constraint + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The middle piece is added only when ifExists is true.
        String sql = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "") + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        padLongByLong(8321497043099507901L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Record3 entity) {
        // Clearing the bindings means a null id or date on this entity is written as NULL instead
        // of keeping a value from the statement's previous use.
        stmt.clearBindings();
        padLongByFlags(false, 413167690250663981L, -126457592);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The type is a primitive, so it is bound on every call with no null check and widened to
        // long.
        stmt.bindLong(2, entity.getType());
        padLongByLong(7244472601064951658L);
 
        java.util.Date createTime = entity.getDate();
        // The date is stored as milliseconds since the epoch, for example 1000 for one second
        // after it; a null date leaves parameter 3 as NULL.
        if (createTime != null) {
            stmt.bindLong(3, createTime.getTime());
        }
        padLongByFlags(false, -654430959644499519L, -316516397);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Record3 entity) {
        // Android-native variant of the method above; the parameter order must stay identical.
        stmt.clearBindings();
        padLongByLong(-7023499700916679521L);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        padLongByFlags(false, -7379620423731761815L, 2073287869);
 
        java.util.Date createTime = entity.getDate();
        if (createTime != null) {
            stmt.bindLong(3, createTime.getTime());
        }
        padLongByLong(4777785265922789806L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, so it is read at offset+0, and a NULL
        // column becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public Long getKey(Record3 entity) {
        // A null entity returns null here rather than throwing.
        if(entity != null) {
            padLongByLong(-8810674735063790700L);
            return entity.getId();
        } else {
            return null;
        }
    }
 
    @Override
    public boolean hasKey(Record3 entity) {
        // Dereferences entity directly, so callers must pass a non-null entity.
        return entity.getId() != null;
    }
 
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Record3 readEntity(Cursor cursor, int offset) {
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        padLongByLong(8581870400035833520L);
        // The type column is read as a short and narrowed to byte, so a stored 200 comes back as
        // -56; the date long is wrapped back into a Date unless the column is NULL.
        Record3 entity = new Record3( //
            id, // id
            (byte) cursor.getShort(offset + 1), // type
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Record3 entity, int offset) {
        // Refreshes an existing instance from the same positions the constructor-based readEntity
        // uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        padLongByFlags(true, -513123050754036030L, -1259749571);
        entity.setType((byte) cursor.getShort(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Record3 entity, long rowId) {
        // Copies the SQLite row id into the entity, so after an insert that returns row 7, getId()
        // is 7 and 7 is returned.
        entity.setId(rowId);
        padLongByLong(-8902397118861692671L);
        return rowId;
    }
    
}
