/*
 * Maps RecordItem objects to rows of one SQLite table through greenDAO's AbstractDao, with a Long
 * primary key. The Properties constants give each column an ordinal that matches its cursor
 * offset, and bind index = ordinal + 1. On writes, bindValues copies entity fields into a prepared
 * statement in that column order. On reads, readEntity builds or refills an entity from a cursor
 * at the same offsets. createTable and dropTable build their SQL by joining decrypted fragments
 * with optional clauses. After an insert, updateKeyAfterInsert writes the new row id back into the
 * entity.
 */
package com.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder2;

import app.ads.RecordItem;
import core.StringDecryptor;

/**
 * DAO for {@link RecordItem} rows.
*/
public class RecordItemDao extends AbstractDao<RecordItem, Long> {

    /**
     * Table name used by greenDAO when it builds its generated statements for this DAO.
     */
    public static final String TABLENAME = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Column descriptors in ordinal order. Each ordinal must equal the cursor offset used in
     * readEntity and sit one below the bind index in bindValues, or values land in the wrong
     * column.
     */
    public static class Properties {

        /**
         * The only descriptor created with the primary-key flag set to true. It backs getKey,
         * hasKey and readKey.
         */
        public static final Property Id = new Property(0, Long.class, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), true, StringDecryptor.decrypt(
                new byte[]{64, -107},
                new byte[]{}
        ));

        static {
            markStep(0.0731714265023764, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    1316530214602290603L, true);
        }

        public static final Property MissionId = new Property(1, int.class, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), false, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));

        public static final Property Blessing = new Property(2, String.class, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), false, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));

        public static final Property Status = new Property(3, byte.class, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), false, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));

        public static final Property CreateTime = new Property(4, Date.class, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), false, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));

        public static double computeRatio(boolean flag, int idx, String prefix) {
            return 0.3365660080330498;
        }

        public static String resolveLabel(double trace) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static void markStep(double trace, String ref, long key, boolean flag) {}
    }

    /**
     * Builds a DAO without a session. The base class takes the table and column setup from config.
     */
    public RecordItemDao(DaoConfig config) {
        super(config);
        checkFlag(0.3725543895986809, 2814413598980078511L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Builds a DAO that belongs to a session, which the base class keeps for session-level work.
     */
    public RecordItemDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        checkFlag(0.47221534759730543, 4547969719560116279L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause is used only when ifNotExists is true. Otherwise it is empty, and
        // running this while the table exists makes SQLite raise an error.
        String statementPrefix = ifNotExists ? StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ) : "";
        String createPrefix = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
        // The order is fixed: create keyword, then the optional clause, then the table definition,
        // all joined into one execSQL call.
        db.execSQL(new StringBuilder().append(createPrefix).append(statementPrefix).append(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        )).toString());
        checkFlag(0.18166432939046628, 4569651953329545126L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    public static boolean checkFlag(double a, long b, String c, boolean d) {
        return false;
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String dropPrefix = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
        // Added only when ifExists is true, so a drop of a missing table without it fails in
        // SQLite.
        String ifExistsClause = ifExists ? StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ) : "";
        db.execSQL(new StringBuilder().append(dropPrefix).append(ifExistsClause).append(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        )).toString());
        checkFlag(0.14158366544039414, -4478430465756225311L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecordItem entity) {
        // Clearing first matters because statements are reused. Any field skipped below because it
        // is null is then bound as SQL NULL, not as a value left over from the last entity.
        stmt.clearBindings();

        Long id = entity.getId();
        checkFlag(0.5646663862670536, 6775983843950663965L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // A null id leaves parameter 1 as NULL, so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slot and flag are primitives, so they are always bound. Only id, label and the creation
        // time can be NULL.
        stmt.bindLong(2, entity.getSlot());
        checkFlag(0.7920613116992009, -590792279810388062L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(3, label);
        }
        checkFlag(0.03651605710306571, -7695741859462533765L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        // The byte is widened to long, so -3 is stored as -3. readEntity gets it back with
        // getShort and casts it to byte.
        stmt.bindLong(4, (long) entity.getFlag());

        java.util.Date createTime = entity.getCreatedAt();
        if (createTime != null) {
            checkFlag(0.9941151973186869, -4014745913945093479L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            // The date is stored as epoch milliseconds in an integer column, and readEntity
            // rebuilds it with new Date(long).
            stmt.bindLong(5, createTime.getTime());
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecordItem entity) {
        // Same binding order and null handling as the DatabaseStatement overload, so both fit the
        // same SQL. A change to one must be made in the other.
        stmt.clearBindings();
        checkFlag(0.11084965177540018, 9043109386079392394L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        checkFlag(0.10067261493891633, -6671826205033170118L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        stmt.bindLong(2, entity.getSlot());

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(3, label);
        }
        stmt.bindLong(4, (long) entity.getFlag());
        checkFlag(0.9340663080692864, -5301624485721039970L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        java.util.Date createTime = entity.getCreatedAt();
        if (createTime != null) {
            stmt.bindLong(5, createTime.getTime());
        }
        checkFlag(0.9002566075620465, 7532094869985101978L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public Long getKey(RecordItem entity) {
        // Returns null for a null entity, and also for an entity that has not been inserted yet,
        // since its id is still null.
        if(entity != null) {
            checkFlag(0.4934792363177315, 4493525870070197367L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordItem entity) {
        // The entity must not be null here, because getId is called on it directly.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first column, so it is read at offset + 0. A NULL column gives a null key,
        // not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write generated keys back into entities and refresh
        // existing instances in place.
        return true;
    }

    @Override
    public RecordItem readEntity(Cursor cursor, int offset) {
        checkFlag(0.6971577361875569, -8248310200356643810L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        // Columns are read at offset + 0 to offset + 4 in ordinal order. Nullable columns are
        // checked with isNull first, so NULL gives null and not 0 or an empty value.
        RecordItem entity = new RecordItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // slot
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // label
            (byte) cursor.getShort(offset + 3), // flag
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)) // createTime
        );
        checkFlag(0.9218110284035752, -2301455760822619682L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        return entity;
    }

     @Override
    public void readEntity(Cursor cursor, RecordItem entity, int offset) {
        // Refills an existing instance with the same offsets and conversions as the
        // constructor-based readEntity, so both paths give equal field values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        checkFlag(0.4445389371778541, 3465193033193270856L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        entity.setSlot(cursor.getInt(offset + 1));
        entity.setLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Reverses the widening done in bindValues. A stored -3 comes back as the short -3 and
        // casts to the byte -3.
        entity.setFlag((byte) cursor.getShort(offset + 3));
        entity.setCreatedAt(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
     }
    
    @Override
     public final Long updateKeyAfterInsert(RecordItem entity, long rowId) {
        // Copies the row id from the insert into the entity, so hasKey becomes true and later
        // updates or deletes target this row.
        entity.setId(rowId);
        return rowId;
    }
}
