package app.ads;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TodoDao {
    void delete(TodoItem item);

    long insert(TodoItem item);

    void update(TodoItem item);

    TodoItem findById(int id);

    LiveData<List<TodoItem>> getAllItems();
}
