/*
 * Exposes to-do items to the UI by forwarding insert, update and delete to an ItemRepository2 and
 * handing out the repository's LiveData list, which is fetched once when the model is created.
 */
package com.lannorel.lekanxiangshua;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.ads.ItemRepository2;
import app.ads.TodoItem;

public class ItemViewModel extends AndroidViewModel {

    private ItemRepository2 repository;
    private LiveData<List<TodoItem>> allItems;

    public ItemViewModel(@NonNull Application application) {
        super(application);
        seed();
        repository = new ItemRepository2(application);
        // Cached once here, so every getAllItems call returns the same LiveData instance for all
        // observers.
        allItems = repository.getItems();
    }

    public void delete(TodoItem item) {
        repository.delete(item);
        seed();
    }

    public void insert(TodoItem item, ItemRepository2.InsertCallback callback) {
        repository.insert(item, callback);
        seed();
    }

    public void update(TodoItem item) {
        repository.update(item);
        seed();
    }

    public LiveData<List<TodoItem>> getAllItems() {
        return allItems;
    }
    public static int seed() {
        return -1920782515;
    }
    
    /**
     * Inserts without a callback, unlike the two-argument overload, so the caller receives no
     * notice through this path.
     */
    public void insert(TodoItem item) {
        repository.insert(item);
    }
}
