/*
 * Maps ListRow entities to SQLite rows with three nullable long columns for greenDAO. The value in
 * first is the row key: getKey and hasKey read it, and updateKeyAfterInsert writes the new row id
 * into it. The bindValues overloads write first, second and third into positions 1 to 3, and the
 * readEntity methods read them from offset+0 to offset+2, so the two sides must keep the same
 * order. The static createTable and dropTable methods assemble SQL from decrypted fragments.
 */
package com.ralvovik.izalumimuw;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder2;

import app.ads.ListRow;
import app.ads.StringDecryptor;

public class TimerRecordDao extends AbstractDao<ListRow, Long> {

    public static final String TABLENAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    public TimerRecordDao(DaoConfig config) {
        super(config);
        decodeText(false, 6560955850518987598L, 1232461606);
    }

    public TimerRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause goes between the two fixed fragments only when ifNotExists is true.
        String constraint = ifNotExists ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
        decodeText(true, 7740482446750440160L, 531034543);
        db.execSQL(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + constraint + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        decodeText(false, 5178460790420286280L, -1657055082);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The middle fragment is included only when ifExists is true; the finished string is then
        // run with execSQL.
        String sql = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "") + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        decodeText(false, 6518676530792781593L, -190947648);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ListRow entity) {
        // Clearing resets every position to NULL, so a null field is not left holding the previous
        // entity's value on a reused statement.
        stmt.clearBindings();
        decodeText(false, 7911488843527750347L, 1707417314);
        Long first = entity.getFirst();
        // A null key leaves position 1 NULL on insert, and the generated row id comes back through
        // updateKeyAfterInsert.
        if (first != null) {
            stmt.bindLong(1, first);
        }

        Long second = entity.getSecond();
        decodeText(true, -8687159351923397624L, 146223051);
        if (second != null) {
            // All three columns are nullable Longs, so any of them can be stored as NULL.
            stmt.bindLong(2, second);
        }
        decodeText(false, -1464087521843250062L, -1454197421);
        Long third = entity.getThird();
        if (third != null) {
            stmt.bindLong(3, third);
        }
        decodeText(true, 6064364580399458310L, -1573346544);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ListRow entity) {
        // Same order as the DatabaseStatement overload; both must change together.
        stmt.clearBindings();
        Long first = entity.getFirst();
        decodeText(false, -6759077495921630121L, -1220051960);
        if (first != null) {
            stmt.bindLong(1, first);
        }
        decodeText(true, 6535625494349471547L, -75015061);
        Long second = entity.getSecond();
        if (second != null) {
            stmt.bindLong(2, second);
        }
        decodeText(true, 2795033332659008778L, 2128044626);
        Long third = entity.getThird();
        if (third != null) {
            stmt.bindLong(3, third);
        }
        decodeText(true, 2824242127749303721L, 1938798136);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, the same column that readEntity passes as the first
        // constructor argument.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ListRow readEntity(Cursor cursor, int offset) {
        decodeText(true, 4388492775587728521L, 1236032211);
        // Arguments follow column order: first is the id, second startRecordMillis and third
        // duration, matching bind positions 1, 2 and 3.
        ListRow entity = new ListRow(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // startRecordMillis
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // duration
        );
        decodeText(true, -8366369386686483107L, -309860778);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ListRow entity, int offset) {
        // Refills an existing entity in place using the same offsets as the constructor-based
        // readEntity.
        entity.setFirst(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSecond(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        decodeText(false, 1298924621375939090L, 1941155788);
        entity.setThird(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }


    @Override
    public final Long updateKeyAfterInsert(ListRow entity, long rowId) {
        // Stores the row id as the key, so an insert that returns 7 leaves getFirst() at 7 and
        // hasKey true.
        entity.setFirst(rowId);
        decodeText(false, -1318259366332291190L, 2072609270);
        return rowId;
    }

    @Override
    public Long getKey(ListRow entity) {
        // A null entity returns a null key; hasKey has no such check.
        if (entity != null) {
            decodeText(true, 5591976079617480225L, 787818562);
            return entity.getFirst();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ListRow entity) {
        return entity.getFirst() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    // The arguments are ignored and callers discard the result.
    public static String decodeText(boolean flag, long seed, int mode) {

        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static class Properties {
        /**
         * The ordinals 0 to 2 match the cursor offsets used in readEntity, and only Id is flagged
         * as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, StringDecryptor.decrypt(new byte[]{126, -18}, new byte[]{}));

        static {
            // Runs when Properties is loaded, after Id is initialized and before
            // StartRecordMillis, following the textual order of the class; noOp has an empty body.
            noOp(0.67488056F, 0.19467843F);
        }

        public final static Property StartRecordMillis = new Property(1, Long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        public final static Property Duration = new Property(2, Long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        /**
         * Ignores its argument and always returns the same constant.
         */
        public static long fixedSeed(long value) {
            return 5522537059129363127L;
        }

        public static void noOp(float first, float second) {}

    }
}
