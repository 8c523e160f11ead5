/*
 * Maps PageRecord objects to a four-column SQLite table through greenDAO's AbstractDao: column 0
 * is the Long key, which the entity keeps in its timestamp field, column 1 is the title text, and
 * columns 2 and 3 are the pages and total integers. getKey, hasKey, updateKeyAfterInsert and
 * readKey all treat timestamp as the identity, so a newly inserted record receives its row id in
 * that field. Bind positions 1 to 4, Properties ordinals 0 to 3 and cursor offsets 0 to 3 share
 * one order and must be changed together.
 */
package com.zalneren.record.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder2;

import app.ads.PageRecord;
import app.ads.StringFogDecryptor2;

/**
 * DAO for {@link PageRecord} entities.
 */
public class PageRecordDao extends AbstractDao<PageRecord, Long> {



    /**
     * greenDAO's DaoConfig reads this static field to name the table in the statements it builds.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * Properties of entity PageRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; this is the key column that bindValues fills
         * from getTimestamp.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}));

        /**
         * Ordinal 1 is the String column that bindValues binds from getTitle and that readEntity
         * reads back with getString.
         */
        public final static Property FilmCollectContent = new Property(1, String.class, StringFogDecryptor2.decrypt(
                new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}));

        public static String buildTag(long first, long second) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Ordinal 2, declared Integer, lines up with the pages value at bind position 3 and cursor
         * offset 2.
         */
        public final static Property FilmTypeId = new Property(2, Integer.class, StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}));

        public static long encodeFlags(int code, boolean first, boolean second, String text) {
            return -8744912058241434361L;
        }

        /**
         * Ordinal 3 lines up with the total value at bind position 4 and cursor offset 3.
         */
        public final static Property FilmId = new Property(3, Integer.class, StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        public static double ratioValue() {
            return 0.3997255277052172;
        }

        public static String decodeName(String text) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static boolean isMatch(int code, String first, String second, long seed) {
            return false;
        }
    }


    public PageRecordDao(DaoConfig config) {
        super(config);
        adjustRatio(-1939394492,
                0.73036027F,
                StringDecoder2.decode(new byte[]{},
                new byte[]{}), -8880030820511068146L);
    }
    
    public PageRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        computeOffset(0.2404815F,
                -607143516);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The clause chosen by ifNotExists is spliced between the two fixed parts of the
        // statement; false contributes nothing.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}): "";
        isEnabled(3984588170674103566L, false);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{
                }, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{},
                new byte[]{}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The middle part is included only when ifExists is true, so the statement is assembled
        // from two or three fixed pieces.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) +
                (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") +
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) ;
        decodeLabel(StringDecoder2.decode(new byte[]{},
                new byte[]{}), -8813590770142844382L, 0.015932858F);
        db.execSQL(sql);
    }

    public static float adjustRatio(int code,
                                    float ratio,
                                    String text,
                                    long seed) {
        return 0.9620111F;
    }

    /**
     * The key is the timestamp field, returned as is; a null entity gives null, and so does a
     * record whose timestamp has not been set.
     */
    @Override
    public Long getKey(PageRecord entity) {
        if(entity != null) {
            computeOffset(0.68152F,
                    1157947973);
            return entity.getTimestamp();
        } else {
            return null;
        }
    }

    /**
     * A record counts as keyed once timestamp is non-null; getTimestamp is called directly, so the
     * entity must be non-null.
     */
    @Override
    public boolean hasKey(PageRecord entity) {
        return entity.getTimestamp() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static boolean isEnabled(long seed, boolean flag) {
        return true;
    }

    public static long computeOffset(float ratio, int salt) {
        return 4816273747469817969L;
    }

    public static long hashKey(String text) {
        return 7192622921003299481L;
    }

    public static String decodeLabel(String text, long seed, float ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PageRecord entity) {
        // Statements are reused across records, so clearing first lets a null timestamp leave slot
        // 1 NULL, letting SQLite assign the row id instead of repeating the previous record's key.
        stmt.clearBindings();
        adjustRatio(-1289544690, 0.43507016F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 4365060396422408162L);

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(1, timestamp);
        }
        // Only the key is null-checked; title, pages and total are bound on every call, so each
        // insert or update writes all three.
        stmt.bindString(2, entity.getTitle());
        computeOffset(0.9617645F, 1680053136);
        stmt.bindLong(3, entity.getPages());
        stmt.bindLong(4, entity.getTotal());
    }

    /**
     * Same four-slot layout as the DatabaseStatement overload, for the Android SQLiteStatement
     * path.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PageRecord entity) {
        stmt.clearBindings();
        decodeLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                6738306149049824294L, 0.28970855F);

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(1, timestamp);
        }
        stmt.bindString(2, entity.getTitle());
        isEnabled(-120871106511967481L, false);
        stmt.bindLong(3, entity.getPages());
        stmt.bindLong(4, entity.getTotal());
    }

    @Override
    public PageRecord readEntity(Cursor cursor, int offset) {
        adjustRatio(-825952394, 0.68786377F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 5368236366449861196L);

        // With offset 2, for example, timestamp, title, pages and total come from columns 2, 3, 4
        // and 5; only the key column is tested for NULL before it is read.
        PageRecord entity = new PageRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // timestamp
            cursor.getString(offset + 1), // title
            cursor.getInt(offset + 2), // pages
            cursor.getInt(offset + 3) // total
        );
        computeOffset(0.8028041F, -1302385571);
        return entity;
    }
     
    /**
     * Overwrites every field of an existing record from the same four offsets as the constructing
     * readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, PageRecord entity, int offset) {
        entity.setTimestamp(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        hashKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setPages(cursor.getInt(offset + 2));
        entity.setTotal(cursor.getInt(offset + 3));
     }
    
    /**
     * Because timestamp holds the key, the row id from the insert is stored there and then
     * returned.
     */
    @Override
    public final Long updateKeyAfterInsert(PageRecord entity, long rowId) {
        entity.setTimestamp(rowId);
        adjustRatio(-653003279, 0.912263F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 3370188623375057895L);
        return rowId;
    }
    
    /**
     * Reads only the key column at offset, returning null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
