/*
 * Maps TrackRecord entities with a Long id to rows of one SQLite table through greenDAO's
 * AbstractDao. Entities are written as five parameters in the order id, title, subtitle, timestamp
 * and count, and are read back from five columns in that order, starting at a cursor offset. On
 * insert, bindValues leaves the id NULL when it is unset, and updateKeyAfterInsert then copies the
 * new row id into the entity so that getKey and hasKey report it. The static createTable and
 * dropTable assemble decoded SQL text with an optional clause and execute it on the given
 * database.
 */
package com.pet.history;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder2;

import app.ads.DaoSession;
import app.ads.TrackRecord;

public class TrackRecordDao extends AbstractDao<TrackRecord, Long> {
    /**
     * Table name for this DAO, computed once when the class is loaded.
     */
    public static final String TABLENAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public TrackRecordDao(DaoConfig config) {
        super(config);
        stubFlag(false);
    }

    public static int stubCodeB(boolean a, int b, int c, long d) {
        return (-1266914509);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Puts the decoded clause between the two decoded parts when ifNotExists is true, or an
        // empty string otherwise, and executes the result.
        java.lang.String constraint = ifNotExists ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
        stubCodeB(false, 228158546, 734091580, 26694710691799047L);
        db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        stubFlag(true);
    }

    public static int stubFlag(boolean a) {
        return -125793011;
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Assembles the full statement first; when ifExists is false, an empty string replaces the
        // optional middle part.
        java.lang.String sql = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "") + StringDecoder2.decode(new byte[]{}, new byte[]{});
        stubCodeB(true, 2038688892, 288377355, 1129074199666267983L);
        db.execSQL(sql);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns at offset; a NULL column yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public TrackRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stubCodeB(true, 933554925, 1673335116, -8543402742365747686L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TrackRecord entity) {
        // Clearing first stops a previous entity's id from staying bound when this entity's id is
        // null.
        stmt.clearBindings();
        java.lang.Long id = entity.getId();
        stubCodeB(false, -342945880, -1705346595, -4118660562837886351L);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so title
        // and subtitle must be non-null here.
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getSubtitle());
        stubCodeB(false, -74406486, 292352648, 3225656795705488373L);
        stmt.bindLong(4, entity.getTimestamp());
        stmt.bindLong(5, entity.getCount());
    }

    @Override
    public TrackRecord readEntity(Cursor cursor, int offset) {
        // Only the id column is checked for NULL; getLong and getInt return 0 for NULL columns, so
        // timestamp and count never come back null.
        stubCodeB(true, 1162899261, 1752864295, -5346028042561682977L);
        java.lang.Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        java.lang.String title = cursor.getString(offset + 1);
        java.lang.String subtitle = cursor.getString(offset + 2);
        java.lang.Long timestamp = cursor.getLong(offset + 3);
        stubCodeB(false, -710620085, -578583797, -370453822495837055L);
        int count = cursor.getInt(offset + 4);
        TrackRecord entity = new TrackRecord(id, title, subtitle, timestamp, count);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrackRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stubFlag(true);
        entity.setTitle(cursor.getString(offset + 1));
        entity.setSubtitle(cursor.getString(offset + 2));
        entity.setTimestamp(cursor.getLong(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        stubFlag(true);
    }

    @Override
    public final java.lang.Long updateKeyAfterInsert(TrackRecord entity, long rowId) {
        // Stores the insert's row id as the key, so a row id of 7 sets the id to 7 and returns 7.
        entity.setId(rowId);
        stubFlag(true);
        return rowId;
    }

    @Override
    public java.lang.Long getKey(TrackRecord entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            stubFlag(true);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TrackRecord entity) {
        stmt.clearBindings();
        stubFlag(false);
        java.lang.Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stubCodeB(true, 1790856720, -292359099, -7956312247915405450L);
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getSubtitle());
        stmt.bindLong(4, entity.getTimestamp());
        stmt.bindLong(5, entity.getCount());
        stubCodeB(false, 1111179611, 800267232, -3416218190344140202L);
    }


    @Override
    public boolean hasKey(TrackRecord entity) {
        // Dereferences the entity directly, so passing null throws a NullPointerException.
        return entity.getId() != null;
    }

    /**
     * Ordinals 0 to 4 match the cursor positions offset+0 to offset+4 read above; only HistoryId
     * is flagged as the primary key.
     */
    public static class Properties {

        public final static Property HistoryId = new Property(0, java.lang.Long.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Runs between the HistoryId and ImgCartoonFilePath initializers, as static initialization follows source order.
        static {
            constantFloat(false, 0.5075565F, 1053852329, 0.72389513F);
        }

        public static float constantFloat(boolean a, float b, int c, float d) {
            return 0.43066233F;
        }
 
        public final static Property ImgCartoonFilePath = new Property(1, java.lang.String.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        public final static Property ImgOriginalFilePath = new Property(2, java.lang.String.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        /**
         * Ordinal 3 is the column that readEntity loads into the timestamp.
         */
        public final static Property SaveTime = new Property(3, java.lang.Long.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        public static long timeSeed(int i, float f) {
            return 4827734325059955942L;
        }
 
        /**
         * Ordinal 4, typed int, is the column that readEntity loads into the count.
         */
        public final static Property IsDelete = new Property(4, int.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    };

}
