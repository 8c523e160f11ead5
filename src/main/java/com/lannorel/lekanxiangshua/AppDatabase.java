package com.lannorel.lekanxiangshua;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.TodoDao;
import app.ads.TodoItem;

// The app's Room database (the to-do items); AppDatabase_Impl is its generated implementation.
@Database(entities = {TodoItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String NAME = "app_database";

    // runs the writes off the main thread
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    private static volatile AppDatabase instance;

    public abstract TodoDao dao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME).build();
                }
            }
        }
        return instance;
    }
}
