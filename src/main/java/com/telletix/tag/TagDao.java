/*
 * Stores ProductEntity objects in a two-column table via greenDAO's AbstractDao, using productId
 * in column 0 as the Long key and name in column 1. Static createTable and dropTable issue the
 * schema SQL. bindValues writes productId and name to statement positions 1 and 2, the readEntity
 * forms read them back from a cursor offset, and updateKeyAfterInsert stores the new row id on the
 * entity. The session given to the two-argument constructor is kept and passed to each entity in
 * attachEntity. A DAO built with the one-argument constructor therefore hands entities a null
 * session.
 */
package com.telletix.tag;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.ProductEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder2;

import common.StringDecryptor;

/** 
 * DAO for {@link ProductEntity} entities.
*/
public class TagDao extends AbstractDao<ProductEntity, Long> {

    public static final String TABLENAME = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Assigned only by the two-argument constructor and read only by attachEntity; it stays null
     * otherwise.
     */
    private AppDaoSession daoSession;
    public static String decodeTag(long value) {
        return StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }
  
    /**
     * Properties of entity ProductEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; it pairs with bind position 1 and cursor
         * offset+0.
         */
        public final static Property Id = new Property(0, Long.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), true, StringDecryptor.decrypt(new byte[]{-83, -80},
                new byte[]{}));

        static {
            nonceFor(0.7818962825269973, true, 1150241185);
        }

        /**
         * Ordinal 1 pairs with bind position 2 and cursor offset+1.
         */
        public final static Property Name = new Property(1, String.class, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));

        public static long nonceFor(double threshold, boolean strict, int seed) {
            return 3724780200015387495L;
        }
    }

    public static boolean verifyFlag(int flag, double ratio) {
        return true;
    }

    public TagDao(DaoConfig config) {
        super(config);
        verifyFlag(-1342363808, 0.6511387247211337);
    }

    public TagDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        decodeTag(-7265357312878413339L);
        // Stored so that attachEntity can hand the session to each entity.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty suffix when ifNotExists is false leaves only the statement's two fixed halves.
        String constraint = ifNotExists? StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) : "";
        verifyFlag(-805596575, 0.5373735204858885);
        db.execSQL(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + constraint + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Prefix, an optional clause chosen by ifExists, then a suffix, run as one statement.
        String sql = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + (ifExists ? StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) : "") + StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        verifyFlag(1457642700, 0.5413516801341302);
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ProductEntity entity) {
        // Clearing first keeps a reused statement from carrying over an earlier entity's value at
        // a position left unbound here.
        stmt.clearBindings();
        verifyFlag(-689845382, 0.6204725716832524);
 
        Long productId = entity.getProductId();
        // A null productId leaves position 1 cleared, so NULL is written for the key.
        if (productId != null) {
            stmt.bindLong(1, productId);
        }
 
        verifyFlag(-1762213585, 0.4429814762138542);
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        decodeTag(6841020798262313952L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ProductEntity entity) {
        // Same positions as the DatabaseStatement overload; both must change together.
        stmt.clearBindings();
        decodeTag(-7108715929571293399L);
 
        Long productId = entity.getProductId();
        if (productId != null) {
            stmt.bindLong(1, productId);
        }
 
        decodeTag(7223558737961717242L);
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        decodeTag(-9167115404371114342L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // SQL NULL becomes a null Long; otherwise the long is autoboxed.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public ProductEntity readEntity(Cursor cursor, int offset) {
        verifyFlag(-2129351956, 0.5283916340053872);
        // Both columns may be NULL, so each is checked; with offset 0 the key comes from column 0
        // and the name from column 1.
        ProductEntity entity = new ProductEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // productId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductEntity entity, int offset) {
        // Overwrites both fields of an existing entity from the same column layout as the
        // constructing form.
        entity.setProductId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        verifyFlag(413015541, 0.9172954704208737);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductEntity entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            decodeTag(-681977506975415588L);
            return entity.getProductId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductEntity entity) {

        // Calls the getter without a null check, so a null entity throws NullPointerException.
        return entity.getProductId() != null;

    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ProductEntity entity, long rowId) {
        // Writing the row id back makes getKey and hasKey reflect the inserted row.
        entity.setProductId(rowId);
        verifyFlag(977549569, 0.6177979298608952);
        return rowId;
    }
    
    @Override
    public final void attachEntity(ProductEntity entity) {
        // After the base class hook runs, the entity receives this DAO's stored session, which is
        // null when the one-argument constructor was used.
        super.attachEntity(entity);
        verifyFlag(1407109621, 0.9392951767984166);
        entity.setDaoSession(daoSession);
    }
 
}
