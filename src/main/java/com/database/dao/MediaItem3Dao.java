/*
 * Maps MediaItem3 objects to rows of one SQLite table through greenDAO's AbstractDao, with a Long
 * primary key. Each Property ordinal is the cursor column offset that readEntity reads and is one
 * less than the statement index that bindValues binds, so the Properties order, both readEntity
 * methods and both bindValues methods must change together. Dates are stored as epoch milliseconds
 * in integer columns, byte fields travel as integers, and the image bytes travel as a blob. Both
 * readEntity methods check nullable columns with isNull, while primitive fields are read directly.
 * After an insert, updateKeyAfterInsert writes the new row id back into the entity so that later
 * updates can find the row.
 */
package com.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.MediaItem3;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder;

import strings.TextDecryptor;

public class MediaItem3Dao extends AbstractDao<MediaItem3, Long> {

    /**
     * The table name is computed once, when the class loads, from TextDecryptor.decrypt. The SQL
     * in createTable and dropTable is built the same way, from decrypt calls.
     */
    public static final String TABLENAME = TextDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * In greenDAO's Property(ordinal, type, name, primaryKey, columnName), only Id passes true for
     * primaryKey. The ordinals 0 to 9 fix the column layout that readEntity and bindValues rely
     * on.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), true, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

        static {
            checkFlag(true);
        }

        public static final Property Title = new Property(1, String.class, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), false, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        public static final Property Anniversary = new Property(2, Date.class, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), false, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        /**
         * Byte.TYPE is a primitive, so this column has no null case. readEntity reads it with
         * getShort and narrows it to a byte. A stored 300 comes back as 44, and a stored -1 comes
         * back as -1.
         */
        public static final Property Type = new Property(3, Byte.TYPE, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), false, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        public static final Property DateType = new Property(4, Byte.TYPE, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), false, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

        static {
            markSeed(7313885565635375514L, 0.08348618801299279d, true, 0.4631353F);
        }

        public static final Property CalendarEventId = new Property(5, Long.class, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), false, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        /**
         * These are primitive ints, read with getInt and no isNull check, and always bound, unlike
         * the boxed Long at ordinal 5.
         */
        public static final Property ReminderDay = new Property(6, Integer.TYPE, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), false, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        public static final Property ReminderTimeInMin = new Property(7, Integer.TYPE, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), false, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        /**
         * This is the only blob column. It is bound with bindBlob and read with getBlob, and a
         * null array stays NULL.
         */
        public static final Property Logo = new Property(8, byte[].class, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), false, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

        static {
            checkFlag(true);
        }

        public static final Property CreateTime = new Property(9, Date.class, TextDecryptor.decrypt(new byte[]{}, new byte[]{}), false, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // No-op marker call.
        public static void markSeed(long seed, double d, boolean z, float f) {
        }

        // Always returns true.
        public static boolean checkFlag(boolean z) {
            return true;
        }
    }

    /**
     * This form passes no session, so the DAO is built from the config alone.
     */
    public MediaItem3Dao(DaoConfig config) {
        super(config);
        markPoint(0.11649860165300185d, true);
    }

    public MediaItem3Dao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The middle part of the CREATE statement is added only when ifNotExists is true.
        // Otherwise it is empty and the statement is run without that clause.
        String constraint = ifNotExists ? TextDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
        markPoint(0.03027152529673449d, false);
        db.execSQL(TextDecryptor.decrypt(new byte[]{}, new byte[]{}) + constraint + TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        computeMarker(0.03342212592318616d, false, true, 2217189041136193371L);
    }

    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sb = new StringBuilder();
        sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The optional middle part is the same kind as in createTable. When ifExists is false, the
        // two fixed parts are joined directly.
        sb.append(ifExists ? TextDecryptor.decrypt(new byte[]{}, new byte[]{}) : "");
        sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String sb2 = sb.toString();
        sessionStamp();
        db.execSQL(sb2);
    }

    @Override
    public Long getKey(MediaItem3 entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            logMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            return entity.getMediaId();
        }
        return null;
    }

    @Override
    public boolean hasKey(MediaItem3 entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws a
        // NullPointerException.
        return entity.getMediaId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh and update existing instances in place through the
        // three-argument readEntity.
        return true;
    }

    // No-op marker call.
    public static void markPoint(double d, boolean link) {
    }

    public static long sessionStamp() {
        return -6803178759138719028L;
    }

    public static int computeMarker(double value, boolean b1, boolean b2, long seed) {
        int result;
        result = -44074205;
        return result;
    }

    public static boolean logMarker(String tag, boolean flag) {
        return false;
    }

    @Override
    public MediaItem3 readEntity(Cursor cursor, int offset) {
        Long valueOf;
        Date date;
        String str;
        logMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        int i = offset + 0;
        Date date2 = null;
        if (cursor.isNull(i)) {
            valueOf = null;
        } else {
            valueOf = Long.valueOf(cursor.getLong(i));
        }
        int i2 = offset + 1;
        if (cursor.isNull(i2)) {
            str = null;
        } else {
            str = cursor.getString(i2);
        }
        int i3 = offset + 2;
        if (cursor.isNull(i3)) {
            date = null;
        } else {
            date = new Date(cursor.getLong(i3));
        }
        // getShort followed by a narrowing cast keeps only the low 8 bits, mirroring the widening
        // bindLong in bindValues.
        byte b = (byte) cursor.getShort(offset + 3);
        byte b2 = (byte) cursor.getShort(offset + 4);
        logMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        int i4 = offset + 5;
        Long valueOf2 = cursor.isNull(i4) ? null : Long.valueOf(cursor.getLong(i4));
        int i5 = cursor.getInt(offset + 6);
        int i6 = cursor.getInt(offset + 7);
        int i7 = offset + 8;
        byte[] blob = cursor.isNull(i7) ? null : cursor.getBlob(i7);
        int i8 = offset + 9;
        if (!cursor.isNull(i8)) {
            date2 = new Date(cursor.getLong(i8));
        }
        // The constructor arguments follow the Property ordinals 0 to 9. Reordering either one
        // silently swaps fields of the same type, such as the two ints or the two Dates.
        MediaItem3 media = new MediaItem3(valueOf, str, date, b, b2, valueOf2, i5, i6, blob, date2);
        markPoint(0.961343448874395d, false);
        return media;
    }

    @Override
    public void readEntity(Cursor cursor, MediaItem3 entity, int offset) {
        boolean isNull = cursor.isNull(offset + 0);
        Date date = null;
        entity.setMediaId(isNull ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        markPoint(0.6803945405968949d, true);
        entity.setPublishDate(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
        entity.setType((byte) cursor.getShort(offset + 3));
        entity.setVisibility((byte) cursor.getShort(offset + 4));
        int i = offset + 5;
        entity.setDuration(cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i)));
        sessionStamp();
        entity.setRank(cursor.getInt(offset + 6));
        entity.setSequence(cursor.getInt(offset + 7));
        int i2 = offset + 8;
        entity.setImageData(cursor.isNull(i2) ? null : cursor.getBlob(i2));
        int i3 = offset + 9;
        if (!cursor.isNull(i3)) {
            date = new Date(cursor.getLong(i3));
        }
        entity.setStartTime(date);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        int i = offset + 0;
        return cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i));
    }

    @Override
    public final Long updateKeyAfterInsert(MediaItem3 entity, long rowId) {
        entity.setMediaId(Long.valueOf(rowId));
        logMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        return Long.valueOf(rowId);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MediaItem3 entity) {
        // Clearing first is needed because statements are reused. Null fields are skipped rather
        // than bound, so without the clear a previous entity's value would stay bound and be
        // written in place of NULL.
        stmt.clearBindings();
        Long mediaId = entity.getMediaId();
        sessionStamp();
        // Indexes are 1-based, one more than each Property ordinal. A null id leaves parameter 1
        // NULL.
        if (mediaId != null) {
            stmt.bindLong(1, mediaId.longValue());
        }
        markPoint(0.6490901845980432d, false);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        Date publishDate = entity.getPublishDate();
        if (publishDate != null) {
            // The Date is bound as getTime() milliseconds, which readEntity turns back into a Date
            // with new Date(long). A Date 1000 ms after the epoch binds 1000.
            stmt.bindLong(3, publishDate.getTime());
        }
        logMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The byte is widened to a long with its sign kept. For example, -5 binds as -5 and reads
        // back as -5 through getShort and the byte cast.
        stmt.bindLong(4, (long) entity.getType());
        stmt.bindLong(5, (long) entity.getVisibility());
        Long duration = entity.getDuration();
        if (duration != null) {
            logMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            stmt.bindLong(6, duration.longValue());
        }
        stmt.bindLong(7, (long) entity.getRank());
        stmt.bindLong(8, (long) entity.getSequence());
        computeMarker(0.31664761574476896d, false, false, 4427231841819366670L);
        byte[] imageData = entity.getImageData();
        if (imageData != null) {
            stmt.bindBlob(9, imageData);
        }
        computeMarker(0.5509642661968412d, true, false, 1906201930514426191L);
        Date startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(10, startTime.getTime());
        }
        computeMarker(0.061637844876299974d, false, true, 675290663033417154L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MediaItem3 entity) {
        stmt.clearBindings();
        Long mediaId = entity.getMediaId();
        computeMarker(0.015054699127709181d, false, false, 2755738047008263944L);
        if (mediaId != null) {
            stmt.bindLong(1, mediaId.longValue());
        }
        String title = entity.getTitle();
        logMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (title != null) {
            stmt.bindString(2, title);
        }
        Date publishDate = entity.getPublishDate();
        markPoint(0.7645600486115344d, true);
        if (publishDate != null) {
            stmt.bindLong(3, publishDate.getTime());
        }
        stmt.bindLong(4, (long) entity.getType());
        stmt.bindLong(5, (long) entity.getVisibility());
        markPoint(0.30929931414060285d, true);
        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(6, duration.longValue());
        }
        logMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        stmt.bindLong(7, (long) entity.getRank());
        stmt.bindLong(8, (long) entity.getSequence());
        byte[] imageData = entity.getImageData();
        if (imageData != null) {
            computeMarker(0.9289774711824591d, true, true, -6040066547380911589L);
            stmt.bindBlob(9, imageData);
        }
        Date startTime = entity.getStartTime();
        computeMarker(0.3898503385252281d, true, false, -3347327013729239978L);
        if (startTime != null) {
            stmt.bindLong(10, startTime.getTime());
        }
    }
}
