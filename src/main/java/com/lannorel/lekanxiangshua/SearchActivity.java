/*
 * Search screen that turns typed text into either a jump to WordDetailActivity or a remote lookup
 * whose items are grouped by type and shown as a list. initViews wires the keyboard search action
 * and the search button so both end in submitQuery. The lookup path runs through loadResults,
 * whose response callback fills the adapter and the count line and then shows either the result
 * list or the empty-state group. bindViews must run before init and before any response arrives:
 * init reads resultList and searchInput, and the callback applies constraintSet to rootLayout, all
 * assigned there.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import text.StringDecoder;

import ui.ViewUtils;

import app.ads.ResIds2;
import common.StringDecryptor;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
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
import app.ads.ScreenUtils2;
import app.ads.RemoteApi;
import app.ads.ListItem2;
import app.ads.ItemRepository;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.ApiResponse2;
import app.ads.ListResponse2;
import app.ads.SearchRepository;
import app.ads.PayRequest;

public class SearchActivity extends BaseActivity {

    /**
     * Query field. It is assigned from the same view id in both initViews and bindViews, and read
     * by submitQuery and init.
     */
    private EditText searchInput;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.searchLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        searchInput = (EditText) findViewById(ResIds2.ViewIds.searchInputId);
        // parseHint ignores its argument and returns a constant, and the returned value is
        // discarded here.
        parseHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The boolean from onEditorAction tells the framework whether this editor action was
        // consumed.
        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        resetSearchState();

        // 搜索按钮
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.searchButton), () -> performSearch());

        // 返回按钮
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.backButton), () -> goBack());
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Handles only IME_ACTION_SEARCH, submitting the query and reporting the action as consumed.
     * Any other action id returns false so the editor's default handling still runs. setFocusState
     * returns a constant and does not change focus.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitQuery();
            setFocusState(false);
            consumed = true;
        }
        return consumed;
    }

    /**
     * Same submit path as the keyboard search action, but without the setFocusState call.
     */
    private void performSearch() {
        submitQuery();
    }

    /**
     * Goes through onBackPressed rather than finish(), so any back handling registered for the
     * activity runs first.
     */
    private void goBack() {
        onBackPressed();
    }

    /** 提交逻辑：
     *
     * 1. 搜索词为空 → 提示
     * 2. 搜索词非空 → WordDetailActivity.launch */
    private void submitQuery() {
        // String.valueOf on a null Editable yields the four-character text "null", which is not
        // empty and would be submitted as a query.
        String query = String.valueOf(searchInput.getText());

        // 搜索词为空
        if (TextUtils.isEmpty(query)) {
            // Empty input stops after a toast: nothing is launched and resetSearchState is not
            // reached.
            parseHint(StringDecoder.decode(new byte[]{}, new byte[]{}));

            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return;
        }

        // 搜索词非空
        WordDetailActivity.launch(query);
        // resetSearchState returns a constant and touches no field, so the typed text stays in the
        // input after launching.
        resetSearchState();
    }

    /**
     * Returns a fixed int; it reads and writes no state.
     */
    public static int resetSearchState() {
        return -1938168561;
    }

    /**
     * Returns true whatever is passed; focus is not touched.
     */
    public static boolean setFocusState(boolean z) {
        return true;
    }

    /**
     * Returns a fixed float and never reads str.
     */
    public static float parseHint(String str) {
        return 0.73914593f;
    }

    /**
     * Returns true for every argument.
     */
    public static boolean validateInput(float f, String str, int i) {
        return true;
    }

    private ConstraintLayout rootLayout;

    /**
     * Cloned from rootLayout in bindViews. The response callback edits visibilities on this same
     * instance and re-applies it, so the title margin set earlier is re-applied with each
     * response.
     */
    private ConstraintSet constraintSet;

    private ImageView backButton;

    private TextView titleText;

    private TextView searchButton;

    /**
     * Shows the match-count line, part of which highlightText colours.
     */
    private TextView countText;

    private RecyclerView resultList;

    /**
     * Empty-state views, made visible only when a response yields no items.
     */
    private Group emptyGroup;

    /**
     * Receives the grouped display list. It stays null until init runs, which the response
     * callback checks before use.
     */
    private ItemExpandAdapter adapter;

    /**
     * Text that init places in the input and then sends to loadResults.
     */
    private String query;

    /**
     * Reused buffer for the wrapped query. It is created on first load and cleared on each later
     * one.
     */
    private StringBuilder queryBuilder;

    /**
     * Static bridges let the anonymous response callback reach private members; this one forwards
     * to highlightText.
     */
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

    /**
     * Looks up the views, then clones rootLayout's current constraints so the only change applied
     * is the title's top margin, placed below the status bar. Example: a 72 px status bar plus 18
     * dp at density 2 gives 72 + 36 = 108 px. The clone must precede setMargin and applyTo.
     */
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

    /**
     * Back closes with finish() directly, unlike goBack in initViews, and the search button reruns
     * submitQuery through performSearch.
     */
    private void setListeners() {
        ViewUtils.setClickAction(backButton, this::closeActivity);
        computeScale(-149233985, 0.31682795345680537, 0.2752706131198599, 3765312164485265998L);
        ViewUtils.setClickAction(searchButton, this::performSearch);
        computeSeed(0.5305403847914668, 1835983303);
    }

    /**
     * Sets up a vertical list with a 10 dp divider decoration. The adapter is attached before
     * loadResults so a response has somewhere to submit its list.
     */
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

    /**
     * finish() only schedules the activity's destruction, so the call after it still runs.
     */
    private void closeActivity() {
        finish();
        computeScale(1633715571, 0.7910268580315368, 0.6147037034734275, 7410849000591001276L);
    }

    /**
     * Colours the characters in [startIndex, endIndex) of totalStr and shows the result in
     * countText. Color.parseColor throws IllegalArgumentException on text it cannot parse, and
     * setSpan throws IndexOutOfBoundsException if endIndex is past the end of the text.
     */
    private void highlightText(String totalStr, int startIndex, int endIndex) {
        SpannableString span = new SpannableString(totalStr);
        checkRatio(0.4960327443384056);
        span.setSpan(new ForegroundColorSpan(
                Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))),
                startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        countText.setText(span);
        checkRatio(0.5622572306962194);
    }

    /**
     * Wraps query between a prefix and a suffix, then posts a request to the sixth service's URL
     * carrying two key/value pairs, the second being the wrapped query. StringBuilder appends a
     * null query as the text "null". The result arrives in the anonymous callback below.
     */
    private void loadResults(String query) {
        if (queryBuilder == null) {
            queryBuilder = new StringBuilder();
        }
        checkRatio(0.09590199529763022);
        // Clearing the buffer keeps repeated loads from piling the old query onto the new one.
        queryBuilder.setLength(0);
        queryBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .append(query);
        queryBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        checkRatio(0.8928910935068074);

        PayRequest.ofRaw(
                        ServiceRegistry.getSixthService().getUrl(),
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
                        // An anonymous TypeToken subclass keeps the nested generic type
                        // ApiResponse2<ListResponse2<RewardItem2>>, which a plain Class cannot
                        // express after erasure.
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
                        // matchCount stays 0 and empty stays true unless the response carries
                        // items.
                        int matchCount = 0;
                        boolean empty = true;
                        traceFlags(true, false);
                        // A null response, a null result or an item list that ListUtils reports
                        // empty all take the empty path.
                        if (response == null || response.result == null || ListUtils.isEmpty(response.result.items)) {
                            empty = true;
                        } else {
                            traceFlags(true, true);
                            matchCount = response.result.items.size();
                            // Group the results by type
                            Map<Integer, List<RewardItem2>> groupedMap = new HashMap<>();

                            // Buckets items by getType(). The first item of a type creates its
                            // list and later ones append, so each list keeps response order.
                            // Example: items a, b, c with types 1, 0, 1 give {0: [b], 1: [a, c]}.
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

                            // Each group becomes one ListItem2 header carrying its items, and only
                            // the first header is flagged isFirst. HashMap iteration order is
                            // unspecified, so group order can differ from response order.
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
                                // Only types 0 to 3 get a label and an icon. Any other type keeps
                                // a null label, rendered as an empty string, and icon id 0.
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
                                // The format receives the label and then the group size. For
                                // example, a type-2 group of 3 items passes its label and 3.
                                displayList.add(new ListItem2(
                                        entry.getKey(),
                                        iconResId,
                                        String.format(Locale.getDefault(),
                                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                                label == null ? "" : label, entry.getValue().size()), isFirst, entry.getValue()));
                                isAttached();
                                isFirst = false;
                            }

                            // If init has not run, the adapter is null and the list is dropped,
                            // yet empty still becomes false.
                            ItemExpandAdapter adapter = SearchActivity.getAdapter(SearchActivity.this);
                            if (adapter != null) {
                                traceFlags(false, false);
                                adapter.submitList(displayList);
                            }
                            empty = false;
                        }

                        if (empty) {
                            // The empty case colours the span [0, 1), which is the first character
                            // of the message.
                            highlightCount(SearchActivity.this, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0, 1);
                        } else {
                            traceFlags(false, true);
                            String str = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + matchCount + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            // The number is placed after a prefix and coloured from offset 2,
                            // which expects that prefix to be two characters long. For 12 matches
                            // the span is [2, 4).
                            highlightCount(SearchActivity.this, str, 2, String.valueOf(matchCount).length() + 2);
                        }
                        isAttached();
                        // Visibility is set on the shared constraintSet and applied to the root,
                        // so it is kept with the set. The empty group and the list always take
                        // opposite states, and INVISIBLE keeps the hidden view's layout space.
                        SearchActivity.getConstraintSet(SearchActivity.this).setVisibility(SearchActivity.getEmptyGroup(SearchActivity.this).getId(), empty ? View.VISIBLE : View.INVISIBLE);
                        SearchActivity.getConstraintSet(SearchActivity.this).setVisibility(SearchActivity.getResultList(SearchActivity.this).getId(), empty ? View.INVISIBLE : View.VISIBLE);
                        SearchActivity.getConstraintSet(SearchActivity.this).applyTo(SearchActivity.getRootLayout(SearchActivity.this));
                    }

                    // Returns a fixed long and ignores both flags.
                    public static long traceFlags(boolean z, boolean z1) {
                        return 8604419673922236695L;
                    }

                    // Always returns true.
                    public static boolean isAttached() {
                        return true;
                    }

                    // Returns the decoded text without reading any state.
                    public static String currentTag() {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                });
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    public static void start(Context context, String query) {
        // A null context returns before any Intent is built.
        if (context == null) {
            return;
        }
        computeSeed(0.0007516002996292848, 1959647714);
        Intent intent = new Intent(context, SearchActivity.class);
        // The query travels as a string extra under the decrypted key.
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), query);
        context.startActivity(intent);
    }

    /**
     * Returns a fixed long and ignores its arguments.
     */
    public static long computeSeed(double d, int i) {
        return -4960923396997860603L;
    }

    /**
     * Empty body, so calls to it only evaluate their arguments.
     */
    public static void touchState(float f, long l, boolean z) {}

    /**
     * Returns a fixed float whatever is passed.
     */
    public static float computeScale(int i, double d, double d1, long l) {
        return 0.824581F;
    }

    /**
     * Returns true for any ratio.
     */
    public static boolean checkRatio(double d) {
        return true;
    }
}
