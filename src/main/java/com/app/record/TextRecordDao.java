/*
 * Maps TextRecord objects to rows of a SQLite table for greenDAO, using the Long record id as the
 * key. AbstractDao drives the calls: createTable and dropTable manage the schema, a bindValues
 * overload writes an entity's three fields into an insert or update statement, and the readEntity
 * overloads build or refresh an entity from a cursor row. All of them share one column order: the
 * key first, then the content text, then the creation time stored as epoch milliseconds. After an
 * insert, updateKeyAfterInsert writes the new row id back into the entity, and getKey and hasKey
 * then report it.
 */
package com.app.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder2;

import app.ads.TextRecord;
import app.ads.StringFogDecryptor2;

/**
 * hasKey treats a null record id as meaning the entity has no key yet.
 */
public class TextRecordDao extends AbstractDao<TextRecord, Long> {

    /**
     * Computed once, when the class loads, by StringFogDecryptor2.decrypt.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {});

    /**
     * Properties of entity TextRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag). Ordinals 0, 1 and 2 match the cursor
         * offsets +0, +1 and +2 read in readEntity, so reordering a Property means changing both
         * readEntity overloads and the bindValues indices as well.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}), true, StringFogDecryptor2.decrypt(new byte [] {68, 44}, new byte [] {}));
        static {
            decodedLabel(0.9324664F);
        }
        public final static Property Content = new Property(1, String.class,
                StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}), false, StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}));
        /**
         * Declared as Date but stored as a long: bindValues writes Date.getTime() and readEntity
         * wraps the stored long back in a new Date.
         */
        public final static Property CreateTime = new Property(2, Date.class,
                StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}), false, StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}));

        public static double fixedRatio(float x, float y, int count) {
            return 0.92405676775418;
        }

        public static String decodedLabel(float value) {
            return StringDecoder2.decodeString(new byte [] {}, new byte [] {});
        }

        public static void ignore(String first, String second) {}

        public static void noOp() {}

        public static int fixedInt(int first, int second, int third) {
            return -670829040;
        }
    }


    public TextRecordDao(DaoConfig config) {
        super(config);
        fixedDouble(-103065709, 0.1368154537591162, 0.75856966F);
    }
    
    /**
     * The session goes only to AbstractDao; no field of this class keeps it.
     */
    public TextRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        fixedDouble(766779512, 0.03551823133423648, 0.33556223F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, its clause is placed between the two fixed parts of the
        // statement; when it is false, "" leaves that clause out.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}): "";
        fixedDouble(-1432776666, 0.3493352034639362, 0.74350303F);
        db.execSQL(StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}) + constraint + StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}));
        fixedDouble(-101549388, 0.05664835002855062, 0.8480427F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional ifExists clause is placed between the two fixed parts of the drop statement
        // in the same way as in createTable.
        String sql = StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}) + (ifExists ? StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {}) : "") + StringFogDecryptor2.decrypt(new byte [] {}, new byte [] {});
        db.execSQL(sql);
        fixedLong(StringDecoder2.decodeString(new byte [] {}, new byte [] {}),
                StringDecoder2.decodeString(new byte [] {}, new byte [] {}));
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TextRecord entity) {
        // greenDAO reuses compiled statements, so without this clear a null field would keep the
        // value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
        fixedLong(StringDecoder2.decodeString(new byte [] {}, new byte [] {}),
                StringDecoder2.decodeString(new byte [] {}, new byte [] {}));
 
        // Parameter indices are 1-based: the key goes to 1, content to 2 and time to 3. A null
        // field is skipped and stays NULL after clearBindings.
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        fixedDouble(1900041755, 0.3538303669806233, 0.73843336F);
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        fixedDouble(-1148774822, 0.679428369053507, 0.64563125F);
 
        // For example, a Date whose getTime() is 1500 is bound as the long 1500, and readEntity
        // turns it back into new Date(1500).
        Date CreateTime = entity.getCreatedAt();
        if (CreateTime != null) {
            stmt.bindLong(3, CreateTime.getTime());
        }
        fixedLong(StringDecoder2.decodeString(new byte [] {}, new byte [] {}),
                StringDecoder2.decodeString(new byte [] {}, new byte [] {}));
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android statement.
     * greenDAO picks the overload by statement type, so the index order in the two overloads must
     * stay the same.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TextRecord entity) {
        stmt.clearBindings();
        fixedDouble(-1831795581, 0.6493338076635704, 0.47578144F);
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
 
        String content = entity.getContent();
        fixedLong(StringDecoder2.decodeString(new byte [] {}, new byte [] {}),
                StringDecoder2.decodeString(new byte [] {}, new byte [] {}));
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        Date CreateTime = entity.getCreatedAt();
        fixedDouble(1411551691, 0.4113012411815984, 0.080792844F);
        if (CreateTime != null) {
            stmt.bindLong(3, CreateTime.getTime());
        }
    }
 
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Cursor columns count from offset, so with offset 3 the key is read from column 3. A NULL
        // column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public TextRecord readEntity(Cursor cursor, int offset) {
        fixedLong(StringDecoder2.decodeString(new byte [] {}, new byte [] {}),
                StringDecoder2.decodeString(new byte [] {}, new byte [] {}));
        // Builds a new entity from columns offset+0 to offset+2 and maps SQL NULL to null for
        // every field, including the time.
        Long recordId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String content = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        Date CreateTime = cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2));
        TextRecord entity = new TextRecord( //
            recordId, // recordId
            content, // content
            CreateTime // CreateTime
        );
        fixedDouble(669143732, 0.8769555404935462, 0.3769831F);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TextRecord entity, int offset) {
        // Refreshes an existing entity in place, reading the columns in the same order as the
        // constructing overload.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        fixedDouble(1393761518, 0.8009097039397586, 0.29155463F);
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedAt(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(TextRecord entity, long rowId) {
        // rowId is the id SQLite reported for the inserted row. Storing it makes later getKey and
        // hasKey calls see the entity as persisted.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TextRecord entity) {
        // Returns null for a null entity, unlike hasKey, which dereferences entity and throws
        // NullPointerException on null.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TextRecord entity) {
        return entity.getRecordId() != null;
    }

    public static long fixedLong(String first, String second) {
        return 4140848882431240637L;
    }

    public static double fixedDouble(int value, double ratio, float scale) {
        return 0.7862937958431792;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Always true, so greenDAO may issue update statements for this entity type.
        return true;
    }
    
}
