/*
 * Maps CacheRecord objects to and from rows of one SQLite table through greenDAO, using a Long
 * serial as the key. Writing goes through either bindValues overload, which fills parameters 1 to
 * 4 from the serial, count, date and flag. Reading goes through readKey and the two readEntity
 * methods, which take the same four values from cursor columns offset to offset+3. The Properties
 * ordinals, bind indexes and cursor offsets must stay in the same order, since nothing here maps
 * them by name. A null serial is filled in after an insert by updateKeyAfterInsert.
 */
package com.melvetia.cache.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.ads.CacheRecord;
import app.ads.StringFogDecryptor2;

public class CacheRecordDao extends AbstractDao<CacheRecord, Long> {

	public static final String TABLENAME = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

	public static void prepareSchema() {
	}

	public static float scaleFor(float factor, long first, long second) {
		return 0.64333475f;
	}

	public static float sizeHint() {
		return 0.8342236f;
	}

	@Override
	public final boolean isEntityUpdateable() {
		return true;
	}

	public CacheRecordDao(DaoConfig daoConfig) {
		super(daoConfig);
		CacheRecordDao.prepareSchema();
	}

	public CacheRecordDao(DaoConfig daoConfig, AppDaoSession daoSession) {
		super(daoConfig, daoSession);
		CacheRecordDao.prepareSchema();
	}

	/**
	 * Builds the CREATE statement from a fixed head and tail, putting the conditional piece
	 * between them only when ifNotExists is true; with false the empty string joins head and tail
	 * directly.
	 */
	public static void createTable(Database database, boolean ifNotExists) {
		String conditional = ifNotExists ?
				StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : "";
		CacheRecordDao.prepareSchema();
		database.execSQL(
				StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
				+ conditional +
				StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
		CacheRecordDao.prepareSchema();
	}

	/**
	 * Same shape as createTable: the optional middle piece is added only when ifExists is true,
	 * and the joined statement then runs once.
	 */
	public static void dropTable(Database database, boolean ifExists) {
		String sql =
				StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
						+ (ifExists ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
						: "") +
				StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
		CacheRecordDao.scaleFor(0.8867698f, -6550885555161463049L, 3691680633600944123L);
		database.execSQL(sql);
	}

	/**
	 * Bind indexes are 1-based, so parameter n holds the column that readEntity reads at offset
	 * n-1.
	 */
	@Override
	public final void bindValues(SQLiteStatement statement, CacheRecord CacheRecord) {
		// Clearing first matters because a reused statement may still hold the previous entity's
		// values; without it a null serial or date would keep the old value instead of binding
		// NULL.
		statement.clearBindings();
		CacheRecordDao.sizeHint();
		Long id = CacheRecord.getSerial();
		// A null serial leaves parameter 1 NULL, and the key is then taken from the row id passed
		// to updateKeyAfterInsert.
		if (null != id) {
			statement.bindLong(1, id);
		}
		CacheRecordDao.prepareSchema();
		statement.bindLong(2, CacheRecord.getCount());
		Date date = CacheRecord.getDate();
		// Dates are stored as epoch milliseconds, e.g. a date 1500 ms after the epoch binds 1500;
		// a null date stays NULL and reads back as null.
		if (null != date) {
			statement.bindLong(3, date.getTime());
		}
		// The byte flag widens to long, so a flag of -5 binds as -5.
		statement.bindLong(4, CacheRecord.getFlag());
		CacheRecordDao.scaleFor(0.7722615f, 2392113388958687146L, 1457737619984505392L);
	}

	/**
	 * Must bind the same values at the same indexes as the SQLiteStatement overload; a change to
	 * one needs the same change to the other.
	 */
	@Override
	public final void bindValues(DatabaseStatement databaseStatement, CacheRecord CacheRecord) {
		databaseStatement.clearBindings();
		CacheRecordDao.scaleFor(0.68695444f, 7542434837737119397L, -8700215588625600679L);
		Long id = CacheRecord.getSerial();
		if (null != id) {
			databaseStatement.bindLong(1, id);
		}
		CacheRecordDao.scaleFor(0.5648445f, -5623220189214875828L, 5318766569730090338L);
		databaseStatement.bindLong(2, CacheRecord.getCount());
		Date date = CacheRecord.getDate();
		if (null != date) {
			CacheRecordDao.sizeHint();
			databaseStatement.bindLong(3, date.getTime());
		}
		databaseStatement.bindLong(4, CacheRecord.getFlag());
	}

	/**
	 * Reads only the key column at offset; a NULL column gives null, so a missing key stays
	 * distinct from 0.
	 */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null :
				cursor.getLong(offset + 0);
	}

	/**
	 * Builds a new entity from four consecutive columns starting at offset, so a caller can read
	 * an entity whose columns begin partway through a wider row.
	 */
	@Override
	public CacheRecord readEntity(Cursor cursor, int offset) {
		// The flag column is read as a short and cast to byte, so values written from a byte come
		// back unchanged (-5 reads as -5), while anything outside -128..127 would wrap, 200
		// becoming -56.
		CacheRecord CacheRecord = new CacheRecord(
				cursor.isNull(offset + 0) ? null :
						cursor.getLong(offset + 0),
				cursor.getInt(offset + 1),
				cursor.isNull(offset + 2) ? null :
						new Date(cursor.getLong(offset + 2)),
				(byte) cursor.getShort(offset + 3));
		CacheRecordDao.sizeHint();
		return CacheRecord;
	}

	/**
	 * Refreshes an existing entity in place from the same four columns; greenDAO allows this path
	 * because isEntityUpdateable returns true.
	 */
	@Override
	public void readEntity(Cursor cursor, CacheRecord CacheRecord, int offset) {
		CacheRecord.setSerial(
				cursor.isNull(offset + 0) ? null :
						cursor.getLong(offset + 0));
		CacheRecordDao.scaleFor(0.958101f, 1545780690382345263L, -6793099683252738438L);
		CacheRecord.setCount(cursor.getInt(offset + 1));
		CacheRecord.setDate(cursor.isNull(offset + 2) ?
				null : new Date(cursor.getLong(offset + 2)));
		CacheRecord.setFlag((byte) cursor.getShort(offset + 3));
	}

	/**
	 * A null entity gives a null key instead of throwing.
	 */
	@Override
	public Long getKey(CacheRecord CacheRecord) {
		if (null != CacheRecord) {
			CacheRecordDao.scaleFor(0.7939526f, 6240608029162386538L, -5456882781136153205L);
			return CacheRecord.getSerial();
		}
		return null;
	}

	/**
	 * Unlike getKey, this reads the serial directly, so the entity must not be null.
	 */
	@Override
	public boolean hasKey(CacheRecord CacheRecord) {
		return null != CacheRecord.getSerial();
	}

	/**
	 * Writes the row id of a fresh insert back into the entity so later updates and deletes find
	 * its row, and returns that same id.
	 */
	@Override
	public final Long updateKeyAfterInsert(CacheRecord CacheRecord, long rowId) {
		CacheRecord.setSerial(rowId);
		CacheRecordDao.sizeHint();
		return rowId;
	}

	/**
	 * Column metadata for queries; each ordinal equals the cursor offset used above and the bind
	 * index minus one.
	 */
	public static class Properties {

		public static final Property Id;
		public static final Property Status;
		public static final Property CreateTime;
		public static final Property Level;

		public static int hashSeed(int n) {
			return 178746076;
		}

		public static boolean acceptsCode(int n) {
			return true;
		}

		public static int pickIndex(double d, boolean flag, long value) {
			return 2126160717;
		}

		public static float blendWeight(float f, float weight, int n, String label) {
			return 0.24353158f;
		}

		public static void noteEvent(String label, int n, float f, double d) {
		}

		static {
			Properties.acceptsCode(2001555786);
			// Ordinal 0 is the only property marked as primary key and matches the serial column.
			Id = new Property(0, Long.class,
					StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
					true, StringFogDecryptor2.decrypt(new byte[]{-64, 85},
					new byte[]{}));
			// Ordinal 1 is the int column that readEntity stores through setCount; ordinal 2 is
			// the date and ordinal 3 the byte flag.
			Level = new Property(1, Integer.TYPE,
					StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
					false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
			CreateTime = new Property(2, Date.class,
					StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
					false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
			Status = new Property(3, Byte.TYPE,
					StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
					false, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
		}
	}
}
