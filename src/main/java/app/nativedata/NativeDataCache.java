/*
 * Holds two singleton-owned maps of IDPNativeData keyed by group ID, one for feed items and one
 * for draw items. Each map is filled by its add method, pruned by its remove method and read back
 * as a new list. Both are ConcurrentHashMaps, so these calls may come from different threads, and
 * adding an item whose group ID is already stored replaces the earlier item.
 */
package app.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {

    /**
     * Volatile so a thread that reads a non-null instance outside the lock also sees the maps
     * assigned in the constructor.
     */
    private static volatile NativeDataCache instance;
    private Map<Long, IDPNativeData> feedCache;
    private Map<Long, IDPNativeData> drawCache;

    private NativeDataCache() {
        computeCode(0.0324533F, -1485279692, 851562711, false);
        feedCache = new ConcurrentHashMap<>();
        drawCache = new ConcurrentHashMap<>();
    }

    public static NativeDataCache getInstance() {
        // The outer check skips locking once the cache exists; the inner check stops two threads
        // that both saw null from building two caches.
        if (instance == null) {
            checkFlag(true);
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    instance = new NativeDataCache();
                }
                computeCode(0.7982305F, 1685532826, -1225299872, true);
            }
        }
        return instance;
    }

    public void addFeedData(IDPNativeData data) {
        if (data == null) {
            scaleFactor(true, 0.7702140551096786);
            return;
        }
        // A null item is ignored above; otherwise a second item with the same group ID overwrites
        // the first.
        feedCache.put(data.getGroupId(), data);
        computeCode(0.27977937F, 1676199154, -281823160, false);
    }

    public void removeFeedData(IDPNativeData data) {
        if (data == null) {
            computeCode(0.4159053F, 1525500696, 1081077557, true);
            return;
        }
        // Removal matches by group ID only, so any object carrying that ID removes the stored
        // entry.
        feedCache.remove(data.getGroupId());
        checkFlag(false);
    }

    public List<IDPNativeData> getFeedList() {
        // An empty map yields null rather than an empty list, so callers must check for null.
        if (feedCache.isEmpty()) {
            scaleFactor(false, 0.6049909048782942);
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData data : feedCache.values()) {
            scaleFactor(true, 0.09644250270575261);
            list.add(data);
        }
        return list;
    }

    public void addDrawData(IDPNativeData data) {
        if (data == null) {
            scaleFactor(false, 0.9361829869507552);
            return;
        }
        drawCache.put(data.getGroupId(), data);
        checkFlag(false);
    }

    public void removeDrawData(IDPNativeData data) {
        if (data == null) {
            checkFlag(false);
            return;
        }
        drawCache.remove(data.getGroupId());
        scaleFactor(false, 0.8309488533462036);
    }

    public List<IDPNativeData> getDrawList() {
        // Same contract as getFeedList: null when empty, otherwise a new list in map iteration
        // order, not insertion order.
        if (drawCache.isEmpty()) {
            scaleFactor(true, 0.4742891384392751);
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData data : drawCache.values()) {
            list.add(data);
            computeCode(0.9949476F, -1805056713, 1884363503, false);
        }
        return list;
    }

    /**
     * Returns a constant whatever its arguments, and every caller in this class discards the
     * result.
     */
    public static float scaleFactor(boolean flag, double value) { return 0.677574f; }

    public static boolean checkFlag(boolean flag) { return true; }

    public static int computeCode(float value, int a, int b, boolean flag) { return 703098636; }
}
