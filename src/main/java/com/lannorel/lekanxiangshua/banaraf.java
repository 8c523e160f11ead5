package com.lannorel.lekanxiangshua;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.TodoDao;

/**
 * The to-do database (table todo_items of app.ads.TodoItem); writes run on its executor.
 */
public abstract class banaraf extends RoomDatabase {
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static volatile banaraf instance;

    public abstract TodoDao dao();

    public static banaraf getInstance(Context context) {
        if (instance == null) {
            synchronized (banaraf.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), banaraf.class, "todo_database").build();
                }
            }
        }
        return instance;
    }
}
