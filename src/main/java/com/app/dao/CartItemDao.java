/*
 * Maps CartItem objects to rows of a seven-column SQLite table through greenDAO. bindValues writes
 * an entity's fields into an insert or update statement by column position, and readEntity and
 * readKey turn a cursor row back into an entity. The key methods let the framework treat the first
 * column as the row identity. createTable and dropTable run schema SQL on a given Database. A
 * lazily built, cached query returns the cart rows whose second column equals a given product id,
 * and it serves a to-many relation owned by a product.
 */
package com.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.CartItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import StringCodec.StringDecoder2;

import app.ads.StringFogDecryptor2;

/**
 * Long is the key type. The key lives in the first column and is read from and written to the
 * entity's cart id.
 */
public class CartItemDao extends AbstractDao<CartItem, Long> {

    /**
     * Table name that greenDAO uses when it builds its own SQL for this DAO.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{});

    /**
     * Properties of entity CartItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 6 match the cursor offsets used in readEntity, and each is one
         * less than the bind position in bindValues. The true flag marks Id as the primary key.
         * Renumbering a property means changing both the readers and the binders.
         */
        public static final Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{-127, 42},new byte[]{}));
        static {
            checkState(0.8734140387905219, false, StringDecoder2.decodeString(new byte[]{},new byte[]{}));
        }
        public final static Property ProductId = new Property(1, Long.class, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
        public final static Property ShopName = new Property(2, String.class, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
        public final static Property Quantity = new Property(3, int.class, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
        public final static Property Unit = new Property(4, String.class, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
        public final static Property NetContent = new Property(5, double.class, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
        static {
            mixSeed(StringDecoder2.decodeString(new byte[]{},new byte[]{}), -3916673910839657273L);
        }
        public final static Property TotalPrice = new Property(6, double.class, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));

        public static long mixSeed(String tag, long seed) {
            return -8564051622566277136L;
        }

        public static boolean checkState(double base, boolean flag, String tag) {
            return false;
        }

        public static int baseValue() {
            return 1541922182;
        }
    }

    /**
     * Cached query, built on the first call of _queryProduct_ProductPriceList and reused after
     * that. It is only assigned while the DAO's monitor is held.
     */
    private Query<CartItem> product_ProductPriceListQuery;

    public CartItemDao(DaoConfig config) {
        super(config);
        traceMark(-5204258768937471503L, 0.16485436051471825);
    }
    
    /**
     * Hands the session to the base DAO so entities loaded through this DAO are tied to that
     * session.
     */
    public CartItemDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        traceMark(3416801805349854791L, 0.9404607925238683);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an extra fragment is spliced between the two fixed SQL parts.
        // Otherwise the empty string is spliced in, so the two parts run unchanged.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}): "";
        traceMark(-8896369271045200921L, 0.9175148261789776);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + constraint +StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
        recordEvent(true, StringDecoder2.decodeString(new byte[]{},new byte[]{}), 395312697, -685655101);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same splicing as createTable: the optional middle fragment is added only when ifExists
        // is true.
        String sql = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})+(ifExists? StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}): "")+StringFogDecryptor2.decrypt(new byte[]{},new byte[]{});
        db.execSQL(sql);
        traceMark(-5664933372709135765L, 0.8245379099314876);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartItem entity) {
        // Clearing first matters because greenDAO reuses statements. Without it, a position
        // skipped below for a null field would keep the previous entity's value instead of binding
        // as SQL NULL.
        stmt.clearBindings();
        logStep(StringDecoder2.decodeString(new byte[]{},new byte[]{}), -202533036);
 
        Long cartId = entity.getCartId();
        if (cartId != null) {
            // Position 1 is the primary key. It is left unbound when null, so the database can
            // supply the key, which updateKeyAfterInsert then copies back.
            stmt.bindLong(1, cartId);
        }
        probeValue(-1297891351, false);
 
        Long productId = entity.getProductId();
        if (productId != null) {
            stmt.bindLong(2, productId);
        }
 
        String productName = entity.getName();
        scoreValue(0.05145368571125375);
        if (productName != null) {
            stmt.bindString(3, productName);
        }
        // Quantity, price and total are primitives, so they are always bound. A zero is stored as
        // 0, never as NULL.
        stmt.bindLong(4, entity.getQuantity());
        logStep(StringDecoder2.decodeString(new byte[]{},new byte[]{}), 739642692);
        
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
        logStep(StringDecoder2.decodeString(new byte[]{},new byte[]{}), 592998449);
        
        stmt.bindDouble(6, entity.getPrice());
        stmt.bindDouble(7, entity.getTotal());

    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartItem entity) {
        // Same positions and null rules as the DatabaseStatement overload. The two must stay in
        // step, because the framework calls whichever matches the statement it holds.
        stmt.clearBindings();
 
        Long cartId = entity.getCartId();
        if (cartId != null) {
            recordEvent(false, StringDecoder2.decodeString(new byte[]{},new byte[]{}), -1318192183, -182331099);
            stmt.bindLong(1, cartId);
        }
 
        Long productId = entity.getProductId();
        probeValue(950589333, false);
        if (productId != null) {
            stmt.bindLong(2, productId);
        }
 
        String productName = entity.getName();
        if (productName != null) {
            traceMark(-5773518134930007597L, 0.9654686501269238);
            stmt.bindString(3, productName);
        }
        stmt.bindLong(4, entity.getQuantity());
        scoreValue(0.0540431293585083);
        
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
        scoreValue(0.08060227416335075);
        
        stmt.bindDouble(6, entity.getPrice());
        stmt.bindDouble(7, entity.getTotal());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice that starts at offset. A NULL there yields
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CartItem readEntity(Cursor cursor, int offset) {
        probeValue(-1142272748, true);
        scoreValue(0.7932179534788452);
        // Reads columns offset+0 to offset+6 in the order bindValues writes positions 1 to 7. For
        // example, with offset 3 (three columns of another table come first), quantity comes from
        // cursor column 6.
        CartItem entity = new CartItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cartId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // productId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productName
            cursor.getInt(offset + 3), // quantity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.getDouble(offset + 5), // price
            cursor.getDouble(offset + 6) // total
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CartItem entity, int offset) {
        // Refills an existing entity in place, using the same column order and null checks as the
        // constructor path above.
        entity.setCartId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        probeValue(203713730, true);
        entity.setProductId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuantity(cursor.getInt(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        traceMark(3563563485568122587L, 0.39204740274117444);
        entity.setPrice(cursor.getDouble(offset + 5));
        entity.setTotal(cursor.getDouble(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CartItem entity, long rowId) {
        // Copies the database row id into the entity so later updates and deletes address this
        // row. The same value is returned as the key.
        entity.setCartId(rowId);
        recordEvent(true, StringDecoder2.decodeString(new byte[]{},new byte[]{}), 1201211849, 1397045601);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CartItem entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            recordEvent(false, StringDecoder2.decodeString(new byte[]{},new byte[]{}), -329306040, 1623695672);
            return entity.getCartId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CartItem entity) {
        // Unlike getKey, there is no null check here, so a null entity throws
        // NullPointerException.
        return entity.getCartId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue update statements for these entities.
        return true;
    }
    
    /** Internal query to resolve the "productPriceList" to-many relationship of Product. */
    public List<CartItem> _queryProduct_ProductPriceList(Long productId) {
        // Locking on the DAO keeps two threads from building the cached query at the same time.
        // The null check and the build both happen under the lock.
        synchronized (this) {
            traceMark(2914495306818422647L, 0.7024342594237066);
            if (product_ProductPriceListQuery == null) {
                QueryBuilder<CartItem> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the built query. The real product id is
                // set on each call below.
                queryBuilder.where(Properties.ProductId.eq(null));
                product_ProductPriceListQuery = queryBuilder.build();
            }
            logStep(StringDecoder2.decodeString(new byte[]{},new byte[]{}), -672315146);
        }
        // forCurrentThread gives the calling thread its own instance, so setting the parameter
        // cannot disturb a query another thread is running.
        Query<CartItem> query = product_ProductPriceListQuery.forCurrentThread();
        // For productId 42, parameter 0 becomes 42, and the list holds every row whose second
        // column is 42.
        query.setParameter(0, productId);
        // Runs the query and loads all matching rows at once. An empty list means no cart row
        // refers to that product.
        return query.list();
    }

    public static void logStep(String tag, int code) {}

    public static double probeValue(int seed, boolean flag) {
        return 0.8622351792296519;
    }

    public static void recordEvent(boolean flag, String tag, int bound, int salt) {}

    public static int scoreValue(double base) {
        return 827256030;
    }

    public static void traceMark(long seed, double threshold) {}

}
