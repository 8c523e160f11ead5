/*
 * Maps TimeSlot entities to a three-column SQLite table for greenDAO. Properties fixes the column
 * ordinals, and createTable and dropTable assemble and run their statements from decrypted
 * fragments. bindValues fills insert or update statements, and readEntity and readKey rebuild
 * entities from cursor rows. The entity's start time serves as the row key: getKey and hasKey read
 * it, and updateKeyAfterInsert overwrites it with the inserted row id. Bind indexes 1 to 3 and
 * cursor offsets 0 to 2 follow the ordinals, so a column change must touch all of them.
 */
package com.app.eda.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder2;

import app.ads.TimeSlot;
import app.ads.TodoDaoSession;
import app.ads.StringDecryptor5;

/**
 * DAO for table {@link TimeSlot}.
 */
public class TimeSlotDao extends AbstractDao<TimeSlot, Long> {

    public static final String TABLENAME = StringDecryptor5.decrypt(
new byte[] {}
        	,
new byte[] {}
        );

    /**
     * Properties of entity TimeSlot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property; its position must match offset + 0 in
         * readEntity and readKey.
         */
        public final static Property Id = new Property(0, Long.class, StringDecryptor5.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ), true, StringDecryptor5.decrypt(
        new byte[] {(byte)-123, (byte)-122}
            ,
        new byte[] {}
            ));

        static {
            combine(0.7262376628010425, -1909160744, -7216248604149574230L);
        }

        /**
         * Ordinal 1 is read as a long at offset + 1 and bound at index 2.
         */
        public final static Property CreateTime = new Property(1, Long.class, StringDecryptor5.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ), false, StringDecryptor5.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ));
        /**
         * Ordinal 2 is the one String column: it is bound with bindString at index 3 and read with
         * getString at offset + 2.
         */
        public final static Property QrcodeFilePath = new Property(2, String.class, StringDecryptor5.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ), false, StringDecryptor5.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ));

        /** Returns a fixed value; the arguments are ignored. */
        public static int combine(double value, int count, long seed) {
            return 1347060519;
        }
    }


    /**
     * Builds the DAO without a session; table metadata comes from config.
     */
    public TimeSlotDao(DaoConfig config) {
        super(config);
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public TimeSlotDao(DaoConfig config, TodoDaoSession daoSession) {
        super(config, daoSession);
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause is only added when ifNotExists is true; otherwise it contributes the
        // empty string between the two fixed parts.
        String constraint = ifNotExists? StringDecryptor5.decrypt(
new byte[] {}
        	,
new byte[] {}
        ) : "";
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // Executes the assembled statement immediately, and SQL errors propagate to the caller.
        db.execSQL(StringDecryptor5.decrypt(
        new byte[] {}
        	,
        new byte[] {}
        ) + constraint + StringDecryptor5.decrypt(
new byte[] {}
        	,
new byte[] {}
        ));
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Assembled as prefix, then the optional clause only when ifExists is true, then suffix.
        String sql = StringDecryptor5.decrypt(
        new byte[] {}
        	,
        new byte[] {}
        ) + (ifExists ? StringDecryptor5.decrypt(
        new byte[] {}
        	,
        new byte[] {}
        ) : "") + StringDecryptor5.decrypt(
new byte[] {}
        	,
new byte[] {}
        );
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TimeSlot entity) {
        // The statement may be reused across entities. Clearing ensures that a skipped parameter 1
        // is NULL rather than the previous entity's value.
        stmt.clearBindings();
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        // Parameter 1 is the key column and is bound only when the start time is non-null.
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(1, startTime);
        }

        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        stmt.bindLong(2, entity.getEndTime());
        stmt.bindString(3, entity.getTitle());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TimeSlot entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; both must change
        // together.
        stmt.clearBindings();
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(1, startTime);
        }
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        stmt.bindLong(2, entity.getEndTime());
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for null, so the
        // title must be non-null here.
        stmt.bindString(3, entity.getTitle());
    }

    @Override
    public Long getKey(TimeSlot entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getStartTime();
        } else {
            trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return null;
        }
    }

    @Override
    public boolean hasKey(TimeSlot entity) {
        // Dereferences the entity, so it must be non-null; the entity counts as keyed once its
        // start time is set.
        return entity.getStartTime() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public TimeSlot readEntity(Cursor cursor, int offset) {
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // Only offset + 0 is null-checked and may become a null Long; the other columns are read
        // directly.
        TimeSlot entity = new TimeSlot( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // createTime
            cursor.getString(offset + 2) // qrcodeFilePath
        );
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TimeSlot entity, int offset) {
        // Refills an existing entity in the same column order as the constructing readEntity;
        // offset allows the row to begin after other columns.
        entity.setStartTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        entity.setEndTime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.getString(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(TimeSlot entity, long rowId) {
        // Example: row id 7 from an insert becomes the start time 7, after which getKey returns 7
        // and hasKey returns true.
        entity.setStartTime(rowId);
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column and keeps NULL as null, so the key is available without
        // constructing an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Returns a fixed value; the argument is ignored. */
    public static int trace(String tag) {
        return 1557779719;
    }
    
}
