/*
 * Process-wide holder of one shared PhotoItem list, reached through getInstance, whose single
 * instance lives in the nested Holder's static field.
 */
package app.ads;

import com.lannorel.lekanxiangshua.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {
    private List<PhotoItem> items;

    public void setItems(List<PhotoItem> items) {
        // Keeps the caller's list object itself, so a later clear() empties that same list.
        this.items = items;
    }

    public void clear() {
        if (items != null) {
            items.clear();
        }
    }

    private ItemStore() {
    }

    public static ItemStore getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        private static ItemStore instance = new ItemStore();

        private Holder() {
        }

        public static ItemStore getInstance() {
            return instance;
        }
    }

    public List<PhotoItem> getItems() {
        // Lazily creates an empty list so callers never receive null.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }
}
