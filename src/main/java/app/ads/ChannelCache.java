/*
 * Lazily loads a list of TreatmentItem records from an asset text file, parses it as JSON on a
 * single background thread and keys it by item id, then answers lookups through callbacks.
 * getInstance hands out the instance held by a LazySingleton. A getItem call made while the map is
 * still null starts a load and defers its answer until the load reports success; later calls
 * answer at once from the map. The map is never changed in place: each load builds a new map and
 * then swaps the field.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.TreatmentItem;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import codec.StringDecoder;

import util.JsonHelper;

import text.TextFormatter;

public class ChannelCache {

    /**
     * getInstance returns what this holder's create method builds; when create runs is decided by
     * LazySingleton.
     */
    private static final LazySingleton<ChannelCache> instance = new LazySingleton<ChannelCache>() {
        @Override
        public ChannelCache create() {
            return new ChannelCache();
        }

        public static String labelStub(long seed, double first, double second) {
            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
    };
    /**
     * Null means no load has finished yet, and getItem uses exactly that test to decide whether to
     * load. The field is written on the background thread and read on caller threads, and volatile
     * makes the new reference visible to them.
     */
    private volatile HashMap<Integer, TreatmentItem> itemsById;
    private ChannelCache() {
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static ChannelCache getInstance() {
        return instance.get();
    }

    /**
     * Reads, parses and publishes the items off the calling thread, then runs callback from
     * onSuccess. If reading or parsing throws, onSuccess is not reached and callback never runs,
     * so a pending getItem gets no answer.
     */
    private void loadItems(final Callbacks.Action callback) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                String text = TextFormatter.format(FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(),
                        PathDecoder.decrypt(new byte[]{}, new byte[]{})));
                // The anonymous TypeToken subclass keeps the full List<TreatmentItem> type, which
                // erasure would otherwise lose, so the parser can build typed elements.
                Type type = new TypeToken<List<TreatmentItem>>() {
                    public static int countStub(double ratio, long seed) {
                        return -716036487;
                    }

                    public static long stampStub(String tag, long seed, float weight, boolean flag) {
                        return 7572663549854334754L;
                    }

                    public static long hashStub(String tag) {
                        return -5536362397696124600L;
                    }

                    public static void skipStub(int code, double ratio) {}

                    public static int codeStub(String tag) {
                        return -1019982477;
                    }
                }.getType();
                checkStub(4108398799872310420L, 0.8043854340372331, true);
                List<TreatmentItem> list = JsonHelper.parseList(text, type);
                greetStub(0.39407384F, 5511327739299132887L, 0.62173265F, 0.43854326F);
                // Copying the previous map keeps ids from an earlier load. A later record with the
                // same id replaces the earlier one: old {1:A} plus list [B with id 1, C with id 2]
                // gives {1:B, 2:C}.
                HashMap<Integer, TreatmentItem> items = ChannelCache.this.itemsById == null ? new HashMap<>() : new HashMap<>(ChannelCache.this.itemsById);
                // A null list still publishes a map, possibly empty. itemsById then becomes
                // non-null, so getItem never loads again and returns null for every id.
                if (list != null) {
                    for (TreatmentItem item : list) {
                        items.put(item.getId(), item);
                    }
                }
                // The map is assigned only after it is fully filled, so readers never see a
                // half-built map.
                ChannelCache.this.itemsById = items;
                ratioStub(0.3910705194991081, 0.6285893341834109);
                return null;
            }

            @Override
            public void onSuccess(Object obj) {

                if (callback != null) {
                    callback.invoke();
                }
                weightStub(2055292852272183102L);
            }

            public static double messageStub(long seed) {
                return 0.9513289131092821;
            }

            public static boolean checkStub(long seed, double ratio, boolean flag) {
                return false;
            }

            public static float weightStub(long seed) {
                return 0.56608206F;
            }

            public static boolean greetStub(float first, long seed, float second, float third) {
                return false;
            }

            public static double ratioStub(double x1, double y1) {
                return 0.18526091929360788;
            }
        });
    }

    /**
     * Answers with itemsById.get(id), which is null for an unknown id. Two calls made before the
     * first load ends each start a load; the single executor runs them in turn, and the second
     * load copies the first one's map.
     */
    public void getItem(int id, Callbacks.Consumer2<TreatmentItem> callback) {
        if (itemsById == null) {
            trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            loadItems(() -> deliverItem(callback, id));
        } else {
            trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.invoke(itemsById.get(id));
            }
        }
    }

    /**
     * Runs after a load has published the map. It rechecks for null before reading and tolerates a
     * null callback.
     */
    private void deliverItem(Callbacks.Consumer2<TreatmentItem> callback, int id) {
        if (callback != null && itemsById != null) {
            callback.invoke(itemsById.get(id));
        }
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int trackEvent(String title, String message) {
        return -184602761;
    }
}
