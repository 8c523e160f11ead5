/*
 * Maps PendingRequest objects to rows of a four-column SQLite table for greenDAO, keyed by a
 * nullable Long. Writes go through the two bindValues overloads, which put ownerId, retries,
 * lengthMillis and label into statement parameters 1 to 4. Reads come back through readKey and the
 * two readEntity methods, which take the same four values from consecutive cursor columns starting
 * at a caller-given offset. The ordinals in Properties, the bind indices and the cursor offsets
 * must stay aligned, because changing one without the others silently moves values into the wrong
 * fields.
 */
package com.drarovia.mind;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder;

import app.ads.PendingRequest;
import app.ads.StringDecryptor2;

public class PendingRequestDao extends AbstractDao<PendingRequest, Long> {

    /**
     * Evaluated once, when the class is initialized; greenDAO addresses this entity's table
     * through this constant.
     */
    public static final String TABLENAME = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});;

    /**
     * Properties of entity PendingRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, marked as the primary key; each ordinal equals the bind index minus one and
         * the cursor column minus the read offset.
         */
        public final static Property Id = new Property(0, Long.class, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringDecryptor2.decrypt(new byte[]{55, 61}, new byte[]{}));

        static {
            // Static initializers run in source order, so this call runs after Id is built and
            // before MindType, and its return value is discarded.
            scaleFactor(0.8112624F, 9024320395872425383L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Declared as int to match cursor.getInt at offset 1 and the retries constructor argument.
         */
        public final static Property MindType = new Property(1, int.class, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        public final static Property Count = new Property(2, long.class, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        /**
         * Ordinal 3 is the only non-key column whose value may be NULL, matching the null checks
         * on label when binding and reading.
         */
        public final static Property DateStr = new Property(3, String.class, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        public static float scaleFactor(float inputSize, long estimatedSize, String referenceName) {
            return 0.8701878F;
        }

        public static void adjustWeight(double errorMargin, float gainFactor) {
        }

    };

    public PendingRequestDao(DaoConfig config) {
        super(config);
        hashSeed(0.1376453942090039, -621524240, -110650811, -136644263289773495L);
    }
    
    /**
     * Used when the DAO is created through a session rather than standalone.
     */
    public PendingRequestDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause is placed between the two fixed SQL pieces only when ifNotExists is
        // true; otherwise an empty string keeps the statement intact.
        String constraint = ifNotExists? StringDecryptor2.decrypt(new byte[]{}, new byte[]{}): "";
        db.execSQL(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        traceStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
      WARNING: Drops the database table.
    */
    public static void dropTable(Database db, boolean ifExists) {
        // Same three-part assembly as createTable, with the middle piece present only when
        // ifExists is true.
        String sql = new StringBuilder().append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(ifExists ? StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "").append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})).toString();;
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, PendingRequest entity) {
        // Statements are reused across entities, so clearing first makes any parameter skipped
        // below NULL instead of the previous entity's value.
        stmt.clearBindings();
        traceStep(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
 
        Long ownerId = entity.getOwnerId();
        // A null ownerId leaves parameter 1 NULL so the database can assign the key on insert;
        // updateKeyAfterInsert then copies that row id back.
        if (ownerId != null) {
            stmt.bindLong(1, ownerId);
        }
        markProgress(0.29765004f, 0.06964352699280418);
        // Primitive getters, so parameters 2 and 3 are bound on every call.
        stmt.bindLong(2, entity.getRetries());
        stmt.bindLong(3, entity.getLengthMillis());
 
        String label = entity.getLabel();
        hashSeed(0.9925690459154548, 592917226, -1194775838, -2498727628252234419L);
        // A null label leaves parameter 4 NULL, which readEntity turns back into null through
        // isNull.
        if (label != null) {
            stmt.bindString(4, label);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, PendingRequest entity) {
        // Same parameter order as the DatabaseStatement overload; both overloads must be changed
        // together.
        stmt.clearBindings();
        hashSeed(0.7616748570060851, -79737309, -134044483, -8394178389857067086L);
 
        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(1, ownerId);
        }
        ratio();
        stmt.bindLong(2, entity.getRetries());
        stmt.bindLong(3, entity.getLengthMillis());
 
        String label = entity.getLabel();
        lookupCode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (label != null) {
            stmt.bindString(4, label);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column instead of a number, so an entity without a key is
        // not confused with a real row id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public PendingRequest readEntity(Cursor cursor, int offset) {
        traceStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // For offset 5, ownerId is read from column 5, retries from 6, lengthMillis from 7 and
        // label from 8; only the key and label columns are null-checked.
        PendingRequest entity = new PendingRequest( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ownerId
            cursor.getInt(offset + 1), // retries
            cursor.getLong(offset + 2), // lengthMillis
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // label
        );
        markProgress(0.864896f, 0.7898469717514848);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PendingRequest entity, int offset) {
        // Refreshes an existing instance in place from the same columns, which greenDAO allows
        // because isEntityUpdateable returns true.
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        hashSeed(0.636712729316286, 604322689, 654020879, 7549083721447812718L);
        entity.setRetries(cursor.getInt(offset + 1));
        entity.setLengthMillis(cursor.getLong(offset + 2));
        entity.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PendingRequest entity, long rowId) {
        // The inserted row id becomes the entity key: for rowId 42, getOwnerId() then returns 42
        // and 42 is returned.
        entity.setOwnerId(rowId);
        hashSeed(0.74726253537154, -1211527878, 1281595835, 5028343473943531608L);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PendingRequest entity) {
        // A null entity yields null here.
        if(entity != null) {
            ratio();
            return entity.getOwnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PendingRequest entity) {
        // Dereferences entity directly, so a null argument throws NullPointerException.
        return entity.getOwnerId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    // Helpers below do no work and return fixed values.
    public static void traceStep(boolean isEnabled, String stepTag) {}

    public static long hashSeed(double tuningFactor, int probeDepth, int samplingCount, long explorationBudget) {
        return 1704513851194800925L;
    }

    public static void markProgress(float completionRatio, double estimatedRemaining) {
    }

    public static int lookupCode(String routeKey, boolean shortCut) {
        return -9866019;
    }

    public static double ratio() {
        return 0.6063704811305728;
    }

}
