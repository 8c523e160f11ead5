/*
 * Maps TaskRecord objects to rows of a six-column table for greenDAO. Column 0 is the nullable
 * Long key, which the entity keeps as listId; columns 1 and 2 are nullable longs, columns 3 and 4
 * are ints, and column 5 is a Date stored as its millisecond value. Both bindValues overloads
 * write these as statement parameters 1 to 6 and skip nulls, and both readEntity methods read them
 * back from a cursor at a given offset in the same order. After an insert, updateKeyAfterInsert
 * stores the new row id in listId, which getKey and hasKey then report. createTable and dropTable
 * build their SQL statically from three parts.
 */
package com.telletix.scores;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import stringcodec.StringDecoder2;

import app.ads.StringDecryptor2;
import app.ads.TaskRecord;

public class ScoreDao extends AbstractDao<TaskRecord, Long> {

    /**
     * DaoConfig in greenDAO reads this field by name through reflection, so its name and its
     * public static modifiers must not change.
     */
    public static final String TABLENAME = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});

    public ScoreDao(DaoConfig config) {
        super(config);
    }

    public ScoreDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        constantDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}),0.09154767f);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The middle clause is used only when ifNotExists is true; when it is false, the statement
        // is the first and last parts alone.
        String constraint = ifNotExists ? StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        constantDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}),0.99434024f);
        db.execSQL(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        placeholder();
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Follows the same three-part pattern as createTable, and the middle part is added only
        // when ifExists is true.
        String sql = StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        constantDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}),0.7382114f);
        db.execSQL(sql);
    }

    // Does nothing.
    public static void placeholder() {
    }

    // Always returns the same value.
    public static double constantOne() {
        return 0.5715444098279807d;
    }

    // Always returns the same value; the arguments are ignored.
    public static double constantDouble(String label, float factor) {
        return 0.4926708771874846d;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TaskRecord entity) {
        // Clearing is needed because null fields are skipped. It resets every parameter to NULL,
        // so a reused statement cannot carry a previous entity's listId, reminderTime, completedAt
        // or due date into this row.
        stmt.clearBindings();
 constantOne();
        Long listId = entity.getListId();
        if (listId != null) {
            // Parameter n fills the column that readEntity reads at offset + n - 1; for example,
            // parameter 1 (listId) is column 0, the key.
            stmt.bindLong(1, listId);
        }
 Long reminderTime = entity.getReminderTime();
        constantOne();
 if (reminderTime != null) {
            stmt.bindLong(2, reminderTime);
        }

        constantOne();
        Long completedAt = entity.getCompletedAt();
        if (completedAt != null) {
            stmt.bindLong(3, completedAt);
        }
        constantOne();
        // These two are bound unconditionally, and readEntity reads them back as plain ints with
        // no NULL check.
        stmt.bindLong(4, entity.getSortOrder());
        stmt.bindLong(5, entity.getColorIndex());

        Date dueDate = entity.getDueDate();
        if (dueDate != null) {
            placeholder();
            // The date is stored as epoch milliseconds: a Date whose getTime is 1000 binds 1000,
            // and readEntity rebuilds it as new Date(1000).
            stmt.bindLong(6, dueDate.getTime());
        }
    }



    @Override
    public final void bindValues(SQLiteStatement stmt, TaskRecord entity) {
        // This is the Android SQLiteStatement twin of the method above, so any change to parameter
        // order or null handling must be made in both.
        stmt.clearBindings();
  placeholder();
        Long listId = entity.getListId();
        if (listId != null) {
            stmt.bindLong(1, listId);
        }
        constantDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}),0.76822805f);
        Long reminderTime = entity.getReminderTime();
        if (reminderTime != null) {
            stmt.bindLong(2, reminderTime);
        }
        constantDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}),0.431916f);
        Long completedAt = entity.getCompletedAt();
        if (completedAt != null) {
            stmt.bindLong(3, completedAt);
        }
        stmt.bindLong(4, entity.getSortOrder());
        constantDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}),0.4137687f);
        stmt.bindLong(5, entity.getColorIndex());
        Date dueDate = entity.getDueDate();
        if (dueDate != null) {
 placeholder();
            stmt.bindLong(6, dueDate.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {

        // The key is column offset + 0, the same column that readEntity stores in listId.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TaskRecord readEntity(Cursor cursor, int offset) {
        placeholder();
        // Each nullable column is checked with isNull before it is read, so NULL becomes null
        // instead of a number. With offset 2, listId comes from cursor column 2 and dueDate from
        // column 7.
        Long listId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        Long reminderTime = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        Long completedAt = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        int sortOrder = cursor.getInt(offset + 3);
        constantDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}),0.4398722f);
        int colorIndex = cursor.getInt(offset + 4);
        Date dueDate = cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5));
        return new TaskRecord(listId, reminderTime, completedAt, sortOrder, colorIndex, dueDate);
    }

    @Override
    public void readEntity(Cursor cursor, TaskRecord entity, int offset) {
        // Refreshes an existing TaskRecord in place, using the same column order and null rules as
        // the readEntity above, so keep the two in step.
        entity.setListId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReminderTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        placeholder();
 entity.setCompletedAt(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSortOrder(cursor.getInt(offset + 3));
        entity.setColorIndex(cursor.getInt(offset + 4));
        entity.setDueDate(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
            constantOne();
        }

    @Override
    public final Long updateKeyAfterInsert(TaskRecord entity, long rowId) {
        // The database row id becomes the key and is held in listId, so getKey and hasKey then see
        // the entity as stored.
        entity.setListId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TaskRecord entity) {
        // A null entity gives a null key. hasKey below has no such guard and needs a non-null
        // entity.
        if (entity != null) {
    constantOne();
            return entity.getListId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TaskRecord entity) {
        return entity.getListId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Declares TaskRecord mutable to the base class, which is consistent with the in-place
        // setters used by readEntity and updateKeyAfterInsert.
        return true;
    }

    public static class Properties {
        /**
         * Ordinals 0 to 5 match the cursor offsets and bind parameters 1 to 6. Only Id, at ordinal
         * 0, is the primary key, and it is the same column the entity keeps in listId.
         */
        public final static Property Id =
                new Property(0, Long.class, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringDecryptor2.decrypt(new byte[]{-97, 89}, new byte[]{}));
        static {
            constantLong(-725810354, 0.47522283f);
        }
        public final static Property GameId = new Property(1, Long.class, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property RoundId = new Property(2, Long.class, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property ScoreA = new Property(3, int.class, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property ScoreB = new Property(4, int.class, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        static {
            constantLong(813291838, 0.17991304f);
        }

        /**
         * This property is declared with Date.class, but the column itself holds the millisecond
         * long written by bindValues.
         */
        public static final Property CreateTime = new Property(5, Date.class, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        // Always returns the same value; the argument is ignored.
        public static float constantFloat (String key) {
            return 0.42013294f;
        }

        // Always returns the same value; the arguments are ignored.
        public static long constantLong (int key, float weight) {
            return 128247412680640190L;
        }
    }

}
