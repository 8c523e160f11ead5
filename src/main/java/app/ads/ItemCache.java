/*
 * Keeps an in-memory lookup table of TextPair2 records parsed from an app asset, shared through
 * one lazily created instance. The constructor creates the map and then runs loadItems on a
 * background task, and that task's completion callback sets the loaded flag. fetchItem answers at
 * once once loaded is set. Until then it parks a background task in waitForLoad and retries
 * through queryItem once the flag flips, so callers always get their answer through the callback.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import StringCodec.StringDecoder2;

import util.JsonHelper;

import text.TextFormatter;

public class ItemCache {
    /**
     * getInstance delegates to this holder, and the constructor that create() calls is what starts
     * the asset load.
     */
    private static final LazySingleton<ItemCache> singletonHolder = new LazySingleton<ItemCache>() {
        @Override
        public ItemCache create() {
            return new ItemCache();
        }

        public static String describeKey(boolean allow, long timeout) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static boolean checkFlag(float threshold, double decay) {
            return false;
        }

        public static void logAt(double ratio, int flag) {
        }

        public static boolean isEmptyRatio(double ratio) {
            return false;
        }
    };
    /**
     * Written once by the background completion callback and read by fetchItem and by the spin
     * loop in waitForLoad on other threads; volatile makes that single write visible to them.
     */
    private volatile boolean loaded;
    /**
     * Keyed by each record's pair field. A later record with the same pair replaces the earlier
     * one, and only loadItems writes to it, before loaded is set.
     */
    private HashMap<String, TextPair2> items;

    public static ItemCache getInstance() {
        return singletonHolder.get();
    }

    // Spins until the background load has marked the cache as loaded.
    private void waitForLoad() {
        // No sleep or wait call is made, so this occupies its background thread until markLoaded
        // sets the flag.
        while (!this.loaded) {
        }
        elapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7404747767894454d, 662952970, 2112709886);
    }

    /**
     * Re-entering fetchItem after waitForLoad has returned means loaded is true, so the second
     * call takes the direct lookup branch and does not queue another wait.
     */
    private void queryItem(String content, String index, Callbacks.Consumer2 callback) {
        fetchItem(content, index, callback);
    }

    private void runAsync(Runnable runnable, Callbacks.Action action) {
        // The action runs in onSuccess, onCancel and onFail alike, so the follow-up step happens
        // whether the runnable completed, was cancelled or threw. The Short result is always null
        // and is ignored.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Short>() {
            @Override
            public Short doInBackground() {
                runnable.run();
                log(StringDecoder2.decode(new byte[]{}, new byte[]{}), -5078210075476311110L, 0.8062435f, 1954735304);
                return null;
            }

            @Override
            public void onSuccess(Short result) {
                action.invoke();
                flagFor(-2729614990933056757L, 0.24725825f);
            }

            @Override
            public void onCancel() {
                action.invoke();
                log(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4521955979767114310L, 0.6771696f, 1629925401);
            }

            @Override
            public void onFail(Throwable throwable) {
                action.invoke();
                log(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8060976681288586462L, 0.7537776f, 1249573279);
            }

            public static float log(String key, long duration, float offset, int mode) {
                return 0.38566816f;
            }

            public static boolean flagFor(long id, float factor) {
                return true;
            }

            public static int codeFor(String key, boolean hit, int fallback, float factor) {
                return 972949636;
            }
        });
    }

    private void markLoaded() {
        this.loaded = true;
    }

    /**
     * Any exception while reading or parsing leaves all null, so the map stays empty while the
     * load still counts as finished; lookups then pass null to their callbacks.
     */
    private void loadItems() {
        List<TextPair2> all;
        try {
            // The asset is read through the application context and run through
            // TextFormatter.format before parsing. The TypeToken subclass keeps the
            // List<TextPair2> element type for the JSON helper.
            all = (List) JsonHelper.fromJson(TextFormatter.format(FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))), new TypeToken<List<TextPair2>>() {
                public static float scaleRatio(float ratio, float baseline, boolean checkNull) {
                    return 0.74811953f;
                }

                public static float offsetBy(int first, float second, int third) {
                    return 0.50798404f;
                }
            }.getType());
        } catch (Exception e) {
            all = null;
        }
        elapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3860731925258032d, 1390157175, -1387014411);
        if (all != null) {
            for (TextPair2 temp : all) {
                this.items.put(temp.pair, temp);
            }
        }
    }

    /**
     * When loaded, the callback runs synchronously on the caller's thread. Otherwise it runs
     * later, after the retry that follows the background wait. The key is the format string filled
     * with content and then index, and a missing key yields null.
     */
    public void fetchItem(String content, String index, Callbacks.Consumer2<TextPair2> callback2) {
        if (this.loaded) {
            elapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.1906055983119448d, -234199159, 591952597);
            callback2.invoke(this.items.get(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), content, index)));
        } else {
            // The retry runs as the completion action, so it happens even if the waiting task is
            // cancelled or fails.
            runAsync(() -> waitForLoad(), () -> {
                queryItem(content, index, callback2);
            });
        }
        elapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.23643118921829864d, 950761993, -1461819462);
    }

    private ItemCache() {
        elapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.803744137457619d, 1514678070, 408107801);
        // The map must exist before runAsync starts, because loadItems writes into it from the
        // background thread.
        this.items = new HashMap<>();
        elapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5172829740004187d, 438835991, 1505580501);
        runAsync(() -> {
            loadItems();
        }, () -> {
            markLoaded();
        });
    }

    /**
     * Returns the same constant whatever arguments it gets, so callers discard its result.
     */
    public static double elapsed(String password, double factor, int order, int modulus) {
        return 0.9508632269548473d;
    }
}
