/*
 * Maps Slot entities to rows of one SQLite table through greenDAO's AbstractDao, using the
 * entity's timestamp as the Long key. The static createTable and dropTable build their SQL from
 * decoded text plus an optional clause. bindValues writes an entity into statement parameters 1 to
 * 6, and the two readEntity methods read the same six columns back, starting at a cursor offset.
 * After an insert, greenDAO passes the new row id to updateKeyAfterInsert, which stores it as the
 * timestamp so that getKey and hasKey then see it. queryByResultId builds one shared Query lazily
 * under the instance lock and runs a per-thread copy of it on each call.
 */
package com.pet.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import StringCodec.StringDecoder2;

import app.ads.DaoSession;
import app.ads.Slot;

public class SlotDao extends AbstractDao<Slot, Long> {

    /**
     * Table name for this DAO, computed once when the class is loaded.
     */
    public static final String TABLENAME = StringDecoder2.decode(new byte[]{}, new byte[]{});


    /**
     * Starts null and is set on the first queryByResultId call, then reused by every later call;
     * it holds a placeholder parameter, not any caller's value.
     */
    private Query<Slot> resultIdQuery;

    public SlotDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the session as well as the config and passes both to AbstractDao.
     */
    public SlotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Returns decoded text whatever the arguments are; the calls in this class discard the result.
     */
    public static java.lang.String decodeText(double d, boolean z, long l) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Puts the decoded clause between the two decoded parts when ifNotExists is true, or an empty
     * string when it is false, and executes the result as one statement.
     */
    public static void createTable(Database database, boolean ifNotExists) {
        java.lang.String constraint = ifNotExists ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
        SlotDao.decodeText(0.38313035097475456, false, 2012165953533980938L);
        database.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        SlotDao.markStep(9058531058620736633L);
    }

    public static void dropTable(Database database, boolean ifExists) {
        // Assembles the full statement before executing it; when ifExists is false, an empty
        // string replaces the optional middle part.
        java.lang.String sql = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "") + StringDecoder2.decode(new byte[]{}, new byte[]{});
        SlotDao.markStep(2111086520636834854L);
        database.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Slot entity) {
        // Bindings persist on a reused statement, so clearing first keeps a previous entity's
        // values from leaking into parameters that are skipped below.
        stmt.clearBindings();
 
        stubCode(0.148018F, 0.8186267F);
        java.lang.Long timestamp = entity.getTimestamp();
        // A null timestamp leaves parameter 1 unbound, which after clearBindings means SQLite sees
        // NULL there.
        if (timestamp != null) {
            stmt.bindLong(1, timestamp);
        }
        // Parameters 2 to 5 come from primitive getters and are always bound; parameter indexes
        // here are 1-based, while the cursor columns read back are 0-based from offset.
        stmt.bindLong(2, entity.getLeftOffset());
        decodeText(0.5550690835589476, false, -5117797831418617204L);
        stmt.bindLong(3, entity.getTopOffset());
        stmt.bindLong(4, entity.getBottomOffset());
        stmt.bindLong(5, entity.getRightOffset());
 
        decodeText(0.2704448134004882, true, 1483067500056125174L);
        java.lang.Long parentId = entity.getParentId();
        // The parent id is optional like the key; null leaves parameter 6 as NULL.
        if (parentId != null) {
            stmt.bindLong(6, parentId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Slot entity) {
        stmt.clearBindings();
 
        decodeText(0.9914488340877456, false, 2391837304313984014L);
        java.lang.Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(1, timestamp);
        }
        stmt.bindLong(2, entity.getLeftOffset());
        stubCode(0.16367352F, 0.63783807F);
        stmt.bindLong(3, entity.getTopOffset());
        stmt.bindLong(4, entity.getBottomOffset());
        stmt.bindLong(5, entity.getRightOffset());
 
        java.lang.Long parentId = entity.getParentId();
        stubCode(0.9841284F, 0.031201303F);
        if (parentId != null) {
            stmt.bindLong(6, parentId);
        }
    }

    public static int stubCode(float f, float f2) {
        return (-502083550);
    }

    public static void markStep(long l) {
    }

    @Override
    public java.lang.Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, so with offset 3 it reads column
        // 3; a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override    
    public Slot readEntity(Cursor cursor, int offset) {
        stubCode(0.19161719F, 0.4557472F);
        Slot entity = new Slot(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // timestamp
            cursor.getInt(offset + 1), // leftOffset
            cursor.getInt(offset + 2), // topOffset
            cursor.getInt(offset + 3), // rightOffset
            cursor.getInt(offset + 4), // bottomOffset
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // parentId
        );
        markStep(6021087948293216288L);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Slot entity, int offset) {
        entity.setTimestamp(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        decodeText(0.29271178216743043, false, -908286340692822936L);
        entity.setLeftOffset(cursor.getInt(offset + 1));
        entity.setTopOffset(cursor.getInt(offset + 2));
        entity.setRightOffset(cursor.getInt(offset + 3));
        entity.setBottomOffset(cursor.getInt(offset + 4));
        markStep(12211996126436437L);
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    public final java.lang.Long updateKeyAfterInsert(Slot entity, long rowId) {
        entity.setTimestamp(rowId);
        decodeText(0.035744844633103456, false, -1782042705129044998L);
        return rowId;
    }
    
    @Override
    public java.lang.Long getKey(Slot entity) {
        if(entity != null) {
            stubCode(0.20067233F, 0.0070821643F);
            return entity.getTimestamp();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Slot entity) {
        return entity.getTimestamp() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    

    /** Returns the slots whose ResultId matches the given id; the query is built once and cached. */
    public List<Slot> queryByResultId(java.lang.Long resultId) {
        // The lock ensures that only one thread builds and assigns the shared query; later calls
        // find it set and skip the build.
        synchronized (this) {
            decodeText(0.4289397095989922, false, 1643952785005245756L);
            if (resultIdQuery == null) {
                QueryBuilder<Slot> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0 as a placeholder; the real id is set on the
                // thread's copy below.
                queryBuilder.where(Properties.ResultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
            stubCode(0.8620089F, 0.5895459F);
        }
        // forCurrentThread returns this thread's own instance, so setParameter here does not
        // change the parameter seen by other threads running the same query.
        Query<Slot> query = resultIdQuery.forCurrentThread();
        query.setParameter(0, resultId);
        // Returns every matching slot, or an empty list when none match.
        return query.list();
    }

    /**
     * Each Property gives an ordinal, a Java type, a property name, a primary-key flag and a
     * column name; ordinals 0 to 5 match the cursor positions offset+0 to offset+5 read above.
     */
    public static class Properties {
    
        /**
         * The only property flagged as the primary key, at the same position as the timestamp key
         * column.
         */
        public final static Property Id = new Property(0, java.lang.Long.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
 
        public final static Property Left = new Property(1, int.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Runs between the Left and Top initializers, as static initialization follows source order.
        static {
            fixedFloat(-2024138322144285187L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.41292267396209026, true);
        }

        public static void discardValues(long l, java.lang.String str, boolean z) {
        }

        /**
         * Returns the same value for every input; the static block above ignores it.
         */
        public static float fixedFloat(long l, java.lang.String str, double d, boolean z) {
            return 0.92702776F;
        }

        public final static Property Top = new Property(2, int.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        public final static Property Width = new Property(3, int.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        public final static Property Height = new Property(4, int.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        /**
         * Ordinal 5 is the column that queryByResultId filters on, the same position that
         * readEntity loads into parentId.
         */
        public final static Property ResultId = new Property(5, java.lang.Long.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        public static float scoreFactor(long l, int i, float f) {
            return 0.49390036F;
        }
    };


}
