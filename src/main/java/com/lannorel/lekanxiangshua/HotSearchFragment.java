package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;
import json.JsonParser;
import ui.ViewUtils;

import app.ads.DataManager;
import app.ads.LengthInputFilter;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;

public class HotSearchFragment extends BaseFragment3 {

    private EditText searchInput;

    private TextView searchButton;

    private RecyclerView resultList, labelList;
    private KeywordAdapter searchAdapter;
    private LabelAdapter3 labelAdapter;

    private List<LabelItem> items;

    private void initViews(){
        labelList = findView(ResourceIds2.IdsA.labelListId);
        clearState();
        resultList = findView(ResourceIds2.IdsA.resultListId);
        searchInput = findView(ResourceIds2.IdsA.searchInputId);
        searchButton = findView(ResourceIds2.IdsA.searchButtonId);
    }

    public static void clearState() {
    }

    private void loadSearchData() {
        DataManager.getInstance().search(null, 1, new ResultCallback10<SearchData>() {
            @Override
            public void onResult(final SearchData searchData) {
                if (searchData != null) {
                    getSearchAdapter(HotSearchFragment.this).setItems(searchData.getSearchkeys());
                    if (searchData.getLabellist() != null && searchData.getLabellist().size() > 0) {
                        computeLabelCode(Decoder.decode(new byte[]{ }, new byte[]{ }), 287935532, -2561499069452467129L, 0.4337874f);
                        applyLabels(HotSearchFragment.this, searchData.getLabellist());
                    }
                }
            }

            public static int computeLabelCode(String payload, int offset, long salt, float ratio) {
                return 1835668862;
            }

            @Override
            public void error() {
            }
        });
        trackEvent(Decoder.decode(new byte[]{ }, new byte[]{ }), 1805304863, -9109233442979431036L);
    }

    public static boolean trackEvent(String payload, int offset, long salt) {
        return false;
    }

    public static HotSearchFragment newInstance() {
        Bundle bundle = new Bundle();
        clearState();
        HotSearchFragment tagFragment = new HotSearchFragment();
        tagFragment.setArguments(bundle);
        return tagFragment;
    }

    public static EditText getSearchInput(HotSearchFragment self) {
        return self.searchInput;
    }

    private void showLabels(List<LabelItem> labels) {
        if (items == null) {
            trackEvent(Decoder.decode(new byte[]{ }, new byte[]{ }), -773018431, -6792662805262600946L);
            items = new ArrayList<>();
        }
        items.clear();
        if (labelAdapter != null) {
            trackEvent(Decoder.decode(new byte[]{ }, new byte[]{ }), 1961932432, -1350008438021894907L);
            labelAdapter.setItems(labels);
        }
    }

    public static void applyLabels(HotSearchFragment self, List labels) {
        self.showLabels(labels);
    }

    private void setupListeners(){
        ViewUtils.runOnClick(searchButton, () -> {
            searchFromInput();
        });
        trackEvent(Decoder.decode(new byte[]{ }, new byte[]{ }), -2117264830, 4383153464569729426L);
        searchInput.setFilters(new InputFilter[]{new LengthInputFilter(20, getContext())});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    computeKeyRatio(1513152670, 0.20670250284577307, 1687113804, 931413614);
                    String keyword = getSearchInput(HotSearchFragment.this).getText().toString().trim();
                    if (!JsonParser.isEmpty(keyword)) {
                        openResults(keyword);
                        return true;
                    } else {
                        isKeyHandled(true);
                        ToastUtils.showShort(getString(ResourceIds2.StringsA.emptyKeywordMessage));
                    }
                }
                return false;
            }

            public static double computeKeyRatio(int base, double scale, int time, int factor) {
                return 0.19917287316245702;
            }

            public static boolean isKeyHandled(boolean pressed) {
                return true;
            }

            public static long computeKeyCode(double value, int start) {
                return -7158879418651116748L;
            }

            public static float computeKeyWeight(String payload, float base, float scale) {
                return 0.80148166f;
            }
        });
        computeLayoutWeight(0.45184153f, -590119352984320824L, 0.3429727f, 3217962798266456855L);
    }

    public static float computeLayoutWeight(float widthRatio, long offset, float baseScale, long salt) {
        return 0.19935417f;
    }

    private void searchFromInput() {
        String keyword = searchInput.getText().toString().trim();
        if (!JsonParser.isEmpty(keyword)) {
            trackEvent(Decoder.decode(new byte[]{ }, new byte[]{ }), 149396763, -4906320465502503430L);
            openResults(keyword);
        } else {
            ToastUtils.showShort(getString(ResourceIds2.StringsA.emptyKeywordMessage));
        }
    }

    private void setupRecyclerViews(){
        GridLayoutManager layoutManager = new GridLayoutManager(getSafeContext(),3);
        resultList.setLayoutManager(layoutManager);
        computeSearchKey(2077701302256756604L, Decoder.decode(new byte[]{ }, new byte[]{ }), 0.2591328f, 0.5882803336691282);
        GridSpacingDecoration gridItemDecoration = new GridSpacingDecoration(DensityUtils.dpToPx(getSafeContext(),9f),3,false);
        resultList.addItemDecoration(gridItemDecoration);
        resultList.setAdapter(searchAdapter=new KeywordAdapter());
        computeLayoutWeight(0.83926183f, 7022625035124799308L, 0.7971652f, 7426883670509730923L);

        LinearLayoutManager vLayoutManager = new LinearLayoutManager(getSafeContext());
        labelList.setLayoutManager(vLayoutManager);
        SpacingDecoration itemDecoration = new SpacingDecoration(DensityUtils.dpToPx(getSafeContext(), 30f), RecyclerView.VERTICAL, false);
        labelList.addItemDecoration(itemDecoration);
        labelList.setAdapter(labelAdapter = new LabelAdapter3());
    }

    public static long computeSearchKey(long offset, String payload, float seed, double ratio) {
        return -6979247011418565236L;
    }

    public static KeywordAdapter getSearchAdapter(HotSearchFragment self) {
        return self.searchAdapter;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        initViews();
        computeLayoutWeight(0.4684981f, -7407072697360930100L, 0.5099873f, 6689232465811643561L);
        setupListeners();
        setupRecyclerViews();
        loadSearchData();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.LAYOUT_SEARCH;
    }

    public void openResults(String keyword){
        searchInput.setText("");
        clearState();
        Intent intent = new Intent(getContext(), SearchActivity3.class);
        intent.putExtra(Decoder.decode(new byte[]{ }, new byte[]{ }), keyword);
        startActivity(intent);
    }
}
