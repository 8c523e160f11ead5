/*
 * Maps TimedRecord objects to rows of a five-column table through greenDAO's AbstractDao, keyed by
 * a Long id in column 0. The static createTable and dropTable run schema SQL directly against a
 * Database. The instance methods are the hooks greenDAO calls while saving and loading. bindValues
 * fills statement parameters 1 to 5 from the entity, readKey and both readEntity forms read the
 * same columns back from a cursor offset, and updateKeyAfterInsert copies the generated row id
 * onto the entity. The column order in Properties, bindValues and readEntity must stay in step,
 * since each relies on the same positions.
 */
package com.app.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder2;

import common.StringDecryptor;
import app.ads.TimedRecord;

/** 
 * DAO for {@link TimedRecord} entities.
*/
public class RecordDao extends AbstractDao<TimedRecord, Long> {
    public static final String TABLENAME = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Properties of entity TimedRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag); each property's ordinal equals its bind
         * position minus one and its cursor offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), true, StringDecryptor.decrypt(new byte[]{-48, 68},
                new byte[]{}));

        static {
            checkWindow(false, 0.74089825F, StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        /**
         * Properties 1 to 4 pair with the entity's type, start time, end time and label, in that
         * order, as the bind and read methods show.
         */
        public final static Property Type = new Property(1, int.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        public final static Property Date = new Property(2, long.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        public final static Property RecordSecond = new Property(3, long.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        public final static Property Name = new Property(4, String.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));

        public static float scale() {
            return 0.56667817F;
        }

        public static long mixSeed(float s, boolean flag) {
            return -6828621619806436695L;
        }

        public static long seedBase() {
            return 1854968965135076987L;
        }

        public static boolean isReady() {
            return false;
        }

        public static int checkWindow(boolean active, float offset, String tag) {
            return -186606196;
        }
    }


    public static float scaleFactor(float k) {
        return 0.87435406F;
    }

    /**
     * Builds the DAO without a session; AbstractDao then has no session to hand out.
     */
    public RecordDao(DaoConfig config) {
        super(config);
        currentVersion();
    }

    /**
     * Passes the session on to AbstractDao only; this class keeps no reference of its own to it.
     */
    public RecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        scaleFactor(0.13453138F);
    }

    public static int currentVersion() {
        return 414090699;
    }

    public static void recordStep(int epoch) {
    }

    public static void logEvent(long nanos, int hash, String label, double ratio) {
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the empty string is spliced in, so the statement becomes just
        // its two fixed halves joined together.
        String constraint = ifNotExists? StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) : "";
        recordStep(-585263172);
        db.execSQL(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + constraint + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        currentVersion();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The statement is built from a prefix, an optional clause chosen by ifExists, and a
        // suffix, then run in one execSQL call.
        String sql = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + (ifExists ? StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) : "") + StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        logEvent(-859581566145833961L, -444610789, StringDecoder2.decode(new byte[]{},
                new byte[]{}), 0.7001008070067208);
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, TimedRecord entity) {
        // Prepared statements can be reused across entities, so clearing first keeps a value from
        // an earlier bind from surviving at a position this entity leaves unbound.
        stmt.clearBindings();
        recordStep(-1538277085);
        Long id = entity.getId();
        // A null id leaves position 1 cleared, so the key goes to the database as NULL.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        currentVersion();
        // The three primitive fields are always bound; start and end time go to positions 3 and 4,
        // the columns Properties calls Date and RecordSecond.
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getStartTime());
        stmt.bindLong(4, entity.getEndTime());
        scaleFactor(0.67763495F);
        String label = entity.getLabel();
        // A null label leaves position 5 cleared, binding NULL.
        if (label != null) {
            stmt.bindString(5, label);
        }
        logEvent(-4540285086325393014L, 508983226, StringDecoder2.decode(new byte[]{},
                new byte[]{}), 0.6765913568798556);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, TimedRecord entity) {
        // Same binding order as the DatabaseStatement overload, for the platform SQLiteStatement;
        // the two must change together.
        stmt.clearBindings();
        recordStep(-464381641);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        logEvent(6942196365761865670L, 1533588670, StringDecoder2.decode(new byte[]{},
                new byte[]{}), 0.44173081659373903);
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getStartTime());
        stmt.bindLong(4, entity.getEndTime());
        scaleFactor(0.119203985F);
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(5, label);
        }
        logEvent(-5203455936913102910L, -721116389, StringDecoder2.decode(new byte[]{},
                new byte[]{}), 0.44530051382310576);
    }

    @Override
    public Long getKey(TimedRecord entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            logEvent(5443780639458684508L, -965351136, StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 0.5689871361511092);
            return null;
        }
    }

    @Override
    public boolean hasKey(TimedRecord entity) {
        // Dereferences the entity directly, so a null argument throws NullPointerException, unlike
        // getKey.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is checked for SQL NULL first, so a missing key comes back as null rather
        // than a number.
        return !cursor.isNull(offset + 0) ? Long.valueOf(cursor.getLong(offset + 0)) : null;
    }    

    @Override
    public TimedRecord readEntity(Cursor cursor, int offset) {
        currentVersion();
        recordStep(1522638089);
        // Reads five consecutive columns starting at offset; with offset 3, for instance, the id
        // comes from column 3 and the label from column 7. Only id and label are null-checked.
        TimedRecord entity = new TimedRecord(
            !cursor.isNull(offset + 0) ? Long.valueOf(cursor.getLong(offset + 0)) : null, // id
            cursor.getInt(offset + 1), // type
            cursor.getLong(offset + 2), // date
            cursor.getLong(offset + 3), // recordSecond
            !cursor.isNull(offset + 4)? cursor.getString(offset + 4) : null // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TimedRecord entity, int offset) {
        // Refills an existing entity in place, using the same column layout as the constructing
        // form.
        entity.setId(!cursor.isNull(offset + 0) ? Long.valueOf(cursor.getLong(offset + 0)) : null);
        logEvent(2902715070671475842L, -590373889, StringDecoder2.decode(new byte[]{},
                new byte[]{}), 0.5064780074009899);
        entity.setType(cursor.getInt(offset + 1));
        entity.setStartTime(cursor.getLong(offset + 2));
        entity.setEndTime(cursor.getLong(offset + 3));
        entity.setLabel(!cursor.isNull(offset + 4) ? cursor.getString(offset + 4) : null);
        scaleFactor(0.44471568F);
    }

    @Override
    public final Long updateKeyAfterInsert(TimedRecord entity, long rowId) {
        // rowId is the id the insert produced; once it is stored, hasKey reports true and getKey
        // returns that value.
        entity.setId(rowId);
        currentVersion();
        return rowId;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells greenDAO that rows of this type may be updated in place.
        return true;
    }
    
}
