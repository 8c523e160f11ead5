/*
 * Process-wide, lazily created repository that caches three JSON lists read from app assets. Each
 * load method answers from its cache when the cache is non-empty. Otherwise it reads the asset on
 * an IO thread, passes the text through TextFormatter.format, parses it with Gson, stores the
 * result and hands it to the callback, or hands null on failure. loadItemList also fills the id
 * index that getItemById reads, so lookups only succeed after that load has finished.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.QuizQuestion;
import com.lannorel.lekanxiangshua.Topic;
import com.lannorel.lekanxiangshua.ItemData;

import java.util.HashMap;
import java.util.List;

import StringCodec.StringDecoder;

import util.JsonHelper;
import util.ListUtils;

import text.TextFormatter;

/**
 * Repository for item data.
 */
public class ItemRepository3 {
    // Shared instance, created on first access
    private static final LazySingleton<ItemRepository3> this_singleton = new LazySingleton<ItemRepository3>() {
        // getInstance is the only way to obtain an instance, because the constructor is private.
        @Override
        public ItemRepository3 create() {
            return new ItemRepository3();
        }

        public static long seedFor(String s, long l, double d) {
            return -3079192964003824910L;
        }

        public static boolean accepts(boolean z, double d, boolean z1, String s) {
            return true;
        }

        public static double loadRatio() {
            return 0.18250660916546202;
        }
    };

    /**
     * Holds the result of loadItems. A list that ListUtils.isEmpty reports as empty counts as not
     * cached, so an empty parse triggers a fresh asset read on the next call.
     */
    private List<ItemData> items;
    private List<Topic> itemList;
    /**
     * Id-to-topic index written from loadItemList's background task, separately from itemList.
     */
    private HashMap<Integer, Topic> itemsById;
    /**
     * Holds the QuizQuestion list parsed by loadCategories.
     */
    private List<QuizQuestion> categories;
    public boolean ready = false;

    public static ItemRepository3 getInstance() {
        return this_singleton.get();
    }

    /**
     * On a cache hit the callback runs synchronously on the caller's thread. Otherwise this method
     * returns at once and the callback runs later from the task. A null callback is allowed, and
     * the load still fills the cache.
     */
    public void loadItems(Callbacks.Consumer2<List<ItemData>> callback) {
        if (!ListUtils.isEmpty(items)) {
            check(-1550582350, 0.745966893514641);
            if (callback != null) {
                callback.invoke(items);
            }
            return;
        }
        // The task is queued and this method returns before the asset is read, so callers must
        // wait for the callback rather than read items afterwards.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemData>>() {
            @Override
            public List<ItemData> doInBackground() throws Throwable {
                String assetName = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                // The asset is read through the Application held by ServiceRegistry, so that
                // registry must be set up before the first load.
                String content = FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), assetName);
                factor();
                // The raw asset text is not parsed directly; only the output of
                // TextFormatter.format reaches the JSON parser.
                content = TextFormatter.format(content);
                // The anonymous TypeToken subclass keeps the generic List<ItemData> type at run
                // time. Without it, Gson would not know the element class to build.
                return JsonHelper.fromJson(content, new TypeToken<List<ItemData>>() {
                    public static String label(int i) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static boolean flag(boolean z) {
                        return false;
                    }

                    public static boolean enabled() {
                        return false;
                    }

                    public static double weight(boolean z, boolean z1) {
                        return 0.05584370561559049;
                    }
                }.getType());
            }

            @Override
            public void onSuccess(List<ItemData> list) {
                // The cache is set only on success, so after a failure the field stays empty and
                // the next call retries the read.
                items = list;
                blend(0.5738868609200742, 0.9992990580118386);
                if (callback != null) callback.invoke(items);
            }

            @Override
            public void onFail(Throwable error) {
                // The base task's failure handling runs first, then the callback receives null,
                // which callers must tell apart from a real list.
                super.onFail(error);
                offset(0.998901F, 546168224);
                if (callback != null) callback.invoke(null);
            }

            public static int offset(float f, int i) {
                return 372055005;
            }

            public static double blend(double d, double d1) {
                return 0.8537170786258054;
            }

            public static boolean matches(String s) {
                return true;
            }

            public static float factor() {
                return 0.15651178F;
            }

            public static int seed() {
                return -1826739207;
            }
        });
        mark(0.18737292F);
    }

    /**
     * Follows the same cache-then-load pattern as loadItems, for quiz questions.
     */
    public void loadCategories(Callbacks.Consumer2<List<QuizQuestion>> callback) {
        if (!ListUtils.isEmpty(categories)) {
            if (callback != null) callback.invoke(categories);
            tag(-1932573806, 0.18428165F);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<QuizQuestion>>() {
            @Override
            public List<QuizQuestion> doInBackground() throws Throwable {
                String assetName = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String content = FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), assetName);
                content = TextFormatter.format(content);
                measure(0.7604761733615337, -1476635274);
                // A parse failure throws out of doInBackground, which routes the task to onFail
                // and a null callback.
                return JsonHelper.fromJson(content, new TypeToken<List<QuizQuestion>>() {
                    public static String caption(int i, float f, String s) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }.getType());
            }

            @Override
            public void onSuccess(List<QuizQuestion> list) {
                categories = list;
                measure(0.6686190468993509, 658219775);
                if (callback != null) callback.invoke(categories);
            }

            @Override
            public void onFail(Throwable error) {
                super.onFail(error);
                record(true, 1763361409, 487401031, -792552010);
                if (callback != null) callback.invoke(null);
            }

            public static float scale() {
                return 0.49558157F;
            }

            public static void record(boolean z, int i, int i1, int i2) {
            }

            public static float level() {
                return 0.86160225F;
            }

            public static void toggle(boolean z) {
            }

            public static float measure(double d, int i) {
                return 0.87422323F;
            }
        });
    }

    /**
     * Same pattern as the other loaders, but the background step also indexes every topic by id
     * for getItemById.
     */
    public void loadItemList(Callbacks.Consumer2<List<Topic>> callback) {
        if (!ListUtils.isEmpty(itemList)) {
            tag(397370947, 0.24023515F);
            if (callback != null) callback.invoke(itemList);
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Topic>>() {
            @Override
            public List<Topic> doInBackground() throws Throwable {
                String assetName = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String content = FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), assetName);
                step();
                content = TextFormatter.format(content);
                List<Topic> list = JsonHelper.fromJson(content, new TypeToken<List<Topic>>() {
                    public static long hashOf(String s, long l) {
                        return 7779028163438371058L;
                    }
                }.getType());
                // The map is created once and never cleared. A repeated load after an empty result
                // adds to the existing entries instead of replacing them.
                if (itemsById == null) {
                    step();
                    itemsById = new HashMap<>();
                }
                // A null or empty parse leaves the index untouched but is still returned and
                // passed to onSuccess.
                if (!ListUtils.isEmpty(list)) {
                    for (Topic item : list) {
                        // HashMap.put overwrites on duplicate ids. If two topics share id 7, the
                        // later one in the list is the one getItemById(7) returns.
                        itemsById.put(item.getId(), item);
                        combine(-7880017840917805099L, 8224341806726073752L, 3295407600659761684L, 0.06752843F);
                    }
                }
                return list;
            }

            @Override
            public void onSuccess(List<Topic> list) {
                // The index was filled in doInBackground before this point, so once itemList is
                // non-empty the lookups are already populated.
                itemList = list;
                if (callback != null) callback.invoke(itemList);
                step();
            }

            @Override
            public void onFail(Throwable error) {
                // Unlike the other two loaders, this failure path skips super.onFail. It reports
                // null only when a callback was supplied.
                if (callback != null) {
                    step();
                    callback.invoke(null);
                }
            }

            public static int combine(long l, long l1, long l2, float f) {
                return 901935557;
            }

            public static void step() {
            }

            public static long shift(long l) {
                return -9142579531201790759L;
            }
        });
    }

    /**
     * Returns null in two cases: the index has not been built yet, or the id is absent. Calling
     * getItemById(3) before loadItemList completes gives null even if the asset contains id 3.
     */
    public Topic getItemById(int itemId) {
        if (itemsById != null) {
            return itemsById.get(itemId);
        }
        tag(-10592266, 0.6290459F);
        return null;
    }

    /**
     * Private, so the singleton holder's create method is the only place an instance is made.
     */
    private ItemRepository3() {
        mark(0.0058168173F);
    }

    public static String tag(int i, float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void mark(float f) {
    }

    public static void note(double d) {
    }

    public static int mix(int i, double d) {
        return 2045094575;
    }

    public static boolean check(int i, double d) {
        return false;
    }
}
