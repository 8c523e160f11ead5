/*
 * Maps SearchRecord objects to rows of a three-column table for greenDAO: column 0 holds the
 * nullable Long key, column 1 a flag stored as 0 or 1, and column 2 a long value. Writes go
 * through the two bindValues overloads, which fill statement parameters 1 to 3. Reads go through
 * readEntity and readKey, which take the same columns from a cursor starting at a given offset.
 * After an insert the base class passes the new row id to updateKeyAfterInsert, which stores it on
 * the entity as its key. createTable and dropTable are static and act on a Database directly.
 */
package com.telletix.scores;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import stringcodec.StringDecoder2;

import app.ads.DaoSession;
import app.ads.SearchRecord;

public class RareDao extends AbstractDao<SearchRecord, Long> {

    /**
     * greenDAO's DaoConfig reads this field by name through reflection to learn the table name, so
     * it must stay public static and keep this name.
     */
    public static final String TABLENAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public RareDao(DaoConfig config) {
        super(config);
         refreshFloat();
    }

    public RareDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
         mixIntSeed(0.6546596f,-6448345619755198136L);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The middle clause is spliced into the statement only when ifNotExists is true; otherwise
        // the empty string leaves just the two outer parts joined.
        String constraint = ifNotExists? StringDecoder2.decode(new byte[]{}, new byte[]{}): "";
         mixIntSeed(0.20558077f,4446461499044390533L);
        db.execSQL(StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                constraint + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        refreshFloat();
    }

    // Always returns the same value; the arguments are ignored.
    public static int mixIntSeed(float name,long color){
        return 44197163;
    }
    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Follows the same three-part pattern as createTable, and the middle part is added only
        // when ifExists is true.
        String sql = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "") + StringDecoder2.decode(new byte[]{}, new byte[]{});
         mixIntSeed(0.885852f,-3504062033298332992L);
        db.execSQL(sql);
    }

    @Override
    public SearchRecord readEntity(Cursor cursor, int offset) {
     mixIntSeed(0.50552225f,5368176030439109988L);
        // Column k of this record sits at cursor column offset + k, so with offset 3 the key is
        // read from column 3, the flag from 4 and the long value from 5. The flag becomes true for
        // any nonzero stored value, which matches bindValues writing 1 or 0.
        SearchRecord entity = new SearchRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        mixIntSeed(0.27225846f,2558482486372938212L);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchRecord entity, int offset) {
        // Fills an existing instance in place from the same columns and with the same rules as the
        // constructor-based readEntity above, so a change to one must be made to both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
         refreshFloat();
        entity.setSelected(cursor.getShort(offset + 1) != 0);
        entity.setTimeMillis(cursor.getLong(offset + 2));
     }

    @Override
    public final void bindValues(DatabaseStatement stmt, SearchRecord entity) {
        // Clearing first matters because a null key is not bound. Without it, a reused statement
        // would keep the previous entity's key in parameter 1; after clearing, that parameter is
        // NULL.
        stmt.clearBindings();
  refreshFloat();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
mixIntSeed(0.64900726f,-2292478828272371210L);
        // Parameters are 1-based, so parameter n fills the column that readEntity reads at offset
        // + n - 1. True is stored as 1 and false as 0.
        stmt.bindLong(2, entity.isSelected() ? 1L: 0L);
        stmt.bindLong(3, entity.getTimeMillis());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SearchRecord entity) {
        // This is the Android SQLiteStatement variant of the method above, and both must bind the
        // same parameters in the same order.
        stmt.clearBindings();
 mixIntSeed(0.118073404f,7935156695542925292L);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        mixIntSeed(0.0463295f,-6032216530714761775L);
        stmt.bindLong(2, entity.isSelected() ? 1L: 0L);
        stmt.bindLong(3, entity.getTimeMillis());
    }

    @Override
    public final Long updateKeyAfterInsert(SearchRecord entity, long rowId) {
        // Writes the row id assigned by the database back onto the entity, so a later getKey or
        // hasKey sees it; the same value is returned as the key.
        entity.setId(rowId);
        mixIntSeed(0.4566859f,-3526872066783493814L);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, and gives null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(SearchRecord entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
      mixIntSeed(0.8893078f,3469121404328301733L);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchRecord entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument. It is true
        // once an id has been set, for example by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    // Always returns the same value.
    public static float refreshFloat() {
        return 0.30578905f;
    }

    /**
     * Properties of entity SearchRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
 /**
  * The first argument of each Property is its column ordinal, which matches the cursor offsets
  * used in readEntity. Only Id is marked as the primary key.
  */
 public final static Property Id = new Property(0, Long.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        static {
             noop();
        }

        public final static Property IsRare = new Property(1, boolean.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        public final static Property DateTime = new Property(2, Long.class, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Does nothing.
        public static void noop() {
        }

        // The following always return the same value; their arguments are ignored.
        public static int hashInt(long j,long key,String c){
            return 1417868636;
        }
        public static float mixFloatSeed (long key0,double fl,long key1,double be) {
            return 0.4273451f;
        }

        public static float blendFloat(int key0,int l,int ar) {
            return 0.19838458f;
        }
        public static double scaleDouble (double x) {
            return 0.2707676943339725d;
        }
    }

}
