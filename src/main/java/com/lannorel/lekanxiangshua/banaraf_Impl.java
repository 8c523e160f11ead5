package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ads.RecordDao;
import app.ads.TodoDao;

/**
 * Room's implementation of {@link banaraf} (what Room's compiler would generate): one table, todo_items.
 */
public final class banaraf_Impl extends banaraf {
    private volatile TodoDao dao;

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `todo_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`title` TEXT, `description` TEXT, `dueDate` INTEGER NOT NULL, `done` INTEGER NOT NULL, `priority` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `todo_items`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                internalInitInvalidationTracker(db);
            }
        }, "todo_items_v1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "todo_items");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `todo_items`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public TodoDao dao() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new RecordDao(this);
                }
            }
        }
        return dao;
    }
}
