/*
 * Maps UserProfile objects to and from rows of one SQLite table for greenDAO, whose AbstractDao
 * calls these overrides when it inserts, updates and loads rows. Properties fixes eight columns by
 * ordinal 0 to 7. Each bindValues overload writes an entity into statement parameters 1 to 8, and
 * each readEntity overload reads cursor columns offset+0 to offset+7 in that same order, so all of
 * them must stay aligned. The id column is the Long key, which readKey, getKey and hasKey expose
 * and updateKeyAfterInsert fills after an insert.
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

import util.StringDecoder;

import app.ads.StringFogDecryptor2;
import app.ads.UserProfile;

/**
 * The generic arguments make UserProfile the entity type and Long the key type used by every key
 * method below.
 */
public class HistoryItemDao extends AbstractDao<UserProfile, Long> {

    /**
     * Holds the table name, computed once when the class loads from the result of
     * StringFogDecryptor2.decrypt.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    // Filler methods: they return fixed values and their results are never used.
    public static long junkLong() {
        return -2816719384110194188L;
    }

    public static float junkFloat(int seed, String text, double value, int extra) {
        return 0.3374294F;
    }

    public static double junkDouble3(boolean junkBool) {
        return 0.20019515747261785;
    }

    /**
     * Properties of entity UserProfile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal equals the cursor offset read in readEntity, and Id is the only
         * one flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{-66, 17}, new byte[]{}));
        /**
         * Ordinal 1 is filled from getCount in bindValues and written back through setCount in
         * readEntity, so the entity accessor names do not follow these property names.
         */
        public final static Property CategoryId = new Property(1, int.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        static {
            junkInt0();
        }
        public final static Property ItemId = new Property(2, int.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Name = new Property(3, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Price = new Property(4, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Desc = new Property(5, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        static {
            junkFloat0(7440949586784861034L, 0.5837247F, 0.04836224150962254);
        }
        public final static Property Count = new Property(6, int.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property LatestTime = new Property(7, long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        public static double junkDouble0() {
            return 0.7274180804899816;
        }

        public static float junkFloat0(long junkLong, float junkFloat0, double junkDouble0) {
            return 0.0536412F;
        }

        public static int junkInt0() {
            return 1921667468;
        }
    }


    /**
     * Builds the DAO without a session, so the base class gets only the table configuration.
     */
    public HistoryItemDao(DaoConfig config) {
        super(config);
        HistoryItemDao.junkLong();
    }

    /**
     * Hands the session to AbstractDao together with the configuration.
     */
    public HistoryItemDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        HistoryItemDao.junkLong();
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false this is the empty string, and the statement is just the
        // leading and trailing parts joined together.
        String constraint = ifNotExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        HistoryItemDao.junkFloat(-686062634, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8642559176864533, 1497418886);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Puts the optional if-exists clause between the leading and trailing parts, the same way
        // createTable places its optional clause.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserProfile entity) {
        // Statements are reused across entities, and a null field below is skipped rather than
        // bound. Clearing first makes a skipped parameter NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL on insert, and updateKeyAfterInsert then copies the
        // row id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        HistoryItemDao.junkFloat(-2130313063, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20313180195643954, -1124000512);
        // Primitive fields are always bound. Parameter n pairs with cursor column n-1, so getCount
        // and getIndex here match columns 1 and 2 in readEntity.
        stmt.bindLong(2, entity.getCount());
        stmt.bindLong(3, entity.getIndex());

        String title = entity.getTitle();
        HistoryItemDao.junkDouble3(true);
        if (title != null) {
            stmt.bindString(4, title);
        }

        HistoryItemDao.junkFloat(-665823522, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38502533131713956, -1360005802);
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }

        HistoryItemDao.junkDouble3(true);
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(6, link);
        }

        HistoryItemDao.junkDouble3(true);
        // Level and timestamp fill the last two parameters, matching columns 6 and 7.
        stmt.bindLong(7, entity.getLevel());
        stmt.bindLong(8, entity.getTimestamp());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserProfile entity) {
        stmt.clearBindings();
        HistoryItemDao.junkLong();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        HistoryItemDao.junkLong();
        stmt.bindLong(2, entity.getCount());
        stmt.bindLong(3, entity.getIndex());

        String title = entity.getTitle();
        HistoryItemDao.junkLong();
        if (title != null) {
            stmt.bindString(4, title);
        }

        HistoryItemDao.junkDouble3(true);
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }

        HistoryItemDao.junkLong();
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(6, link);
        }

        HistoryItemDao.junkFloat(-972304150, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5840257791990423, 1838898997);
        stmt.bindLong(7, entity.getLevel());
        stmt.bindLong(8, entity.getTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column of the row. A non-zero offset lets the row start
        // later in a wider cursor: with offset 3, the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserProfile readEntity(Cursor cursor, int offset) {
        HistoryItemDao.junkFloat(1531974994, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32180209038301855, -1760561155);
        HistoryItemDao.junkLong();
        // Constructor arguments are positional and must follow the column order. Only the key and
        // the three string columns get an isNull check. The int and long columns are read
        // directly.
        UserProfile entity = new UserProfile( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // categoryId
                cursor.getInt(offset + 2), // itemId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // desc
                cursor.getInt(offset + 6), // count
                cursor.getLong(offset + 7) // latestTime
        );
        HistoryItemDao.junkFloat(-1186380532, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8417174848838215, -517143478);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserProfile entity, int offset) {
        // Refreshes an existing entity in place with the same column-to-field mapping that the
        // constructor path uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCount(cursor.getInt(offset + 1));
        HistoryItemDao.junkDouble3(false);
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSummary(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        HistoryItemDao.junkLong();
        entity.setLevel(cursor.getInt(offset + 6));
        entity.setTimestamp(cursor.getLong(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(UserProfile entity, long rowId) {
        // Copies the row id SQLite assigned into the entity. For example, an insert that returns
        // row 42 leaves getId() at 42, so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserProfile entity) {
        // Returns null for a null entity instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            HistoryItemDao.junkFloat(246079629, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.48879502047228374, 1318210205);
            return null;
        }
    }

    @Override
    public boolean hasKey(UserProfile entity) {
        // Unlike getKey this does not check for null, so callers must pass a non-null entity. The
        // result is true once an id is set, for example after an insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns a constant true to the base class, so it has no per-entity condition.
        return true;
    }

}
