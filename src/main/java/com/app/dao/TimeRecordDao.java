/*
 * Maps TimeRecord entities to rows of one SQLite table for greenDAO. Properties fixes four columns
 * by ordinal, and createTable and dropTable assemble and run the table statements. bindValues
 * writes an entity into an insert or update statement, and readEntity and readKey rebuild entities
 * from cursor rows. The start time serves as the row key: getKey and hasKey read it,
 * updateKeyAfterInsert stores the inserted row id into it, and bindValues leaves parameter 1
 * unbound when it is null. Bind indexes 1 to 4 and cursor offsets 0 to 3 both follow the Property
 * ordinals 0 to 3, so a column change must touch all of them.
 */
package com.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder2;

import app.ads.TimeRecord;
import app.ads.StringFogDecryptor2;

/**
 * DAO for table {@link TimeRecord}.
*/
public class TimeRecordDao extends AbstractDao<TimeRecord, Long> {

    /**
     * Table name handed to greenDAO, computed once by StringFogDecryptor2 when the class is
     * initialized.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(
new byte[] {}
        	,
new byte[] {}
        );

    /**
     * Properties of entity TimeRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only property passed true as the primary-key argument; greenDAO expects
         * it at cursor position offset + 0, which readEntity and readKey both use.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ), true, StringFogDecryptor2.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ));

        static {
            ratio();
        }

        /**
         * Ordinals 1 to 3 line up with cursor offsets 1 to 3 and bind indexes 2 to 4, so
         * reordering these means reordering readEntity and bindValues as well.
         */
        public final static Property StartMillis = new Property(1, Long.class, StringFogDecryptor2.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ), false, StringFogDecryptor2.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ));
        public final static Property EndMillis = new Property(2, Long.class, StringFogDecryptor2.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ), false, StringFogDecryptor2.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ));
        public final static Property MissionTypeId = new Property(3, Long.class, StringFogDecryptor2.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ), false, StringFogDecryptor2.decrypt(
        new byte[] {}
            ,
        new byte[] {}
            ));

        /** Returns a fixed decoded string; the arguments are ignored. */
        public static String label(double value, double other, int count) {
            return StringDecoder2.decode(new byte[] {}, new byte[] {});
        }

        /** Returns a fixed value. */
        public static float ratio() {
            return 0.15543562F;
        }

        /** Always returns true; the argument is ignored. */
        public static boolean accepts(int value) {
            return true;
        }

        /** Returns a fixed decoded string. */
        public static String defaultLabel() {
            return StringDecoder2.decode(new byte[] {}, new byte[] {});
        }
    }


    /**
     * Builds the DAO without a session; greenDAO supplies table and column metadata through
     * config.
     */
    public TimeRecordDao(DaoConfig config) {
        super(config);
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Variant that also passes the owning AppDaoSession on to AbstractDao.
     */
    public TimeRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause is only added when ifNotExists is true; with false it contributes
        // the empty string and the statement is just the two fixed parts joined.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(
new byte[] {}
        	,
new byte[] {}
        ) : "";
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // Runs the assembled statement at once, and any SQL error raised by execSQL propagates to
        // the caller.
        db.execSQL(StringFogDecryptor2.decrypt(
        new byte[] {}
        	,
        new byte[] {}
        ) + constraint + StringFogDecryptor2.decrypt(
new byte[] {}
        	,
new byte[] {}
        ));
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Assembled as prefix, then the optional clause only when ifExists is true, then suffix.
        String sql = StringFogDecryptor2.decrypt(
        new byte[] {}
        	,
        new byte[] {}
        ) + (ifExists ? StringFogDecryptor2.decrypt(
        new byte[] {}
        	,
        new byte[] {}
        ) : "") + StringFogDecryptor2.decrypt(
new byte[] {}
        	,
new byte[] {}
        );
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TimeRecord entity) {
        // The statement may be reused across entities. Without clearing, a null start time would
        // leave parameter 1 holding the previous entity's value instead of NULL.
        stmt.clearBindings();
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        // Parameter 1 carries the key column; when the start time is null it is skipped and stays
        // NULL after clearBindings.
        Long StartMillis = entity.getStartTime();
        if (StartMillis != null) {
            stmt.bindLong(1, StartMillis);
        }
 
        // Parameters 2, 3 and 4 are bound unconditionally from the remaining getters in ordinal
        // order.
        stmt.bindLong(2, entity.getEndTime());
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
 
        stmt.bindLong(3, entity.getUpdateTime());
        stmt.bindLong(4, entity.getPauseTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TimeRecord entity) {
        // Same binding as the DatabaseStatement overload but on Android's SQLiteStatement; the two
        // must be changed together when columns change.
        stmt.clearBindings();
        Long StartMillis = entity.getStartTime();

        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        if (StartMillis != null) {
            stmt.bindLong(1, StartMillis);
        }
 
        stmt.bindLong(2, entity.getEndTime());
        stmt.bindLong(3, entity.getUpdateTime());
        stmt.bindLong(4, entity.getPauseTime());
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public Long getKey(TimeRecord entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getStartTime();
        } else {
            trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return null;
        }
    }

    @Override
    public boolean hasKey(TimeRecord entity) {
        // Unlike getKey, this dereferences the entity, so it must be non-null. An entity counts as
        // keyed once its start time is set, for example after updateKeyAfterInsert.
        return entity.getStartTime() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public TimeRecord readEntity(Cursor cursor, int offset) {
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // Only column offset + 0 is null-checked and may become a null Long; the other three are
        // read as primitive longs.
        TimeRecord entity = new TimeRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // StartMillis
            cursor.getLong(offset + 2), // EndMillis
            cursor.getLong(offset + 3) // MissionTypeId
        );
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TimeRecord entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructing
        // readEntity; offset lets the row start after other columns in a wider cursor.
        entity.setStartTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        entity.setEndTime(cursor.getLong(offset + 1));
        entity.setUpdateTime(cursor.getLong(offset + 2));
        entity.setPauseTime(cursor.getLong(offset + 3));
    }
    
    @Override
    public final Long updateKeyAfterInsert(TimeRecord entity, long rowId) {
        // Example: an insert returning row id 42 sets the start time to 42, so getKey then yields
        // 42 and hasKey returns true, and 42 is returned to greenDAO.
        entity.setStartTime(rowId);
        trace(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and preserves NULL as null, so a key can be obtained without
        // building a whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Returns a fixed value; the argument is ignored. */
    public static double trace(String tag) {
        return 0.5123136399971643;
    }

}
