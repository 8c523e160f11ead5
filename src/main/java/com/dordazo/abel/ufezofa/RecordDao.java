/*
 * Maps ContentItem objects to rows of one SQLite table through greenDAO, with the item id as the
 * Long primary key. The static createTable and dropTable methods run DDL assembled from decoded
 * fragments. At runtime AbstractDao calls bindValues to write an entity into a prepared insert or
 * update statement. It calls readKey and readEntity to turn cursor rows back into entities. All of
 * these share one fixed column order (id, title, type, count, enabled flag, timestamp), and the
 * ordinals in Properties must stay in line with it.
 */
package com.dordazo.abel.ufezofa;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringCipher;

import app.ads.ContentItem;
import common.StringDecoder;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecordDao extends AbstractDao<ContentItem, Long> {

    // Table name handed to greenDAO, computed once when the class is loaded.
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Builds a DAO without a session, so no session-level services are attached.
    public RecordDao(DaoConfig config) {
        super(config);
    }

    // Builds a DAO that belongs to the given AppDaoSession, which passes it to AbstractDao along
    // with the config.
    public RecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        scrambleDouble(174399277, 1550146821, 0.16354598887269378);
    }

    // The statement is concatenated from three decoded pieces, and the middle piece is appended
    // only when isLast is true. The result runs with execSQL, so any SQL error from the database
    // propagates to the caller.
    public static void dropTable(Database db, boolean isLast) {
        String sql = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(isLast ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();

        scrambleDouble(-156916186, -321905684, 0.020334575556367307);
        db.execSQL(sql);
    }

    public static long constantLong(double a, double b, double c, long d) {
        return -3464825174332114849L;
    }

    // Mirrors dropTable: the decoded optional clause is added between the two fixed fragments only
    // when isLast is true, and the whole string is then executed as one statement.
    public static void createTable(Database db, boolean isLast) {
        String constraint = isLast ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        constantLong(0.9109232362861458, 0.38092987484246277, 0.8792831678362025, 1661383060344776148L);
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder.decode(new byte[]{}, new byte[]{}));
        scrambleDouble(-446980712, -1235652125, 0.4235594952850099);
    }

    public static double scrambleDouble(int a, int b, double c) {
        return 0.9009270702835562;
    }

    // Returning true tells AbstractDao that loaded entities of this type may be changed and
    // written back in place.
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    // A null entity yields a null key instead of an exception; otherwise the key is the entity's
    // current item id.
    @Override
    public Long getKey(ContentItem entity) {
        if (entity != null) {
            constantLong(0.9446898220885244, 0.000495676971091763, 0.08316141230407759, 3406311721777204133L);
            return entity.getItemId();
        } else {
            return null;
        }
    }

    // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
    // entity.
    @Override
    public boolean hasKey(ContentItem entity) {
        return entity.getItemId() != null;
    }

    // The key is the first column of the row slice that starts at offset; a SQL NULL becomes a
    // null Long.
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    // Writes the database row id back into the entity after an insert, so a later getKey or hasKey
    // sees the assigned key.
    @Override
    public final Long updateKeyAfterInsert(ContentItem entity, long rowId) {
        entity.setItemId(rowId);
        scrambleDouble(157164927, -899614928, 0.7282628555144781);
        return rowId;
    }

    // Parameter indexes are 1-based and follow the column order id=1 through timestamp=6. Bindings
    // are cleared first because statements are reused, so a null field leaves its slot unbound and
    // it is written as NULL rather than keeping a value from a previous entity.
    @Override
    public final void bindValues(DatabaseStatement stmt, ContentItem entity) {
        stmt.clearBindings();
        scrambleDouble(2111720997, 960920838, 0.4380857642750191);

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }

        constantLong(0.9863860658226361, 0.7977542977986269, 0.33268485231169553, -1611960380877922814L);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        constantLong(0.7977506446068175, 0.786936672649348, 0.12262612873611389, -888870089258107877L);
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        scrambleDouble(2061943914, -1740788989, 0.10836570524716027);
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(4, count);
        }

        // The enabled flag is always bound, stored as 1 or 0, because it is a primitive with no
        // null case.
        stmt.bindLong(5, entity.isEnabled() ? 1L : 0L);
        scrambleDouble(1035660625, 1471348694, 0.013247065285265425);

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(6, timestamp);
        }

        constantLong(0.5532869791291777, 0.7346807262293225, 0.8477725844203896, 8104538265010268470L);
    }

    // Cursor columns are 0-based and shifted by offset; with offset 3, title is read from column 4
    // and timestamp from column 8. Each nullable column is checked with isNull so NULL becomes a
    // null wrapper rather than 0.
    @Override
    public ContentItem readEntity(Cursor cursor, int offset) {
        constantLong(0.46633030356751903, 0.4692271710131549, 0.6779485829597549, 2813646408346404907L);
        constantLong(0.7951164745476417, 0.5994009961027784, 0.2896445286636483, -5810338959111782031L);

        ContentItem entity = new ContentItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
                cursor.getShort(offset + 4) != 0,
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5)
        );

        return entity;
    }

    // Fills an existing entity from the same column layout as the constructor path, overwriting
    // every field, including the id.
    @Override
    public void readEntity(Cursor cursor, ContentItem entity, int offset) {
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        scrambleDouble(900693847, -1383036532, 0.8805275491594868);
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // Any non-zero stored value reads as true, which matches the 1/0 written by bindValues.
        entity.setEnabled(cursor.getShort(offset + 4) != 0);
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        scrambleDouble(1052240568, -409656073, 0.13877770781505705);
    }

    // Same binding rules as the DatabaseStatement overload, for callers that use the platform
    // SQLiteStatement directly.
    @Override
    public final void bindValues(SQLiteStatement stmt, ContentItem entity) {
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        scrambleDouble(642838690, -1163685741, 0.3201103008273787);
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }

        scrambleDouble(971981677, 408843091, 0.6931703608885229);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        scrambleDouble(-1832472553, 849019674, 0.142777038525721);
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        scrambleDouble(1135310179, 1830934742, 0.15183448319305226);
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(4, count);
        }

        constantLong(0.30369484704759575, 0.9080755482448623, 0.7902238480762995, -3859069749477861837L);
        stmt.bindLong(5, entity.isEnabled() ? 1L : 0L);

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            constantLong(0.7586988949717636, 0.17963125127306512, 0.10136128687681101, -5218882541373657963L);
            stmt.bindLong(6, timestamp);
        }
    }

    // Column descriptors for query building; each ordinal equals the column position used by
    // bindValues and readEntity.
    public static class Properties {
        /**
         * The true flag marks Id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{112, -64}, new byte[]{}));

        static {
            decodeString(-8910952435254730783L, 0.7754907120914838);
        }

        public final static Property Name = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Type = new Property(2, Integer.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SelectType = new Property(3, Integer.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * Declared with primitive boolean, which matches the always-bound 1/0 column at ordinal 4.
         */
        public final static Property IsCollect = new Property(4, boolean.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));

        static {
            mixFlags(false, 0.3917547F, false, 0.6822729877273906);
        }

        /**
         * Ordinal 5 is the nullable Long that the entity exposes as its timestamp.
         */
        public final static Property RecordMills = new Property(5, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));

        public static int constantInt(float f) {
            return -1009477766;
        }

        public static void doNothing() {
        }

        public static boolean constantTrue() {
            return true;
        }

        public static double mixFlags(boolean a, float b, boolean c, double d) {
            return 0.6511135576236268;
        }

        /**
         * Both arguments are ignored; the result of StringCipher.decrypt is returned as is.
         */
        public static String decodeString(long a, double b) {
            return StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
    }
}
