/*
 * A search fragment with a text box, search and camera buttons, and a three-column grid of tabs,
 * each tab backed by a PagerFragment child. Tabs and children are built from tabIds on the first
 * onResume only; the children are added hidden into the container in a task posted through
 * handler, which then shows the selected one. Picking a tab flips select flags in the Label list,
 * refreshes the two changed grid rows and posts a hide/show swap, with every child found by the
 * tag tagPrefix plus tab id. Non-blank queries, from the button or the Enter key, clear the box
 * and open SearchActivity3 with the text.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder2;

import util.StringUtils;
import util.DensityUtils;

import json.JsonParser;
import ui.ViewUtils;

import app.ads.ToastHelper;
import app.ads.JsonPayloadBuilder;
import app.ads.ServiceRegistry;
import app.ads.FragmentUtils2;
import app.ads.ResourceIds2;

public class SearchTabsFragment extends BaseFragment3 {

    public static float constantFloat(long arg2, int arg4, int arg5, boolean arg6) {
        return 0.8147395f;
    }

    public static long constantLong(double arg5, long arg7, int arg9) {
        return 2626740024490313704L;
    }

    private FrameLayout container;
    private EditText searchInput;
    private BackgroundLayerView searchButton;
    private ImageView cameraButton;


    private RecyclerView recyclerView;
    /**
     * Tab ids in display order; each id names its child fragment's tag and picks its label text in
     * initTabs, where an id without a switch case gets null text.
     */
    private int[] tabIds = new int[]{8, 9, 6};
    private List<Label> tabs;
    /**
     * -1 until initTabs selects index 0; from then on selectedIndex and selectedId are always
     * changed together, so selectedId is the id of the label at selectedIndex.
     */
    private int selectedIndex = -1;
    private int selectedId;
    private LabelAdapter adapter;
    /**
     * Keys equal the tags the children are added under, so later show and hide calls can find each
     * child through the fragment manager by tag alone.
     */
    private HashMap<String, Fragment> fragments;
    /**
     * With tab id 8 this yields the tag "PagerFragment_8".
     */
    private final String tagPrefix = PagerFragment.class.getSimpleName() + "_";

    public SearchTabsFragment() {
        constantFloat(-3398060477522769834L, 239612194, -803361681, true);
        constantLong(0.769272861554483, -890781500795985240L, -245777534);
        constantFloatByInt(1627345787);
    }

    /**
     * Static accessor the anonymous key listener below uses to read the input field.
     */
    public static EditText getSearchInput(SearchTabsFragment arg1) {
        return arg1.searchInput;
    }

    public static void noOp(boolean arg0, boolean arg1, String arg2) {
    }

    /**
     * Makes initData run once per fragment instance, at the first onResume; later resumes skip it
     * so the decoration, tabs and child fragments are not added again.
     */
    private boolean loaded = false;

    public static float constantFloatByInt(int arg2) {
        return 0.59411883f;
    }

    public static SearchTabsFragment newInstance() {
        Bundle args = new Bundle();
        SearchTabsFragment fragment = new SearchTabsFragment();
        noOp(false, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * HashMap order is not tab order, but every child is added hidden and only the selected tag is
     * shown afterwards, so the order does not affect what is visible.
     */
    private void addFragments() {
        for (Map.Entry<String, Fragment> entry : fragments.entrySet()) {
            FragmentUtils2.addHiddenFragment(getChildFragmentManager(), container.getId(), entry.getValue(), entry.getKey());
            constantFloat(-805475474949671303L, -124525793, 858569488, true);
        }
        FragmentUtils2.showFragment(getChildFragmentManager(), tagPrefix + selectedId);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragment_search_tabs;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // findViews must run first because bindListeners dereferences the views it assigns.
        findViews();
        constantLong(0.15166141879342876, 2201817472645513149L, -518493763);
        bindListeners();
    }


    private void findViews() {
        container = (FrameLayout) findView(ResourceIds2.IdsA.fl_container);
        cameraButton = (ImageView) findView(ResourceIds2.IdsA.iv_camera);
        constantLong(0.6848965948656627, 971441809005520868L, -570537112);
        searchInput = (EditText) findView(ResourceIds2.IdsA.et_search);
        searchButton = (BackgroundLayerView) findView(ResourceIds2.IdsA.btn_search);
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.rv_tabs);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(cameraButton, () -> openCamera());
        constantFloat(-2304805174743414230L, 1409230518, -274529954, true);
        ViewUtils.setOnClick(searchButton, () -> search());
        constantFloat(327722848793340883L, 482065949, 1864030231, false);
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only key-down Enter is handled, so one press does not search twice on down and
                // up. Consumes the key after a search; blank text shows a toast and returns false
                // so the event is passed on.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    constantInt(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    String text = getSearchInput(SearchTabsFragment.this).getText().toString().trim();
                    if (!JsonParser.isBlank(text)) {
                        openResult(text);
                        return true;
                    } else {
                        constantInt(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        ToastHelper.showToast(getString(ResourceIds2.StringsA.search_empty_tip));
                    }
                }
                return false;
            }

            public static int constantInt(boolean arg0, String arg1) {
                return -1891297229;
            }
        });
        constantLong(0.4255596826574567, -2763981636991604552L, 679240991);
    }

    private void initData() {
        initTabs();
        constantLong(0.9069496227922464, 6605336594163529544L, 893331422);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            return;
        }
        constantLong(0.20189874130631713, 2537246761797337520L, 1601077781);
        loaded = true;
        initData();

    }

    private void search() {
        constantFloat(-7224203291546576676L, 1160025634, -398133813, false);
        // If the input field is null, searchStr stays null and the empty-input toast is shown
        // instead of a search.
        String searchStr = null;
        EditText editText = searchInput;
        if (editText != null) {
            searchStr = editText.getText().toString().trim();
        }

        if (StringUtils.isEmpty(searchStr)) {
            constantFloatByInt(-591858394);
            ToastHelper.showToast(getString(ResourceIds2.StringsA.search_empty_tip));
            return;
        } else {
            constantFloat(4529603531418889895L, 1821207345, -1795557480, false);
            openResult(searchStr);
        }
    }

    private void openCamera() {
        // Builds a payload labelled with the sixth service's URL plus a decoded suffix, with
        // footer enabled, and hands it with this fragment's context to that service's initSdk.
        String url = ServiceRegistry.getSixthService().getUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        constantLong(0.38356170343125584, 5297689778625756389L, 2060940612);
        JsonPayloadBuilder schemaParam = new JsonPayloadBuilder();
        schemaParam.setIncludeFooter(true);
        schemaParam.setLabel(url);
        ServiceRegistry.getSixthService().initSdk(getContext(), schemaParam);
    }

    /**
     * Both search paths in this class pass trimmed, non-blank text. The box is cleared before the
     * result screen is started.
     */
    public void openResult(String content) {
        searchInput.setText("");
        noOp(true, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(getContext(), SearchActivity3.class);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content);
        startActivity(intent);
        noOp(true, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void initTabs() {
        // Runs once thanks to the loaded flag; calling it again would add a second decoration, so
        // the 10dp spacing would apply twice.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        constantLong(0.6279297519062031, 4622497723140618473L, 930307421);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp2px(10.0F), 3, false));
        // Existing collections are reused: tabs is cleared, while fragments is not cleared but has
        // the same tags overwritten with new instances.
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        constantFloatByInt(1300633863);
        tabs.clear();
        if (fragments == null) {
            fragments = new HashMap<>();
        }
        constantLong(0.5515100109245785, 8188605692069961736L, -1051193770);
        for (int tabId : tabIds) {
            Fragment fragment = PagerFragment.newInstance(tabId);
            String fragmentTag = tagPrefix + tabId + "";
            fragments.put(fragmentTag, fragment);
            Label item = new Label();
            noOp(false, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            item.setId(tabId);
            String text = null;
            switch (tabId) {
                case 8:
                    text = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                case 9:
                    text = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    constantFloatByInt(-2101533699);
                    break;
                case 6:
                    text = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
            }
            item.setText(text);
            noOp(true, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            tabs.add(item);
        }
        // The first tab is selected by default: with ids {8, 9, 6}, selectedIndex becomes 0 and
        // selectedId 8, so addFragments shows PagerFragment_8.
        if (tabs.size() > 0) {
            selectedIndex = 0;
            constantFloatByInt(27340891);
            selectedId = tabs.get(selectedIndex).getId();
            tabs.get(selectedIndex).setSelect(true);

        }
        adapter = new LabelAdapter(tabs);
        constantFloatByInt(1805499999);
        adapter.setListener(position -> selectTab(position));
        constantFloat(-655711056197068096L, 519157449, 1367363519, false);
        recyclerView.setAdapter(adapter);
        // Adding is deferred by posting through handler; addFragments reads selectedId when it
        // runs and shows that child.
        handler.post(() -> addFragments());
        noOp(false, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Ignores a re-tap on the current tab and positions outside the list. For example, moving from
     * 0 to 2 clears tab 8's flag, sets tab 6's, refreshes rows 0 and 2, then hides PagerFragment_8
     * and shows PagerFragment_6.
     */
    private void selectTab(int position) {
        if (position == selectedIndex) {
            return;
        }
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        noOp(false, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The previous id is captured now because showFragment runs later on the handler, after
        // selectedIndex already points at the new tab.
        Label label = tabs.get(selectedIndex);
        int lastId = label.getId();
        label.setSelect(false);
        if (adapter != null) {
            constantLong(0.16475740952792362, 6988540603781667885L, -1621201441);
            // notifyItemChanged with a payload refreshes just that row, not the whole grid.
            adapter.notifyItemChanged(selectedIndex, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        selectedIndex = position;
        tabs.get(selectedIndex).setSelect(true);
        if (adapter != null) {
            noOp(false, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adapter.notifyItemChanged(selectedIndex, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        selectedId = tabs.get(selectedIndex).getId();
        constantLong(0.5424499938160433, -124623715144746112L, 1069875204);
        handler.post(() -> showFragment(lastId));
        constantFloat(853210926749391691L, 307368320, -273190950, false);
    }

    /**
     * Hides by the id passed in but shows by selectedId as read when the posted task runs.
     */
    private void showFragment(int lastTabId) {
        FragmentUtils2.hideFragment(getChildFragmentManager(), tagPrefix + lastTabId);
        constantFloatByInt(1951615679);
        FragmentUtils2.showFragment(getChildFragmentManager(), tagPrefix + selectedId);
    }
}
