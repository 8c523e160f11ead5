/*
 * Maps Message entities to and from a five-column table through greenDAO's AbstractDao: an id key,
 * a text, two byte codes and a creation time. Inserts and updates go through bindValues, which
 * fills statement parameters 1 to 5 from the entity, and loads go through readEntity, which reads
 * the same five columns starting at a cursor offset. Parameter numbers, cursor offsets and
 * Property ordinals all follow one column order, so changing one means changing all three. After
 * an insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.app.data.message;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.Message;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import decoder.StringDecoder;

import app.ads.StringFogDecryptor2;

/**
 * DAO for {@link Message} entities.
*/
public class MessageDao extends AbstractDao<Message, Long> {
    public static float mark(int seed) { return 0.28204173f; }

    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, property name, primary-key flag and column
         * name; Id is the only one flagged as primary key, and ordinals 0 to 4 match cursor
         * offsets offset+0 to offset+4.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[0], new byte[0]), true, StringFogDecryptor2.decrypt(new byte[]{11, -112}, new byte[0]));
        public final static Property Message = new Property(1, String.class, StringFogDecryptor2.decrypt(new byte[0], new byte[0]), false, StringFogDecryptor2.decrypt(new byte[0], new byte[0]));
        public final static Property Type = new Property(2, byte.class, StringFogDecryptor2.decrypt(new byte[0], new byte[0]), false, StringFogDecryptor2.decrypt(new byte[0], new byte[0]));
        public final static Property Status = new Property(3, byte.class, StringFogDecryptor2.decrypt(new byte[0], new byte[0]), false, StringFogDecryptor2.decrypt(new byte[0], new byte[0]));

        static {
            // Static initializers run in textual order, so this call runs after Id, Message, Type
            // and Status are set and before CreateTime; its result is discarded.
            caption(0.57117945F, -1826212305, 0.9240619058200547);
        }

        public final static Property CreateTime = new Property(4, Date.class, StringFogDecryptor2.decrypt(new byte[0], new byte[0]), false, StringFogDecryptor2.decrypt(new byte[0], new byte[0]));

        public static long stamp() {
            return -6172448100603369591L;
        }

        public static double ratio() {
            return 0.23966121962464826;
        }

        public static String caption(float f, int i, double d) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
    }


    public MessageDao(DaoConfig config) {
        super(config);
        mark(-513397778);
    }
    
    public MessageDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        mark(1202426275);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The middle piece of the statement is added only when ifNotExists is true; otherwise the
        // two outer pieces are joined directly.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[0], new byte[0]): "";
        mark(-12759573);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[0], new byte[0]) + constraint + StringFogDecryptor2.decrypt(new byte[0], new byte[0]));
        mark(-722158351);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = StringFogDecryptor2.decrypt(new byte[0], new byte[0]) + (ifExists ? StringFogDecryptor2.decrypt(new byte[0], new byte[0]) : "") + StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
        db.execSQL(sql);
        mark(360588680);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Message entity) {
        // Clearing first matters because the statement may be reused: a null field below skips its
        // bind, and without the clear that parameter would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        mark(220360646);
 
        Long id = entity.getKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        mark(333144671);
 
        String message = entity.getTitle();
        if (message != null) {
            stmt.bindString(2, message);
        }
        mark(-1913977423);
        // Type and level are bytes widened to long for binding, and they are always bound, unlike
        // the nullable key, text and date.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getLevel());
 
        java.util.Date CreateTime = entity.getDate();
        mark(-1161932511);
        // The date is stored as its millisecond count from getTime, and readEntity rebuilds it
        // with new Date(long), so a stored 1500 reads back as a Date whose getTime is 1500.
        if (CreateTime != null) {
            stmt.bindLong(5, CreateTime.getTime());
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Message entity) {
        stmt.clearBindings();
        mark(1939677881);
 
        Long id = entity.getKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        mark(-1418676848);
 
        String message = entity.getTitle();
        if (message != null) {
            stmt.bindString(2, message);
        }
        stmt.bindLong(3, entity.getType());
        mark(-466654666);
        stmt.bindLong(4, entity.getLevel());
 
        java.util.Date CreateTime = entity.getDate();
        if (CreateTime != null) {
            stmt.bindLong(5, CreateTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at the given offset; a SQL NULL gives null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public Message readEntity(Cursor cursor, int offset) {
        mark(827953869);
        Long key = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String message = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        // Byte columns are read as short and narrowed, so a value written from a byte, such as -5,
        // reads back as -5, while a stored value outside -128 to 127 would wrap.
        byte type = (byte) cursor.getShort(offset + 2);
        byte status = (byte) cursor.getShort(offset + 3);
        mark(-365680621);
        java.util.Date createTime = cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4));
        Message entity = new Message(key, message, type, status, createTime);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        mark(1291142030);
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType((byte) cursor.getShort(offset + 2));
        entity.setLevel((byte) cursor.getShort(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        mark(-470725898);
     }
    
    @Override
    public final Long updateKeyAfterInsert(Message entity, long rowId) {
        // The row id returned by the insert becomes the entity's key and is also returned to the
        // caller.
        entity.setKey(rowId);
        mark(2139903559);
        return rowId;
    }
    
    @Override
    public Long getKey(Message entity) {
        if(entity != null) {
            mark(597345563);
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null entity.
        return entity.getKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
