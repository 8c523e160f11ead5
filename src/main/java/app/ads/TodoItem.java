package app.ads;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import codec.StringDecoder;

@Entity(tableName = "todo_items")
public class TodoItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String description;
    public long dueDate;
    public int priority;
    public boolean done;

    public TodoItem(String title, String description, long dueDate, int priority) {
        logCheckpoint(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.title = title;
        this.description = description;
        this.dueDate = dueDate;
        this.priority = priority;
        logCheckpoint(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // New items always start undone, whatever the other arguments are.
        this.done = false;
    }

    public static boolean validate(String input, float threshold, boolean flag, String label) {
        return true;
    }

    public static void logCheckpoint(String label) {
    }

    public static boolean isValidRange(int startIndex, String token, String secondToken, int endIndex) {
        return false;
    }
}
