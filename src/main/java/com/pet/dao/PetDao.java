/*
 * Maps MediaItem objects to and from an eight-column SQLite table through greenDAO's AbstractDao,
 * with the nullable Long sourceId as key. The two bindValues overloads write parameters 1 to 8,
 * and the two readEntity methods read cursor positions offset+0 to offset+7 in the same order. A
 * column that is added or moved therefore has to be changed in all four places and in Properties.
 * Booleans are stored as 1 or 0, the key, title and subtitle may be NULL, and count and timestamp
 * are always written.
 */
package com.pet.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder;

import app.ads.MediaItem;
import app.ads.StringDecryptor;

public class PetDao extends AbstractDao<MediaItem, Long> {

    /**
     * Set once when the class initializes; an exception from StringDecryptor.decrypt here prevents
     * the class from loading.
     */
    public static final String TABLENAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Properties of entity MediaItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property flagged as primary key; its Long type matches the nullable sourceId
         * that readKey, getKey and hasKey work with.
         */
        public final static Property Id = new Property(0, Long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, StringDecryptor.decrypt(new byte[]{59, -116}, new byte[]{}));

        static {
            fillerFloat();
        }

        public final static Property PortraitFilePath = new Property(1, String.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Name = new Property(2, String.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        public static String fillerString(String text, int first, int second, boolean flag) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Declared as primitive int, and the value stored at this ordinal (getCount) is bound with
         * no null check.
         */
        public final static Property PetType = new Property(3, int.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        public static void fillerInt(int value) {
        }

        /**
         * Boolean properties like this one are stored as integers: bindValues writes 1 for true
         * and 0 for false.
         */
        public final static Property IsMale = new Property(4, boolean.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        static {
            fillerDouble(0.9890168409618072, true, true);
        }

        public static float fillerDouble(double value, boolean first, boolean second) {
            return 0.061086237F;
        }

        public final static Property BirthDate = new Property(5, long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        public final static Property IsVaccine = new Property(6, boolean.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        public final static Property IsSterilization = new Property(7, boolean.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        public static float fillerFloat() {
            return 0.96589243F;
        }
    }


    public PetDao(DaoConfig config) {
        super(config);
        fillerLong(8122537685918853133L);
    }
    
    public PetDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        fillerLong(-1966161294294215481L);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so the executed statement is then only the two fixed
        // pieces joined.
        String constraint = ifNotExists ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
        fillerVoid(0.6196986F, true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + constraint + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fillerLong(-2365761373833236039L);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The middle piece is added only when ifExists is true, and execSQL runs the result
        // directly.
        String sql = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "") + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        fillerIntBool(false);
        db.execSQL(sql);
    }

    public static void fillerVoid(float value, boolean flag, String first, String second) {
    }

    public static int fillerIntBool(boolean flag) {
        return 1420456862;
    }

    public static void fillerLong(long value) {
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MediaItem entity) {
        // Clearing first makes every skipped nullable parameter NULL, so a reused statement never
        // carries sourceId, title or subtitle over from the previous entity.
        stmt.clearBindings();
        fillerDoubleTwo();
 
        // A null key is left unbound; once the insert succeeds, updateKeyAfterInsert stores the
        // row id back into sourceId.
        Long sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindLong(1, sourceId);
        }
        fillerIntBool(true);
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        fillerVoid(0.2667153F, false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(3, subtitle);
        }
        fillerLong(-7634397840522917254L);
        // Primitive getters are bound without null checks, so count at parameter 4 and timestamp
        // at parameter 6 are always written.
        stmt.bindLong(4, entity.getCount());
        // Example: visible true binds 1 and false binds 0; readEntity turns any non-zero value
        // back into true.
        stmt.bindLong(5, entity.getVisible() ? 1L: 0L);
        stmt.bindLong(6, entity.getTimestamp());
        stmt.bindLong(7, entity.getPinned() ? 1L: 0L);
        fillerDoubleTwo();
        // The test is written negated, but the mapping matches the other booleans: enabled true
        // gives 1, false gives 0.
        stmt.bindLong(8, !entity.getEnabled() ? 0L: 1L);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True lets greenDAO reload an existing MediaItem in place through the three-argument
        // readEntity.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset 0 is the key column; a NULL there returns null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
        
    @Override
    public MediaItem readEntity(Cursor cursor, int offset) {
        fillerVoid(0.31142354F, true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        fillerIntBool(true);
        // Only the key, title and subtitle are checked with isNull; the count, timestamp and
        // boolean positions are read directly with getInt, getLong and getShort, so they are
        // expected to hold values.
        MediaItem entity = new MediaItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sourceId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subtitle
            cursor.getInt(offset + 3), // count
            cursor.getShort(offset + 4) != 0, // visible
            cursor.getLong(offset + 5), // timestamp
            cursor.getShort(offset + 6) != 0, // pinned
            cursor.getShort(offset + 7) != 0 // enabled
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MediaItem entity, int offset) {
        // Sets the same fields as the constructor path above, in the same offset order, on an
        // existing instance instead of creating a new one.
        entity.setSourceId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        fillerDoubleTwo();
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCount(cursor.getInt(offset + 3));
        entity.setVisible(cursor.getShort(offset + 4) != 0);
        fillerIntBool(true);
        entity.setTimestamp(cursor.getLong(offset + 5));
        entity.setPinned(cursor.getShort(offset + 6) != 0);
        entity.setEnabled(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(MediaItem entity, long rowId) {
        // The row id from the insert becomes the entity key, after which hasKey returns true.
        entity.setSourceId(rowId);
        fillerVoid(0.9820767F, false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rowId;
    }
    
    @Override
    public Long getKey(MediaItem entity) {
        // A null entity yields a null key instead of being dereferenced.
        if(entity != null) {
            fillerLong(6419694735726692445L);
            return entity.getSourceId();
        } else {
            return null;
        }
    }

     @Override
     public boolean hasKey(MediaItem entity) {
        // Uses only sourceId: an item whose sourceId is null is treated as having no key.
        return entity.getSourceId() != null;
    }

    public static double fillerDoubleTwo() {
        return 0.32482635975890617;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MediaItem entity) {
        // Android SQLiteStatement counterpart of the DatabaseStatement overload; both bind the
        // same eight parameters in the same order and must be kept identical.
        stmt.clearBindings();
        fillerVoid(0.91689473F, false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
 
        Long sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindLong(1, sourceId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        fillerIntBool(false);
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(3, subtitle);
        }
        fillerDoubleTwo();
        stmt.bindLong(4, entity.getCount());
        stmt.bindLong(5, entity.getVisible() ? 1L: 0L);
        stmt.bindLong(6, entity.getTimestamp());
        stmt.bindLong(7, entity.getPinned() ? 1L: 0L);
        fillerIntBool(true);
        // Same 1 or 0 encoding as the other overload, read back with getShort(offset + 7) != 0.
        stmt.bindLong(8, !entity.getEnabled() ? 0L: 1L);
    }

}
