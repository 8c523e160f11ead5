package app.ads;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Room's implementation of TodoDao over the todo_items table (what room-compiler would generate).
public final class TodoDao_Impl implements TodoDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<TodoItem> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<TodoItem> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<TodoItem> updateAdapter;

    public TodoDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<TodoItem>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `todo_items` (`id`,`title`,`description`,`dueDate`,`priority`,`done`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TodoItem item) {
                bindItem(stmt, item);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TodoItem>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `todo_items` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TodoItem item) {
                stmt.bindLong(1, item.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TodoItem>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `todo_items` SET `id` = ?,`title` = ?,`description` = ?,`dueDate` = ?,`priority` = ?,`done` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TodoItem item) {
                bindItem(stmt, item);
                stmt.bindLong(7, item.id);
            }
        };
    }

    private static void bindItem(SupportSQLiteStatement stmt, TodoItem item) {
        stmt.bindLong(1, item.id);
        if (item.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, item.title);
        }
        if (item.description == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, item.description);
        }
        stmt.bindLong(4, item.dueDate);
        stmt.bindLong(5, item.priority);
        stmt.bindLong(6, item.done ? 1 : 0);
    }

    @Override
    public long insert(TodoItem item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(item);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(TodoItem item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(TodoItem item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            updateAdapter.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public TodoItem findById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `todo_items` WHERE `id` = ?", 1);
        query.bindLong(1, id);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            List<TodoItem> items = readItems(cursor);
            return items.isEmpty() ? null : items.get(0);
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<List<TodoItem>> getAllItems() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `todo_items`", 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"todo_items"}, false, new Callable<List<TodoItem>>() {
            @Override
            public List<TodoItem> call() {
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    return readItems(cursor);
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    private static List<TodoItem> readItems(Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        int dueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
        int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        int doneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "done");
        List<TodoItem> items = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            TodoItem item = new TodoItem(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex),
                    cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex),
                    cursor.getLong(dueDateIndex), cursor.getInt(priorityIndex));
            item.id = cursor.getInt(idIndex);
            item.done = cursor.getInt(doneIndex) != 0;
            items.add(item);
        }
        return items;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
