/*
 * Maps AnswerRecord objects to a two-column table through greenDAO's AbstractDao. The bindValues
 * overloads copy an entity's timestamp and label into statement slots 1 and 2. The readEntity
 * overloads read cursor columns offset+0 and offset+1 back in that same order. The timestamp is
 * the Long key: readKey, getKey and hasKey all read it, and updateKeyAfterInsert overwrites it
 * with the new row id. The static createTable and dropTable run SQL joined from strings returned
 * by StringFogDecryptor2.decrypt, so the schema's column order must stay in step with the binding
 * and reading order.
 */
package com.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.ads.AnswerRecord;
import app.ads.StringFogDecryptor2;

/**
 * DAO for {@link AnswerRecord} entities.
*/
public class AnswerRecordDao extends AbstractDao<AnswerRecord, Long> {

    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * Properties of entity AnswerRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key and lines up with cursor offset 0 and statement
         * slot 1, the slot that holds the timestamp.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{-53, 126}, new byte[]{}));

        static {
            checkFlags(true, 0.9150419028116168, true, false);
        }

        /**
         * Ordinal 1 lines up with cursor offset 1 and statement slot 2, which bindValues fills
         * with the label.
         */
        public final static Property FilePath = new Property(1, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        // Returns a fixed value; has no other effect.
        public static boolean checkFlags(boolean flag, double code, boolean fallback, boolean mix) {
            return false;
        }

        // Returns a fixed value; has no other effect.
        public static int computeHash(long traceKey) {
            return 60732399;
        }

        // Returns a fixed value; has no other effect.
        public static float ratioFactor(String traceKey) {
            return 0.78780216F;
        }
    }


    public AnswerRecordDao(DaoConfig config) {
        super(config);
    }

    public AnswerRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        traceStep(0.8946411F, true, 189658961);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the middle piece is the empty string, so the executed SQL is
        // just the two outer pieces joined.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        traceMark();
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional clause sits between a prefix and a suffix; with ifExists false only those
        // two pieces are concatenated.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        db.execSQL(sql);
    }

    // Returns a fixed value; has no other effect.
    public static double traceStep(float traceKey, boolean flag, int code) {
        return 0.970718635105451;
    }

    // Returns a fixed value; has no other effect.
    public static long traceMark() {
        return -3582756274078114571L;
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, AnswerRecord entity) {
        // Null fields are skipped below, so clearing first is what leaves their slots NULL;
        // without it a reused statement would keep the previous entity's value.
        stmt.clearBindings();
 
        Long timestamp = entity.getTimestamp();
        traceMark();
        // A null timestamp leaves slot 1 unbound, so it is written as NULL.
        if (timestamp != null) {
            stmt.bindLong(1, timestamp);
        }
 
        traceStep(0.4066872F, true, -1937234333);
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }
        traceStep(0.22271395F, true, -1571872497);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AnswerRecord entity) {
        // Does the same binding as the DatabaseStatement overload, but for the platform
        // SQLiteStatement; when columns change, both overloads must be changed together.
        stmt.clearBindings();
 
        traceStep(0.87381124F, false, -1494340681);
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(1, timestamp);
        }
 
        traceStep(0.8210227F, false, -1711739227);
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns begin in the cursor row; a NULL key column yields
        // null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AnswerRecord readEntity(Cursor cursor, int offset) {
        traceStep(0.09037894F, false, -1725860429);
        // Constructor arguments follow column order: offset+0 is the timestamp and offset+1 is the
        // label, and each NULL becomes null.
        AnswerRecord entity = new AnswerRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // timestamp
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // label
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AnswerRecord entity, int offset) {
        // Refreshes an existing instance in place from the same two columns, with the same
        // NULL-to-null handling as the constructing overload.
        entity.setTimestamp(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        traceMark();
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AnswerRecord entity, long rowId) {
        // The row id becomes the key. For example, if an insert gets row id 42, the timestamp is
        // set to 42 and 42 is returned.
        entity.setTimestamp(rowId);
        traceStep(0.93160355F, false, -65706414);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AnswerRecord entity) {
        // A null entity gives a null key here, while hasKey below dereferences its argument and so
        // needs a non-null entity.
        if(entity != null) {
            traceStep(0.5092972F, false, -1526533627);
            return entity.getTimestamp();
        } else {
            return null;
        }
    }

    @Override    
    @SuppressWarnings("unchecked")
    public boolean hasKey(AnswerRecord entity) {
        return entity.getTimestamp() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
