/*
 * Maps ReadRecord entities to and from a five-column SQLite table through greenDAO's AbstractDao,
 * keyed by the entity's book id. greenDAO calls bindValues to fill insert and update statements
 * column by column, and updateKeyAfterInsert to copy the new row id back into the entity. It calls
 * readKey or readEntity to rebuild entities from cursor rows starting at a given offset. The
 * Properties ordinals 0 to 4 fix the column order that both the binding and reading code follow,
 * and table and column names are resolved by StringFogDecryptor2.decrypt when the classes load.
 */
package com.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.ReadRecord;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder2;

import app.ads.StringFogDecryptor2;

public class ReadRecordDao extends AbstractDao<ReadRecord, Long> {

    /**
     * Table name greenDAO uses when it builds SQL for this DAO; it is computed once at class load.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns true for any arguments, so none of the calls to it in this class change what a
     * method returns.
     */
    public static boolean check(int i, String methodName, long parentClassId) {

        return true;

    }

    /**
     * Properties of entity ReadRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key (the true argument); it is the
         * Long row id that the entity exposes as its book id.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{-7, 89}, new byte[]{}));

        static {
            noop();
        }

        /**
         * Ordinals 1 to 4 match statement indices 2 to 5 in bindValues and cursor offsets +1 to +4
         * in readEntity.
         */
        public final static Property Title = new Property(1, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Anniversary = new Property(2, Date.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Type = new Property(3, byte.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property CreateTime = new Property(4, Date.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        public static void noop() {}
    }

    ;


    /**
     * Constructor for use without a session; the overload further down also hands an AppDaoSession
     * to AbstractDao.
     */
    public ReadRecordDao(DaoConfig config) {
        super(config);

        check(-1997570839, StringDecoder2.decode(new byte[]{}, new byte[]{}), -3347747948671942851L);

    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the middle piece is the empty string, so the executed SQL is
        // just the two outer pieces joined.
        String constraint = ifNotExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        check(1034396397, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6665128831909674334L);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // As in createTable, the middle piece is empty unless ifExists is true.
        StringBuilder append = new StringBuilder().append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        String str = ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        db.execSQL(append.append(str).append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).toString());
        check(-1649696022, StringDecoder2.decode(new byte[]{}, new byte[]{}), -5647961863593579542L);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ReadRecord entity) {
        // A null entity gives a null key rather than an exception; hasKey below has no such guard
        // and needs a non-null entity.
        if (entity != null) {
            return entity.getBookId();
        } else {
            check(-860141673, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1921528520191166619L);
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ReadRecord entity) {
        return entity.getBookId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 holds the key; SQL NULL becomes a null Long, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }



    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(ReadRecord entity, long rowId) {
        // Runs after an insert so the entity carries the row id SQLite assigned, e.g. row id 42
        // makes getBookId() return 42.
        entity.setBookId(rowId);
        return rowId;
    }



    public ReadRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);

        check(409851717, StringDecoder2.decode(new byte[]{}, new byte[]{}), 3788406344374844998L);

    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ReadRecord entity) {
        // Compiled statements are reused, and null fields are skipped below, so without this clear
        // a null field would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.getBookId();

        check(2072706417, StringDecoder2.decode(new byte[]{}, new byte[]{}), 8561662153471497727L);

        // Statement indices are 1-based, so property ordinal n binds at index n+1.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String Title = entity.getTitle();
        if (Title != null) {

            check(1820064498, StringDecoder2.decode(new byte[]{}, new byte[]{}), -5404771604082351819L);

            stmt.bindString(2, Title);
        }
        // Index 3, the Anniversary property, is filled from the entity's createTime as
        // milliseconds since the epoch; a Date of 1000 ms binds 1000.
        Date Anniversary = entity.getCreateTime();

        check(-2105970593, StringDecoder2.decode(new byte[]{}, new byte[]{}), 4087429442468071047L);

        if (Anniversary != null) {
            stmt.bindLong(3, Anniversary.getTime());
        }
        // Type is a primitive byte, so it is always bound and never left NULL.
        stmt.bindLong(4, entity.getType());

        // Index 5, the CreateTime property, is filled from the entity's updateTime.
        Date CreateTime = entity.getUpdateTime();

        check(-1596241904, StringDecoder2.decode(new byte[]{}, new byte[]{}), -2290337661338658246L);

        if (CreateTime != null) {
            stmt.bindLong(5, CreateTime.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public ReadRecord readEntity(Cursor cursor, int offset) {

        // Offsets count from the given offset, so a query that puts other columns first passes a
        // larger offset.
        Long BookId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String Title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);

        check(-1167923383, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6323903828375305289L);

        Date Anniversary = cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2));
        // Read as a short and narrowed to byte, which keeps values from -128 to 127 unchanged.
        byte Type = (byte) cursor.getShort(offset + 3);
        Date CreateTime = cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4));

        // Values are passed in column order, so the constructor's parameter order has to match it.
        ReadRecord entity = new ReadRecord(
                BookId,
                Title,
                Anniversary,
                Type,
                CreateTime);

        check(-531901463, StringDecoder2.decode(new byte[]{}, new byte[]{}), 6690622251347795050L);

        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReadRecord entity, int offset) {

        // Refills an existing entity in place; column offset 2 goes to createTime and offset 4 to
        // updateTime, the same pairing that bindValues writes.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));

        check(-1553576980, StringDecoder2.decode(new byte[]{}, new byte[]{}), 3603389347758443729L);
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
        entity.setType((byte) cursor.getShort(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ReadRecord entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; both
        // overloads must keep the same index-to-field mapping.
        stmt.clearBindings();

        Long id = entity.getBookId();
        if (id != null) {

            check(20720045, StringDecoder2.decode(new byte[]{}, new byte[]{}), -5528326893265369106L);

            stmt.bindLong(1, id);
        }

        String Title = entity.getTitle();
        check(516831741, StringDecoder2.decode(new byte[]{}, new byte[]{}), 3374995670947857220L);

        if (Title != null) {
            stmt.bindString(2, Title);
        }

        check(993914101, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1430480372218870474L);
        Date Anniversary = entity.getCreateTime();
        if (Anniversary != null) {
            stmt.bindLong(3, Anniversary.getTime());
        }

        check(-171044686, StringDecoder2.decode(new byte[]{}, new byte[]{}), 3740015781671187025L);

        stmt.bindLong(4, entity.getType());

        Date CreateTime = entity.getUpdateTime();
        if (CreateTime != null) {
            stmt.bindLong(5, CreateTime.getTime());
        }

        check(-818216070, StringDecoder2.decode(new byte[]{}, new byte[]{}), -169077925968747611L);

    }

}
