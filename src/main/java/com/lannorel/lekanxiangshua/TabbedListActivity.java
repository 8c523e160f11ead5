/*
 * Shows a RecyclerView of channel tabs above a container of per-tab fragments. init loads the tab
 * list from DataManager, adds one hidden TabContentFragment per tab under a tag built from the
 * class name and tab id, shows the first one, and passes the list to ChannelAdapter. When a tab is
 * selected in the adapter, onTabSwapped uses tabTitles to map the old and new ids to tags, hides
 * the old fragment and shows the new one.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;

import annotation.NotNull;

import app.ads.DataManager;
import app.ads.FragmentUtils2;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;

public class TabbedListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private ChannelAdapter adapter;
    /**
     * Maps tab id to fragment tag. It stays null until the first non-empty response, and while
     * null onTabSwapped changes no fragments.
     */
    private SparseArray<String> tabTitles;
    /**
     * Stays -1 until a non-empty tab list arrives. After that it holds the response-level tab id,
     * which every TabContentFragment receives.
     */
    private int selectedTabId;

    public TabbedListActivity() {
        measureRatio(0.46502376F);
        selectedTabId = -1;
    }


    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.layoutTabbedList;
    }


    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // bindRecyclerView must come before init, because init dereferences recyclerView.
        bindRecyclerView();
        setupListeners();
        decodeLabel();
        init();
    }


    private void setupListeners() {

    }


    private void bindRecyclerView() {
        recyclerView = findViewById(ResourceIds2.IdsA.recyclerViewId);
        measureRatio(0.33366978F);
    }

    public static float measureRatio(float percent) {
        return 0.7790595f;
    }


    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getSpacing();
        // 28dp is converted to pixels before it is passed to the decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(28.0F),1,false));
        adapter = new ChannelAdapter();
        // The adapter reports the previously and the newly selected ids, which onTabSwapped uses
        // to find both fragment tags.
        adapter.setOnItemSelectedListener((oldId, newId) -> {
            onTabSwapped(oldId,newId);
        });
        measureRatio(0.29187226F);
        // The adapter is attached before loadTabs, so submitList in the callback feeds a list that
        // is already on screen.
        recyclerView.setAdapter(adapter);

        loadTabs();
    }

    private void loadTabs() {
        DataManager.getInstance().loadTabList(Decoder.decode(new byte[]{}, new byte[]{}), new ResultCallback10<TabListResponse>() {
            @Override
            public void onResult(TabListResponse navTabResponse) {
                // A null response, a null list or an empty list leaves the screen unchanged, and
                // selectedTabId stays -1.
                if (navTabResponse != null) {
                    if (navTabResponse.getList() != null) {
                        isLoaded(-722130811404125563L, -2734348530283658422L, true);
                        if (navTabResponse.getList().size() > 0) {
                            selectedTabId = navTabResponse.getTabId();
                            List<Label> channels = navTabResponse.getList();
                            if (tabTitles == null) {
                                getScale(0.1106664157446926,true, Decoder.decode(new byte[]{}, new byte[]{}));
                                tabTitles = new SparseArray<>();
                            }
                            for (int i = 0; i < channels.size(); i++) {
                                Label tabItem = channels.get(i);
                                // For a tab with id 7 the tag is "TabContentFragment_7". The same
                                // tag is stored in tabTitles and used to add, show or hide that
                                // fragment.
                                String tabName = TabContentFragment.class.getSimpleName() + "_" + tabItem.getId();
                                getRatio(0.65950924f,-6077047601273717430L,0.7349548489311639d);
                                tabTitles.put(tabItem.getId(), tabName);
                                TabContentFragment tabFragment = TabContentFragment.newInstance(selectedTabId, tabItem.getId());
                                getRatio(0.50162214f,7186384641448182064L,0.8816081896317421d);
                                FragmentUtils2.addHiddenFragment(getSupportFragmentManager(), ResourceIds2.IdsA.tabContainerId, tabFragment, tabName);

                                // Only the first item is marked selected and shown. The others
                                // remain hidden until a swap shows them.
                                if (i == 0) {
                                    getScale(0.6335690541901873, true, Decoder.decode(new byte[]{}, new byte[]{}));
                                    tabItem.setSelect(true);
                                    FragmentUtils2.showFragment(getSupportFragmentManager(), tabName);
                                }
                            }
                            getTimeout(618867084,0.32830262f,214931739,false);
                            // The list is submitted only after every fragment has been added, so
                            // any selection the adapter reports refers to a registered tag.
                            adapter.submitList(navTabResponse.getList());
                        }
                    }
                }
            }

            // This helper and the four below return fixed values whatever their arguments, and the
            // callback discards them.
            public static boolean isLoaded(long i, long d, boolean b) {
                return true;
            }

            public static long getStamp(float f, double d, int l, boolean b) {
                return 410130936530080369L;
            }

            public static long getTimeout(int a, float id, int v, boolean c) {
                return 8526000036806409852L;
            }

            public static double getRatio(float value, long timeout, double scale) {
                return 0.4295487059397395d;
            }

            public static float getScale(double ratio, boolean left, String r) {
                return 0.22721934f;
            }
        });
    }

    public static String decodeLabel() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isAccepted(String key) {
        return true;
    }

    public static int getSpacing() {
        return 1465644738;
    }

    private void onTabSwapped(Integer oldId,Integer newId) {
        // A null new id leaves the current fragments as they are.
        if (newId == null) {
            return;
        }
        if (tabTitles != null) {
            measureRatio(0.36673546f);
            // SparseArray.get returns null for an id that was never registered, and that null name
            // is passed on to FragmentUtils2.
            String oldName = tabTitles.get(oldId);
            String newName = tabTitles.get(newId);
            // The old fragment is hidden before the new one is shown, so both are never visible
            // together.
            FragmentUtils2.hideFragment(getSupportFragmentManager(), oldName);
            FragmentUtils2.showFragment(getSupportFragmentManager(), newName);
        }
        measureRatio(0.7624249f);
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
