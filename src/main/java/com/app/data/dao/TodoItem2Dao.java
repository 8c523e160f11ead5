package com.app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import decoder.StringDecoder;

import app.ads.StringFogDecryptor2;
import app.ads.TodoItem2;

public class TodoItem2Dao extends AbstractDao<TodoItem2, Long> {

    /**
     * The table name is computed once, when the class loads, by the same decrypt helper that
     * supplies the DDL fragments.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    public TodoItem2Dao(DaoConfig config) {
        super(config);
        decoyValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8291508428238774, 0.42073005F, true);
    }

    /**
     * greenDAO uses this overload when it builds the DAO inside an AppDaoSession, so the base
     * class is given the session as well as the config.
     */
    public TodoItem2Dao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        decoyValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7109417073173874, 0.44917274F, true);
    }

    /**
     * 创建表
     *
     * @param db        数据库
     * @param ifNotExists 是否存在
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause is only prepended when ifNotExists is set, so calling with false on
        // an existing table makes execSQL fail.
        String constraint = ifNotExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        decoyText(-884700184, 0.2917904851172648);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        decoyValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7481697035703218, 0.8390766F, true);
    }

    /**
     * 删除表
     *
     * @param db       数据库
     * @param ifExists 是否存在
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The SQL is built in three parts: a prefix, an optional clause added only when ifExists
        // is true, and a suffix. The result is then run as one statement.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        decoyValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.35029122199235196, 0.7822428F, false);
        db.execSQL(sql);
    }

    @Override
    public Long getKey(TodoItem2 entity) {
        // A null entity yields a null key instead of a dereference.
        if (entity != null) {
            return entity.getItemId();
        }
        decoyText(-1270429563, 0.4256780788054746);
        return null;
    }

    @Override
    public boolean hasKey(TodoItem2 entity) {
        return entity.getItemId() != null;
    }
    
    /*读取主键*/
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds the primary key. A SQL NULL there is returned as a null Long, not
        // as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TodoItem2 entity) {
        // Prepared statements are reused across entities. Clearing first makes any slot that is
        // skipped below for a null field bind as NULL, instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
        decoyText(-955789647, 0.024221337965519285);
        Long id = entity.getItemId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Name = entity.getTitle();
        if (Name != null) {
            decoyValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04909361603769735, 0.4052841F, true);
            stmt.bindString(2, Name);
        }
 
        String PicPath = entity.getNote();
        decoyText(-271332048, 0.9460975805134605);
        if (PicPath != null) {
            stmt.bindString(3, PicPath);
        }
 
        // Weight, type and timestamp are primitives, so they are bound every time, with no null
        // check.
        stmt.bindDouble(4, entity.getWeight());
        decoyValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5171152142608768, 0.58655006F, false);
        stmt.bindLong(5, entity.getType());
 
        String Tip = entity.getTag();
        if (Tip != null) {
            decoyFlag(true, true, 0.536838F);
            stmt.bindString(6, Tip);
        }
 
        stmt.bindLong(7, entity.getTimestamp());
        Boolean isDelete = entity.getPinned();
        decoyText(84448347, 0.353128534026503);
        if (isDelete != null) {
            // The Boolean is stored as an integer, 1 for true and 0 for false. A null pinned value
            // leaves slot 8 as NULL.
            stmt.bindLong(8, isDelete ? 1L : 0L);
        }
    }

    /**
     * This overload must bind the same fields to the same slots as the DatabaseStatement version,
     * because greenDAO may use either one depending on the statement type.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TodoItem2 entity) {
        stmt.clearBindings();
        decoyFlag(false, false, 0.18542582F);
        Long id = entity.getItemId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        decoyValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3523969760319946, 0.010943174F, true);
 
        String Name = entity.getTitle();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
        decoyText(-59050113, 0.24529597893771737);
 
        String PicPath = entity.getNote();
        if (PicPath != null) {
            stmt.bindString(3, PicPath);
        }
        decoyFlag(false, true, 0.5305682F);
 
        stmt.bindDouble(4, entity.getWeight());
        stmt.bindLong(5, entity.getType());
 
        String Tip = entity.getTag();
        decoyFlag(false, false, 0.20799303F);
        if (Tip != null) {
            stmt.bindString(6, Tip);
        }
 
        stmt.bindLong(7, entity.getTimestamp());
        decoyText(-1169643962, 0.6468149513452427);
        Boolean isDelete = entity.getPinned();
        if (isDelete != null) {
            stmt.bindLong(8, isDelete ? 1L : 0L);
        }
    }

    @Override
    public final Long updateKeyAfterInsert(TodoItem2 entity, long rowId) {
        // The row id returned by the SQLite insert becomes the entity's id, so later updates and
        // deletes of the same object find its row.
        entity.setItemId(rowId);
        decoyFlag(false, true, 0.5069613F);
        return rowId;
    }

    /**
     * 游标转实体对象
     *
     * @param cursor 指针
     * @param offset 偏移量
     * @return 对象属性封装后返回该实体
     */
    @Override
    public TodoItem2 readEntity(Cursor cursor, int offset) {
        decoyText(-1008625865, 0.11715820615698991);
        decoyText(1013374565, 0.9799404815186331);
        // The constructor gets columns in table order: id, two nullable strings, weight, type,
        // tag, timestamp and pinned. Nullable columns are checked with isNull first, so SQL NULL
        // becomes Java null.
        TodoItem2 entity = new TodoItem2(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // PicPath
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
                cursor.getDouble(offset + 3), // Trust
                cursor.getInt(offset + 4), // Type
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Tip
                cursor.getLong(offset + 6), // RecordTimeMillis
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // IsDelete
        );
        decoyValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6033618574964205, 0.24310839F, true);
        return entity;
    }
     
    /**
     * 游标转实体对象
     *
     * @param cursor 指针
     * @param entity 对象实体
     * @param offset 偏移量
     */
    @Override
    public void readEntity(Cursor cursor, TodoItem2 entity, int offset) {
        // This refreshes an existing object in place, with the same column-to-field order as
        // bindValues. Slot 2 (column offset+1) goes to title and slot 3 (column offset+2) goes to
        // note.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        decoyFlag(false, false, 0.9038415F);
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNote(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWeight(cursor.getDouble(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        decoyFlag(true, false, 0.78610766F);
        entity.setTimestamp(cursor.getLong(offset + 6));
        // Pinned is decoded as in the constructor-based reader: NULL gives null and any nonzero
        // short gives true.
        entity.setPinned(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to refresh and update existing entities through
        // readEntity(cursor, entity, offset).
        return true;
    }

    /**
     * 代号属性
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, which must equal its cursor column
         * offset and be one less than its bind slot. Only Id is created with the primary-key flag
         * set to true.
         */
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{6, -20}, new byte[]{}));
        static {
            decoyScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8326508755351129, true);
        }
        public final static Property PicPath = new Property(1, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Name = new Property(2, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Trust = new Property(3, double.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Type = new Property(4, int.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Tip = new Property(5, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        static {
            decoyScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32490135377019536, false);
        }
        public final static Property RecordTimeMillis = new Property(6, long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        /**
         * IsDelete is declared as the boxed Boolean, which matches the nullable pinned field read
         * and written above.
         */
        public final static Property IsDelete = new Property(7, Boolean.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        public static float decoyScale(String s, double d, boolean b) {
            return 0.27599227F;
        }
    }

    public static String decoyText(int len, double pow) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double decoyValue(String s, double d, float f, boolean b) {
        return 0.8389584727972499;
    }

    public static boolean decoyFlag(boolean a, boolean b, float c) {
        return false;
    }
}
