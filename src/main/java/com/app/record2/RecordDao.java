/*
 * Maps TypedValue2 entities to database rows for greenDAO across three columns in a fixed order: a
 * nullable Long key taken from getValue, a timestamp stored as a long, and an int type. bindValues
 * writes parameters 1 to 3, both readEntity methods read offsets offset+0 to offset+2, and
 * Properties declares ordinals 0 to 2, so these must stay aligned. All of the key methods go
 * through getValue and setValue, so the entity's value field holds its row id. The trace helpers
 * return constants and never touch the data.
 */
package com.app.record2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder;

import app.ads.DaoSession;
import app.ads.TypedValue2;

public class RecordDao extends AbstractDao<TypedValue2, Long> {

    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public RecordDao(DaoConfig config) {
        super(config);
    }

    /**
     * Concatenates a fixed prefix, an optional middle part used only when ifNotExists is true, and
     * a fixed suffix into a single execSQL call. The trace calls before and after the call have no
     * effect.
     */
    public static void createTable(Database database, boolean ifNotExists) {
        String constraint = ifNotExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 153009156);
        database.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1801031148);
    }

    public static void dropTable(Database database, boolean ifExists) {
        // The optional middle part is included only when ifExists is true. For false, an empty
        // string is concatenated in its place.
        database.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceFloat(3786757729152889127L, 0.32895684F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final Long updateKeyAfterInsert(TypedValue2 entity, long rowId) {
        // Stores the database-assigned row id into the value field, which serves as the key. For
        // example, rowId 7 makes getValue return 7, and the method returns 7.
        entity.setValue(rowId);
        return Long.valueOf(rowId);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TypedValue2 entity) {
        // Clearing first keeps a reused statement from carrying over the previous entity's key
        // when this entity's value is null.
        stmt.clearBindings();
        traceFloat(-4288601256338064803L, 0.77566105F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Long value = entity.getValue();
        if (value != null) {
            stmt.bindLong(1, value.longValue());
        }
        traceFloat(8392181505291229438L, 0.26815063F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Timestamp and type are bound unconditionally, matching the primitive Long.TYPE and
        // Integer.TYPE columns declared in Properties. Only the key can be NULL.
        stmt.bindLong(2, entity.getTimestamp());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long getKey(TypedValue2 entity) {
        if (entity != null) {
            traceFloat(-2602681990793026467L, 0.6212388F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return entity.getValue();
        }
        return null;
    }

    @Override
    public boolean hasKey(TypedValue2 entity) {
        // Unlike getKey, this method has no null guard, so the entity must be non-null.
        return entity.getValue() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TypedValue2 entity) {
        // Same parameter order and null handling as the DatabaseStatement variant above. Any
        // change to one must be made to the other.
        stmt.clearBindings();
        traceFloat(-5231358764217546355L, 0.20792836F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Long value = entity.getValue();
        if (value != null) {
            stmt.bindLong(1, value.longValue());
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1036310743);
        stmt.bindLong(2, entity.getTimestamp());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public TypedValue2 readEntity(Cursor cursor, int offset) {
        traceLong(0.5783036068434314d);
        // Only column 0 is checked for NULL. Columns 1 and 2 are read directly into the primitive
        // timestamp and type.
        return new TypedValue2(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.getLong(offset + 1), cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, TypedValue2 entity, int offset) {
        // Refreshes an existing entity in place, using the same three offsets as the constructing
        // readEntity.
        entity.setValue(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1841424382);
        entity.setTimestamp(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
    }

    public RecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Maps a NULL key column to null instead of a number, matching the nullable key that
        // bindValues may leave unbound.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * Ignores its arguments and returns a constant, as traceLong and traceFloat also do, so the
     * calls scattered through the DAO do not alter any result.
     */
    public static float trace(String str, String str2, int i) {
        float f = 0.15559542F;
        return f;
    }

    public static long traceLong(double log2) {
        return -5718201121114065936L;
    }

    public static float traceFloat(long initialKey, float log2, String log1) {
        return 0.56870806F;
    }

    public static class Properties {
        /**
         * Ordinal 0 is the only property whose primary-key flag is true. Its Long.class type
         * allows null, unlike the primitive types of the next two properties.
         */
        public static final Property RecordId = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property RecordTime;
        public static final Property Type;

        static {
            // checkFlag has an empty body and runs before RecordTime and Type are assigned. Those
            // two must still be assigned exactly once in this block because they are final.
            Properties.checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            RecordTime = new Property(1, Long.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Type = new Property(2, Integer.TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void checkFlag(boolean visitFullBody, String desc) {
        }

        public static float computeWeight(String old) {
            return 0.37236774F;
        }

        public static long computeOffset(int primarySteps, double secondarySteps, boolean jsr) {
            return -6847248960807812573L;
        }

        public static int computeCode(int primarySteps, String secondPuzzle, boolean thirdPuzzle, double fourthPuzzle) {
            return 1340177278;
        }
    }
}
