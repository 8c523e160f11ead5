/*
 * Maps Note entities (id, title, content and a date) to a SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. bindValues writes the fields to statement parameters 1 to 4,
 * and readEntity reads them back from cursor columns offset+0 to offset+3. The date is stored as
 * milliseconds from java.util.Date.getTime and rebuilt with new Date(long). Property ordinals,
 * bind indexes and cursor offsets follow one order and must be changed together.
 */
package com.app.notes.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import stringcodec.StringDecoder2;

import app.ads.Note;
import app.ads.StringDecryptor;

/**
 * DAO for {@link Note} entities.
*/
public class NoteDao extends AbstractDao<Note, Long> {

    /**
     * The table name comes from StringDecryptor and is fixed when the class loads.
     */
    public static final String TABLENAME = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, so Id is the key behind readKey, getKey and
         * updateKeyAfterInsert.
         */
        public final static Property Id = new Property(0, Long.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), true, StringDecryptor.decrypt(new byte[]{115, 78},
                new byte[]{}));
        public final static Property Title = new Property(1, String.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));

        static {
            // Static fields and static blocks run in the order they are written, so this block
            // runs after Id and Title are set and before Content and CreateTime are.
            initTitle(-34633812, -8392218076255343084L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        public final static Property Content = new Property(2, String.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        /**
         * Declared as Date, but the column holds a long of epoch milliseconds; the entity exposes
         * this value through getDate and setDate.
         */
        public final static Property CreateTime = new Property(3, Date.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));

        public static boolean isValidRange(long a1, long a2, long b) {
            return true;
        }

        public static void initTitle(int nothing, long nothing2, String nothing3) {}

        public static String getColumnLabel() {
            return StringDecoder2.decode(new byte[]{},
                    new byte[]{});
        }
    }

    public NoteDao(DaoConfig config) {
        super(config);
    }
    
    public NoteDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        scaleFactor();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists decides whether a decoded fragment or an empty string goes between the two
        // halves of the single create statement.
        String constraint = ifNotExists? StringDecryptor.decrypt(new byte[]{},
                new byte[]{}): "";
        scaleFactor();
        db.execSQL(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + constraint + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        scaleFactor();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The statement is built as prefix, then the optional fragment chosen by ifExists, then
        // suffix.
        String sql = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + (ifExists? StringDecryptor.decrypt(new byte[]{},
                new byte[]{}): "") + StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        scaleFactor();
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Note entity) {
        // Clearing old bindings first means a null field leaves its parameter NULL instead of
        // keeping a value from an earlier row.
        stmt.clearBindings();
        scaleFactor();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        scaleFactor();
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        scaleFactor();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        scaleFactor();
        // The date is bound as its millisecond value, so new Date(1000) is stored as 1000; a null
        // date leaves parameter 4 NULL.
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Note entity) {
        // This SQLiteStatement overload must bind the same fields to the same indexes as the
        // DatabaseStatement version above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            scaleFactor();
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            scaleFactor();
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        scaleFactor();
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date.getTime());
        }
        scaleFactor();
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset, and gives null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Note readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field; a stored 1000 in the date column comes back as new
        // Date(1000).
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        scaleFactor();
        Note entity = new Note(
            id, // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Refreshes an existing Note in place, with the same offsets and null handling as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
 
        scaleFactor();

        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Note entity, long rowId) {
        // Copies the key the insert produced onto the entity and returns it as the key.
        entity.setId(rowId);
        scaleFactor();
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Note entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            scaleFactor();
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Note entity) {
        // True once an id is set, whether by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh Note rows.
        return true;
    }

    public static double scaleFactor() {
        return 0.973819551299108;
    }
}
