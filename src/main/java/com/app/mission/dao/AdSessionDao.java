/*
 * Maps AdSession objects to and from rows of a four-column SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. The two bindValues overloads fill statement parameters
 * 1 to 4 in the same column order that both readEntity methods read from cursor positions offset+0
 * to offset+3. The Properties ordinals, bind indices and cursor offsets must therefore stay
 * aligned. Table and column names come from StringDecryptor.decrypt, and after an insert
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.app.mission.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder;

import app.ads.AdSession;
import app.ads.StringDecryptor;

public class AdSessionDao extends AbstractDao<AdSession, Long> {

    /**
     * Decrypted once during class initialization, so an exception thrown by
     * StringDecryptor.decrypt here stops the class from loading the first time the DAO is used.
     */
    public static final String TABLENAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    
    /**
     * Ordinal N in the first constructor argument is read at cursor offset+N and bound at
     * parameter N+1; Id is the only property whose primary-key flag (fourth argument) is true.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        static {
            noopString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.53026515F);
        }

        public final static Property MissionName = new Property(1, String.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        public final static Property StartMissionTime = new Property(2, Long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        public static String noopString(String first, String second, float value) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static double noopDouble() {
            return 0.46344549619758846;
        }

        public final static Property Color = new Property(3, Integer.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }


    public AdSessionDao(DaoConfig config) {
        super(config);
        noopInt();
    }
    
    public AdSessionDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false this is the empty string, so the SQL below is just the first and
        // last pieces joined.
        String constraint = ifNotExists ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
        noopVoid(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5937254436755626);
        db.execSQL(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + constraint + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    
    public static void dropTable(Database db, boolean ifExists) {
        // Same three-piece layout as createTable, with the middle piece included only when
        // ifExists is true.
        String sql = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "") + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        db.execSQL(sql);
        noopInt();
    }

    public static void noopStringFlag(String text, boolean flag) {
    }

    public static void noopVoid(String text, double value) {
    }

    public static int noopInt() {
        return 336404938;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AdSession entity) {
        // Resets every parameter to NULL first, so a null id, expiresAt or priority skipped below
        // is written as NULL rather than keeping a value bound for a previous entity on a reused
        // statement.
        stmt.clearBindings();
        noopVoid(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4007995466521619);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noopInt();
        // Name is bound with no null check, so every entity written needs a non-null name.
        stmt.bindString(2, entity.getName());
 
        Long expiresAt = entity.getExpiresAt();
        if (expiresAt != null) {
            stmt.bindLong(3, expiresAt);
        }
 
        Integer priority = entity.getPriority();
        noopVoid(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.24805153172271588);
        if (priority != null) {
            // The Integer priority is widened to long for binding and comes back through getInt in
            // readEntity.
            stmt.bindLong(4, priority);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing instance in place through the
        // three-argument readEntity.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
        
    @Override
    public AdSession readEntity(Cursor cursor, int offset) {
        noopVoid(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2243202628343679);
        // Column order must match bindValues: offset+1 is the name, +2 the expiry, +3 the
        // priority; NULL in the key, expiry or priority column becomes a null wrapper rather than
        // 0.
        AdSession entity = new AdSession( 
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3)
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AdSession entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noopInt();
        entity.setName(cursor.getString(offset + 1));
        entity.setExpiresAt(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPriority(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(AdSession entity, long rowId) {
        // Copies the database row id into the entity, so afterwards hasKey returns true and getKey
        // returns that id.
        entity.setId(rowId);
        noopLong(0.29341489761579964);
        return rowId;
    }
    
    @Override
    public Long getKey(AdSession entity) {
        if(entity != null) {
            noopLong(0.4985985729697665);
            return entity.getId();
        } else {
            return null;
        }
    }

     @Override
     public boolean hasKey(AdSession entity) {
        // An entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    public static long noopLong(double value) {
        return 4005633452181018182L;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AdSession entity) {
        // Mirrors the DatabaseStatement overload parameter for parameter, so a column change has
        // to be made in both.
        stmt.clearBindings();
        noopVoid(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7057748476126962);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noopVoid(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.343971570369779);
        stmt.bindString(2, entity.getName());
 
        Long expiresAt = entity.getExpiresAt();
        if (expiresAt != null) {
            noopInt();
            stmt.bindLong(3, expiresAt);
        }
 
        Integer priority = entity.getPriority();
        if (priority != null) {
            noopVoid(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47341178668582085);
            stmt.bindLong(4, priority);
        }
    }

}
