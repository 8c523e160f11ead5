/*
 * Maps Article entities to database rows for greenDAO, whose AbstractDao runs inserts, loads,
 * updates and refreshes and calls the overrides here. Each Article takes four columns in a fixed
 * order: id, title, content and publish time. bindValues fills statement parameters 1 to 4, both
 * readEntity methods read cursor positions offset+0 to offset+3, and Properties declares the same
 * columns as ordinals 0 to 3, so all three must change together. The id is the row key: getKey,
 * hasKey, readKey and updateKeyAfterInsert all read or write it.
 */
package com.app.note;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder;

import app.ads.Article;
import app.ads.StringFogDecryptor2;

public class NoteDao extends AbstractDao<Article, Long> {

    public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    public NoteDao(DaoConfig config) {
        super(config);
        markStep(-2603557832383989387L, -168194963);
    }

    /**
     * Executes one statement built from a fixed prefix, an optional middle part and a fixed
     * suffix. The middle part is inserted only when ifNotExists is true; otherwise an empty string
     * is concatenated and the prefix and suffix join directly.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
        markStep(7591788908360013576L, -324185353);
        db.execSQL(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + constraint + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds its statement the same way as createTable: the optional middle part is appended only
     * when ifExists is true, and the finished string is passed to execSQL.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = new StringBuilder().append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "").append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).toString();
        markStep(7094554188978544353L, 587948904);
        db.execSQL(sql);
    }

    @Override
    public Long getKey(Article entity) {
        // A null entity yields a null key instead of throwing, so callers may pass entities that
        // are not yet loaded.
        if (entity != null) {
            markStep(-6405386146255077111L, -1384079578);
            return entity.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(Article entity) {
        // Unlike getKey, this does not check for null, so the entity must be non-null. An Article
        // whose id is still null reports no key.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check keeps a NULL id column as a null Long instead of turning it into a
        // number.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(Article entity, long rowId) {
        // Called after an insert with the row id the database assigned. Storing it on the entity
        // lets later updates and deletes find the row; for example, rowId 42 sets id 42 and
        // returns 42.
        entity.setId(rowId);
        markStep(-8417327926266736232L, 1154391445);
        return Long.valueOf(rowId);
    }

    public NoteDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        markStep(-7471126541188526246L, -1194066482);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Article entity) {
        // Clearing first matters because statements are reused between entities. A null field then
        // skips its bind and leaves that parameter NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
        markStep(-3668652336135460631L, 1953005668);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        markStep(4932469852680334444L, 272804031);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        markStep(6357496518479944426L, -231078389);
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        markStep(-4011985749737234229L, -1483140631);
        Date createTime = entity.getPublishedAt();
        if (createTime != null) {
            // The date is stored as epoch milliseconds from getTime(). readEntity rebuilds it with
            // new Date(long), so a value of 1000 ms comes back as the same instant.
            stmt.bindLong(4, createTime.getTime());
        }
        markStep(-1129446998645725811L, 6429056);
    }

    @Override
    public Article readEntity(Cursor cursor, int offset) {
        markStep(8527992364361812408L, -1735034711);
        // Constructor arguments follow the column order id, title, content, date. Each column is
        // checked with isNull so that a NULL column becomes a null field rather than a default
        // value.
        Article entity = new Article(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
        markStep(-348504890355305471L, 1443261010);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Article entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructing
        // readEntity. Any column added elsewhere must also be added here.
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        markStep(7709820315375547761L, -1682425181);
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPublishedAt(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
    }

    /**
     * Always returns false and has no side effects, so its calls throughout the class do not
     * change what the surrounding methods do.
     */
    public static boolean markStep(long initialKey, int value) {
        return false;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Article entity) {
        // Mirrors the DatabaseStatement variant for the plain SQLiteStatement type, with the same
        // parameter indexes and null handling. The two bodies must be kept in step.
        stmt.clearBindings();
        Long id = entity.getId();
        markStep(5021410194533784293L, 1171722408);
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        markStep(-5857172319343165901L, -1161074265);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        markStep(-5514382332607029118L, -456749662);
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        markStep(-50243203278341335L, 812324363);
        Date createTime = entity.getPublishedAt();
        if (createTime != null) {
            stmt.bindLong(4, createTime.getTime());
        }
        markStep(8692519004121675689L, 1517113220);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update an already loaded Article in place through the
        // three-argument readEntity.
        return true;
    }

    /**
     * Column metadata used when building queries. Each ordinal matches the cursor offset that
     * readEntity reads, and only Id passes true for the primary-key flag.
     */
    public static class Properties {

        public static final Property Id;
        public static final Property Title;
        public static final Property Content;
        public static final Property CreateTime;

        static {
            Id = new Property(0, Long.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true, StringFogDecryptor2.decrypt(new byte[]{-97, -111}, new byte[]{}));
            computeFactor();

            Title = new Property(1, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            Content = new Property(2, String.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            CreateTime = new Property(3, Date.class, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }

        /**
         * Returns a fixed value whatever its arguments are. The other helpers below likewise
         * return constants or do nothing.
         */
        public static float computeScale(double logZ97, double scale, long topMask) {
            return 0.7154289F;
        }

        public static String describeFlag(boolean maxR, double logZ98) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static String describeName() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static void validateEntry(String failureFlag, boolean enabled) {
        }

        public static float computeFactor() {
            return 0.61954415F;
        }
    }
}
