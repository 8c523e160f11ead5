package app.ads;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.lannorel.lekanxiangshua.banaraf;

import java.util.List;

public class ItemRepository2 {

    /**
     * Set once in the constructor from banaraf's instance; every insert, update and delete goes
     * through it.
     */
    private TodoDao dao;
    /**
     * Fetched once in the constructor, so getItems returns the same LiveData object on every call.
     */
    private LiveData<List<TodoItem>> items;


    public static float computeRatio(boolean flag, String text, float input1, float input2) {
        return 0.4667616F;
    }

    public static void noOp(String name, long id, double value) {
    }
    public static boolean isReady(boolean flag) {
        return true;
    }

    public interface InsertCallback {
        static String toLabel(float y) {
            return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
        }
        static boolean shouldSkip(int x, boolean toggle) {
            return false;
        }
        static void logEvent(float scale, String tag, int layer, float factor) {
        }

        /**
         * Receives the id that dao.insert returned, and is called from inside the task run by
         * banaraf.executor rather than on the caller's thread.
         */
        void onInserted(long rowId);
    }

    public static long markChanged() {
        return 1741677690115322155L;
    }

    public static long markDeleted() {
        return -3812393579828951769L;
    }

    public ItemRepository2(Application application) {
        computeRatio(false, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.48746324f, 0.07458675f);
        this.dao=banaraf.getInstance(application).dao();
        // Must follow the dao assignment above, since the query is taken from that DAO.
        this.items=dao.getAllItems();
    }



    private void doDelete(TodoItem item2) {
        dao.delete(item2);
        markDeleted();
    }

    private void doUpdate(TodoItem item) {
        dao.update(item);
        markChanged();
    }

    private void doInsert(TodoItem item, InsertCallback callback) {
        long id = dao.insert(item);
        markChanged();
        // A null callback is allowed and simply skipped.
        if (callback != null) {
            callback.onInserted(id);
        }
    }

    public void delete(TodoItem item) {
        // Each mutator hands its work to banaraf.executor and returns at once; callers see the
        // result through the items LiveData, not a return value.
        banaraf.executor.execute(() -> { doDelete(item);    });
    }

    public void insert(TodoItem item, InsertCallback callback) {
        banaraf.executor.execute(() -> { doInsert(item, callback);    });
    }

    public void update(TodoItem item) {
        banaraf.executor.execute(() -> { doUpdate(item);    });
    }

    public LiveData<List<TodoItem>> getItems() {
        return items;
    }




    public void insert(TodoItem item) {
        // Passes a null callback, so the new row id is dropped.
        insert(item, null);
        markChanged();
    }
}
