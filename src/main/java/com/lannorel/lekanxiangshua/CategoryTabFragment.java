/*
 * Hosts a tabbed page for one category whose id arrives through the fragment arguments set by
 * newInstance and read back in onCreate. refreshData asks DataManager for that category's tab
 * list; a non-null reply stores the reply's tab id and hands the list to the base class through
 * setItems. createFragment later builds each page from that stored tab id plus the page index, so
 * pages depend on a finished load. Failures reported through onStatus only show a short toast.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import StringCodec.StringDecoder;

import annotation.NotNull;

import app.ads.DataManager;
import app.ads.ResultCallback10;

public class CategoryTabFragment extends TabbedHomeFragment {

    /**
     * Category whose tab list is loaded; stays null when the fragment was built without arguments
     * or without this key.
     */
    private String categoryId;
    /**
     * Tab id taken from the last non-null tab list reply; -1 until the first such reply arrives.
     */
    private int selectedTab = -1;

    public CategoryTabFragment() {logInit(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6736036713427963, StringDecoder.decode(new byte[]{}, new byte[]{}));
        categoryId = null;
    }

    public static void logInit(String key,double weight,String tag){
    }

    public static void logView(String key,long stamp,String tag){
    }

    public static boolean supportsTabs() {
        return true;
    }
    /**
     * The argument key written here must be the same key onCreate reads, or categoryId stays null.
     */
    public static CategoryTabFragment newInstance(String id) {
        Bundle args = new Bundle();
        logView(StringDecoder.decode(new byte[]{}, new byte[]{}),9140995360281674402L,StringDecoder.decode(new byte[]{}, new byte[]{}));
        args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        CategoryTabFragment fragment = new CategoryTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logInit(StringDecoder.decode(new byte[]{}, new byte[]{}),0.8750207115934969,StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Arguments are absent when the no-arg constructor is used directly, so categoryId keeps
        // its null default.
        if (getArguments() != null) {
            categoryId = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static String decryptKey(String key){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void trackPage(int first,float ratio,int second){
    }

    @Override
    public Fragment createFragment(int index) {
        // Uses selectedTab as it is at creation time, so a page built before refreshData's reply
        // receives -1; for example, page 2 before loading becomes newInstance(-1, 2).
        return TabContentFragment.newInstance(selectedTab, index);
    }

    @Override
    public void refreshData() {
        // The reply is delivered later through the callback, so selectedTab and the items change
        // only when onResult runs.
        DataManager.getInstance().loadTabList(categoryId, new ResultCallback10<TabListResponse>() {
            @Override
            public void onResult(TabListResponse info) {
                // A null reply is ignored, which leaves both the previous tab id and the previous
                // items in place.
                if (info != null) {
                    logResult(StringDecoder.decode(new byte[]{}, new byte[]{}),1965036274550719054L);
                    // The tab id is stored before setItems, so pages created while the items are
                    // being applied already see the new id.
                    selectedTab = info.getTabId();
                    setItems(info.getList());
                }
            }

            public static void logResult(String key,long stamp){
            }

            public static long computeId(float ratio,int count,String key,String tag){
                return -4265538265136611829L;
            }

            public static void notifyChange(long stamp,boolean flag,int count){
            }

            public static boolean computeFlag(double weight){
                return false;
            }

            public static boolean checkFlag(float ratio,String tag,long stamp){
                return false;
            }

            @Override
            public void onStatus(int code, String message) {
                // Toast text is a prefix, the status code, a separator and the server message
                // joined in that order.
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                computeFlag(0.28720033561738456);
            }
        });
        trackPage(988204170,0.22713226F,-218484201);
    }

}
