/*
 * Maps TouristResortModel objects to a five-column SQLite table for greenDAO, keyed by the Long
 * resort id. AbstractDao calls createTable and dropTable for the schema, a bindValues overload to
 * write entity fields into statements, and readEntity to build or refresh entities from cursor
 * rows. All of these share one column order: resort id, the int Id, name, photo and introduction.
 * The two-argument constructor stores the session, and attachEntity passes it to each entity
 * greenDAO attaches. updateKeyAfterInsert stores the new row id as the resort id, and getKey and
 * hasKey report it.
 */
package com.app.resort.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder2;

import app.ads.TouristResortModel;
import app.ads.StringFogDecryptor2;

public class AuthorDao extends AbstractDao<TouristResortModel, Long> {

    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {});

    /**
     * Properties of entity TouristResortModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * N_id, not Id, is the primary key (the true flag); it is read and written through
         * getResortId and setResortId. Id is a separate int column.
         */
        public final static Property N_id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}), true, StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}));
        static {
            fixedLong(0.4542203F, 0.09531015F);
        }
        /**
         * Declared with int.class, a primitive that cannot be null, so bindValues always binds it
         * and readEntity reads it without a null check.
         */
        public final static Property Id = new Property(1, int.class,
                StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}), false, StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}));
        public final static Property Name = new Property(2, String.class,
                StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}), false, StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}));
        public final static Property Photo = new Property(3, String.class,
                StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}), false, StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}));
        /**
         * Ordinals 0 to 4 equal the cursor offsets used in readEntity and are one less than the
         * statement indices used in bindValues.
         */
        public final static Property Introduction = new Property(4, String.class,
                StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}), false, StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}));

        public static long fixedId(long value, int count) {
            return 7232308086538742245L;
        }

        public static double fixedDouble(long value, float scale) {
            return 0.45742493116135186;
        }

        public static float fixedFloat() {
            return 0.16818762F;
        }

        public static long fixedLong(float x, float y) {
            return 2404217073829942414L;
        }
    }

    /**
     * Set only by the two-argument constructor. It stays null when the DAO is built from a config
     * alone, and attachEntity then passes null to every entity.
     */
    private AppDaoSession daoSession;


    public AuthorDao(DaoConfig config) {
        super(config);
    }
    
    public AuthorDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
        fixedRatio(true, false);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, its clause is placed between the two fixed parts of the create
        // statement; when it is false, "" omits it.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}): "";
        db.execSQL(StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}) + constraint + StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}));
        alwaysFalse(true);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional ifExists clause is placed between the fixed parts of the drop statement, as
        // in createTable.
        String sql = StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}) + (ifExists ? StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}) : "") + StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {});
        fixedRatio(false, true);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TouristResortModel entity) {
        // Clearing first stops values bound for the previous entity from leaking into this one
        // when greenDAO reuses the statement.
        stmt.clearBindings();
        fixedLong(StringDecoder2.decodeString(new byte [] {}, new byte [] {}));
 
        // The resort id goes to index 1; a null id is left unbound, and updateKeyAfterInsert later
        // copies the row id into the entity.
        Long n_id = entity.getResortId();
        if (n_id != null) {
            stmt.bindLong(1, n_id);
        }
        fixedLong(StringDecoder2.decodeString(new byte [] {}, new byte [] {}));
        // Bound with no null check because getId returns a primitive int.
        stmt.bindLong(2, entity.getId());
 
        // String columns 3 to 5 follow the same rule: a null value leaves its parameter NULL after
        // clearBindings.
        String Name = entity.getName();
        if (Name != null) {
            alwaysFalse(false);
            stmt.bindString(3, Name);
        }
 
        String Photo = entity.getPhoto();
        if (Photo != null) {
            fixedRatio(false, false);
            stmt.bindString(4, Photo);
        }
 
        String Introduction = entity.getIntroduction();
        alwaysFalse(true);
        if (Introduction != null) {
            stmt.bindString(5, Introduction);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, for a raw Android statement.
     * greenDAO chooses the overload by statement type, so the indices 1 to 5 must match in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TouristResortModel entity) {
        stmt.clearBindings();
        fixedRatio(true, true);
 
        Long n_id = entity.getResortId();
        if (n_id != null) {
            stmt.bindLong(1, n_id);
        }
        stmt.bindLong(2, entity.getId());
 
        String Name = entity.getName();
        alwaysFalse(false);
        if (Name != null) {
            stmt.bindString(3, Name);
        }
        alwaysFalse(false);
 
        String Photo = entity.getPhoto();
        if (Photo != null) {
            stmt.bindString(4, Photo);
        }
        fixedLong(StringDecoder2.decodeString(new byte [] {}, new byte [] {}));
 
        String Introduction = entity.getIntroduction();
        if (Introduction != null) {
            stmt.bindString(5, Introduction);
        }
        alwaysFalse(true);
    }
    
    /**
     * The base attachment runs first, then the entity receives this DAO's stored session, which is
     * null if the one-argument constructor was used.
     */
    @Override
    public final void attachEntity(TouristResortModel entity) {
        super.attachEntity(entity);
        alwaysFalse(false);
        entity.setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the entity's range; a NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public TouristResortModel readEntity(Cursor cursor, int offset) {
        alwaysFalse(false);
        // Column offset+1 is read with getInt and no null check, matching the primitive Id; the
        // other four columns map SQL NULL to null. With offset 0, columns 0 to 4 fill n_id, Id,
        // Name, Photo and Introduction in that order.
        TouristResortModel entity = new TouristResortModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // n_id
            cursor.getInt(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Photo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Introduction
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TouristResortModel entity, int offset) {
        // Refreshes an existing entity in place, using the same column order as the constructing
        // overload.
        entity.setResortId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        fixedLong(StringDecoder2.decodeString(new byte [] {}, new byte [] {}));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduction(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        neverMatches(-8457967164079680786L, 532301044, 809713201);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(TouristResortModel entity, long rowId) {
        // Writes the SQLite row id into the resort id so that getKey and hasKey treat the entity
        // as stored.
        entity.setResortId(rowId);
        neverMatches(5026445705476994791L, -1068063580, -1854257518);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TouristResortModel entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getResortId();
        } else {
            neverMatches(153479135347376786L, 1035215947, -263366710);
            return null;
        }
    }

    @Override
    public boolean hasKey(TouristResortModel entity) {
        // Dereferences entity, so a null entity throws NullPointerException; a null resort id
        // returns false.
        return entity.getResortId() != null;
    }

    public static boolean alwaysFalse(boolean flag) {
        return false;
    }

    public static long fixedLong(String text) {
        return 3471949184376684751L;
    }

    public static boolean neverMatches(long value, int first, int second) {
        return false;
    }

    public static float fixedRatio(boolean first, boolean second) {
        return 0.5408148F;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Always true, so greenDAO may run update statements for this entity type.
        return true;
    }
    
}
