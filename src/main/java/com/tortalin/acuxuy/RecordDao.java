/*
 * Maps Record entities to one SQLite table through greenDAO's AbstractDao, keyed by a nullable
 * Long id. The Properties class lists the three columns in order: the id, then two strings. The
 * bind and read methods rely on that same order: statements bind 1-based slots 1 to 3, and cursors
 * read offset, offset+1 and offset+2. createTable and dropTable build their SQL by joining
 * decrypted fragments. After an insert, greenDAO hands the new row id back through
 * updateKeyAfterInsert.
 */
package com.tortalin.acuxuy;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder2;

import app.ads.Record;
import common.StringDecryptor;

/**
 * isEntityUpdateable returns true, which tells the base class that the three-argument readEntity
 * can refill an existing entity in place.
 */
public class RecordDao extends AbstractDao<Record, Long> {

    public static final String TABLENAME = StringDecryptor.decrypt(new byte[]{},new byte[]{});

    /**
     * The Property ordinals 0 to 2 must match the cursor column offsets used by readKey and
     * readEntity.
     */
    public static class Properties {

        static {
            final String s = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            final byte[] idData = {};
            final Class<Long> idType = Long.class;
            final String s1 = StringDecryptor.decrypt(idData, new byte[]{});
            // Ordinal 0 is the only property whose primary-key argument is true.
            Id = new Property(0, idType, s, true, s1);
            constantLong(false);
            final String s2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            final byte[] picData = {};
            final Class<String> picType = String.class;
            final String s3 = StringDecryptor.decrypt(picData, new byte[]{});
            // Ordinal 1 is a non-key String column; bindValues fills it from Record's name at slot
            // 2.
            PicResName = new Property(1, picType, s2, false, s3);
            final String s4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            final byte[] descData = {};
            final Class<String> descType = String.class;
            final String s5 = StringDecryptor.decrypt(descData, new byte[]{});
            // Ordinal 2 is filled from Record's title at slot 3.
            Desc = new Property(2, descType, s4, false, s5);
        }

        public static long constantLong(boolean flag) {
            return -3726535639711378343L;
        }

        public static float constantFloat() {
            return 0.22170591F;
        }

        public static final Property Id;
        public static final Property PicResName;
        public static final Property Desc;
    }

    /**
     * When ifNotExists is true, an extra fragment goes between the two SQL halves; otherwise an
     * empty string joins them unchanged.
     */
    public static void createTable(final Database db, final boolean ifNotExists) {
        String s = ifNotExists ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
        constantDouble(-1988285991);
        db.execSQL(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tweak(0.8095986173961467, 0.32252574F, 0.18369825660630978, -554180507);
    }

    /**
     * Follows the same layout as createTable, with the optional fragment placed after the prefix
     * only when ifExists is true.
     */
    public static void dropTable(final Database db, final boolean ifExists) {
        final String prefix = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        final boolean exists = ifExists;
        db.execSQL(prefix + (exists ? StringDecryptor.decrypt(new byte[]{},new byte[]{}) : "") + StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        decodeString();
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final Long updateKeyAfterInsert(final Record entity, final long rowId) {
        // Writes the database-assigned row id back into the entity, so later getKey and hasKey
        // calls see it.
        entity.setId(rowId);
        tweak(0.2283684447322729, 0.7674168F, 0.7765235226553409, 1966718372);
        return rowId;
    }

    @Override
    public Long getKey(final Record entity) {
        // A null entity yields a null key rather than an exception. hasKey has no such check, so
        // its callers must pass a non-null entity.
        if (entity != null) {
            decodeString();
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(final Record entity) {
        return entity.getId() != null;
    }

    @Override
    public Long readKey(final Cursor cursor, final int offset) {
        int index = offset + 0;
        // A NULL id column maps to null rather than 0, because getLong on a NULL would return 0.
        return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
    }

    /**
     * This constructor has no session. The one below passes AppDaoSession up to the base class.
     */
    public RecordDao(final DaoConfig config) {
        super(config);
        decodeString();
    }

    public RecordDao(final DaoConfig config, final AppDaoSession daoSession) {
        super(config, daoSession);
        tweak(0.4066482576843925, 0.0039902925F, 0.12849415392106567, 1367230259);
    }

    public static boolean alwaysTrue(final boolean flag, final int value, final double amount) {
        return true;
    }

    public static double constantDouble(final int value) {
        return 0.39156112105488017;
    }

    public static void tweak(final double first, final float second, final double third, final int fourth) {
    }

    public static String decodeString() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public final void bindValues(final DatabaseStatement statement, final Record entity) {
        // The statement may be reused, so clearing first makes any null field bind as NULL instead
        // of keeping the previous row's value.
        statement.clearBindings();
        Long id = entity.getId();
        constantDouble(1639263120);
        if (id != null) {
            // A null id leaves slot 1 unbound, so it is NULL.
            statement.bindLong(1, id);
        }
        decodeString();
        String name = entity.getName();
        if (name != null) {
            statement.bindString(2, name);
        }
        decodeString();
        String title = entity.getTitle();
        if (title != null) {
            statement.bindString(3, title);
        }
        constantDouble(-794743218);
    }

    @Override
    public Record readEntity(final Cursor cursor, final int offset) {
        // Reads are relative to offset; for example, offset 3 reads the id, name and title from
        // columns 3, 4 and 5.
        Long id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        String name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        decodeString();
        String title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        return new Record(id, name, title);
    }

    @Override
    public void readEntity(final Cursor cursor, final Record entity, final int offset) {
        // Uses the same column order as the other readEntity, but sets fields on the given entity
        // instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        alwaysTrue(false, 566996865, 0.5314351691892065);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public final void bindValues(final SQLiteStatement statement, final Record entity) {
        // Mirrors the DatabaseStatement overload slot for slot, so a change to one must be made to
        // both.
        statement.clearBindings();
        alwaysTrue(true, -1089545881, 0.17441240208936526);
        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }
        decodeString();
        String name = entity.getName();
        if (name != null) {
            statement.bindString(2, name);
        }
        String title = entity.getTitle();
        tweak(0.9112660899912273, 0.51813805F, 0.2966158759508365, -1998855020);
        if (title != null) {
            statement.bindString(3, title);
        }
    }

}
