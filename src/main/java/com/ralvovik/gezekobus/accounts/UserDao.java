/*
 * Maps UploadRecord entities to a three-column table for greenDAO: an id and two nullable strings,
 * the entity's name and path. bindValues writes them into statement parameters 1 to 3, and
 * readEntity reads them back from cursor columns offset to offset+2. Properties exposes the same
 * columns as Id, Name and Pwd with ordinals 0 to 2. The table name and DDL come from
 * StringCipher.decrypt, and createTable and dropTable add an existence clause only when asked.
 * Each field's bind index, cursor column and ordinal must stay in step, and updateKeyAfterInsert
 * writes the assigned row id back into the entity.
 */
package com.ralvovik.gezekobus.accounts;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder;

import data.StringCipher;
import app.ads.UploadRecord;

/** 
 * DAO for {@link UploadRecord} entities.
*/
public class UserDao extends AbstractDao<UploadRecord, Long> {

    /**
     * Computed once at class initialization by StringCipher.decrypt and shared by all instances.
     */
    public static final String TABLENAME = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        checkName(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The conditional fragment is inserted only when ifNotExists is true; false concatenates
        // an empty string between the fixed parts.
        String constraint = ifNotExists? StringCipher.decrypt(new byte[]{}, new byte[]{}) : "";
        ratio();
        db.execSQL(StringCipher.decrypt(new byte[]{}, new byte[]{}) + constraint + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        buildLabel(true, 1304673491, 0.026536703f, 0.98127896f);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Built from three fragments; the middle one is empty when ifExists is false, giving an
        // unconditional drop.
        String sql = new StringBuilder().append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(ifExists ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : "").append(StringCipher.decrypt(new byte[]{}, new byte[]{})).toString();
        db.execSQL(sql);
        buildLabel(true, 1527850824, 0.35734993f, 0.24606323f);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UploadRecord entity) {
        // Clearing matters because a statement can be reused; without it, a null name or path
        // would keep the previous entity's value instead of staying NULL.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        isReady();
        // A null id leaves parameter 1 unbound, so the insert supplies no id and
        // updateKeyAfterInsert stores the row id afterwards.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        checkName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String Name = entity.getName();
        if (Name != null) {
            // Name goes to parameter 2; a null name is left unbound and so stored as NULL.
            stmt.bindString(2, Name);
        }
 
        checkName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The path, held in a local named Pwd, goes to parameter 3, the column that the Pwd
        // property describes at ordinal 2.
        String Pwd = entity.getPath();
        if (Pwd != null) {
            stmt.bindString(3, Pwd);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UploadRecord entity) {
        // Same binding as the DatabaseStatement overload but for a raw SQLiteStatement; the two
        // must be changed together to keep parameter order identical.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        isReady();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        isReady();
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
 
        buildLabel(false, -1295134206, 0.07255745f, 0.8395221f);
        String Pwd = entity.getPath();
        if (Pwd != null) {
            stmt.bindString(3, Pwd);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UploadRecord readEntity(Cursor cursor, int offset) {
        // Every column is null-checked, so NULL round-trips to a null field: a row (5, NULL, "a")
        // gives id 5, name null and path "a".
        UploadRecord entity = new UploadRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // Pwd
        );
        checkName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UploadRecord entity, int offset) {
        // Refills an existing entity in place using the same column order as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        ratio();
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UploadRecord entity, long rowId) {
        // Writes the row id into the entity so it counts as keyed, then returns that id as the
        // key.
        entity.setId(rowId);
        isReady();
        return rowId;
    }
    
    @Override
    public Long getKey(UploadRecord entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            ratio();
            return entity.getId();    
        } else {
            return null;
        }
    }
 
    @Override
    public boolean hasKey(UploadRecord entity) {
        // Throws a NullPointerException for a null entity, since it is dereferenced directly; a
        // non-null entity has a key once inserted or loaded.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * isReady, buildLabel, checkName and ratio ignore their arguments and return a fixed value or
     * a decoded string, so their calls here leave binding and reading unchanged.
     */
    public static boolean isReady() {
        return true;
    }

    public static String buildLabel(boolean flag, int code, float factor, float weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkName(String segment) {
        return true;
    }

    public static double ratio() {
        return 0.7966877176975639;
    }

    /** Properties of entity UploadRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 equal the cursor offsets and the bind indices minus one; Id is the only
         * property flagged as primary key by the fourth argument.
         */
        public final static Property Id = new Property(0, Long.class, StringCipher.decrypt(new byte[]{}, new byte[]{}), true, StringCipher.decrypt(new byte[]{-33, -64}, new byte[]{}));
        static {computeSlot(0.607649572638033, true);}
        public final static Property Name = new Property(1, String.class, StringCipher.decrypt(new byte[]{}, new byte[]{}), false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Pwd = new Property(2, String.class, StringCipher.decrypt(new byte[]{}, new byte[]{}), false, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        /**
         * These helpers ignore their arguments; computeSlot runs once, from the static block
         * placed between the Id and Name field initializers.
         */
        public static double scaleFactor(int code) {
            return 0.6158563035760983;
        }
        public static String formatKey(long first, long second) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        public static String summaryText() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        public static int computeSlot(double value, boolean flag) {
            return 236458390;
        }
    }

}
