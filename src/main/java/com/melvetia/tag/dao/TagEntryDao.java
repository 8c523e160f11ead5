/*
 * Maps WheelRecord objects to and from rows of one SQLite table through greenDAO, keyed by a
 * nullable Long id. Both bindValues overloads fill parameters 1 to 5 from id, name, tag string,
 * rank and level. The readEntity methods take these values back from cursor columns offset to
 * offset+4 in the same order. Properties lists the same five columns by ordinal, so adding a
 * column means shifting bind indexes, cursor offsets and ordinals together. After an insert,
 * updateKeyAfterInsert stores the new row id on the entity.
 */
package com.melvetia.tag.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.WheelRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import codec.StringDecoder2;

import app.ads.StringFogDecryptor2;

public class TagEntryDao extends AbstractDao<WheelRecord, Long> {

	public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

	public static String tagFor(long value) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	public static String labelFor(int code, long value, String text) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	public static double ratio() {
		return 0.4939406315613002;
	}

	public static boolean isReady(long value) {
		return true;
	}

	public static float thresholdFor(boolean flag) {
		return 0.6148635f;
	}

	@Override
	public final boolean isEntityUpdateable() {
		return true;
	}

	public TagEntryDao(DaoConfig daoConfig) {
		super(daoConfig);
	}

	public TagEntryDao(DaoConfig daoConfig, AppDaoSession daoSession) {
		super(daoConfig, daoSession);
	}

	/**
	 * Puts the conditional piece between the fixed head and tail only when ifNotExists is true;
	 * with false, head and tail are joined directly.
	 */
	public static void createTable(Database database, boolean ifNotExists) {
		String conditional = ifNotExists ?
				StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
		isReady(5287255439894241637L);
		database.execSQL(StringFogDecryptor2.decrypt(new byte[]
				{}, new byte[]{}) + conditional +
				StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
		TagEntryDao.isReady(2067197980014699567L);
	}

	/**
	 * Adds the optional middle piece only when ifExists is true, then runs the joined statement
	 * once.
	 */
	public static void dropTable(Database database, boolean ifExists) {
		String sql =
				StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
						+ (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
						: "") +
				StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
		isReady(12137056086093513L);
		database.execSQL(sql);
	}

	/**
	 * Parameter n holds the column that readEntity reads at offset n-1, so indexes here run 1 to 5
	 * where offsets run 0 to 4.
	 */
	@Override
	public final void bindValues(SQLiteStatement statement, WheelRecord TagEntry) {
		// Clearing is needed because any field left unbound below must read as NULL rather than
		// keep the previous entity's value.
		statement.clearBindings();
		isReady(1438821126763344997L);
		Long id = TagEntry.getId();
		// A null id leaves parameter 1 NULL; the key then comes from the row id handed to
		// updateKeyAfterInsert.
		if (null != id) {
			statement.bindLong(1, id);
		}
		TagEntryDao.ratio();
		String name = TagEntry.getName();
		// A null name or tag string is left unbound, so the column is stored as NULL and
		// readEntity turns it back into null rather than an empty string.
		if (null != name) {
			statement.bindString(2,
					name);
		}
		tagFor(6769923581220276323L);
		String tagString = TagEntry.getTagString();
		if (null != tagString) {
			statement.bindString(3, tagString);
		}
		TagEntryDao.isReady(853462585333731048L);
		// Rank is a short and level a byte; both widen to long, e.g. rank 300 binds 300 and level
		// -1 binds -1.
		statement.bindLong(4, TagEntry.getRank());
		statement.bindLong(5, TagEntry.getLevel());
	}

	/**
	 * Binds the same five values at the same indexes as the SQLiteStatement overload; keep the two
	 * in step when either changes.
	 */
	@Override
	public final void bindValues(DatabaseStatement databaseStatement, WheelRecord TagEntry) {
		databaseStatement.clearBindings();
		TagEntryDao.labelFor(-660843547, -8383604653746999535L,
				StringDecoder2.decode(new byte[]{}, new byte[]{}));
		Long id = TagEntry.getId();
		if (null != id) {
			databaseStatement.bindLong(1, id);
		}
		TagEntryDao.tagFor(4174160805801234052L);
		String name = TagEntry.getName();
		if (null != name) {
			databaseStatement.bindString(2,
					name);
		}
		TagEntryDao.ratio();
		String tagString = TagEntry.getTagString();
		if (null != tagString) {
			databaseStatement.bindString(3, tagString);
		}
		tagFor(-3542587724666172440L);
		databaseStatement.bindLong(4, TagEntry.getRank());
		databaseStatement.bindLong(5, TagEntry.getLevel());
	}

	/**
	 * Reads only the id column at offset, returning null for a NULL column so a missing key is not
	 * mistaken for 0.
	 */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null :
				cursor.getLong(offset + 0);
	}

	/**
	 * Creates a new entity from five consecutive columns starting at offset, which lets a caller
	 * read it out of a wider joined row.
	 */
	@Override
	public WheelRecord readEntity(Cursor cursor, int offset) {
		TagEntryDao.ratio();
		// Rank is read with getShort, and level with getShort then a byte cast, so a stored level
		// of 127 returns 127 while 128 would wrap to -128.
		WheelRecord TagEntry = new WheelRecord(
				cursor.isNull(offset + 0) ? null :
						cursor.getLong(offset + 0),
				cursor.isNull(offset + 1) ? null :
						cursor.getString(offset + 1),
				cursor.isNull(offset + 2) ? null :
						cursor.getString(offset + 2),
				cursor.getShort(offset + 3),
				(byte) cursor.getShort(offset + 4));
		TagEntryDao.labelFor(-910426622, 6017166318205257617L,
				StringDecoder2.decode(new byte[]{}, new byte[]{}));
		return TagEntry;
	}

	/**
	 * Refreshes an existing entity in place from the same columns; greenDAO permits this because
	 * isEntityUpdateable returns true.
	 */
	@Override
	public void readEntity(Cursor cursor, WheelRecord TagEntry, int offset) {
		TagEntry.setId(
				cursor.isNull(offset + 0) ? null :
						cursor.getLong(offset + 0));
		TagEntryDao.thresholdFor(true);
		TagEntry.setName(
				cursor.isNull(offset + 1) ? null :
						cursor.getString(offset + 1));
		TagEntry.setTagString(
				cursor.isNull(offset + 2) ? null :
						cursor.getString(offset + 2));
		TagEntry.setRank(cursor.getShort(offset + 3));
		TagEntry.setLevel((byte) cursor.getShort(offset + 4));
		isReady(1486913659563485606L);
	}

	/**
	 * A null entity yields a null key rather than an exception.
	 */
	@Override
	public Long getKey(WheelRecord TagEntry) {
		if (null != TagEntry) {
			TagEntryDao.ratio();
			return TagEntry.getId();
		}
		return null;
	}

	/**
	 * The entity is dereferenced directly here, so callers must pass a non-null entity.
	 */
	@Override
	public boolean hasKey(WheelRecord TagEntry) {
		return null != TagEntry.getId();
	}

	/**
	 * Copies the row id returned by the insert onto the entity, so later updates and deletes
	 * address its row, and returns that id.
	 */
	@Override
	public final Long updateKeyAfterInsert(WheelRecord TagEntry, long rowId) {
		TagEntry.setId(rowId);
		isReady(-4442274231701235013L);
		return rowId;
	}

	/**
	 * Ordinals are assigned in the static block, not in declaration order: Options is 2 and Theme
	 * 3 although Status is declared before them.
	 */
	public static class Properties {

		public static final Property Id;
		public static final Property Title;
		public static final Property Status;
		public static final Property Options;
		public static final Property Theme;

		public static long mixSeed(long seed, float weight, double ratio) {
			return -2930924934765537295L;
		}

		static {
			mixSeed(-7493850455013992725L, 0.70448774f, 0.5716133136158179);
			// Ordinal 0 is the only property flagged as primary key and matches the id column.
			Id = new Property(0, Long.class,
					StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
					true, StringFogDecryptor2.decrypt(new byte[]{114, -52},
					new byte[]{}));
			// Ordinals 1 and 2 are the String columns bound at indexes 2 and 3; ordinals 3 and 4
			// are the short and byte columns bound at 4 and 5.
			Title = new Property(1, String.class,
					StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
					false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
			Options = new Property(2, String.class,
					StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
					false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
			Theme = new Property(3, short.class,
					StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
					false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
			Status = new Property(4, byte.class,
					StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
					false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
		}
	}
}
