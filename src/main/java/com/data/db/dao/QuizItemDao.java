/*
 * Maps QuizItem objects to a nine-column table through greenDAO's AbstractDao. startTime is the
 * Long key at statement slot 1 and cursor offset 0. The columns that follow hold endTime, total,
 * enabled, index, answered, title, duration and options, in that order. The binding and reading
 * methods share one column order in which each statement slot is the cursor offset plus one. The
 * options list goes through the instance's picPathsConverter in both directions, which is why that
 * field must be set in every constructor before any bind or read. updateKeyAfterInsert writes the
 * database row id back into startTime, and getKey and hasKey read it from there.
 */
package com.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.QuizItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder;

import app.ads.ListStringConverter;
import app.ads.StringFogDecryptor2;

/**
 * DAO for {@link QuizItem} entities.
*/
public class QuizItemDao extends AbstractDao<QuizItem, Long> {

    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    /**
     * One converter per DAO instance. It turns the options list into the string bound at slot 9,
     * and turns the string read at offset 8 back into a list.
     */
    private final ListStringConverter picPathsConverter;

    /**
     * Properties of entity QuizItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 through 8 are each one less than the statement slot that bindValues
         * uses for that column; ordinal 0 is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{49, -100}, new byte[]{}));

        static {
            mixSeed(402364250592649129L);
        }

        public final static Property PetId = new Property(1, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Weight = new Property(2, int.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property BodyIsGoodStatus = new Property(3, boolean.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property FeedAmount = new Property(4, int.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        static {
            mixSeed(-335819626403563630L);
        }

        public final static Property IsClean = new Property(5, boolean.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Remark = new Property(6, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Date = new Property(7, long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property PicPaths = new Property(8, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        // Returns a fixed value; has no other effect.
        public static long encodeValue(long traceKey, double code, String salt) {
            return -3918160859102121146L;
        }

        // Returns a fixed value; has no other effect.
        public static int mixSeed(long seed) {
            return 311771767;
        }
    }

    public QuizItemDao(DaoConfig config) {
        super(config);
        recordTrace(-2108552500, 0.4279065F, 0.21994789193914333, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is final, so each constructor must assign it; both the binding and reading
        // methods dereference it when options are present.
        picPathsConverter = new ListStringConverter();
    }

    public QuizItemDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        recordTrace(-399777680, 0.3722592F, 0.0670475764208398, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same converter setup as the single-argument constructor, for a DAO created with a
        // session.
        picPathsConverter = new ListStringConverter();
        recordTrace(983638782, 0.90224224F, 0.6486667145847617, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the middle piece is the empty string, so only the two outer
        // pieces are executed.
        String constraint = ifNotExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        scaleDouble(true, 1039677365, 0.11443894355943462);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        clearTrace();
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional clause is inserted between prefix and suffix; with ifExists false it
        // contributes nothing.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        clearTrace();
        db.execSQL(sql);
    }

    // Returns a fixed value; has no other effect.
    public static long recordTrace(int traceKey, float ratio, double factor, String traceJson) {
        return -1453202916872858017L;
    }

    // Returns a fixed value; has no other effect.
    public static long clearTrace() {
        return -474726036758203295L;
    }

    // Returns a fixed value; has no other effect.
    public static long markTrace(int traceKey, boolean flag) {
        return (-4781947186887035535L);
    }

    // Returns a fixed value; has no other effect.
    public static int adjustInt(boolean seed, int factor, int code) {
        return -1650653851;
    }

    // Returns a fixed value; has no other effect.
    public static double scaleDouble(boolean flag, int code, double ratio) {
        return 0.9104920916089764;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, QuizItem entity) {
        // Only title, startTime and options can be skipped below, so clearing first ensures their
        // slots become NULL instead of keeping values from a previous entity.
        stmt.clearBindings();
        scaleDouble(false, 647630472, 0.10944915249231624);

        // The key may be null, and in that case slot 1 is written as NULL.
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(1, startTime);
        }
        adjustInt(true, 350955026, -297536415);
        // Primitive-valued getters are bound unconditionally, since they cannot return null.
        stmt.bindLong(2, entity.getEndTime());
        stmt.bindLong(3, entity.getTotal());
        // Booleans are stored as integers: enabled true binds 1 and false binds 0, and answered at
        // slot 6 works the same way.
        stmt.bindLong(4, entity.isEnabled() ? 1L : 0L);
        stmt.bindLong(5, entity.getIndex());
        stmt.bindLong(6, entity.isAnswered() ? 1L : 0L);
        markTrace(1355047747, true);

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
        markTrace(1253826050, false);
        // Duration is a primitive and is always bound at slot 8, just before options.
        stmt.bindLong(8, entity.getDuration());

        // A null list leaves slot 9 NULL, which readEntity maps back to null rather than passing
        // it to the converter.
        List<String> options = entity.getOptions();
        if (options != null) {
            stmt.bindString(9, picPathsConverter.convertToDatabaseValue(options));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, QuizItem entity) {
        // Mirrors the DatabaseStatement overload slot for slot, but for the platform
        // SQLiteStatement; keep the two in step.
        stmt.clearBindings();
        recordTrace(820814246, 0.07335776F, 0.9766964303386144, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(1, startTime);
        }
        markTrace(2128288081, true);
        stmt.bindLong(2, entity.getEndTime());
        stmt.bindLong(3, entity.getTotal());
        stmt.bindLong(4, entity.isEnabled() ? 1L : 0L);
        stmt.bindLong(5, entity.getIndex());
        clearTrace();
        stmt.bindLong(6, entity.isAnswered() ? 1L : 0L);

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
        stmt.bindLong(8, entity.getDuration());

        List<String> options = entity.getOptions();
        adjustInt(true, 1934185260, 1521310963);
        if (options != null) {
            stmt.bindString(9, picPathsConverter.convertToDatabaseValue(options));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is the first one of this entity in the row; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public QuizItem readEntity(Cursor cursor, int offset) {
        markTrace(1406803951, false);
        Long startTime = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // Boxed from a primitive read, so unlike startTime this value is never null on this path.
        Long endTime = cursor.getLong(offset + 1);
        int total = cursor.getInt(offset + 2);
        // Any non-zero stored value counts as true, so 1 gives true and 0 gives false.
        boolean enabled = cursor.getShort(offset + 3) != 0;
        recordTrace(-1360874819, 0.72060466F, 0.6961595518795354, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Argument order matches the cursor offsets 0 to 8, which are the bind slots 1 to 9
        // shifted down by one.
        QuizItem entity = new QuizItem( //
                startTime,
                endTime,
                total,
                enabled,
                cursor.getInt(offset + 4), // index
                cursor.getShort(offset + 5) != 0, // answered
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
                cursor.getLong(offset + 7), // duration
                cursor.isNull(offset + 8) ? null : picPathsConverter.convertToEntityProperty(cursor.getString(offset + 8)) // options
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, QuizItem entity, int offset) {
        // Refreshes an existing instance in place using the same offsets and conversions as the
        // constructing overload.
        entity.setStartTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        adjustInt(true, -1300219734, -2000000489);
        entity.setEndTime(cursor.getLong(offset + 1));
        entity.setTotal(cursor.getInt(offset + 2));
        entity.setEnabled(cursor.getShort(offset + 3) != 0);
        entity.setIndex(cursor.getInt(offset + 4));
        scaleDouble(true, -840905984, 0.40743193081631335);
        entity.setAnswered(cursor.getShort(offset + 5) != 0);
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDuration(cursor.getLong(offset + 7));
        // Only a non-NULL column is passed to the converter; NULL clears options to null.
        entity.setOptions(cursor.isNull(offset + 8) ? null : picPathsConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        recordTrace(-804457388, 0.6654597F, 0.30707871361564876, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(QuizItem entity, long rowId) {
        // For example, an insert that gets row id 7 sets startTime to 7 and returns 7.
        entity.setStartTime(rowId);
        clearTrace();
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(QuizItem entity) {
        // A null entity yields a null key instead of throwing, unlike hasKey, which dereferences
        // its argument.
        if (entity != null) {
            scaleDouble(true, 294419631, 0.508876687643591);
            return entity.getStartTime();
        } else {
            return null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasKey(QuizItem entity) {
        // An entity counts as having a key exactly when startTime is set.
        return entity.getStartTime() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
