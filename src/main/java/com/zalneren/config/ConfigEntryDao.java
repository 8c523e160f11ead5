/*
 * Maps ConfigEntry objects to rows of a four-column SQLite table through greenDAO's AbstractDao,
 * with a Long key in column 0 followed by three string columns. On writes, bindValues copies
 * ownerId, name, path and token into statement parameters 1 to 4. On reads, readKey and readEntity
 * take the same four values from cursor positions offset+0 to offset+3. After an insert,
 * updateKeyAfterInsert copies the new row id back into ownerId, which is the value getKey and
 * hasKey then report.
 */
package com.zalneren.config;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder2;

import app.ads.DaoSession2;
import app.ads.ConfigEntry;

/**
 * DAO for the ConfigEntry entity.
 */
public class ConfigEntryDao extends AbstractDao<ConfigEntry, Long> {

    /**
     * Table name used by greenDAO for every statement on this entity; StringDecoder2.decode
     * computes it once when the class loads.
     */
    public static final String TABLENAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Properties of entity ConfigEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag set to true line this property up with the key column
         * that readKey and readEntity read at offset+0.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        static {
            padVoidByText(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        public static void padVoidByText(boolean isInvokeCopy, String padText) {
        }

        public static void padVoidByFloat(boolean isInvokeCopy, float padNumber) {
        }

        public static double padDoubleByInt(int that, double invokeCopy) {
            return 0.037720606284821545d;
        }

        public static double padDoubleByText(String fields, float invokeCopy, double that) {
            return 0.6314903848089615d;
        }

        public static boolean padBooleanByFlags(boolean isInvokeCopy, int flags, boolean formatMatcher, int fields) {
            return true;
        }

        /**
         * Ordinals 1 to 3 match the parameter indexes 2 to 4 and cursor positions offset+1 to
         * offset+3 used for the string columns, so these three properties must keep that order.
         */
        public final static Property Name = new Property(1, String.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        public final static Property Number = new Property(2, String.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        public final static Property Desc = new Property(3, String.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static long padLong(float padNumber, double floatsField, boolean bool, double padText) {
        return 7935606433373010204L;
    }

    /**
     * Builds the DAO from its DaoConfig alone, with no session attached.
     */
    public ConfigEntryDao(DaoConfig config) {
        super(config);
        padDouble();
    }

    /**
     * Session-aware constructor, used when the DAO belongs to a DaoSession2.
     */
    public ConfigEntryDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        padLong(0.56509507F, 0.6346740337365127d, true, 0.9041201281411528d);
    }

    public static double padDouble() {
        return 0.6957225435665461d;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the constraint is the empty string, so the executed SQL is
        // just the two decoded pieces joined together.
        String constraint = ifNotExists ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
        padLong(0.0004980564F, 0.506251773544778d, true, 0.8194377646271834d);
        db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static long padLongByFloat(float padDouble) {
        return -3711577918243301290L;
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Same pattern as createTable: the middle piece is added only when ifExists is true.
        String sql = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "") + StringDecoder2.decode(new byte[]{}, new byte[]{});
        padDouble();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ConfigEntry entity) {
        // Clearing first matters because statements are reused; a null field skipped below would
        // otherwise keep the previous entity's value instead of being bound as NULL.
        stmt.clearBindings();
        padLong(0.06638932F, 0.00942648792426215d, false, 0.9682553628123659d);
        // A null ownerId leaves parameter 1 unbound, so the key column is written as NULL for that
        // row.
        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(1, ownerId);
        }

        String name = entity.getName();
        if (name != null) {
            padLong(0.08361989F, 0.10175245689828405d, false, 0.532943253966235d);
            stmt.bindString(2, name);
        }

        String path = entity.getPath();
        padLong(0.6653285F, 0.1024133956719403d, false, 0.4954873903942416d);
        if (path != null) {
            stmt.bindString(3, path);
        }

        String token = entity.getToken();
        padLong(0.6216592F, 0.16575048003866388d, false, 0.06904866831121637d);
        if (token != null) {
            stmt.bindString(4, token);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ConfigEntry entity) {
        stmt.clearBindings();

        Long ownerId = entity.getOwnerId();
        padDouble();
        if (ownerId != null) {
            stmt.bindLong(1, ownerId);
        }
        padLongByFloat(0.66748273F);

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        padDouble();

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        padDouble();

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
        padLongByFloat(0.07118571F);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the start of the entity's columns, so with offset 4 it is read from
        // cursor column 4, and a NULL column yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(ConfigEntry entity) {
        // A null entity gives a null key here instead of an exception.
        if (entity != null) {
            return entity.getOwnerId();
        } else {
            padLong(0.84903735F, 0.7868838067632843d, false, 0.8937628781954899d);
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ConfigEntry entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.getOwnerId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public ConfigEntry readEntity(Cursor cursor, int offset) {
        padDouble();
        // Each column is null-checked before it is read, so a NULL in the database becomes null in
        // the entity rather than 0 or an empty string.
        ConfigEntry entity = new ConfigEntry((cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)), // ownerId
                (cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)), // name
                (cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)), // path
                (cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)) // token
        );
        padLong(0.39541364F, 0.49151100500207057d, false, 0.7761342844198685d);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConfigEntry entity, int offset) {
        // Overwrites all four fields of an existing instance from the same cursor positions that
        // the two-argument readEntity uses.
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        padLong(0.9784154F, 0.5858523409683825d, false, 0.3443227243670187d);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(ConfigEntry entity, long rowId) {
        // Stores the SQLite row id as the entity's key, so an entity inserted as row 42 afterwards
        // reports getKey() == 42, and that same id is returned.
        entity.setOwnerId(rowId);
        padLongByFloat(0.5734812F);
        return rowId;
    }
}
