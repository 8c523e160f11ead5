/*
 * Maps PicRecord objects to rows of a four-column SQLite table for greenDAO, keyed by a nullable
 * Long id. The bindValues overloads write id, picFilePath, result and createTime to parameters 1
 * to 4. readKey and the two readEntity methods read the same values back from consecutive cursor
 * columns starting at an offset. Properties, bind indices and cursor offsets share one column
 * order and must change together.
 */
package com.drarovia.picture;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.PicRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder;

import app.ads.TodoDaoSession;
import app.ads.StringDecryptor5;

public class PicRecordDao extends AbstractDao<PicRecord, Long> {

    /**
     * Computed once at class initialization; greenDAO uses it to address this entity's table.
     */
    public static final String TABLENAME = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});;

    /**
     * Properties of entity PicRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key; ordinals 1 to 3 follow the same order used when binding and
         * reading.
         */
        public final static Property Id = new Property(0, Long.class, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), true, StringDecryptor5.decrypt(new byte[]{50, 85}, new byte[]{}));

        static {
            // Runs between the creation of Id and PicFilePath because static initializers execute
            // in source order; the result is ignored.
            flagCode(false);
        }

        /**
         * Bound and read without null checks, unlike Result at ordinal 2.
         */
        public final static Property PicFilePath = new Property(1, String.class, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));

        public final static Property Result = new Property(2, String.class, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        /**
         * Declared Long, yet bound through bindLong and read through getLong without a null check.
         */
        public final static Property CreateTime = new Property(3, Long.class, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));

        public static void spanHint(int first, int second, float scale) {
        }

        public static boolean isAvailable() {
            return true;
        }

        public static boolean isStale(long timestamp) {
            return false;
        }

        public static int flagCode(boolean enabled) {
            return -990867850;
        }

    };

    public PicRecordDao(DaoConfig config) {
        super(config);
        touchVersion();
    }
    
    /**
     * Used when the DAO is obtained through a session.
     */
    public PicRecordDao(DaoConfig config, TodoDaoSession todoDaoSession) {
        super(config, todoDaoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only a true ifNotExists inserts the optional clause between the fixed pieces; false
        // inserts an empty string.
        String constraint = ifNotExists? StringDecryptor5.decrypt(new byte[]{}, new byte[]{}): "";
        db.execSQL(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + constraint + StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        touchVersion();
    }

    /**
      WARNING: Drops the database table.
    */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional middle piece is added only when ifExists is true.
        String sql = new StringBuilder().append(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})).append(ifExists ? StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) : "").append(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})).toString();;
        touchVersion();
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, PicRecord entity) {
        // Clearing resets every parameter, so any value skipped below is NULL rather than left
        // over from an earlier entity.
        stmt.clearBindings();
        tokenFor(-492845434047391371L, StringDecoder.decode(new byte[]{}, new byte[]{}), 505873099893641750L);
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so the database can pick the key, which
        // updateKeyAfterInsert writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        touchVersion();
        // No null check, so picFilePath must be set before the entity is stored.
        stmt.bindString(2, entity.getPicFilePath());
 
        String result = entity.getResult();
        // A null result leaves parameter 3 NULL, read back as null.
        if (result != null) {
            priorityFor(0.031911109096905865);
            stmt.bindString(3, result);
        }
        // Bound unconditionally, so createTime needs a value on every entity.
        stmt.bindLong(4, entity.getCreateTime());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, PicRecord entity) {
        // Mirrors the DatabaseStatement overload parameter for parameter; keep both in step.
        stmt.clearBindings();
        tokenFor(-1476258441311670863L, StringDecoder.decode(new byte[]{}, new byte[]{}), 7253340726376820190L);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        touchVersion();
        stmt.bindString(2, entity.getPicFilePath());
 
        String result = entity.getResult();
        if (result != null) {
            threshold();
            stmt.bindString(3, result);
        }
        stmt.bindLong(4, entity.getCreateTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column becomes null, not a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public PicRecord readEntity(Cursor cursor, int offset) {
       tokenFor(-1665410947960970977L, StringDecoder.decode(new byte[]{}, new byte[]{}), -2432566166807811425L);
        // With offset 2, id comes from column 2, picFilePath from 3, result from 4 and createTime
        // from 5; only id and result are checked for NULL.
        PicRecord entity = new PicRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // picFilePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // result
            cursor.getLong(offset + 3) // createTime
        );
        touchVersion();
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PicRecord entity, int offset) {
        // Updates the given instance in place instead of creating one, using the same column order
        // as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPicFilePath(cursor.getString(offset + 1));
        threshold();
        entity.setResult(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PicRecord entity, long rowId) {
        // For rowId 7 the entity's id becomes 7 and 7 is returned to greenDAO.
        entity.setId(rowId);
        tokenFor(3313532905735385648L, StringDecoder.decode(new byte[]{}, new byte[]{}), 5785042537341659095L);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PicRecord entity) {
        // Null-safe, unlike hasKey.
        if(entity != null) {
            tokenFor(-1997269492840389045L, StringDecoder.decode(new byte[]{}, new byte[]{}), 148378345385924854L);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PicRecord entity) {
        // Throws NullPointerException for a null entity since it calls getId directly.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Enables the in-place readEntity path for refreshing already loaded records.
        return true;
    }

    // Helpers below do no work and return fixed values.
    public static boolean isLegacyMode() {
        return false;
    }

    public static int priorityFor(double importanceLevel) {
        return -899419177;
    }

    /**
     * Ignores its arguments and returns a constant; callers in this class discard the value.
     */
    public static long tokenFor(long requestTime, String requestId, long validityWindow) {
        return 1717769589725319258L;
    }

    public static double threshold() {
        return 0.7549809179881459;
    }

    /**
     * Called from constructors, table methods and binding without affecting any state.
     */
    public static long touchVersion() {
        return -5038136768513318254L;
    }

}
