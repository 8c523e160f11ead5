package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import StringCodec.StringDecoder2;

import app.ads.TodoDao;
import app.ads.RecordDao;
import app.ads.StringDecryptor4;

public final class banaraf_Impl extends banaraf {
    private volatile TodoDao dao;

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        stamp();
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        stamp();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            consume(0.9427126432483154);
            setTransactionSuccessful();
        } finally {
            endTransaction();
            _db.query(StringDecryptor4.decryptString(new byte[]{}, new byte[]{})).close();
            consume(0.6831662814911017);
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            }
        }
        stamp();
    }

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
                _db.execSQL(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
                _db.execSQL(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
                ratio();
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
                hash(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        ratio();
                        mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                ratio();
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onOpen(_db);
                    }
                }
                format(0.37740705521993334, 569542699, 0.4922595514934516);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
                combine(StringDecoder2.decodeString(new byte[]{}, new byte[]{}),
                        StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -605828782, -8234076805351850987L);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
                _columns.put(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), true, 1, null, 1));
                ratio();
                _columns.put(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columns.put(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columns.put(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), true, 0, null, 1));
                _columns.put(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), true, 0, null, 1));
                _columns.put(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), true, 0, null, 1));
                format(0.25941702507570186, 2056553776, 0.394141330774081);
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _info = new TableInfo(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), _columns, _foreignKeys, _indices);
                final TableInfo _existing = TableInfo.read(_db, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
                hash(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}) + _info + StringDecryptor4.decryptString(new byte[]{}, new byte[]{}) + _existing);
                }
                combine(StringDecoder2.decodeString(new byte[]{}, new byte[]{}),
                        StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -2106605163, 571646858812669798L);
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            public static String combine(String first, String second, int code, long seed) {
                return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
            }

            public static String format(double first, int code, double second) {
                return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
            }

            public static long hash(String value) {
                return 2857436860040995347L;
            }

            public static float ratio() {
                return 0.2983225F;
            }

            public static String label(int code) {
                return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
            }
        }, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
        convert(0.5359532828827915);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        blend(0.686356F, 0.6443521445587258);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @NonNull
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        blend(0.7443411F, 0.7983501056214758);
        _typeConvertersMap.put(TodoDao.class, RecordDao.getTypeConverters());
        return _typeConvertersMap;
    }

    @Override
    public TodoDao dao() {
        if (dao != null) {
            check();
            return dao;
        }
        synchronized (this) {
            if (dao == null) {
                dao = new RecordDao(this);
            }
            convert(0.8294400160273889);
            return dao;
        }
    }

    public static long convert(double value) {
        return -3933113262025514705L;
    }

    public static int check() {
        return -186109612;
    }

    public static void consume(double value) {
    }

    public static long stamp() {
        return -3951095783881040985L;
    }

    public static long blend(float first, double second) {
        return -7810883948706318072L;
    }
}
