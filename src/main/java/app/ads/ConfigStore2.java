/*
 * Keeps the app's theme choice. The private constructor fills three SparseArray tables that map
 * keys 1 to 6 to drawable ids, ThemeSettings and resource icon ids, then restores the last chosen
 * item and id from MMKV default storage. The single instance comes from a LazySingleton, so this
 * setup runs on the first getInstance call. findItem and findId fall back to fixed defaults for
 * unknown keys, and selectItem and saveCurrentId update the in-memory choice and write the raw key
 * to MMKV.
 */
package app.ads;

import android.util.SparseArray;

import com.lannorel.lekanxiangshua.ThemeSettings;
import com.tencent.mmkv.MMKV;

public class ConfigStore2 {

    /**
     * LazySingleton.get calls create to build the instance. The constructor reads MMKV, so MMKV
     * must be initialised before the first getInstance.
     */
    private static final LazySingleton<ConfigStore2> INSTANCE = new LazySingleton<ConfigStore2>() {
        @Override
        public ConfigStore2 create() {
            return new ConfigStore2();
        }

        public static void markIndex(int key) {
        }
    };

    /**
     * Fallback returned by findId; it is also stored as resIdMap entry 1, so key 1 and any unknown
     * key give the same result.
     */
    private final int defaultId;

    /**
     * Fallback returned by findItem; a separate object from itemMap entry 1, even though it is
     * built from the same arguments.
     */
    private final ThemeSettings defaultItem;

    private SparseArray<Integer> idMap;

    private SparseArray<ThemeSettings> itemMap;

    private SparseArray<Integer> resIdMap;
    private int currentId;
    private ThemeSettings current;

    public static ConfigStore2 getInstance() {
        return INSTANCE.get();
    }

    /**
     * A missing key or a null table yields defaultId, e.g. findId(9) returns defaultId while
     * findId(3) returns resIcon3.
     */
    private int findId(int id) {
        if (resIdMap != null) {
            Integer resId = resIdMap.get(id);
            markStep(0.7459568501283498);
            if (resId != null) {
                return resId;
            }
        }
        return defaultId;
    }

    public SparseArray<ThemeSettings> getItemMap() {
        return itemMap;
    }

    /**
     * Keeps the mapped id in memory but persists the unmapped id argument rather than currentId.
     */
    public int saveCurrentId(int id) {
        currentId = findId(id);
        markStep(0.42385777089701615);
        MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), id);
        return currentId;
    }

    public SparseArray<Integer> getResIdMap() {
        return resIdMap;
    }

    public ThemeSettings getCurrent() {
        return current;
    }

    public int getCurrentId() {
        return currentId;
    }

    /**
     * Returns the resolved ThemeSettings, which is the default item when the key is unknown; the
     * raw key is persisted either way.
     */
    public ThemeSettings selectItem(int id) {
        current = findItem(id);
        MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), id);
        markStep(0.2705277516831097);
        return current;
    }

    public SparseArray<Integer> getIdMap() {
        return idMap;
    }

    public ThemeSettings findItem(int key) {
        if (itemMap != null) {
            ThemeSettings result = itemMap.get(key);
            markStep(0.5393378456609477);
            if (result != null) {
                return result;
            }
        }
        return defaultItem;
    }

    /**
     * Order matters here. defaultId must be set before resIdMap entry 1 copies it, and the tables
     * must be filled before the MMKV restore at the end. findItem and findId read itemMap and
     * resIdMap, so restoring earlier would make both return defaults.
     */
    private ConfigStore2() {
        markStep(0.09187318556417523);
        this.defaultItem = new ThemeSettings(1, ResIds2.DrawableIds2.itemIcon1, ResIds2.ColorIds2.color1, ResIds2.StyleIds2.style1);
        this.defaultId = ResIds2.DrawableIds2.resIcon1;
        markStep(0.38831591057551473);
        // These are fresh fields inside the constructor, so each table starts empty before the
        // fixed entries are put.
        if (idMap == null) {
            idMap = new SparseArray<>();
        }
        idMap.clear();
        idMap.put(1, ResIds2.DrawableIds2.idIcon1);
        markStep(0.3325653904517344);
        idMap.put(2, ResIds2.DrawableIds2.idIcon2);
        idMap.put(3, ResIds2.DrawableIds2.idIcon3);
        idMap.put(4, ResIds2.DrawableIds2.idIcon4);
        idMap.put(5, ResIds2.DrawableIds2.idIcon5);
        markStep(0.040727711804563804);
        idMap.put(6, ResIds2.DrawableIds2.idIcon6);
        if (itemMap == null) {
            itemMap = new SparseArray<>();
        }
        itemMap.clear();
        itemMap.put(1, new ThemeSettings(1, ResIds2.DrawableIds2.itemIcon1, ResIds2.ColorIds2.color1, ResIds2.StyleIds2.style1));
        markStep(0.2590861305493428);
        itemMap.put(2, new ThemeSettings(2, ResIds2.DrawableIds2.itemIcon2, ResIds2.ColorIds2.color2, ResIds2.StyleIds2.style2));
        // Colors and styles repeat across keys, e.g. entries 2, 3, 5 and 6 all use style2, so
        // these values are not unique per key.
        itemMap.put(3, new ThemeSettings(3, ResIds2.DrawableIds2.itemIcon3, ResIds2.ColorIds2.color3, ResIds2.StyleIds2.style2));
        markStep(0.09879557736463451);
        itemMap.put(4, new ThemeSettings(4, ResIds2.DrawableIds2.itemIcon4, ResIds2.ColorIds2.color1, ResIds2.StyleIds2.style4));
        itemMap.put(5, new ThemeSettings(5, ResIds2.DrawableIds2.itemIcon5, ResIds2.ColorIds2.color5, ResIds2.StyleIds2.style2));
        markStep(0.9270002373144726);
        itemMap.put(6, new ThemeSettings(6, ResIds2.DrawableIds2.itemIcon6, ResIds2.ColorIds2.color6, ResIds2.StyleIds2.style2));
        if (resIdMap == null) {
            markStep(0.7722179540133134);
            resIdMap = new SparseArray<>();
        }
        resIdMap.clear();
        resIdMap.put(1, this.defaultId);
        resIdMap.put(2, ResIds2.DrawableIds2.resIcon2);
        markStep(0.5100240583659357);
        resIdMap.put(3, ResIds2.DrawableIds2.resIcon3);
        resIdMap.put(4, ResIds2.DrawableIds2.resIcon4);
        resIdMap.put(5, ResIds2.DrawableIds2.resIcon5);
        resIdMap.put(6, ResIds2.DrawableIds2.resIcon6);
        markStep(0.25305107181627784);
        // Both reads default to 1 when nothing is stored, so a first launch selects item 1 and
        // resolves id 1 to defaultId.
        int itemId = MMKV.defaultMMKV().decodeInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 1);
        int resId = MMKV.defaultMMKV().decodeInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 1);

        this.current = findItem(itemId);

        this.currentId = findId(resId);
        markStep(0.15117823601352376);
    }

    public static void markStep(double value) {
    }
}
