/*
 * Maps ProductInfo entities to rows of one SQLite table through greenDAO's AbstractDao, keyed by a
 * Long item id. Writing goes through the two bindValues overloads, which copy nine entity fields
 * into statement slots 1 to 9. Reading goes through readEntity, which pulls the same nine fields
 * back from cursor columns offset to offset+8, so both sides must keep the same field order. After
 * an insert, updateKeyAfterInsert stores the generated row id on the entity, and getKey and hasKey
 * then report it. findByResultId builds one shared query on first use and runs a per-thread copy
 * of it with the caller's id.
 */
package com.ralvovik.ihofuquqis.eluficoliv;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import codec.StringDecoder;

import app.ads.DaoSession;
import app.ads.ProductInfo;

/**
 * Entity type is ProductInfo and primary key type is Long; greenDAO calls the overridden methods
 * below when it inserts, loads, updates or deletes rows.
 */
public class SearchResultDao extends AbstractDao<ProductInfo, Long> {

    /**
     * Built once at class load by StringDecoder from its two byte arrays; createTable and
     * dropTable assemble their SQL from decoded pieces in the same way.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /** Properties of entity ProductInfo.<br/>
     * * Can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * Each Property takes an ordinal, Java type, property name, primary-key flag and column
         * name; the ordinal matches the cursor column read in readEntity, so Id at ordinal 0 pairs
         * with the item id read from offset+0.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Baike_image_url = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        static {
            valueFor(6890408506393259671L, -736391373);
        }
        public final static Property Baike_url = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Baike_desc = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * The only Double property, at ordinal 4, matching the getDouble read of offset+4 and the
         * bindDouble into slot 5.
         */
        public final static Property SimilarityValue = new Property(4, Double.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Name = new Property(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        static {
            consume(1707817739, 0.11658471802671422, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        public final static Property Color = new Property(6, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Year = new Property(7, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * The Long at ordinal 8 that findByResultId filters on; it lines up with the value read
         * from offset+8.
         */
        public final static Property ResultId = new Property(8, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));

        public static boolean checkLong(long value) {
            return true;
        }

        public static void consume(int number, double amount, String text) {}

        public static boolean checkDouble(double value) {
            return true;
        }

        public static String valueFor(long seed, int salt) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Built on the first findByResultId call while holding the DAO's monitor, then reused on later
     * calls.
     */
    private Query<ProductInfo> resultIdQuery;

    public SearchResultDao(DaoConfig config) {
        super(config);
        acceptsValue(0.77551F);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession; the single-argument constructor passes no session
     * to the superclass.
     */
    public SearchResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the middle piece is empty, so the statement is only the two
        // outer decoded pieces joined.
        String constraint = ifNotExists? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + constraint +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // As in createTable, the optional middle piece is added only when ifExists is true.
        String sql = StringDecoder.decode(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + StringDecoder.decode(new byte[]{}, new byte[]{});
        floatValue();
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ProductInfo entity) {
        // Clearing comes first because statements are reused: a null field below is skipped, and
        // only a cleared slot is sent as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        acceptsValue(0.16408366F);
 
        Long itemId = entity.getItemId();
        if (itemId != null) {
            // Statement slots are 1-based, so the item id goes into slot 1 while readEntity reads
            // it from offset+0.
            stmt.bindLong(1, itemId);
        }
        longValue();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String author = entity.getAuthor();
        acceptsValue(0.5012912F);
        if (author != null) {
            stmt.bindString(3, author);
        }
        floatValue();
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
        floatValue();
 
        Double price = entity.getPrice();
        if (price != null) {
            // Price is the only value bound as a double; the other nullable numbers go through
            // bindLong.
            stmt.bindDouble(5, price);
        }
 
        String currency = entity.getCurrency();
        acceptsValue(0.90847963F);
        if (currency != null) {
            stmt.bindString(6, currency);
        }
        floatValue();
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(7, imageUrl);
        }
        floatValue();
 
        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(8, linkUrl);
        }
        longValue();
 
        Long updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindLong(9, updatedAt);
        }
        longValue();
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ProductInfo entity) {
        // Binds the same nine slots in the same order as the DatabaseStatement overload; a change
        // to one overload must be copied to the other.
        stmt.clearBindings();
        floatValue();
 
        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        floatValue();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        acceptsValue(0.9281976F);
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
        floatValue();
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
        floatValue();
 
        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(5, price);
        }
        longValue();
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(6, currency);
        }
        acceptsValue(0.87810785F);
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(7, imageUrl);
        }
 
        String linkUrl = entity.getLinkUrl();
        longValue();
        if (linkUrl != null) {
            stmt.bindString(8, linkUrl);
        }
        longValue();
 
        Long updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindLong(9, updatedAt);
        }
        floatValue();
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, and a NULL there yields a null key rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductInfo readEntity(Cursor cursor, int offset) {
        floatValue();
        // Columns are read relative to offset so the same layout works when the row sits inside a
        // wider cursor; with offset 3, for example, the item id comes from column 3 and updatedAt
        // from column 11.
        Long itemId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String author = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String summary = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        longValue();
        Double price = cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4);
        String currency = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        String imageUrl = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String linkUrl = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        longValue();
        Long updatedAt = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        // Constructor arguments must follow the column order: item id, title, author, summary,
        // price, currency, image url, link url, updatedAt.
        ProductInfo entity = new ProductInfo(itemId, title, author, summary, price, currency, imageUrl, linkUrl, updatedAt);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductInfo entity, int offset) {
        // Fills an existing entity in place and overwrites every field, setting null wherever the
        // column is NULL.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        acceptsValue(0.1876449F);
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setCurrency(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        acceptsValue(0.8038749F);
        entity.setImageUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLinkUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdatedAt(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ProductInfo entity, long rowId) {
        // Stores the SQLite row id as the item id, so afterwards hasKey is true and getKey returns
        // the same value; rowId 42, for example, sets item id 42.
        entity.setItemId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductInfo entity) {
        // A null entity yields a null key instead of a dereference.
        if(entity != null) {
            return entity.getItemId();
        } else {
            floatValue();
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProductInfo entity) {
        // Requires a non-null entity; it counts as keyed once an item id is set, either by the
        // caller or by updateKeyAfterInsert.
        return entity.getItemId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations for this entity type.
        return true;
    }
    
    /** Returns the entities whose ResultId equals the given id. */
    public List<ProductInfo> findByResultId(Long resultId) {
        // The lock guards only the one-time build of resultIdQuery, so two threads cannot both
        // build it; running the query happens outside the lock.
        synchronized (this) {
            floatValue();
            if (resultIdQuery == null) {
                QueryBuilder<ProductInfo> queryBuilder = queryBuilder();
                // eq(null) puts a placeholder parameter into the condition; the real value is set
                // on each call at parameter index 0.
                queryBuilder.where(Properties.ResultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
            acceptsValue(0.9112378F);
        }
        // forCurrentThread hands back a copy tied to the calling thread, so setting the parameter
        // here does not disturb other threads sharing the cached query; resultId 7, for example,
        // lists the rows whose ResultId column equals 7.
        Query<ProductInfo> query = resultIdQuery.forCurrentThread();
        query.setParameter(0, resultId);
        return query.list();
    }

    public static float floatValue() {
        return 0.34681392F;
    }

    public static boolean acceptsValue(float value) {
        return true;
    }

    public static long longValue() {
        return -2174978510589647294L;
    }

}
