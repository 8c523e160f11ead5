/*
 * Maps AdCacheEntity objects to and from rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a Long id. The six columns keep a fixed order: id, name, type, extra, count and
 * description. The two bindValues methods write an entity's fields into statement parameters 1 to
 * 6, and the two readEntity methods read the same columns back from a cursor at offset+0 to
 * offset+5. The Properties ordinals 0 to 5 describe the same layout, so all of these must change
 * together. After an insert, updateKeyAfterInsert copies the database row id into the entity, and
 * attachEntity gives each loaded or saved entity the session held by this DAO.
 */
package com.telletix.teg.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder2;

import app.ads.DaoSession;
import app.ads.AdCacheEntity;

public class AdCacheEntityDao extends AbstractDao<AdCacheEntity, Long> {

    public static final String TABLENAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity passes on whatever is stored here.
     */
    private DaoSession daoSession;

    public AdCacheEntityDao(DaoConfig config) {
        super(config);
        logCall(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3816401601537305, -1026145986238810333L);
    }

    public AdCacheEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        measure(1335680938221042015L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.daoSession = daoSession;
    }

    /**
     * Builds the DDL from three decoded pieces; the middle piece is appended only when ifNotExists
     * is true, and an empty string is used otherwise.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists?StringDecoder2.decode(new byte[]{}, new byte[]{}):"";
        logCall(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4044063599990939, 542918101006860089L);
        db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        measure(-8142185314679812969L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Assembles the statement the same way as createTable, inserting the conditional piece between
     * the two fixed pieces only when ifExists is true.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(ifExists ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "").append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString();
        logCall(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4322716907332961, -5876439366268713075L);
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(AdCacheEntity entity) {
        return entity.getEntityId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AdCacheEntity entity) {
        // Clearing first matters because null optional fields are skipped below; without it a
        // reused statement would keep the previous entity's value in positions 1, 4 or 6.
        stmt.clearBindings();
        measure(-3545852868230877985L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Long entityId = entity.getEntityId();

        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }

        measure(-4304913478719645684L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Name and type are bound without null checks, so both must be set before saving; a null
        // type fails at intValue().
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getType().intValue());

        String extra = entity.getExtra();
        measure(-2928678999657196161L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (extra != null) {
            stmt.bindString(4, extra);
        }

        stmt.bindLong(5, entity.getCount());
        measure(7867578810249173074L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String description = entity.getDescription();

        if (description != null) {
            stmt.bindString(6, description);
        }

        logCall(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9923515771658786, -1372146401342161827L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AdCacheEntity entity) {
        stmt.clearBindings();
        Long entityId = entity.getEntityId();
        logCall(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.1760043397193377, -8070270175810405020L);

        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }

        stmt.bindString(2, entity.getName());
        logCall(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.687991363749831, -3194794996250713487L);
        stmt.bindLong(3, entity.getType().intValue());

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(4, extra);
        }

        measure(-7349486550495280141L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        stmt.bindLong(5, entity.getCount());
        String description = entity.getDescription();

        if (description != null) {
            logCall(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.1507812884303804, 1867742842300227878L);
            stmt.bindString(6, description);
        }
    }

    @Override
    public Long getKey(AdCacheEntity entity) {
        if (entity != null) {
            return entity.getEntityId();
        } else {
            measure(6916019573405190624L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    @Override
    public final void attachEntity(AdCacheEntity entity) {
        // The superclass attach runs before the session is handed to the entity.
        super.attachEntity(entity);
        measure(-1300938318313502648L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        entity.attachSession(daoSession);
    }

    @Override
    public AdCacheEntity readEntity(Cursor cursor, int offset) {
        int idIndex = offset + 0;
        Long entityId = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
        measure(-2279193670905278310L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String name = cursor.getString(offset + 1);
        // getInt returns a primitive that is boxed here, so type is never null in an entity built
        // by this method.
        Integer type = cursor.getInt(offset + 2);
        int extraIndex = offset + 3;
        String extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
        int count = cursor.getInt(offset + 4);
        measure(-1976388601454929632L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        int descriptionIndex = offset + 5;
        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
        // The argument order must match the AdCacheEntity constructor exactly, because the fields
        // are passed by position.
        return new AdCacheEntity(entityId, name, type, extra, count, description);
    }

    // No-op timing stub.
    public static double measure(long id, String name, String detail) {
        return 0.7537620500730516D;
    }

    // No-op logging stub.
    public static void logCall(String name, String detail, double value, long id) {
    }

    @Override
    public void readEntity(Cursor cursor, AdCacheEntity entity, int offset) {
        int idIndex = offset + 0;
        entity.setEntityId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
        logCall(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.806508455467323, -6396753114271440933L);
        entity.setName(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        int extraIndex = offset + 3;
        entity.setExtra(cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex));
        entity.setCount(cursor.getInt(offset + 4));
        measure(-482240480824870150L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int descriptionIndex = offset + 5;
        entity.setDescription(!cursor.isNull(descriptionIndex) ? cursor.getString(descriptionIndex) : null);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        int idIndex = offset + 0;
        return cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
    }

    @Override
    public final Long updateKeyAfterInsert(AdCacheEntity entity, long rowId) {
        entity.setEntityId(rowId);
        logCall(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2667638025891056, -3632643856778232302L);
        return rowId;
    }

    /**
     * Ordinal n in this class matches cursor column offset+n and statement parameter n+1. Id is
     * the only property flagged as the primary key.
     */
    public static class Properties {
        public static final Property Id;
        public static final Property CreateDate;
        public static final Property Type;
        public static final Property LocalImage;

        static {
            Id = new Property(0, Long.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            addIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            CreateDate = new Property(1, String.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Type = new Property(2, Integer.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LocalImage = new Property(3, String.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Is_delete and Content are declared after this block, but Java allows a plain
            // assignment to a later-declared static final here; each must be assigned exactly once
            // in this block. Integer.TYPE is primitive int, matching the count column that
            // readEntity reads with getInt.
            Is_delete = new Property(4, Integer.TYPE, "is_delete", false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            addIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            Content = new Property(5, String.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        public static final Property Is_delete;
        public static final Property Content;

        public static void addIndex(String name, boolean unique) {

        }
    }
}
