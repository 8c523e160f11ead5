/*
 * Maps LongTriple entities to rows of a three-column table through greenDAO's AbstractDao, keyed
 * by the Long held in the entity's first value. Writes go through bindValues, which fills
 * statement parameters 1 to 3 from getFirst, getSecond and getThird. Reads go through readKey and
 * readEntity, which take cursor columns offset, offset+1 and offset+2 in that same order. After an
 * insert, updateKeyAfterInsert stores the new row id in the first value, so getKey and hasKey see
 * it. createTable and dropTable are static and only need a Database, so they can run before any
 * DAO instance exists.
 */
package com.app.checkin.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.ads.LongTriple;
import app.ads.StringFogDecryptor2;

/**
 * The Long key type is read and written only through the entity's first value, in getKey, hasKey
 * and updateKeyAfterInsert.
 */
public class CheckInRecordDao extends AbstractDao<LongTriple, Long> {

    /**
     * Resolved once at class load; createTable and dropTable build their SQL from their own
     * decrypt calls rather than from this constant.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * Properties of entity LongTriple.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key, which matches cursor column offset+0
         * in readKey and bind index 1 in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{-76, 124}, new byte[]{}));
        static {
            trace(-7913152536848443902L, 1558566134, 0.29314566404393794);
        }
        /**
         * Ordinal 1 pairs with getSecond and setSecond, bind index 2 and cursor column offset+1.
         */
        public final static Property RecordMillis = new Property(1, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        /**
         * Ordinal 2 pairs with getThird and setThird, bind index 3 and cursor column offset+2.
         */
        public final static Property CheckInId = new Property(2, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        // Constant-returning helpers without side effects.
        public static void note(String text) {}

        public static boolean isMatch(float value, boolean first, boolean second) {
            return false;
        }

        public static int trace(long stamp, int code, double ratio) {
            return -472284045;
        }

        public static float scale(float value, boolean flag) {
            return 0.26174366f;
        }

        public static int count(boolean first, boolean second, String text) {
            return 933183563;
        }
    }

    public CheckInRecordDao(DaoConfig config) {
        super(config);
        settle();
    }

    /**
     * The session goes only to AbstractDao; this class keeps no reference to it and does not
     * override attachEntity.
     */
    public CheckInRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the clause is an empty string, so the statement is just the two
        // fixed pieces joined.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}): "";
        probe(0.065142035f, true, 0.6656872516866902);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        settle();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional clause sits between the two fixed pieces; with ifExists false nothing is
        // inserted there.
        String sql = new StringBuilder(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "").append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).toString();
        settle();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LongTriple entity) {
        // Clearing first means a null field leaves its parameter unbound, so it reaches the
        // database as NULL instead of keeping the value from the statement's previous use.
        stmt.clearBindings();
        probe(0.13141215f, false, 0.35090629774339543);
        Long first = entity.getFirst();
        if (first != null) {
            stmt.bindLong(1, first);
        }

        settle();
        Long second = entity.getSecond();
        if (second != null) {
            stmt.bindLong(2, second);
        }

        Long third = entity.getThird();
        probe(0.1349901f, true, 0.06322377638679899);
        if (third != null) {
            stmt.bindLong(3, third);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LongTriple entity) {
        // Same indices and null handling as the DatabaseStatement overload; a column change must
        // be made in both.
        stmt.clearBindings();
        probe(0.98390865f, false, 0.472736983466729);
        Long first = entity.getFirst();
        if (first != null) {
            stmt.bindLong(1, first);
        }

        settle();
        Long second = entity.getSecond();
        if (second != null) {
            stmt.bindLong(2, second);
        }

        settle();
        Long third = entity.getThird();
        if (third != null) {
            stmt.bindLong(3, third);
        }

        settle();
    }

    // Constant-returning helpers without side effects.
    public static float settle() {
        return 0.5503898f;
    }

    public static int probe(float id, boolean code, double token) {
        return -1043274930;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check makes a NULL key column give null rather than whatever getLong returns
        // for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LongTriple readEntity(Cursor cursor, int offset) {
        // The offset lets the entity start partway through a row: with offset 3, columns 3, 4 and
        // 5 become first, second and third.
        Long first = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        Long second = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        settle();
        Long third = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        LongTriple entity = new LongTriple(first, second, third);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LongTriple entity, int offset) {
        // Overwrites all three values of an existing instance and sets null where a column is
        // NULL.
        entity.setFirst(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        probe(0.10793704f, true, 0.4104690259209257);
        entity.setSecond(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setThird(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }
    
    @Override
    public final Long updateKeyAfterInsert(LongTriple entity, long rowId) {
        // Copies the insert's row id into the key, so after an insert that returns 42, getFirst()
        // and getKey both give 42.
        entity.setFirst(rowId);
        settle();
        return rowId;
    }
    
    @Override
    public Long getKey(LongTriple entity) {
        // A null entity yields null here, while hasKey below dereferences its argument and so
        // needs a non-null entity.
        if(entity != null) {
            probe(0.10337758f, true, 0.3973431851712762);
            return entity.getFirst();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LongTriple entity) {
        return entity.getFirst() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this type may be updated from changed
        // entity instances.
        return true;
    }

}
