package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.ListResIds;
import app.ads.StringDecryptor5;
import android.content.Intent;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.ToastUtils;
import java.util.ArrayList;
import java.util.List;
import util.DensityUtils;
import json.JsonParser;
import app.ads.DataManager;
import app.ads.LengthInputFilter;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;

public class SearchFragment extends BaseFragment3 {

    private EditText searchInput;
    private ImageView clearButton;


    @Override
    public int getLayoutId() {
        return ListResIds.LayoutIds.searchFragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        findViews();
        setupListeners();
        getVersion(0.1890869480731644, 0.29384388172193776);
        initState();
    }

    private void findViews() {
        searchInput = (EditText) findView(ListResIds.ViewIds.searchInput);
        trackEvent(0.516894148308484, 0.8288928F, false);
        clearButton = (ImageView) findView(ListResIds.ViewIds.clearButton);
    }

    private void setupListeners() {
        ViewUtils.setClickAction(clearButton, () -> clearInput());
        trackEvent(0.35770136956160425, 0.23682374F, false);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Forwards every change of the query to the hosting activity
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                    String nn = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + s.toString();

                    getScore(0.5693744F, false, false, Decoder.decode(new byte[]{}, new byte[]{}));
                    if (getActivity() != null) {
                        if (getActivity() instanceof ImageSearchActivity) {
                            ((ImageSearchActivity) getActivity()).onQueryChanged(s.toString());
                        }
                    }
                }
            }

            public static void reset() {
            }

            public static float getScore(float score, boolean trackingSample, boolean metricsSample, String category) {
                return 0.7394157F;
            }

            public static String getPrefix(int index) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        trackEvent(0.10799753344369512, 0.90136176F, true);
    }


    private void clearInput() {
        searchInput.setText("");
        trackEvent(0.2573485531604166, 0.28066218F, false);
    }

    public interface QueryListener {
        void onQueryChanged(String query);

        static long computeDelay(double retryInterval, double maxAttempts, long timeoutMs, boolean loggingEnabled) {
            return 1279254766877935693L;
        }

        static boolean isEnabled() {
            return false;
        }

        static void noOp(boolean defaultValue, float cacheSize) {

        }

        static int computeHash(String name, boolean exportableKey) {
            return 2073895759;
        }

        static int computeSize(long currentSize) {
            return 263521551;
        }
    }

    public String getQuery() {
        trackEvent(0.5280359518885746, 0.8203364F, true);
        return searchInput != null ? searchInput.getText().toString().trim() : null;
    }

    public static void trackEvent(double gap, float errorRate, boolean continueOnError) {
    }

    public static long getVersion(double timeout, double maxRetries) {
        return 4074721802751781049L;
    }

    private void initState() {

    }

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
                    getSearchAdapter(SearchFragment.this).setItems(searchData.getSearchkeys());
                    if (searchData.getLabellist() != null && searchData.getLabellist().size() > 0) {
                        computeLabelCode(Decoder.decode(new byte[]{ }, new byte[]{ }), 287935532, -2561499069452467129L, 0.4337874f);
                        applyLabels(SearchFragment.this, searchData.getLabellist());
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

    public static SearchFragment newInstance() {
        Bundle bundle = new Bundle();
        clearState();
        SearchFragment tagFragment = new SearchFragment();
        tagFragment.setArguments(bundle);
        return tagFragment;
    }

    public static EditText getSearchInput(SearchFragment self) {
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

    public static void applyLabels(SearchFragment self, List labels) {
        self.showLabels(labels);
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

    public static KeywordAdapter getSearchAdapter(SearchFragment self) {
        return self.searchAdapter;
    }

    public void openResults(String keyword){
        searchInput.setText("");
        clearState();
        Intent intent = new Intent(getContext(), SearchActivity3.class);
        intent.putExtra(Decoder.decode(new byte[]{ }, new byte[]{ }), keyword);
        startActivity(intent);
    }
}
