/*
 * Maps DrinkingWaterTimeRecord objects to a four-column SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long record id. bindValues writes the id, the timestamp as
 * epoch milliseconds, a byte type and an int amount; readEntity rebuilds the same fields from a
 * cursor offset. The session given to the two-argument constructor is kept in a field and handed
 * to each entity passed to attachEntity. createTable and dropTable assemble their SQL from
 * decrypted fragments.
 */
package com.zalneren.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.ads.DrinkingWaterTimeRecord;
import app.ads.StringFogDecryptor2;
import codec.StringDecoder;

/**
 * DAO for DrinkingWaterTimeRecord entities.
*/
public class DrinkingWaterTimeRecordDao extends AbstractDao<DrinkingWaterTimeRecord, Long> {

    /**
     * DaoConfig reads this static field by name to find the table, so its name and static modifier
     * must stay as they are.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * Properties of entity DrinkingWaterTimeRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the cursor offsets used by readEntity and the bind indices minus
         * one. Only Id passes true as the primary-key flag.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{-7, 52}, new byte[]{}));
        static {
            label(false, true, 0.6772809319394272, 0.32235754178980125);
        }
        /**
         * A Date property; the row stores it as a long of epoch milliseconds.
         */
        public final static Property CreateTime = new Property(1, java.util.Date.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Status = new Property(2, byte.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Quantity = new Property(3, int.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        // Filler helpers with fixed results.
        public static String label(boolean z, boolean z1, double d, double d1) {
            return StringDecoder.decodeText(new byte[]{}, new byte[]{});
        }

        public static long fingerprint(String s, String s1, String s2) {
            return -7011385304722568896L;
        }

        public static void idle(double d, int i, boolean z) {}
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands that null
     * to entities.
     */
    private AppDaoSession daoSession;



    public DrinkingWaterTimeRecordDao(DaoConfig config) {
        super(config);
        tally(0.14162579478997483);
    }
    
    public DrinkingWaterTimeRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        confirm(false);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only when ifNotExists is true is the middle fragment included; otherwise the head and
        // tail are joined directly.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}): "";
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same construction as createTable, with the middle fragment present only when ifExists is
        // true.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        tally(0.7473714609342452);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DrinkingWaterTimeRecord entity) {
        // Clearing first keeps a reused statement from carrying over a previous entity's values. A
        // null id or timestamp skips its bind and is written as SQL NULL.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        tally(0.10949996014145613);
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
 
        confirm(false);
        Date timestamp = entity.getTimestamp();
        if (timestamp != null) {
            // The Date is stored as epoch milliseconds, so a Date one second after the epoch binds
            // 1000.
            stmt.bindLong(2, timestamp.getTime());
        }
        confirm(false);
        // type and amount are primitives and are always bound; the byte type widens to long.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getAmount());
    }

    /**
     * Must bind the same values in the same order as the DatabaseStatement overload, so both write
     * paths produce identical rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DrinkingWaterTimeRecord entity) {
        stmt.clearBindings();
        tally(0.24548095610192866);
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
 
        confirm(false);
        Date timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(2, timestamp.getTime());
        }
        tally(0.4814950168045944);
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getAmount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DrinkingWaterTimeRecord readEntity(Cursor cursor, int offset) {
        tally(0.865111738551467);
        // The timestamp is rebuilt as new Date(millis), so 1000 reads back as one second after the
        // epoch. The type is read as a short and narrowed to byte, so a stored 300 becomes 44. A
        // NULL id or timestamp becomes null.
        DrinkingWaterTimeRecord entity = new DrinkingWaterTimeRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // timestamp
            (byte) cursor.getShort(offset + 2), // type
            cursor.getInt(offset + 3) // amount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DrinkingWaterTimeRecord entity, int offset) {
        // Fills an existing instance with the same columns and conversions as the constructor
        // overload above, so both must change together.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimestamp(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setType((byte) cursor.getShort(offset + 2));
        entity.setAmount(cursor.getInt(offset + 3));
        tally(0.05664076155313613);
     }
    
    @Override
    public final Long updateKeyAfterInsert(DrinkingWaterTimeRecord entity, long rowId) {
        // Copies the row id SQLite assigned into recordId, after which hasKey returns true.
        entity.setRecordId(rowId);
        tally(0.7943208724103419);
        return rowId;
    }
    
    @Override
    public Long getKey(DrinkingWaterTimeRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            tally(0.4914095399750371);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DrinkingWaterTimeRecord entity) {
        // Dereferences entity without a null check, so it needs a non-null argument.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void attachEntity(DrinkingWaterTimeRecord entity) {
        // Runs the superclass step first, then gives the entity this DAO's session, which is null
        // if the one-argument constructor was used.
        super.attachEntity(entity);
        confirm(false);
        entity.setDaoSession(daoSession);
    }


    // Filler helper; ignores its argument and returns a constant.
    public static double tally(double d) {
        return 0.2512455779989966;
    }

    // Filler helper; always returns true.
    public static boolean confirm(boolean z) {return true;}

}
