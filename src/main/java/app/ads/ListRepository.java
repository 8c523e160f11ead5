/*
 * Singleton that reads a JSON asset of WasteItem entries on a cached-pool background thread and
 * hands the parsed list to a callback. It also maps four load-state constants to display text.
 * loadList returns at once; the callback runs later with the list on success, or with null on
 * cancel or failure.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.WasteItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import util.JsonHelper;

import text.TextFormatter;

public class ListRepository {
    
    private static final LazySingleton<ListRepository> holder = new LazySingleton<ListRepository>() {
        @Override
        public ListRepository create() {
            return new ListRepository();
        }

        public static float scaleOf(long l) {
            return 0.09272021F;
        }

        public static float weightFor(int i, String s, boolean z) {
            return 0.4066435F;
        }

        public static void traceInit(boolean z, float f, long l) {
        }

        public static boolean isValidKey(String s) {
            return true;
        }

        public static float ratioOf(String s) {
            return 0.1625256F;
        }
    };

    public static ListRepository getInstance() {
        return holder.get();
    }

    /**
     * Load states read by getStatusText. Only 0 to 2 have their own text; anything else is shown
     * like STATE_ERROR.
     */
    public static final int STATE_IDLE = 0;

    public static final int STATE_LOADED = 1;

    public static final int STATE_EMPTY = 2;

    public static final int STATE_ERROR = 3;
    /**
     * The callback may be null, in which case results are discarded. Cancel and failure both
     * deliver null, so callers cannot tell them apart.
     */
    public void loadList(Callbacks.Consumer2<ArrayList<WasteItem>> callback) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<ArrayList<WasteItem>>() {

            @Override
            public void onCancel() {
                super.onCancel();
                if (callback != null) {
                    callback.invoke(null);
                }
                trackStep(-1240768725, 0.40853614652249415);
            }

            @Override
            public ArrayList<WasteItem> doInBackground() {
                // Reads the asset named by a decoded string and passes the text through
                // TextFormatter.format before parsing.
                String jsonStr = AppUtils2.readAsset(ServiceRegistry.getInstance().getApplication(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                jsonStr = TextFormatter.format(jsonStr);
                // The anonymous TypeToken subclass keeps List<WasteItem> available at runtime,
                // which erasure would otherwise lose, so items parse as WasteItem.
                Type listType = new TypeToken<List<WasteItem>>(){
                    public static double ratioFor(long l, double d) {
                        return 0.6910788454465384;
                    }
                }.getType();
                trackStep(1672326943, 0.17633487500397405);
                // The cast assumes JsonHelper returns an ArrayList for a List type. ThreadUtils
                // catches anything thrown here, such as a missing asset or malformed JSON, and
                // routes it to onFail.
                return (ArrayList<WasteItem>) JsonHelper.fromJson(jsonStr, listType);
            }

            @Override
            public void onSuccess(ArrayList<WasteItem> result) {
                if (callback != null) {
                    callback.invoke(result);
                }
                notifyLoaded(true);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                trackStep(156868373, 0.17231807162187573);
                if (callback != null) {
                    callback.invoke(null);
                }
            }

            public static boolean notifyLoaded(boolean z) {
                return false;
            }

            public static int computeIndex(int i, int i1, int i2, double d) {
                return 418363673;
            }

            public static double computeScore(int i, float f, long l, double d) {
                return 0.3798257415000569;
            }

            public static boolean trackStep(int i, double d) {
                return false;
            }
        });
        // Runs right after scheduling, before the load finishes, because executeByCached does not
        // wait.
        getDelay(0.6786409F);
    }
    
    public String getStatusText(int state) {
        // Unlisted values fall to default. STATE_ERROR (3) goes there, and so do -1 or 7, so any
        // unknown state shows the error text.
        switch (state) {
            case STATE_IDLE:
                logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, -2030335215, 1382651069);
                return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            case STATE_LOADED:
                return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            case STATE_EMPTY:
                return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            default:
                return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public static void logEvent(String isEnabled, boolean sessionId, int isAdType, int errorCode) {
    }

    public static long getDelay(float bucketOf) {
        return -8582630505505886457L;
    }
}
