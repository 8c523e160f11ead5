/*
 * Keeps a persisted attempt counter capped at maxAttempts, a lazily loaded pool of ContentItem
 * records picked at random, a cached list of Item entries, and an AudioCachePlayer driven by event
 * names. One shared instance loads its count from MMKV when built and updates remoteVersion from
 * JSON pushed by a registered service. canAttempt reads the timestamp and count that recordAttempt
 * writes, and pickRandom goes through refreshPool so the pool is loaded before a pick.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.ContentItem;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import util.JsonHelper;
import util.ListUtils;
import util.DateUtils2;

import text.TextFormatter;

public class ItemManager {

    /**
     * Always returns false, and every call site in this class discards the result.
     */
    public static boolean isDebugMode() {
        return false;
    }



    public final int maxAttempts;
    /**
     * Builds the instance on the first getInstance call, through LazySingleton.create.
     */
    private static final LazySingleton<ItemManager> instance = new LazySingleton<ItemManager>() {
        @Override
        public ItemManager create() {
            return new ItemManager();
        }
    };
    private List<ContentItem> pool;
    private AudioCachePlayer tracker;
    private Random random;
    private List<Item> entries;
    /**
     * Stays -1 until a listener callback delivers JSON, and is set back to -1 if that JSON lacks
     * the key.
     */
    public int remoteVersion = -1;
    public int attemptCount;
    private ItemManager() {
        maxAttempts = 6;
        // MMKV's decodeInt yields 0 for a missing key, so a fresh install starts with no attempts
        // counted.
        attemptCount = MMKV.defaultMMKV().decodeInt(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        ServiceRegistry.getSecondService().addListener(new CallbackDispatcher2.JsonCallback() {
            @Override
            public void onJson(JSONObject json) {
                if (json != null) {
                    remoteVersion = json.optInt(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), -1);
                }
            }
        });
        isDebugMode();
    }

    public static ItemManager getInstance() {
        return instance.get();
    }
    public boolean canAttempt() {
        long todayTime = MMKV.defaultMMKV().decodeLong(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), -1L);
        // An expired stored time resets the count in memory only; the stored count is rewritten on
        // the next recordAttempt.
        if (todayTime != -1 && DateUtils2.isExpired(todayTime)) {
            attemptCount = 0;
        }
        // With maxAttempts 6, a count of 5 passes and a count of 6 shows a toast and returns
        // false.
        if (attemptCount >= maxAttempts) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
            return false;
        }
        return true;

    }
    private void refreshPool(Callbacks.Action callback) {
        // A null or empty pool triggers a background asset read; otherwise the callback runs at
        // once on the caller's thread.
        if (ListUtils.isEmpty(pool)) {
            isDebugMode();
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContentItem>>() {

                @Override
                public List<ContentItem> doInBackground() throws Throwable {
                    String json = FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
                    // The asset text passes through TextFormatter before Gson parses it into the
                    // list.
                    json = TextFormatter.format(json);
                    isDebugMode();
                    return JsonHelper.fromJson(json, new TypeToken<List<ContentItem>>() {
                    }.getType());
                }

                @Override
                public void onSuccess(List<ContentItem> items) {
                    pool = items;
                    isDebugMode();
                    if (null != callback) {
                        callback.invoke();
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    isDebugMode();
                    if (null != callback) {
                        callback.invoke();
                    }
                }
            });
            return;
        }
        isDebugMode();
        if (null != callback) {
            callback.invoke();
        }
    }
    public void recordAttempt() {
        // The timestamp is written before the count so canAttempt can later test it with
        // DateUtils2.isExpired.
        MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), DateUtils2.now());
        isDebugMode();
        // Pre-increment persists the new value, e.g. 2 becomes 3 both in memory and in MMKV.
        MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), ++attemptCount);
    }
    public void trackEvent(String eventName) {
        if (null == tracker) {
            isDebugMode();
            tracker = new AudioCachePlayer();
        }
        // The player is reused across calls, including after releaseTracker, which stops it but
        // keeps the reference.
        tracker.play(eventName);
    }
    public void pickRandom(Callbacks.Consumer2<ContentItem> callback) {
        refreshPool(new Callbacks.Action() {

            @Override
            public void invoke() {
                ContentItem data = null;
                if (!ListUtils.isEmpty(pool)) {
                    isDebugMode();
                    if (random == null) {
                        random = new Random();
                    }
                    // nextInt(size) gives 0 to size-1, e.g. 0 to 4 for five items, so every index
                    // is valid.
                    data = pool.get(random.nextInt(pool.size()));
                }
                isDebugMode();
                if (null != callback) {
                    callback.invoke(data);
                }
            }
        });
    }
    public List<Item> getEntries() {
        // Returns the same cached, mutable list; if a caller empties it, the next call rebuilds
        // all eleven entries.
        if (!ListUtils.isEmpty(entries)) {
            isDebugMode();
            return entries;
        }
        entries = new ArrayList<>();
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 1));
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 2));
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 1));
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 2));
        isDebugMode();
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 1));
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 2));
        // These entries use the three-argument Item constructor, all with 3 as the last argument.
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 1, 3));
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 2, 3));
        isDebugMode();
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 3, 3));
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 4, 3));
        entries.add(new Item(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), 4));
        return entries;
    }
    public void releaseTracker() {
        if (null != tracker) {
            tracker.stop();
        }
        isDebugMode();
    }
}
