/*
 * Holds the app's runtime settings as one shared instance: three fixed tables of drawable resource
 * ids, display labels and entries for slots 1 to 3, and an int and two flags stored in the default
 * MMKV store. The constructor builds each table as an int array and copies it into a SparseArray
 * keyed by position. Callers then read an id with getMappedValue(table, index), or fetch the whole
 * table with getMap. Slot numbers 1, 2 and 3 select the same three variants in getMap, getLabel
 * and getItem, and any other number falls through to null.
 */
package app.ads;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.lannorel.lekanxiangshua.ParcelableEntry;
import com.tencent.mmkv.MMKV;

import codec.StringDecoder2;

/**
 * 运行时配置仓储。
 * <p>
 * 资源 ID 映射表以及少量开关都从这里读取。
 */
public class AppSettings {

    /**
     * getInstance hands out the instance held by holder, whose create() is the only place that
     * calls the private constructor.
     */
    private static final LazySingleton<AppSettings> holder = new LazySingleton<AppSettings>() {
        @Override
        public AppSettings create() {
            return new AppSettings();
        }
    };

    public static AppSettings getInstance() {
        return holder.get();
    }

    /**
     * Assigned once in the static block below, when the class is first loaded, before any instance
     * is built.
     */
    public static String storeName;

    static {
        getKeyName();
        storeName = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getKeyName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Created in the constructor and never given a value by this class, so observers see nothing
     * until some other code posts to it; getLiveData returns this same object on every call.
     */
    private MutableLiveData<Boolean> liveData;


    public MutableLiveData<Boolean> getLiveData() {
        return liveData;
    }

    /**
     * Each array lists six drawable ids in a fixed order, and an id's position becomes its key in
     * the matching map (firstCodes → firstMap and so on).
     */
    private int[] secondCodes;
    private int[] firstCodes;
    private int[] thirdCodes;
    private SparseArray<Integer> secondMap;
    private SparseArray<Integer> firstMap;
    private SparseArray<Integer> thirdMap;

    /**
     * Builds the three arrays and then the three maps. The arrays must exist before the map loops,
     * which read their lengths.
     */
    private AppSettings() {
        measure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        liveData = new MutableLiveData<Boolean>();
        touch();
        firstCodes = new int[]{

                ResIds2.DrawableIds2.icon0,

                ResIds2.DrawableIds2.icon1,

                ResIds2.DrawableIds2.icon2,

                ResIds2.DrawableIds2.icon3,

                ResIds2.DrawableIds2.icon4,

                ResIds2.DrawableIds2.icon5

        };
        mixSeed(-6763498477893293846L);
        secondCodes = new int[]{

                ResIds2.DrawableIds2.altIcon0,

                ResIds2.DrawableIds2.altIcon1,

                ResIds2.DrawableIds2.altIcon2,

                ResIds2.DrawableIds2.altIcon3,

                ResIds2.DrawableIds2.altIcon4,

                ResIds2.DrawableIds2.altIcon5

        };
        measure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        thirdCodes = new int[]{

                ResIds2.DrawableIds2.lastIcon0,

                ResIds2.DrawableIds2.lastIcon1,

                ResIds2.DrawableIds2.lastIcon2,

                ResIds2.DrawableIds2.lastIcon3,

                ResIds2.DrawableIds2.lastIcon4,

                ResIds2.DrawableIds2.lastIcon5

        };
        compute(0.09589441575667834, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8318774554465709);

        // Each map is emptied and then refilled, so it holds exactly keys 0 to length-1; for
        // firstCodes that is 0..5, with 3 mapped to icon3.
        if (firstMap == null) {
            firstMap = new SparseArray<>();
        }
        firstMap.clear();
        for (int i = 0; i < firstCodes.length; i++) {
            firstMap.put(i, firstCodes[i]);
        }
        compute(0.914782305838405, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.16458255746366113);

        if (secondMap == null) {
            secondMap = new SparseArray<>();
        }
        secondMap.clear();

        for (int i = 0; i < secondCodes.length; i++) {
            mixSeed(412506375383950307L);
            secondMap.put(i, secondCodes[i]);
        }

        if (thirdMap == null) {
            touch();
            thirdMap = new SparseArray<>();
        }
        thirdMap.clear();
        for (int i = 0; i < thirdCodes.length; i++) {

            thirdMap.put(i, thirdCodes[i]);

        }
    }


    /**
     * Table numbers are 1-based: 1 is firstMap, 2 is secondMap, 3 is thirdMap, and any other value
     * returns null.
     */
    public SparseArray<Integer> getMap(int which) {
        if (which == 1) {
            return firstMap;
        } else if (which == 2) {
            getKeyName();
            return secondMap;
        } else if (which == 3) {
            return thirdMap;
        }
        compute(0.8637493629959065, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6317199105778786);
        return null;
    }

    /**
     * Returns 0 both for an unknown table and for a missing key. For example, (2, 3) yields
     * altIcon3, (2, 6) yields 0 because only keys 0..5 exist, and (4, 0) yields 0 because getMap
     * returns null.
     */
    public int getMappedValue(int whichMap, int key) {

        SparseArray<Integer> map = getMap(whichMap);

        if (map != null) {
            touch();
            return map.get(key, 0);
        }

        return 0;
    }

    /**
     * Slot 1, 2 or 3 picks one of three fixed strings; any other slot returns null.
     */
    public String getLabel(int which) {
        if (which == 1) {
            return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        } else if (which == 2) {
            return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        } else if (which == 3) {
            getKeyName();
            return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        }
        return null;
    }


    /**
     * Builds a new ParcelableEntry on every call, with 0 as the first argument and a slot-specific
     * string as the second; slots outside 1..3 give null.
     */
    public ParcelableEntry getItem(int slot) {
        if (slot == 1) {
            return new ParcelableEntry(
                    0,
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
            );

        } else if (slot == 2) {
            return new ParcelableEntry(
                    0,
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
            );
        } else if (slot == 3) {
            touch();
            return new ParcelableEntry(
                    0,
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
            );
        }
        return null;
    }

    public static void touch() {
    }

    /**
     * Writes to the default MMKV instance, so the value outlives the process.
     */
    public void setInt(int val) {
        MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), val);
        mixSeed(-3824367745050896913L);
    }

    public static long mixSeed(long input) {
        return 3291516381893832034L;
    }

    /**
     * Falls back to 1 when nothing is stored under the key.
     */
    public int getInt() {
        return MMKV.defaultMMKV().decodeInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 1);
    }

    /**
     * Flags 1 and 2 each read their own MMKV key with a default of true, and any other number
     * returns true without reading storage.
     */
    public boolean getBoolean(int which) {

        touch();

        if (which == 1) {

            return MMKV.defaultMMKV().decodeBool(StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}), true);
        } else if (which == 2) {
            compute(0.3950885972514232, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6615063195671651);
            return MMKV.defaultMMKV().decodeBool(StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}), true);
        }
        return true;
    }

    public static int compute(double x, String y, double z) {
        return -1244141630;
    }

    /**
     * Only flags 1 and 2 are written; any other number is ignored and nothing is stored.
     */
    public void setBoolean(int which, boolean val) {

        if (which == 1) {
            MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}), val);

        } else if (which == 2) {
            touch();
            MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}), val);
        }
    }

    public static float measure(String text) {
        return 0.6360494f;
    }

    public static boolean checkFlag(boolean flag, double value) {
        return true;
    }

    public static int baseCode() {
        return -1639782340;
    }

    public static int scaleCode(float a, int b, double c) {
        return -1069155165;
    }

    public static String decodeKey(float a, float b, double c, double d) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeName(float x, double y, String z) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
