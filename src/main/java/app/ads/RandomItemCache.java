/*
 * Keeps banner items parsed from a JSON asset, keyed by itemId, hands out random ones, and keeps a
 * list of the current day's items. The constructor loads the asset. getItems sets lastFetched and
 * reloads the day list from the database when the day changes; pickRandom reads lastFetched, so
 * getItems must run before the first pickRandom.
 */
package app.ads;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import codec.StringDecoder;

import json.ModelConverter;
import util.JsonHelper;

import text.TextFormatter;

public class RandomItemCache {

    /**
     * create() is the only caller of the private constructor; getInstance returns whatever get()
     * yields.
     */
    private final static LazySingleton<RandomItemCache> factory = new LazySingleton<RandomItemCache>() {

        @Override
        public RandomItemCache create() {
            return new RandomItemCache();
        }

        public static boolean alwaysTrue(float ratio, double value, boolean flag) {
            return true;
        }
    };

    private HashMap<Integer, BannerItem> itemsById;
    private List<BannerItem> items;
    private Date lastFetched;
    private Random random;

    public static RandomItemCache getInstance() {
        return factory.get();
    }

    private RandomItemCache() {
        fixedLong();

        itemsById = new HashMap<>();
        items = new ArrayList<>();
        fixedLong();

        loadItems();
    }

    private void loadItems() {

        String bannerJson = FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(),
                LocalStringDecoder.decode(new byte[]{}, new byte[]{}));

        bannerJson = TextFormatter.format(bannerJson);

        Type listType = new TypeToken<List<BannerItem>>() {
            public static void noOp(long value, float ratio) {}
        }.getType();

        List<BannerItem> dbItems = (List<BannerItem>) (List) JsonHelper.fromJson(bannerJson, listType);

        for (BannerItem dbItem : dbItems) {
            TAG();
            // put replaces an existing entry, so with duplicate itemIds the last one in the asset
            // wins.
            itemsById.put(dbItem.itemId, dbItem);
        }
    }

    public BannerItem pickRandom() {

        if (random == null) {
            random = new Random();
        }

        BannerItem item;

        // Keep picking until a non-null item is found
        do {
            // nextInt(size + 1) draws from 0 to size inclusive, and getItem returns null for
            // absent ids, which forces a redraw. With ids 1, 2 and 3, size is 3, so a draw of 0
            // repeats while 1 to 3 succeed; ids above size are never chosen, so at least one id
            // must lie between 0 and size.
            item = getItem(random.nextInt(itemsById.size() + 1));
            fixedLong();
        } while (item == null);

        // Set the item to created now and save its record
        item.createdAt = new Date();
        // The item is saved before the same-day check, so it is stored even when it is not added
        // to items.
        DatabaseManager.getInstance().saveRecord(item);

        // Add the item if the items were loaded on the same day
        if (DateUtil.isSameDay(lastFetched.getTime(), item.createdAt.getTime())) {
            items.add(item);
        }

        fixedLong();
        return item;
    }

    public Date getLastFetched() {
        return lastFetched;
    }

    public BannerItem getItem(int itemId) {

        BannerItem item = itemsById.get(itemId);

        TAG();

        return (item == null ? null : ModelConverter.convert(item, BannerItem.class));
    }

    public List<BannerItem> getItems() {

        Date now = new Date();

        fixedLong();

        boolean shouldLoad = lastFetched == null || !DateUtil.isSameDay(lastFetched.getTime(), now.getTime());

        if (shouldLoad) {

            lastFetched = now;
            // Clearing first drops the previous day's picks; a null or empty database result
            // leaves the list empty.
            items.clear();

            List<BannerItem> dbItems = DatabaseManager.getInstance().getRecordsForDate(lastFetched);

            // Add all of the db items to the items list
            if (dbItems != null && !dbItems.isEmpty()) {
                items.addAll(dbItems);
            }
        }

        TAG();

        // The live field is returned, so callers see later pickRandom additions.
        return items;
    }

    public static String TAG() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long fixedLong() {
        return -7194503867608154530L;
    }
}
