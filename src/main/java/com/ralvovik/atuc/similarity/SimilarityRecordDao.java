/*
 * Maps Item3 entities to rows of one SQLite table through greenDAO. The static methods create and
 * drop the table. The bindValues pair writes an entity's six fields into statement slots 1 to 6,
 * and readKey and the readEntity pair read them back from cursor columns offset to offset+5.
 * Writing, reading and the Properties ordinals all share one field order (id, name, parentId,
 * code, score, rank), so a change to any of them must be made in all of them. After an insert,
 * updateKeyAfterInsert stores the new row id on the entity, and getKey and hasKey then report that
 * id.
 */
package com.ralvovik.atuc.similarity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder;

import app.ads.DaoSession;
import app.ads.Item3;

public class SimilarityRecordDao extends AbstractDao<Item3, Long> {

    /**
     * Table name, decoded once when the class is initialized.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public SimilarityRecordDao(DaoConfig config) {
        super(config);
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -5729575190954420414L,-1819373338263575890L);
    }
    
    /**
     * Passes the session on to AbstractDao; unlike the other constructor it makes no checkpoint
     * call.
     */
    public SimilarityRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The decoded clause goes between the two halves of the statement only when ifNotExists is
        // true; otherwise the empty string leaves the plain statement.
        String constraint = ifNotExists? StringDecoder.decode(new byte[]{}, new byte[]{}): "";
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 4318080324103576909L,3954372420116495906L);
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional middle part is present only when ifExists is true; the SQL string is fully
        // built before the checkpoint call and executed after it.
        String sql = StringDecoder.decode(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 8578870152362093108L,-3817478401062502026L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Item3 entity) {
        // Clearing first matters because a null field below skips its bind; without this, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        // Slots are 1-based, so the field at position k in the shared order goes to slot k+1; for
        // example, id is slot 1 and score is slot 5.
        Long id = entity.getId();
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -6724982149617792357L,-978327978769743832L);
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -2709401731740173484L,-6858327703882308769L);
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long parentId = entity.getParentId();
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -7563887018630104321L,4651923500704970827L);
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -4987510297760547309L,-3310019099622863364L);
            stmt.bindString(4, code);
        }
 
        Double score = entity.getScore();
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1801558404772074513L,-4077478581688785303L);
        if (score != null) {
            stmt.bindDouble(5, score);
        }
        // rank is bound with no null check, so slot 6 always gets a value; for example, a rank of
        // 3 binds 3.
        stmt.bindLong(6, entity.getRank());
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1514232125031255833L,-8559753808838986894L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Item3 entity) {
        // Mirrors the DatabaseStatement overload slot for slot; keep the two identical, since
        // either one may be used to write the same entity.
        stmt.clearBindings();
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1559810036013195334L,-1690852160616195859L);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -2772629814148983631L,-8419763417163101421L);
        if (name != null) {
            stmt.bindString(2, name);
        }
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 8528443834803076782L,-1321011619189072907L);
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
        checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -668636314859577378L,323671589972609023L);
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 5816457425396773223L,-772791903395609846L);
 
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
        stmt.bindLong(6, entity.getRank());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Adding 0 marks the id as the entity's first column; offset lets the entity's columns
        // begin after other columns in a joined cursor, so an offset of 4 reads the key from
        // column 4.
        int offseted = offset + 0;
        return cursor.isNull(offseted) ? null : cursor.getLong(offseted);
    }    
    @Override
    public Item3 readEntity(Cursor cursor, int offset) {
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -923770797251084649L,-3867023996039206352L);
        // Constructor arguments follow column order and nullable columns become null, but rank is
        // read with getInt and no isNull check.
        Item3 entity = new Item3(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // score
            cursor.getInt(offset + 5) // rank
        );
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 2148505219252922295L,4483968411640114621L);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Item3 entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the overload that
        // builds a new Item3.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 743848670426186647L,-3479485637361600183L);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 2185651857870361195L,-6876246471879660422L);
        entity.setRank(cursor.getInt(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Item3 entity, long rowId) {
        // Stores the row id returned by the insert on the entity; for example, a rowId of 42 makes
        // getId() return 42 and hasKey return true.
        entity.setId(rowId);
        checkpoint(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1317470278288904391L,-8037236647313228001L);
        return rowId;
    }
    
    @Override
    public Long getKey(Item3 entity) {
        // Returns null for a null entity, whereas hasKey below calls getId on its argument
        // directly and so needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            checkpoint(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -8780892955408193500L,595509164627772013L);
            return null;
        }
    }

    @Override
    public boolean hasKey(Item3 entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update calls for this entity type.
        return true;
    }
    
    
 /**
  * Column metadata used when building queries: each Property takes an ordinal, a Java type, a
  * property name, a primary-key flag and a column name, and only Id is flagged as the key.
  * Ordinals 0 to 5 match the cursor offsets used in readEntity and the bind slots minus one.
  */
 public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property OriginalFilePath = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        static {ratio(3086830435497988811L);}
        
        /**
         * The static block above runs between the OriginalFilePath and Time initializers during
         * class initialization, and its ratio result is discarded.
         */
        public final static Property Time = new Property(2, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Name = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false,  StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SimilarityValue = new Property(4, Double.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        /**
         * int.class matches the primitive rank value, which is bound with bindLong and read back
         * with getInt.
         */
        public final static Property IdentifyType = new Property(5, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    
        /**
         * seed, ratio and label all ignore their arguments and return fixed values.
         */
        public static long seed(float value, boolean flag) {return 5763835926807255178L;}

        public static double ratio(long value) {
    return 0.6429697882230359;}
        
        
        public static String label(long value, double factor, String text, float weight) {
    return StringDecoder.decode(new byte[]{}, new byte[]{});}
}

    // Always returns the same value; callers ignore the result.
    public static float checkpoint(boolean flag, String tag, long first, long second){return 0.4691916f;}

}
