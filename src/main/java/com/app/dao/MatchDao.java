/*
 * Maps Ticket entities to rows of one SQLite table through greenDAO's AbstractDao, keyed by the
 * Long returned from getOwnerId. Each row has eight columns in a fixed order: id, title, a short,
 * summary text, label, a second short, and two timestamps. The bindValues methods write an entity
 * into 1-based statement slots in that order, and the readEntity methods read 0-based cursor
 * columns starting at an offset in the same order. Inserts assign the database row id back onto
 * the entity. The order shared by Properties, the binders and the readers is what ties each value
 * to its column, so all of them must change together.
 */
package com.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import codec.StringDecoder2;

import com.lannorel.lekanxiangshua.AppDaoSession;

import app.ads.StringFogDecryptor2;
import app.ads.Ticket;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MatchDao extends AbstractDao<Ticket, Long> {

    /**
     * Table name handed to greenDAO; the column helpers and the SQL in createTable and dropTable
     * refer to this table.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * Properties of entity Ticket.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. The ordinal equals the column's position after the cursor offset, so Id at
         * 0 is read from offset + 0. Only this property passes true, which makes it the key that
         * readKey, getKey and updateKeyAfterInsert handle.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{-63, 67}, new byte[]{}));

        static {
            // Static blocks run during class initialization in textual order, between the field
            // initializers around them; the helper's return value is discarded.
            fillerFloatFlag(0.3170218F, false);
        }

        public final static Property GameName = new Property(1, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        /**
         * The Java type here is primitive short, so this column is always bound and always read
         * with getShort, never as null.
         */
        public final static Property GameType = new Property(2, short.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property TeamA = new Property(3, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property TeamB = new Property(4, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Status = new Property(5, short.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        static {
            fillerLongFlags(9059992271208292885L, 531649578, false, false);
        }

        /**
         * Dates are stored as epoch milliseconds in an integer column and rebuilt with new
         * Date(long) when read.
         */
        public final static Property CreateTime = new Property(6, Date.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property UpdateTime = new Property(7, Date.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        // Fixed-value helpers; their arguments are ignored.
        public static int fillerFloatFlag(float value, boolean flag) {
            return -1560781468;
        }

        public static boolean fillerLongFlags(long value, int count, boolean first, boolean second) {
            return false;
        }

        public static long fillerDoubleFlag(double value, boolean flag) {
            return 1944215622710004858L;
        }
    }

    /**
     * Builds the DAO without a session; the second constructor also passes the AppDaoSession to
     * greenDAO.
     */
    public MatchDao(DaoConfig config) {
        super(config);
        fillerFloat(0.20102555F, 598663970);
    }

    public MatchDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        fillerLong(-4501867300949700237L);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The clause is added only when ifNotExists is true; otherwise an empty string is put
        // between the two fixed SQL pieces, which gives a plain create statement.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        fillerFloat(0.6185681F, 1700134676);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Same pattern as createTable: the optional existence clause goes between the two fixed
        // pieces, so ifExists = false gives a plain drop statement.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        db.execSQL(sql);
        fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Ticket entity) {
        // Clearing first makes every slot that the null checks below skip bind as NULL, rather
        // than keeping a value left over from the last entity bound to this reused statement.
        stmt.clearBindings();
        fillerFloat(0.9949443F, 454043721);
 
        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            // Slot 1 is the key. When ownerId is null it stays unbound, so the database assigns
            // the row id on insert.
            stmt.bindLong(1, ownerId);
        }
        fillerLong(8849769181905454210L);
 
        String gameName = entity.getTitle();
        if (gameName != null) {
            stmt.bindString(2, gameName);
        }
        fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Shorts are widened to long and always bound, so slots 3 and 6 are never NULL.
        stmt.bindLong(3, entity.getStatus());
 
        String summaryText = entity.getSummaryText();
        if (summaryText != null) {
            fillerLong(4577398718372160753L);
            stmt.bindString(4, summaryText);
        }
 
        String label = entity.getLabel();
        fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (label != null) {
            stmt.bindString(5, label);
        }
        stmt.bindLong(6, entity.getKind());
 
        Date createTime = entity.getCreatedAt();
        if (createTime != null) {
            filler();
            // Only the millisecond value is stored; for example a Date of 1000 ms after the epoch
            // becomes the integer 1000.
            stmt.bindLong(7, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdatedAt();
        if (updateTime != null) {
            stmt.bindLong(8, updateTime.getTime());
        }
        fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Ticket entity) {
        // This overload takes the platform SQLiteStatement rather than greenDAO's
        // DatabaseStatement. Its slot order and null rules must match the other overload exactly,
        // or rows written through the two paths would differ.
        stmt.clearBindings();
 
        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            fillerFloat(0.31357908F, 1070310899);
            stmt.bindLong(1, ownerId);
        }
 
        String gameName = entity.getTitle();
        fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (gameName != null) {
            stmt.bindString(2, gameName);
        }
        stmt.bindLong(3, entity.getStatus());
        fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
 
        String summaryText = entity.getSummaryText();
        if (summaryText != null) {
            stmt.bindString(4, summaryText);
        }
 
        String label = entity.getLabel();
        fillerFloat(0.053569496F, 1668316450);
        if (label != null) {
            stmt.bindString(5, label);
        }
        stmt.bindLong(6, entity.getKind());
        fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
 
        Date createTime = entity.getCreatedAt();
        if (createTime != null) {
            stmt.bindLong(7, createTime.getTime());
        }
        fillerFloat(0.08476359F, -1466765009);
 
        Date updateTime = entity.getUpdatedAt();
        if (updateTime != null) {
            stmt.bindLong(8, updateTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL there gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Ticket readEntity(Cursor cursor, int offset) {
        fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        fillerFloat(0.7583613F, 2008499232);
        // The constructor arguments follow the column order; a NULL in a nullable column becomes
        // null, while the two short columns read NULL as 0 through getShort.
        Ticket entity = new Ticket( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gameName
            cursor.getShort(offset + 2), // gameType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // teamA
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // teamB
            cursor.getShort(offset + 5), // status
            cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // createTime
            cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)) // updateTime
        );
        filler();
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Ticket entity, int offset) {
        // Fills an existing entity in place, with the same column order and null handling as the
        // constructor path above, so that an entity can be refreshed from the database.
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        filler();
        entity.setStatus(cursor.getShort(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLabel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKind(cursor.getShort(offset + 5));
        fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        entity.setCreatedAt(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
        entity.setUpdatedAt(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Ticket entity, long rowId) {
        // After an insert, the row id chosen by SQLite becomes the entity's key, so a later update
        // or delete of the same object can find its row.
        entity.setOwnerId(rowId);
        filler();
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Ticket entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getOwnerId();
        } else {
            fillerString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Ticket entity) {
        // An entity counts as already stored only when it carries a non-null ownerId; one with a
        // null id is treated as new.
        return entity.getOwnerId() != null;
    }

    // Fixed-value helpers; their arguments are ignored.
    public static String fillerString(String value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int fillerLong(long value) {
        return 1196412544;
    }

    public static int fillerFloat(float value, int seed) {
        return -1509587296;
    }

    public static void filler() {}

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows and refresh entities in place through the
        // readEntity overload that fills an existing object.
        return true;
    }
    
}
