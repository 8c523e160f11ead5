/*
 * Maps HistoryRecord2 objects to rows of a five-column SQLite table through greenDAO, keyed by a
 * nullable Long id. Writes go through the two bindValues overloads, which fill statement positions
 * 1 to 5. Reads go through readKey and the two readEntity methods, which take cursor columns
 * offset to offset+4 in the same order. Columns are addressed by number rather than by name, so
 * the Properties indices, the bind positions and the cursor offsets must stay aligned. After an
 * insert, updateKeyAfterInsert copies the row ID into the entity, and hasKey and getKey then
 * report it.
 */
package com.cart.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder2;

import app.ads.HistoryRecord2;
import app.ads.StringFogDecryptor2;

public class IconInfoDao extends AbstractDao<HistoryRecord2, Long> {

    /**
     * The table name is computed once, when the class loads, by StringFogDecryptor2.decrypt, and
     * never changes afterwards.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    /**
     * Builds the DAO from the config alone, without a session; the stubVoidMix call that follows
     * discards the value it returns.
     */
    public IconInfoDao(DaoConfig config) {
        super(config);
        stubVoidMix(1695647252, -7027217786154628561L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5054064917790654);
    }
    
    /**
     * Hands both the config and the session to AbstractDao.
     */
    public IconInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The extra clause is inserted only when ifNotExists is true; otherwise the empty string
        // joins the two fixed SQL parts directly.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}): "";
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The statement is built from three parts, with the middle one present only when ifExists
        // is true, and runs right after it is built; any failure in execSQL reaches the caller.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        stubVoidMix(610754708, 6719875884867672412L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7625210000073365);
        db.execSQL(sql);
    }

    /**
     * Ignores all four arguments and returns the result of StringDecoder2.decode; every call to it
     * in this class discards that result.
     */
    public static String stubVoidMix(int i, long j, String str, double d) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Long getKey(HistoryRecord2 entity) {
        // A null entity yields a null key instead of an exception; otherwise the entity's id is
        // returned, and it stays null until set, for example by updateKeyAfterInsert.
        if(entity != null) {
            stubVoidMix(-729879691, 4487074106710498729L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5310416479634591);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryRecord2 entity) {
        // Clearing first matters because the same compiled statement is reused across entities;
        // without it, a null title or label would leave the previous entity's value bound at that
        // position.
        stmt.clearBindings();
        stubVoidMix(-1499678865, 218897278990097694L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7667245083338133);

        Long id = entity.getId();
        // A null id leaves position 1 unbound, so it stays NULL; updateKeyAfterInsert later stores
        // the row ID that the insert returns.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stubVoidFloatsMix(false, 0.53416944F, 267786403, 2076774254);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stubVoidMix(1263713934, 8354306865606964033L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.03405047001613348);
        // The boolean is stored as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(3, entity.isActive() ? 1L: 0L);
 
        String label = entity.getLabel();
        if (label != null) {
            stubVoidMix(-2110980332, 8283272959866830696L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.14386544126543233);
            stmt.bindString(4, label);
        }
        // endTime is a primitive long, so it is always bound. For example, id null, title "A",
        // active true, label null and endTime 5 bind NULL, "A", 1, NULL and 5 at positions 1 to 5.
        stmt.bindLong(5, entity.getEndTime());
    }

    /**
     * Column descriptors for greenDAO queries. The first argument of each Property is its
     * zero-based column index, which matches the readEntity cursor offsets, and only Id passes
     * true for the primary-key flag.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),true, StringFogDecryptor2.decrypt(new byte[]{-10, -72}, new byte[]{}));
        public final static Property IconPath = new Property(1, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        static {
            stubFloatString(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5856845170503599634L);
        }
        

        public final static Property IsResIcon = new Property(2, boolean.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Name = new Property(3, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property CreateTimeMills = new Property(4, long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));


        /**
         * Each of these helpers returns a fixed constant, whatever its arguments.
         */
        public static float stubFloat() {
            return 0.12827528F;
        }

        public static float stubFloatString(String str, long l) {
            return 0.6293891F;
        }

        public static int stubIntMix(float f, String str, String str2, long j) {
            return -1579096892;
        }

        public static float stubFloatInt(int i, double d) {
            return 0.5396708F;
        }

        public static double stubDoubleMix(long l, String str, long l2, int i) {
            return 0.6082699648060208;
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, checking isNull first so that a NULL key maps to null instead
        // of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public HistoryRecord2 readEntity(Cursor cursor, int offset) {
        stubVoidFloatsMix(true, 0.73456836F, -1526881763, -600346329);
        // Builds a new entity from columns offset to offset+4 in table order; with offset 2, the
        // id comes from column 2 and endTime from column 6. The boolean column is read as a short,
        // so any nonzero value becomes true.
        HistoryRecord2 entity = new HistoryRecord2( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.getShort(offset + 2) != 0, // enabled
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // label
                cursor.getLong(offset + 4) // endTime
        );
        stubInt0();
        return entity;
    }

    /**
     * Returns a fixed constant; the callers here ignore it.
     */
    public static int stubInt0() {
        return 1506790779;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryRecord2 entity, int offset) {
        // Fills an existing entity in place with the same column mapping as the readEntity that
        // constructs one, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stubVoidMix(-271767476, 5697358600975619742L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.43834692105522965);

        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnabled(cursor.getShort(offset + 2) != 0);

        entity.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.getLong(offset + 4));
     }

    @Override
    public final Long updateKeyAfterInsert(HistoryRecord2 entity, long rowId) {
        // Writes the row ID back into the entity, so that hasKey and getKey report it afterwards,
        // and returns that same value as the key.
        entity.setId(rowId);
        stubVoidFloatsMix(true, 0.5448765F, 178751613, 1989681701);
        return rowId;
    }

    public static void stubVoidFloatsMix(boolean z, float f, int i, int i2) {
    }

    @Override
    public boolean hasKey(HistoryRecord2 entity) {
        // Only a non-null id counts as a key; unlike getKey, this method does not accept a null
        // entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update operations run for this entity type.
        return true;
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on an Android SQLiteStatement;
     * positions and null handling must stay identical in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryRecord2 entity) {
        stmt.clearBindings();
        stubVoidFloatsMix(false, 0.34550387F, 340201474, -1772103089);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stubDoubleFloatFlag(0.420089368585574, 0.9345261F, false);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stubDoubleFloatFlag(0.9866249972792113, 0.9114818F, true);
        stmt.bindLong(3, entity.isActive() ? 1L: 0L);
 
        String label = entity.getLabel();
        if (label != null) {
            stubInt0();
            stmt.bindString(4, label);
        }
        stmt.bindLong(5, entity.getEndTime());
    }

    /**
     * Returns a constant, whatever its arguments; the calls above discard it.
     */
    public static double stubDoubleFloatFlag(double d, float f, boolean z) {
        return 0.6052178293105519;
    }

}
