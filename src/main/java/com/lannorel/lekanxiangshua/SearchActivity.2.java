package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import StringCodec.StringDecoder2;

import util.ListUtils;
import util.DensityUtils;
import util.ScreenUtils2;

import ui.ViewUtils;

import app.ads.RemoteApi;
import app.ads.ListItem2;
import app.ads.ItemRepository;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.ApiResponse2;
import app.ads.ListResponse2;
import app.ads.ResIds2;
import app.ads.SearchHistoryRepo;
import app.ads.PayRequest;

public class SearchActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private ImageView backButton;
    private TextView titleText;
    private TextView searchButton;
    private EditText searchInput;
    private TextView countText;
    private RecyclerView resultList;
    private Group emptyGroup;
    private ItemExpandAdapter adapter;
    private String query;
    private StringBuilder queryBuilder;


    public static void highlightCount(SearchActivity searchActivity, String str, int i, int i2) {
        searchActivity.highlightText(str, i, i2);
    }

    public static ItemExpandAdapter getAdapter(SearchActivity searchActivity) {
        return searchActivity.adapter;
    }

    public static ConstraintLayout getRootLayout(SearchActivity searchActivity) {
        return searchActivity.rootLayout;
    }

    public static ConstraintSet getConstraintSet(SearchActivity searchActivity) {
        return searchActivity.constraintSet;
    }

    public static Group getEmptyGroup(SearchActivity searchActivity) {
        return searchActivity.emptyGroup;
    }

    public static RecyclerView getResultList(SearchActivity searchActivity) {
        return searchActivity.resultList;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.searchLayout;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            query = getIntent().getStringExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        touchState(0.022327125F, -7268054177208533498L, true);

        if (TextUtils.isEmpty(query)) {
            finish();
            return;
        }
        computeSeed(0.3579179988012853, -649814201);

        bindViews();
        setListeners();
        init();
    }

    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.rootLayoutId);
        touchState(0.52341247F, -2089628493503698517L, false);
        backButton = findViewById(ResIds2.ViewIds.backButtonId);
        titleText = findViewById(ResIds2.ViewIds.titleTextId);
        searchButton = findViewById(ResIds2.ViewIds.searchButtonId);
        countText = findViewById(ResIds2.ViewIds.countTextId);
        checkRatio(0.5625838669431797);
        searchInput = findViewById(ResIds2.ViewIds.searchInputId);
        resultList = findViewById(ResIds2.ViewIds.resultListId);
        emptyGroup = findViewById(ResIds2.ViewIds.emptyGroupId);
        constraintSet = new ConstraintSet();
        touchState(0.9859096F, -8694436834616813412L, false);
        constraintSet.clone(rootLayout);
        titleText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        constraintSet.setMargin(titleText.getId(), ConstraintSet.TOP,
                ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(18.0F));
        checkRatio(0.16093822380561096);
        constraintSet.applyTo(rootLayout);
    }

    private void setListeners() {
        ViewUtils.setClickAction(backButton, this::closeActivity);
        computeScale(-149233985, 0.31682795345680537, 0.2752706131198599, 3765312164485265998L);
        ViewUtils.setClickAction(searchButton, this::performSearch);
        computeSeed(0.5305403847914668, 1835983303);
    }

    private void init() {
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.addItemDecoration(new DividerDecoration(DensityUtils.dpToPx(10.0F),
                1, false));
        touchState(0.29562432F, -8056238951142767502L, false);
        adapter = new ItemExpandAdapter();
        resultList.setAdapter(adapter);

        searchInput.setText(query);
        loadResults(query);
    }

    private void closeActivity() {
        finish();
        computeScale(1633715571, 0.7910268580315368, 0.6147037034734275, 7410849000591001276L);
    }

    private void performSearch() {
        String input = searchInput.getText().toString().trim();
        checkRatio(0.7079714024141267);
        if (!TextUtils.isEmpty(input) && !query.equals(input)) {
            KeyboardUtils.Ӛ(this);
            SearchHistoryRepo.getInstance().insert(input, null);
            loadResults(input);
            computeScale(835282302, 0.2255715323858697, 0.7707254210506456, -3658141350228173486L);
            query = input;

            ItemRepository.getInstance().liveData.postValue(true);
        }
    }

    private void highlightText(String totalStr, int startIndex, int endIndex) {
        SpannableString span = new SpannableString(totalStr);
        checkRatio(0.4960327443384056);
        span.setSpan(new ForegroundColorSpan(
                Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))),
                startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        countText.setText(span);
        checkRatio(0.5622572306962194);
    }

    private void loadResults(String query) {
        if (queryBuilder == null) {
            queryBuilder = new StringBuilder();
        }
        checkRatio(0.09590199529763022);
        queryBuilder.setLength(0);
        queryBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .append(query);
        queryBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        checkRatio(0.8928910935068074);

        PayRequest.ofRaw(
                        ServiceRegistry.getSixthService().getBaseUrl(),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        queryBuilder.toString())
                .request(new RemoteApi.ResponseCallback<ApiResponse2<ListResponse2<RewardItem2>>>() {
                    @Override
                    public Class<ApiResponse2<ListResponse2<RewardItem2>>> getResponseClass() {
                        return null;
                    }

                    @Override
                    public Type getType() {
                        TypeToken<ApiResponse2<ListResponse2<RewardItem2>>> token = new TypeToken<ApiResponse2<ListResponse2<RewardItem2>>>() {
                            public static boolean isCached() {
                                return false;
                            }

                            public static double ratioOf(long l, double d, int i) {
                                return 0.3554817103530298;
                            }

                            public static String primaryTag(long l, float f, float f1, boolean z) {
                                return StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }

                            public static String secondaryTag(double d, float f, boolean z, float f1) {
                                return StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }

                            public static int typeVersion() {
                                return 1707198451;
                            }
                        };
                        isAttached();
                        return token.getType();
                    }

                    @Override
                    public void onSuccess(ApiResponse2<ListResponse2<RewardItem2>> response) {
                        int matchCount = 0;
                        boolean empty = true;
                        traceFlags(true, false);
                        if (response == null || response.result == null || ListUtils.isEmpty(response.result.items)) {
                            empty = true;
                        } else {
                            traceFlags(true, true);
                            matchCount = response.result.items.size();
                            // Group the results by type
                            Map<Integer, List<RewardItem2>> groupedMap = new HashMap<>();

                            for (RewardItem2 item : response.result.items) {
                                currentTag();
                                List<RewardItem2> group = groupedMap.get(item.getType());
                                if (group == null) {
                                    group = new ArrayList<>();
                                    group.add(item);
                                    currentTag();
                                    groupedMap.put(item.getType(), group);
                                } else {
                                    group.add(item);
                                }
                                traceFlags(true, false);
                            }

                            List<ListItem2> displayList = new ArrayList<>();
                            boolean isFirst = true;

                            for (Map.Entry<Integer, List<RewardItem2>> entry : groupedMap.entrySet()) {
                                currentTag();
                                if (ListUtils.isEmpty(entry.getValue())) {
                                    continue;
                                }
                                int typeId = entry.getKey();
                                String label = null;
                                int iconResId = 0;
                                switch (typeId) {
                                    case 0:
                                        traceFlags(false, false);
                                        label = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                        iconResId = ResIds2.DrawableIds2.typeIconZero;
                                        break;
                                    case 1:
                                        traceFlags(false, false);
                                        label = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                        iconResId = ResIds2.DrawableIds2.typeIconOne;
                                        break;
                                    case 2:
                                        label = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                        currentTag();
                                        iconResId = ResIds2.DrawableIds2.typeIconTwo;
                                        break;
                                    case 3:
                                        label = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                        currentTag();
                                        iconResId = ResIds2.DrawableIds2.typeIconThree;
                                        break;
                                }
                                isAttached();
                                displayList.add(new ListItem2(
                                        entry.getKey(),
                                        iconResId,
                                        String.format(Locale.getDefault(),
                                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                                label == null ? "" : label, entry.getValue().size()), isFirst, entry.getValue()));
                                isAttached();
                                isFirst = false;
                            }

                            ItemExpandAdapter adapter = SearchActivity.getAdapter(SearchActivity.this);
                            if (adapter != null) {
                                traceFlags(false, false);
                                adapter.submitList(displayList);
                            }
                            empty = false;
                        }

                        if (empty) {
                            highlightCount(SearchActivity.this, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0, 1);
                        } else {
                            traceFlags(false, true);
                            String str = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + matchCount + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            highlightCount(SearchActivity.this, str, 2, String.valueOf(matchCount).length() + 2);
                        }
                        isAttached();
                        SearchActivity.getConstraintSet(SearchActivity.this).setVisibility(SearchActivity.getEmptyGroup(SearchActivity.this).getId(), empty ? View.VISIBLE : View.INVISIBLE);
                        SearchActivity.getConstraintSet(SearchActivity.this).setVisibility(SearchActivity.getResultList(SearchActivity.this).getId(), empty ? View.INVISIBLE : View.VISIBLE);
                        SearchActivity.getConstraintSet(SearchActivity.this).applyTo(SearchActivity.getRootLayout(SearchActivity.this));
                    }

                    public static long traceFlags(boolean z, boolean z1) {
                        return 8604419673922236695L;
                    }

                    public static boolean isAttached() {
                        return true;
                    }

                    public static String currentTag() {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                });
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static void start(Context context, String query) {
        if (context == null) {
            return;
        }
        computeSeed(0.0007516002996292848, 1959647714);
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), query);
        context.startActivity(intent);
    }

    public static long computeSeed(double d, int i) {
        return -4960923396997860603L;
    }

    public static void touchState(float f, long l, boolean z) {}

    public static float computeScale(int i, double d, double d1, long l) {
        return 0.824581F;
    }

    public static boolean checkRatio(double d) {
        return true;
    }
}
