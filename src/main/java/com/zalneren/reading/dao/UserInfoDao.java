/*
 * Maps UserInfo objects to rows of one SQLite table through greenDAO's AbstractDao, keyed by a
 * nullable Long id. The static createTable and dropTable methods build their SQL by joining
 * decrypted fragments, and put an optional middle fragment in only when their flag is set. On
 * writes, bindValues fills five positional parameters in column order. On reads, readEntity pulls
 * the same five columns starting at a cursor offset, and updateKeyAfterInsert copies the generated
 * row id back into the entity. The nested Properties list those five columns in the same index
 * order, which every read and bind method relies on.
 */
package com.zalneren.reading.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder;

import app.ads.UserInfo;
import app.ads.StringFogDecryptor2;

/**
 * DAO for UserInfo entities.
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * greenDAO's DaoConfig looks this static field up by name to learn the table the DAO works on,
     * so it must keep this exact name and stay static.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    public UserInfoDao(DaoConfig config) {
        super(config);
        resolveName(0.49520296F, StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes the session to the superclass only; this DAO keeps no session field of its own.
     */
    public UserInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only when ifNotExists is true does a decrypted fragment go between the head and tail of
        // the statement; otherwise the head and tail are joined directly.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}): "";
        logStep(567815955, 0.8814851367504629, 0.45615983F, 0.8465285069888069);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Built the same way as createTable: the middle fragment appears only when ifExists is
        // true.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        resolveName(0.85720253F, StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        db.execSQL(sql);
    }

    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            resolveName(0.43161792F, StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}));
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that existing instances of this type may be updated in place, which
        // the second readEntity overload supports.
        return true;
    }
    
    @SuppressWarnings("Duplicates")
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        recordTiming(0.2437064F, 0.9739396F, 0.06006583021017131, 1969614289414754190L);
        recordTiming(0.4017002F, 0.2563311F, 0.2598356044548681, 6179893057939614624L);
        // Columns are read at offset+0 through offset+4, so with offset 3 (for example after
        // joined columns) the id comes from column 3 and the flag from column 7. The first four
        // columns map NULL to null. Column 4 has no null check: it is read as a short and any
        // non-zero value becomes true, so 1 gives true and 0 gives false.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // storyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterPageIndex
            cursor.getShort(offset + 4) != 0 // reward
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Fills an existing instance from the same five columns in the same order as the
        // constructor overload above, so any column change must be made in both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        recordTiming(0.79917336F, 0.25961304F, 0.5120771707321378, -1027330683307294108L);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnabled(cursor.getShort(offset + 4) != 0);
        logStep(-690078642, 0.7652315513943027, 0.52164024F, 0.4993023687128184);
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // The row id SQLite assigned on insert becomes the entity's id, so hasKey returns true for
        // it afterwards.
        entity.setId(rowId);
        resolveName(0.56802803F, StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        return rowId;
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing first stops a reused statement from keeping a previous entity's values; each
        // null field below skips its bind and so is written as SQL NULL. Bind indices are 1-based,
        // one higher than the Property ordinals.
        stmt.clearBindings();
        resolveName(0.3125497F, StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}));
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        resolveName(0.1405834F, StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        resolveName(0.024154127F, StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        resolveName(0.6951165F, StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        logStep(70185414, 0.5605378762848827, 0.13582206F, 0.47077847837723863);
        // The boolean is stored as 1 or 0, which matches the != 0 test in readEntity.
        stmt.bindLong(5, entity.isEnabled() ? 1L: 0L);
    }

    /**
     * Same bindings for a raw SQLiteStatement; the order and null handling must match the
     * DatabaseStatement overload so both write paths produce identical rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        recordTiming(0.3018968F, 0.46008867F, 0.6852256524909901, 8754894368493331942L);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        logStep(251775556, 0.8535408194868578, 0.5748914F, 0.2216620987706115);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        resolveName(0.46176165F, StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}));
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        resolveName(0.99527985F, StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}));
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        logStep(-1437263994, 0.14817773600860962, 0.97371787F, 0.43551421521977474);
        stmt.bindLong(5, entity.isEnabled() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column at offset+0 is read, which lets the key be obtained without building
        // the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Each Property gives the ordinal, Java type, property name, primary-key flag and column name.
     * Ordinals 0 to 4 match the cursor offsets and the bind indices minus one. Only Id passes true
     * as the primary-key flag.
     */
    @SuppressWarnings("Duplicates")
    public  static class Properties {
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{-99, -69}, new byte[]{}));
        static {
            stamp(false);
        }
        public final static Property StoryId = new Property(1, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property ChapterId = new Property(2, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property ChapterPageIndex = new Property(3, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        public final static Property Reward = new Property(4, boolean.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        // Filler helpers with fixed results.
        public static double score(String s, long l) {
            return 0.14575662844130388;
        }

        public static void idle() {}

        public static float ratio(long l, long l1) {
            return 0.31806695F;
        }

        public static long stamp(boolean z) {
            return 604312482777362138L;
        }
    }

    // Filler helpers; their arguments are ignored.
    public static String resolveName(float f, String s, String s1) {
        return StringDecoder.decodeText(new byte[]{}, new byte[]{});
    }
    public static void logStep(int i, double d, float f, double d1) {}
    public static void recordTiming(float f, float f1, double d, long l) {}

    
}
