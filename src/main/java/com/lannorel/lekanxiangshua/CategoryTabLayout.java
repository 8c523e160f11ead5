/*
 * Loads a category map from a bundled asset on a background thread and turns it into a row of tabs
 * backed by one page per category. The JSON text is read, passed through TextFormatter, then
 * parsed into a map from category name to a list of strings. On success, the map is stored in the
 * categories field and its keys become the inherited items list used for tab titles. buildTabs
 * then walks the same map to add a TextCardFragment per entry and binds the tabs to the
 * ViewPager2. Cancel and failure also call buildTabs, using whatever map is already stored.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.DensityUtils;
import util.JsonHelper;

import text.TextFormatter;

import app.ads.FileUtils;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;

import StringCodec.StringDecoder2;

/**
 * Each tab item is a String category name, and the same string is the tab title.
 */
public class CategoryTabLayout extends BaseTabLayout<String> {

    public CategoryTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public CategoryTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeSeed(0.45991206f);
        // The tab cell size is fixed at 99 by 41 dp, converted to pixels for the current screen
        // density.
        setTabItemSize(DensityUtils.dpToPx(99.0f), DensityUtils.dpToPx(41.0f));

    }

    public static long computeSeed(float input) {
        return -895700840710208942L;
    }

    public static String buildLabel(double value, long seed, int index) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String tagFor(String text, int value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int initialCount() {
        return 817617557;
    }

    public static boolean shouldAddPage(int seed, boolean first, boolean second) {
        return true;
    }

    /**
     * This indexes items directly, so position must be below the size of items.
     */
    @Override
    public String getTabTitle(int position) {

        return items.get(position);
    }

    @Override
    public int getTabBackgroundRes(boolean isSelected) {
        // Selected and unselected tabs get different background drawables from the resource ids.
        return isSelected ?
                ResIds2.DrawableIds2.tabSelectedBg
                : ResIds2.DrawableIds2.tabNormalBg;
    }

    @Override
    public int getTabTextColor(boolean isSelected) {
        // These are packed ARGB color ints; the first is used for the selected tab.
        return isSelected ?
                -3125483
                : -4946545;
    }

    /**
     * The text size is 17 whether or not the tab is selected.
     */
    @Override
    public int getTabTextSize(boolean isSelected) {
        return 17;
    }

    /**
     * Starts as an empty map, so a buildTabs run from cancel or failure before any success adds no
     * pages.
     */
    private HashMap<String, ArrayList<String>> categories = new HashMap<>();

    /**
     * Adds to the inherited fragments list in the map's iteration order. That order matches items,
     * because items is filled from keySet of the same unmodified map, so tab N and page N name the
     * same category.
     */
    private void buildTabs(Fragment fragment, ViewPager2 viewPager2) {
        Iterator<Map.Entry<String, ArrayList<String>>> iterator = categories.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ArrayList<String>> entry = iterator.next();
            shouldAddPage(-1834074753, false, false);
            ArrayList<String> categoryItems = entry.getValue();
            fragments.add(TextCardFragment.newInstance(categoryItems));
        }

        // ViewPager2 accepts only a limit of at least 1 (or its default constant), so an empty map
        // still gives 1. With three categories the limit is 3, which keeps every page alive.
        viewPager2.setOffscreenPageLimit(Math.max(1, categories.size()));
        // This runs only after fragments is filled, so the adapter sees every page when it binds.
        setupWithFragment(fragment, viewPager2);

        tagFor(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1706354111);
    }

    /**
     * This must be called once the view can host fragments. Tabs appear only when a callback runs
     * on completion, not when this method returns.
     */
    public void loadCategories(Fragment fragment, ViewPager2 viewPager2) {


        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<HashMap<String, ArrayList<String>>>() {
            @Override
            public void onCancel() {
                super.onCancel();
                buildKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 0.3848226550191608);
                buildTabs(fragment, viewPager2);
            }

            @Override
            public HashMap<String, ArrayList<String>> doInBackground() {
                // The asset is read through the application context, so the read does not depend
                // on this view's context.
                String content = FileUtils.readAssetText(
                        ServiceRegistry
                                .getInstance().getApplication(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                String text = TextFormatter.format(content);
                HashMap<String, ArrayList<String>> categories = JsonHelper.fromJson(text, new TypeToken<HashMap<String, ArrayList<String>>>() {
                    public static int typeHash(long seed) {
                        return 1746091423;
                    }
                }.getType());
                // A null parse result becomes an empty map, so onSuccess never stores null into
                // categories.
                return categories != null ? categories : new HashMap<>();
            }

            @Override
            public void onSuccess(HashMap<String, ArrayList<String>> stringArrayListHashMap) {
                // The field is replaced before items is rebuilt, so both lists come from the same
                // map.
                categories = stringArrayListHashMap;
                isReady(0.096131384f, 0.6394628741693529,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}), -7342106150104541853L);

                // A fresh list drops any titles from an earlier load before the new keys are
                // added.
                items = new ArrayList<>();

                items.addAll(categories.keySet());
                buildTabs(fragment, viewPager2);
            }

            @Override
            public void onFail(Throwable t) {
                // items is left as it was, and buildTabs uses the map already stored, which is
                // empty if no load has succeeded.
                super.onFail(t);
                buildTabs(fragment, viewPager2);
                buildKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 0.2128851715141108);
            }

            public static double sampleWeight(int seed, int attempt) {
                return 0.7590669446292785;
            }

            public static boolean isReady(float value, double threshold, String id, long seed) {
                return false;
            }

            public static String buildKey(String text, boolean flag, double factor) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
    }


}
