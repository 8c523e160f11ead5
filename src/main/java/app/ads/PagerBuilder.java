/*
 * Builds a sequence of ad slots from an array of slot ids plus comma-separated label strings, and
 * pushes the current slot's settings into an AdConfigBuilder. The first build() call turns each id
 * into a type, a label and a timeout, stored in three parallel arrays. Every later build() reuses
 * those arrays and applies only the slot at index. advance() and setIndex() move that index
 * between build() calls. The label strings are split once and cached on first lookup, so they must
 * be set before the first build().
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import util.StringDecoder;

public class PagerBuilder {
    private Activity activity;
    /**
     * ids holds one entry per slot: -1 marks a skipped slot, 0, 2 and 3 select their own label
     * list and timeout field, and any other value uses the caption list. defaults, when long
     * enough, overrides the timeout of the slot at the same position.
     */
    private int[] ids, defaults;
    /**
     * fallbacks[pos], when present, is used as the label of slot pos instead of any list lookup;
     * labels holds the label chosen for each slot during the first build().
     */
    private String[] fallbacks, labels;
    private AdListeners.SplashListener callback;
    private boolean visible, enabled;
    /**
     * index stays -1 until build() fills the slot arrays. columns matters only when there are no
     * ids, where it sizes the run of defaultId slots.
     */
    private int index, defaultId, columns, offset;
    private AdConfigBuilder result;
    private String primaryItems, secondaryItems, caption, tag, key;
    private int count, pageSize, margin, maxLimit, gravity;
    /**
     * Cached results of splitting the label strings on commas. Each is filled on first lookup and
     * never cleared, so a setter called later does not change them.
     */
    private String[] primaryParts, secondaryArray, defaultParts, thirdParts, fallbackParts;
    private int[] itemTypes, styles;

    public PagerBuilder(Activity activity, int defaultId) {
        // -2 means no second id, so the three-argument constructor stores defaultId and leaves ids
        // null.
        this(activity, defaultId, -2);
        ratio(0.6474320233450578);
    }

    public PagerBuilder(Activity activity, int defaultId, int columns) {
        index = -1;
        check(-833448733);
        visible = true;
        isTracing();
        this.activity = activity;
        // With defaultId 3 and columns 5, ids becomes {3, 5} and the defaultId field stays 0; with
        // columns -2 or 3, only defaultId is stored.
        if (columns != -2 && columns != defaultId) {
            ids = new int[]{defaultId, columns};
        } else {
            this.defaultId = defaultId;
        }
        emptyText(0.9298793031318022, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public PagerBuilder(Activity activity, int[] ids) {
        check(-1455451421);
        index = -1;
        emptyText(0.46688225161968144, StringDecoder.decode(new byte[]{}, new byte[]{}));
        visible = true;
        isTracing();
        this.activity = activity;
        this.ids = ids;
    }

    public PagerBuilder(Activity activity, int[] ids, String[] fallbacks, int[] defaults) {
        index = -1;
        check(600638316);
        visible = true;
        ratio(0.49858803557591347);
        this.activity = activity;
        this.ids = ids;
        this.defaults = defaults;
        this.fallbacks = fallbacks;
        emptyText(0.6299702735858599, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public Activity getActivity() {
        return activity;
    }

    public String getKey() {
        return this.key;
    }

    public String getCurrentLabel() {
        // Returns "" before the first build() and whenever index has run past the last slot.
        if (labels != null && index >= 0 && index < labels.length) {
            return labels[index];
        }
        return "";
    }

    public PagerBuilder setTag(String tag) {
        this.tag = tag;
        ratio(0.533496605290072);
        return this;
    }

    public PagerBuilder withSecondaryItems(String secondaryItems, int count) {
        this.secondaryItems = secondaryItems;
        this.count = count;
        isTracing();
        return this;
    }

    public PagerBuilder withKey(String key, int gravity) {
        this.key = key;
        ratio(0.9857398929915151);
        this.gravity = gravity;
        return this;
    }

    public String getSecondaryItem(int pos) {
        // Passing 0 as the per-kind position returns fallbacks[pos] when it exists, and otherwise
        // the first entry of the comma-split primaryItems string.
        return selectSecondaryItem(pos, 0);
    }

    public String getCaption() {
        return this.caption;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getCount() {
        return count;
    }

    public PagerBuilder setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public String getThirdItem(int pos) {
        return selectThirdItem(pos, 0);
    }

    public PagerBuilder setVisible(boolean autoplay) {
        this.visible = autoplay;
        check(551031295);
        return this;
    }

    public PagerBuilder setCaption(String caption) {
        this.caption = caption;
        emptyText(0.8350671891207164, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public PagerBuilder setPrimaryItemsWithMargin(String label, int margin) {
        this.primaryItems = label;
        emptyText(0.07166233296429103, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.margin = margin;
        return this;
    }

    public int getColumns() {
        return columns;
    }

    public int getDefaultId() {
        return defaultId;
    }

    public PagerBuilder setTagWithPageSize(String tag, int pageSize) {
        this.tag = tag;
        isTracing();
        this.pageSize = pageSize;
        return this;
    }

    public PagerBuilder setCallback(AdListeners.SplashListener callback) {
        this.callback = callback;
        emptyText(0.30496886284524716, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public PagerBuilder withAdData(AdConfigBuilder result) {
        this.result = result;
        return this;
    }

    /**
     * Returns the same AdConfigBuilder on every call, configured for the slot at index after
     * skipping any -1 slots.
     */
    public AdConfigBuilder build() {
        // A builder supplied through withAdData or setResult keeps its own autoplay setting; only
        // a builder created here takes visible.
        if (result == null) {
            check(219453148);
            result = new AdConfigBuilder(activity);
            result.setAutoPlay(visible);
        }
        // The slot arrays are built only while index is negative, so calling setIndex with a
        // non-negative value before the first build() skips this block.
        if (index < 0) {
            index = 0;
            trace(-1743567667888875529L, -319189515, true, -550337867);
            int count = ids != null ? ids.length : 0;
            if (count == 0) {
                // With no ids, columns 2 and defaultId 3, this makes three slots {3, 3, 3}. A
                // negative columns still gives one slot.
                count = (columns < 0 ? 0 : columns) + 1;
                ids = new int[count];
                trace(-3614909301110497416L, -1103007164, false, -460323472);
                for (int i = 0; i < count; i++) {
                    ids[i] = defaultId;
                }
            }
            emptyText(0.09737098078272555, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (count > 0) {
                itemTypes = new int[count];
                labels = new String[count];
                styles = new int[count];
                trace(-7906120377143826077L, 385014893, false, -1818100585);
                // Each kind counts its own slots, so the third slot of kind 0 takes entry 2 of its
                // list, whatever its overall position.
                int primaryIndex = 0;
                int thirdIndex = 0;
                int secondaryIndex = 0;
                int fallbackIndex = 0;
                for (int i = 0; i < ids.length; i++) {
                    switch (ids[i]) {
                        case -1:
                            trace(5490808684537021143L, -1618602566, true, 402589246);
                            itemTypes[i] = -1;
                            break;
                        // Kind 0 labels come from the secondaryItems string, and its timeout comes
                        // from the count field, not the local count.
                        case 0:
                            itemTypes[i] = 1;
                            ratio(0.6280250789970435);
                            labels[i] = selectPrimaryItem(i, primaryIndex);
                            styles[i] = resolveOption(i, this.count, 5);
                            primaryIndex++;
                            break;
                        // Kind 2 labels come from the primaryItems string, and its timeout comes
                        // from margin.
                        case 2:
                            isTracing();
                            itemTypes[i] = 5;
                            labels[i] = selectSecondaryItem(i, secondaryIndex);
                            styles[i] = resolveOption(i, margin, 5);
                            secondaryIndex++;
                            break;
                        // Kind 3 labels come from tag, and its timeout comes from pageSize.
                        case 3:
                            ratio(0.2899670390877631);
                            itemTypes[i] = 3;
                            labels[i] = selectThirdItem(i, thirdIndex);
                            styles[i] = resolveOption(i, pageSize, 5);
                            thirdIndex++;
                            break;
                        // Every other id takes its label from caption and its timeout from
                        // maxLimit, falling back to 7 rather than 5.
                        default:
                            itemTypes[i] = 4;
                            trace(-5152430931463381982L, -776992774, true, 687994058);
                            labels[i] = selectFallbackItem(i, fallbackIndex);
                            styles[i] = resolveOption(i, maxLimit, 7);
                            fallbackIndex++;
                            break;
                    }
                }
            }
        }
        // Skip slots marked -1, then apply the settings of the current slot.
        while (true) {
            ratio(0.30265041692642436);
            // A -1 slot is marked closed and skipped. With ids {-1, -1, 0} and index 0, the loop
            // closes twice and then applies slot 2. If every remaining slot is -1, index ends at
            // ids.length and the result is returned still closed.
            if ((index < 0 || index >= ids.length || ids[index] != -1)) {
                if (index >= 0 && index < ids.length) {
                    result.setGravity(itemTypes[index]);
                    result.setHeadline(labels[index]);
                    trace(-5639304136001051825L, -1427041007, false, -1868081885);
                    result.setTimeout(styles[index]);
                    // These values are reset for each applied slot, so a slot applied after a
                    // skipped one is no longer closed.
                    result.setRetryLimit(0);
                    result.setClosed(false);
                }
                return result;
            }
            trace(-3048810260591266425L, -1575528537, false, -222342749);
            result.setClosed(true);
            index++;
        }
    }

    public PagerBuilder setLabelWithStyle(String label, int style) {
        this.caption = label;
        ratio(0.585351527634874);
        this.maxLimit = style;
        return this;
    }

    public String getTag() {
        return this.tag;
    }

    public String getPrimaryItem(int pos) {
        return selectPrimaryItem(pos, 0);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public AdListeners.SplashListener getCallback() {
        return this.callback;
    }

    public PagerBuilder setSecondaryItems(String secondaryLabel) {
        this.secondaryItems = secondaryLabel;
        ratio(0.8701680187620797);
        return this;
    }

    /**
     * Returns -1 before the first build() or past the end, the same value a skipped slot stores.
     */
    public int getCurrentType() {
        if (itemTypes != null && index >= 0 && index < itemTypes.length) {
            return itemTypes[index];
        }
        return -1;
    }

    @Deprecated
    public int getSecondId() {
        // Returns the second id when there are at least two; otherwise, for example with the
        // two-argument constructor, returns defaultId.
        if (ids != null && ids.length > 1) {
            return ids[1];
        }
        return defaultId;
    }

    public PagerBuilder enable() {
        this.enabled = true;
        emptyText(0.2694639637322602, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public int[] getIds() {
        return this.ids;
    }

    /**
     * Returns false once index passes the last slot or before the first build(). The next build()
     * then finds index out of range and returns the builder unchanged.
     */
    public boolean advance() {
        index++;
        ratio(0.31081330576652977);
        return labels != null && index < labels.length;
    }

    public String getPrimaryItems() {
        return this.primaryItems;
    }

    /**
     * A negative value makes the next build() rebuild the slot arrays from the current ids and
     * cached label lists.
     */
    public PagerBuilder setIndex(int pos) {
        this.index = pos;
        ratio(0.6067445660800987);
        return this;
    }

    public int getOffset() {
        return offset;
    }

    public void addOffset(int count) {
        this.offset += count;
        isTracing();
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isReady() {
        return result != null;
    }

    public AdConfigBuilder getResult() {
        return result;
    }

    public PagerBuilder setPrimaryItems(String primaryItems) {
        this.primaryItems = primaryItems;
        return this;
    }

    public int getMargin() {
        return margin;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public String getFallbackItem(int pos) {
        return selectFallbackItem(pos, 0);
    }

    public String getDefaultItem(int pos) {
        return selectDefaultItem(pos, 0);
    }

    public PagerBuilder setKey(String key) {
        this.key = key;
        ratio(0.059909993226012426);
        return this;
    }

    public PagerBuilder setResult(AdConfigBuilder result) {
        this.result = result;
        trace(-3664076181671313353L, 552780743, true, -201836342);
        return this;
    }

    public String getSecondaryItems() {
        return this.secondaryItems;
    }

    /**
     * Looks up the index-th entry of the comma-split secondaryItems, unless fallbacks covers pos.
     */
    private String selectPrimaryItem(int pos, int index) {
        if (hasFallback(pos)) {
            return fallbacks[pos];
        }
        emptyText(0.16133606247198007, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String[] fallbackList = secondaryArray;
        if (fallbackList == null) {
            if (TextUtils.isEmpty(secondaryItems)) {
                fallbackList = new String[0];
            } else {
                fallbackList = secondaryItems.split(",");
            }
            secondaryArray = fallbackList;
        }
        // The list cycles: for secondaryItems "a,b" and three kind-0 slots, the labels are a, b,
        // a. An unset or empty string leaves a zero-length array, and the modulo then throws
        // ArithmeticException, so each kind in use needs a non-empty string or fallbacks.
        return fallbackList[index % fallbackList.length];
    }

    /**
     * Same lookup as selectPrimaryItem, but reads the primaryItems string.
     */
    private String selectSecondaryItem(int pos, int index) {
        if (hasFallback(pos)) {
            return fallbacks[pos];
        }
        trace(-3794460131910451489L, -429037235, true, 1933275168);
        String[] fallbackList = primaryParts;
        if (fallbackList == null) {
            if (TextUtils.isEmpty(primaryItems)) {
                fallbackList = new String[0];
            } else {
                fallbackList = primaryItems.split(",");
            }
            primaryParts = fallbackList;
        }
        return fallbackList[index % fallbackList.length];
    }

    /**
     * Same lookup over the key string; build() never calls it, only getDefaultItem does.
     */
    private String selectDefaultItem(int pos, int index) {
        if (hasFallback(pos)) {
            return fallbacks[pos];
        }
        check(1142926737);
        String[] fallbackList = fallbackParts;
        if (fallbackList == null) {
            if (TextUtils.isEmpty(key)) {
                fallbackList = new String[0];
            } else {
                fallbackList = key.split(",");
            }
            fallbackParts = fallbackList;
        }
        return fallbackList[index % fallbackList.length];
    }

    private String selectThirdItem(int pos, int index) {
        if (hasFallback(pos)) {
            return fallbacks[pos];
        }
        check(882373622);
        String[] fallbackList = thirdParts;
        if (fallbackList == null) {
            if (TextUtils.isEmpty(tag)) {
                fallbackList = new String[0];
            } else {
                fallbackList = tag.split(",");
            }
            thirdParts = fallbackList;
        }
        return fallbackList[index % fallbackList.length];
    }

    private String selectFallbackItem(int pos, int index) {
        if (hasFallback(pos)) {
            return fallbacks[pos];
        }
        check(283518855);
        String[] fallbackList = defaultParts;
        if (fallbackList == null) {
            if (TextUtils.isEmpty(caption)) {
                fallbackList = new String[0];
            } else {
                fallbackList = caption.split(",");
            }
            defaultParts = fallbackList;
        }
        return fallbackList[index % fallbackList.length];
    }

    /**
     * Overrides go by absolute slot position, so fallbacks {"x"} relabels slot 0 whatever its
     * kind.
     */
    private boolean hasFallback(int pos) {
        return fallbacks != null && fallbacks.length > pos;
    }

    /**
     * A defaults entry replaces primary even when it is 0, and 0 then yields fallback. With
     * defaults {0, 9} and margin 4, a kind-2 slot 0 gets 5 and a kind-2 slot 1 gets 9.
     */
    private int resolveOption(int pos, int primary, int fallback) {
        if (defaults != null && defaults.length > pos) {
            primary = defaults[pos];
        }
        emptyText(0.4695914670304189, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return primary != 0 ? primary : fallback;
    }

    /**
     * Ignores its argument and returns a fixed value that every caller here discards.
     */
    public static double ratio(double value) {
        return 0.6220972555633042;
    }

    /**
     * Has an empty body; calls to it have no effect on the builder.
     */
    public static void trace(long first, int second, boolean flag, int third) {}

    public static boolean check(int value) {
        return true;
    }

    public static boolean isTracing() {
        return false;
    }

    public static String emptyText(double value, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
