/*
 * Maps UserSession objects to a two-column SQLite table through greenDAO: a nullable Long key at
 * column 0, held in the entity's userId, and a nullable string at column 1, held in videoId. The
 * bindValues overloads write these to positions 1 and 2, readKey and the two readEntity methods
 * read them back from cursor columns offset and offset+1, and updateKeyAfterInsert stores the row
 * ID into userId. Positions are addressed by number, so Properties, bindings and cursor reads must
 * keep the same order.
 */
package com.dordazo.video;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder2;

import app.ads.StringFogDecryptor2;
import app.ads.UserSession;

public class VideoRecordDao extends AbstractDao<UserSession, Long> {

    /**
     * Computed once at class load by StringFogDecryptor2.decrypt.
     */
    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * Property indices 0 and 1 equal the bind positions minus one and match the cursor offsets;
     * only Id passes true for the primary-key flag.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),true, StringFogDecryptor2.decrypt(new byte[]{-92, -13}, new byte[]{}));

        static {
            // Runs during class initialization, between the assignments of Id and VideoId; its
            // result is discarded.
            stubDoubleFlag(true);
        }

        public final static Property VideoId = new Property(1, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        /**
         * These helpers either return fixed constants or have empty bodies, whatever their
         * arguments.
         */
        public static double stubDoubleFlag(boolean flag) {
            return 0.7353700696337802;
        }

        public static void stubVoidDouble(double param) {}

        public static void stubVoidFloatFlag(float param, boolean flag) {}

        public static float stubFloatMix(String str, long l, String str2, int i2) {
            return 0.43278456F;
        }

        public static long stubLongIntLong(long l1, int i, long l2) {
            return 8027286289022892470L;
        }
    }

    /**
     * Builds the DAO from the config alone, without a session.
     */
    public VideoRecordDao(DaoConfig config) {
        super(config);
    }
    
    public VideoRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The extra clause is added only when ifNotExists is true. stubVoidFloats has an empty
        // body, though its string argument is still evaluated.
        String constraint = ifNotExists? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}): "";
        stubVoidFloats(0.93374956F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7073103F, 0.57354105F);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void stubVoidFloats(float f, String str, float f1, float f5) {
    }

    public static int stubInt(long j,
                              String str, String str2, int i) {
        return 82288728;
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The middle part is included only when ifExists is true, and the statement runs right
        // after it is built.
        String sql = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "") + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        stubString(false, true);
        db.execSQL(sql);
    }

    public static long stubLong(boolean z, String str, long j, boolean z2) {
        return 7665653315933369554L;
    }

    public static String stubString(boolean z, boolean z2) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserSession entity) {
        // Clearing matters because the compiled statement is reused; without it, a null videoId
        // would keep the previous entity's string at position 2.
        stmt.clearBindings();
        stubInt(1950448440967490555L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -20297672);

        // A null userId leaves position 1 NULL, and updateKeyAfterInsert then stores the row ID
        // that the insert returns. For userId 7 and videoId null, the bindings are 7 and NULL.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        stubInt(-6697817912787529663L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 1969687631);

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }

        stubVoidFloats(0.85452324F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.84842515F, 0.13684416F);
    }

    public static double stubDouble(double d, long l) {
        return 0.510157076103113;
    }

    /**
     * Must bind exactly as the DatabaseStatement overload does; the two overloads keep the same
     * positions and null handling.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserSession entity) {
        stmt.clearBindings();

        stubString(false, true);

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        stubInt(4672372551487402947L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 401942761);
        
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }

        stubDouble(0.7778650717964736, 3230642872386267862L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull so that a NULL key reads as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public UserSession readEntity(Cursor cursor, int offset) {
        stubString(false, true);
        // Reads columns offset and offset+1; with offset 3, for example, userId comes from column
        // 3 and videoId from column 4.
        UserSession entity = new UserSession( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // videoId
        );
        return entity;
    }

     
    @Override
    public void readEntity(Cursor cursor, UserSession entity, int offset) {
        // Overwrites both fields of an existing entity using the same column mapping as the
        // readEntity that constructs one.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stubInt(6293597943269734113L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 560687791);
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Long updateKeyAfterInsert(UserSession entity, long rowId) {
        // Stores the row ID as userId, so hasKey then returns true and getKey returns that ID.
        entity.setUserId(rowId);
        stubDouble(0.22661229400647476, 7801004116084168103L);
        return rowId;
    }
    
    @Override
    public Long getKey(UserSession entity) {
        // A null entity gives a null key; otherwise the key is the entity's userId, which is null
        // until it is set.
        if(entity != null) {
            stubInt(7359910055306156030L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 1919722836);
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserSession entity) {
        // The entity counts as keyed only when userId is non-null; this method does not accept a
        // null entity.
        return entity.getUserId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update operations run for this entity type.
        return true;
    }
    
}
