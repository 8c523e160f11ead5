/*
 * Maps Announce objects to rows of one SQLite table for greenDAO and back again. Writing goes
 * through either bindValues overload, which puts the id, title, subtitle, content, start time and
 * end time into statement parameters 1 to 6. Reading goes through readEntity, which takes the same
 * six values from cursor columns offset+0 to offset+5. A null field is left unbound on write and
 * comes back as null on read, and each Date is stored as a long count of milliseconds. The
 * announce id is the key: insert fills it from the row id, and getKey and hasKey report it.
 */
package com.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.Announce;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import StringCodec.StringDecoder;

import crypto.StringDecryptor;

public class AnnounceDao extends AbstractDao<Announce, Long> {

	/**
	 * Computed once when the class loads, from StringDecryptor.decrypt.
	 */
	public static final String TABLENAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

	/**
	 * Property ordinals 0 to 5 follow the same order as the cursor columns in readEntity, and only
	 * Id passes true for the primary-key flag.
	 */
	public static class Properties {
		public final static Property Id = new Property(0, Long.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, StringDecryptor.decrypt(new byte[]{55, 12}, new byte[]{}));
		static {
			// Static initializers and field initializers run in the order they appear in the
			// source, so this call runs after Id is built and before Title, and its result is
			// thrown away.
			computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 2362218830959823625L, 0.5431358099700302);
		}
		public final static Property Title = new Property(1, String.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		public final static Property Departure = new Property(2, String.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		public final static Property Destination = new Property(3, String.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		public final static Property DepartureTime = new Property(4, Date.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		public final static Property CreateTime = new Property(5, Date.class, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

		/**
		 * Ignores every argument and always returns the same constant.
		 */
		public static double scaleFactor(int b, double d, String s, String k) {
			return 0.000442590283103228;
		}

		/**
		 * Ignores every argument and always returns the same constant.
		 */
		public static float computeRatio(String s, long init, double delay) {
			return 0.5897047f;
		}
	};

	public AnnounceDao(DaoConfig config) {
		super(config);
		checkFlags(6187802700953226796L, -8957254810284094072L, 3590228471680610214L);
	}
	
	/**
	 * Passes the session on to AbstractDao along with the config.
	 */
	public AnnounceDao(DaoConfig config, AppDaoSession daoSession) {
		super(config, daoSession);
		checkFlags(-7132347224850200459L, -3035568613205382367L, 4196881957450209885L);
	}

	/** Creates the database table. */
	public static void createTable(Database db, boolean ifNotExists) {
		// The middle fragment is added only when ifNotExists is true; otherwise it is the empty
		// literal, so the statement is just the two outer fragments joined.
		String constraint = ifNotExists? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
		computeOffset(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5425924034339943, 0.7236518480191322);
		// The table SQL is three pieces joined in a fixed order: prefix, then the optional
		// constraint, then the rest.
		db.execSQL(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + constraint + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
	}

	/** Drops the database table. */
	public static void dropTable(Database db, boolean ifExists) {
		String sql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		// The optional piece goes between the first and last fragments, and only when ifExists is
		// true.
		if (ifExists) sql += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		sql += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		checkFlags(-4544438249976841033L, -8208311496271751137L, -8241687949227215732L);
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	public final void bindValues(DatabaseStatement stmt, Announce entity) {
		// Statements are reused from one entity to the next, and null fields are skipped below.
		// Clearing first makes a skipped parameter NULL instead of keeping the value bound for the
		// entity before.
		stmt.clearBindings();
 
		markStep(1827329685);
		Long notnullld = entity.getAnnounceId();
		if (notnullld != null) {
			// SQL parameters count from 1, so the id goes in position 1 and matches cursor column
			// offset+0 when the row is read back.
			stmt.bindLong(1, notnullld);
		}
 
		markStep(1202785248);
		String notnullTitle = entity.getTitle();
		if (notnullTitle != null) {
			stmt.bindString(2, notnullTitle);
		}
		computeCode(-282229563, StringDecoder.decode(new byte[]{}, new byte[]{}), 1173654352, 0.5140565F);
	
		String Subtitle = entity.getSubtitle();
		if (Subtitle != null) {
			stmt.bindString(3, Subtitle);
		}
		computeCode(753125474, StringDecoder.decode(new byte[]{}, new byte[]{}), -241262947, 0.34878248F);
		String content = entity.getContent();
		if (content != null) {
			stmt.bindString(4, content);
		}
		computeOffset(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.40060404867146127, 0.20816451712873218);
		Date DepartureTime = entity.getStartTime();
		if (DepartureTime != null) {
			// Dates are stored as milliseconds from getTime. A Date at 1000 ms is bound as 1000,
			// and readEntity rebuilds it with new Date(1000).
			stmt.bindLong(5, DepartureTime.getTime());
		}
		computeOffset(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5181567985418434, 0.6927549353204312);
		
		Date departureTime = entity.getEndTime();
		if (departureTime != null) {
			stmt.bindLong(6, departureTime.getTime());
		}
		computeCode(-1531604741, StringDecoder.decode(new byte[]{}, new byte[]{}), -955799262, 0.49660778F);
 
	}

	/** @inheritdoc */
	@Override
	public final void bindValues(SQLiteStatement stmt, Announce entity) {
		// Uses the same parameter positions and null skipping as the DatabaseStatement overload,
		// on Android's own statement type.
		stmt.clearBindings();

		traceStep(0.8148696735189213, -147500653, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8715935924361455);
		Long notnullld = entity.getAnnounceId();
		if (notnullld != null) {
			stmt.bindLong(1, notnullld);
		}

		computeOffset(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41342250430365735, 0.15534600973937507);
		String notnullTitle = entity.getTitle();
		if (notnullTitle != null) {
			stmt.bindString(2, notnullTitle);
		}

		String Subtitle = entity.getSubtitle();
		if (Subtitle != null) {
			markStep(-12676070);
			stmt.bindString(3, Subtitle);
		}

		String content = entity.getContent();
		checkFlags(-4750842460553047752L, 1378284408031347812L, 1632199295342468600L);
		if (content != null) {
			stmt.bindString(4, content);
		}
		checkFlags(2179152824587400246L, -7669454831861025546L, -1461210990006779985L);
		Date DepartureTime = entity.getStartTime();
		if (DepartureTime != null) {
			stmt.bindLong(5, DepartureTime.getTime());
		}

		Date departureTime = entity.getEndTime();
		computeOffset(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.869137939395639, 0.17565503298086504);
		if (departureTime != null) {
			stmt.bindLong(6, departureTime.getTime());
		}
	}
 
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
		// Reads the key from the column at offset itself, which is the same column readEntity
		// reads as offset+0.
		return cursor.isNull(offset) ? null : cursor.getLong(offset);
	}    
    
    /** @inheritdoc */
    @Override
    public Announce readEntity(Cursor cursor, int offset) {
		traceStep(0.56410577955845, -1417491712, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16875272230612937);
		// Cursor columns count from 0 and parameters from 1, so with offset 0, column 4 holds what
		// bindValues put in position 5 (the start time).
		Long announceId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
		String title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
		String subtitle = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
		String content = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
		traceStep(0.6803314905840597, 1653122981, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.35665839683963285);
		Date startTime = cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4));
		Date endTime = cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5));
		// The constructor takes its arguments in column order, id first and end time last.
		Announce entity = new Announce(announceId, title, subtitle, content, startTime, endTime);
		return entity;
	}
	 
	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, Announce entity, int offset) {
		// Fills an existing instance in place instead of making a new one, using the same column
		// offsets as the method above.
		entity.setAnnounceId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		markStep(-210590135);
		entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setSubtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setStartTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
		computeCode(1393107564, StringDecoder.decode(new byte[]{}, new byte[]{}), 1173252119, 0.7119012F);
		entity.setEndTime(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
	}

	@Override
	public final Long updateKeyAfterInsert(Announce entity, long rowId) {
		// Saving the row id as the announce id means later getKey and hasKey calls on this
		// instance see the key the database gave it.
		entity.setAnnounceId(rowId);
		computeCode(603609306, StringDecoder.decode(new byte[]{}, new byte[]{}), 998124119, 0.12488711F);
		return rowId;
	}
    
    /** @inheritdoc */
    @Override
    public Long getKey(Announce entity) {
		// A null entity returns null here instead of being dereferenced.
		if(entity != null) {
			computeOffset(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26309545920872335, 0.3288457951097258);
			return entity.getAnnounceId();
		} else {
			return null;
		}
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Announce entity) {
		// Dereferences entity, so it needs a non-null argument. It is true once the id is set, for
		// example after updateKeyAfterInsert.
		return entity.getAnnounceId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
		// Returning true lets greenDAO refresh and update existing entities of this type.
		return true;
	}

	/**
	 * Ignores its arguments and always returns false.
	 */
	public static boolean checkFlags(long a, long b, long c) {
		return false;
	}

	/**
	 * Ignores its arguments and always returns the same constant.
	 */
	public static long computeOffset(String hash, double picLength, double offset) {
		return -4663013006311250028L;
	}

	/**
	 * Has an empty body, so calls to it change no state.
	 */
	public static void traceStep(double boundary, int chunkIndex, String cmd, double ratio) {
	}

	/**
	 * Has an empty body, so calls to it change no state.
	 */
	public static void markStep(int chunkIndex) {
	}

	/**
	 * Ignores its arguments and always returns the same constant. None of the calls to these
	 * helpers feed their results into binding, reading or SQL.
	 */
	public static int computeCode(int before, String hash, int after, float step) {
		return -507580288;
	}
}
