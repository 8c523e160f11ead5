/*
 * Lets the user pick a location, either from a default grid loaded when the activity opens or from
 * search results, and returns the choice to its caller. initViews reads intent extras, binds views
 * and listeners, sets up two adapters and requests the default list. Searches go through
 * RouteHelper and swap the default layout for the search layout using a ConstraintSet cloned from
 * the root layout. Picking an item finishes the activity with result code 5001 and extras for the
 * type, id and name. Cancel either goes back from the search view to the default view or closes
 * the activity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import util.StringUtils;
import util.DensityUtils;

import annotation.NullableParam;

import ui.ViewUtils;

import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import core.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.RouteHelper;
import app.ads.AdConfigBuilder;
import com.lannorel.lekanxiangshua.OnResultListener;
import app.ads.AdListeners;

public class LocationSearchActivity extends BaseActivity {


    /**
     * A custom result code used for every selection instead of RESULT_OK (-1).
     */
    private static final int RESULT_CODE_SELECTED = 5001;

    private String extraFirst;
    private String extraSecond;
    private String extraThird;
    /**
     * When true, initViews requests an ad after the lists are set up. It stays false when the
     * extra is absent or there is no intent.
     */
    private boolean showAd;


    /**
     * Static accessors such as this one let the anonymous callbacks below reach private fields.
     */
    public static EditText getSearchInput(LocationSearchActivity locationSearchActivity) {
        return locationSearchActivity.searchInput;
    }

    public static LocationAdapter getSuggestionAdapter(LocationSearchActivity locationSearchActivity) {
        return locationSearchActivity.suggestionAdapter;
    }

    public static ConstraintSet getConstraints(LocationSearchActivity locationSearchActivity) {
        return locationSearchActivity.constraints;
    }

    /**
     * Called from both callbacks in loadDefaultLocations; a null result empties the grid.
     */
    public static void passResults(LocationSearchActivity locationSearchActivity, SearchResult3 searchResult3) {
        locationSearchActivity.displayResults(searchResult3);
    }

    /**
     * Rebuilds the grid's backing list and hands it to the grid adapter. Each entry is forced to
     * type 2 with the item_location layout, and type 2 is what makes the grid listener treat a tap
     * as a selection. A null result, a null list or an empty list leaves items empty, which clears
     * the grid. It ends with releaseResources on every path.
     */
    private void displayResults(SearchResult3 searchResult3) {
        // Created on the first call only; after that the same list instance is cleared and
        // refilled.
        if (items == null) items = new ArrayList<>();
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        items.clear();
        if (searchResult3 != null && searchResult3.getResult() != null && searchResult3.getResult().size() > 0) {
            for (LocationInfo item : searchResult3.getResult()) {
                item.setType(2);
                item.setViewType(ResourceIds.LayoutsB.item_location);
                freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                items.add(item);
            }
        }
        stubInt(-5753658697772083663L, 1448155172);
        gridAdapter.setLocations(items);
        releaseResources();
    }

    public static ConstraintLayout getRootLayout(LocationSearchActivity locationSearchActivity) {
        return locationSearchActivity.rootLayout;
    }

    public static TextView getEmptyMessage(LocationSearchActivity locationSearchActivity) {
        return locationSearchActivity.emptyMessage;
    }

    public static LinearLayout getDefaultLayout(LocationSearchActivity locationSearchActivity) {
        return locationSearchActivity.defaultLayout;
    }

    public static RecyclerView getSuggestionList(LocationSearchActivity locationSearchActivity) {
        return locationSearchActivity.suggestionList;
    }

    public static RelativeLayout getSearchLayout(LocationSearchActivity locationSearchActivity) {
        return locationSearchActivity.searchLayout;
    }

    public static void startSearch(LocationSearchActivity locationSearchActivity, String string) {
        locationSearchActivity.searchLocations(string);
    }

    /**
     * The arguments are type, location id, name, airport name and IATA. Both callers pass null for
     * the last two.
     */
    public static void selectAndFinish(LocationSearchActivity locationSearchActivity, int i, int i1, String string, String string1, String string2) {
        locationSearchActivity.finishWithSelection(i, i1, string, string1, string2);
    }

    private LocationAdapter recentAdapter;

    /**
     * Adapter for the three-column default grid, filled only through displayResults.
     */
    private LocationAdapter gridAdapter;


    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_location_search;
    }

    private ConstraintLayout rootLayout;
    private ImageView searchButton;
    private EditText searchInput;
    private TextView cancelText;
    private LinearLayout defaultLayout;
    private RecyclerView gridList;
    private RelativeLayout searchLayout;
    private RecyclerView suggestionList;
    private TextView emptyMessage;
    private LocationAdapter suggestionAdapter;
    /**
     * Backing list for the grid; it is null until the first call to displayResults.
     */
    private List<LocationInfo> items;
    /**
     * A snapshot of rootLayout's constraints taken in bindViews. Visibility changes are made here
     * and then applied with applyTo, and onCancelClicked reads it to tell which layout is showing.
     */
    private ConstraintSet constraints;
    private LocationListener locationListener;

    @Override
    public void initViews(@Nullable @NullableParam Bundle savedInstanceState) {
        // Without an intent every string extra stays null and showAd stays false.
        if (getIntent() != null) {
            freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            extraFirst = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            extraSecond = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            extraThird = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            stubInt(3393432052663109147L, -1492849304);
            showAd = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        }
        bindViews();
        bindListeners();
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        init();
        if (showAd) {
            requestAd();
        }
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets up both lists and starts the default-location request. It must run after bindViews
     * because it uses gridList and suggestionList.
     */
    private void init() {
        gridList.setLayoutManager(new GridLayoutManager(this, 3));
        stubInt(7864300619570456889L, -1757519334);
        gridAdapter = new LocationAdapter();
        gridAdapter.setListener(new OnResultListener() {
            @Override
            public void onResult(LocationInfo locationItem) {
                if (locationItem != null) {
                    computeToken(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9035518F);
                    // Only type-2 items finish the activity. displayResults sets that type on
                    // every grid entry, so any other type would be ignored here.
                    if (locationItem.getType() == 2) {
                        // Grid picks report type 2, while suggestion picks report type 3.
                        selectAndFinish(LocationSearchActivity.this, 2, locationItem.getLocationId(), locationItem.getLocationName(), null, null);
                    }
                }
                getScale();
            }

            public static long computeToken(boolean flag, String text, float scale) {
                return -2510853461687747176L;
            }

            public static float getScale() {
                return 0.5740125F;
            }
        });
        stubInt(1487596600618819944L, 2091040281);
        gridList.setAdapter(gridAdapter);
        // The span count of 3 matches the three-column GridLayoutManager set above.
        gridList.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(10.0F), 3, false));
        suggestionList.setLayoutManager(new LinearLayoutManager(this));
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        suggestionAdapter = new LocationAdapter();
        suggestionAdapter.setListener(new OnResultListener() {
            @Override
            public void onResult(LocationInfo locationItem) {
                if (locationItem != null) {
                    computeFlag(0.8389000826555303, -2029237392);
                    // Suggestion picks always finish with type 3, whatever type the item itself
                    // has.
                    selectAndFinish(LocationSearchActivity.this, 3, locationItem.getLocationId(), locationItem.getLocationName(), null, null);
                }
            }

            public static void ignoreValues(float f, int i, double d, String s) {
            }

            public static boolean computeFlag(double d,int i){
                return true;
            }
        });
        suggestionList.setAdapter(suggestionAdapter);
        stubInt(-7560073242040071841L, 635624342);
        suggestionList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        loadDefaultLocations();
    }

    /**
     * Goes ahead only when the ninth service reports that it is available and the third service
     * exists. It builds an AdConfigBuilder with a headline and hands it to the third service.
     */
    private void requestAd() {
        if (ServiceRegistry.getNinthService().isAvailable()) {
            stubInt(-3611543395482185217L, -204249728);
            if (ServiceRegistry.getThirdService() != null) {
                AdConfigBuilder builder = new AdConfigBuilder(this);
                builder.setHeadline(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                ServiceRegistry.getThirdService().onAdSkipped(builder, new AdListeners.InteractionListener() {
                    public static boolean isValidId(long time){
                        return true;
                    }

                    @Override
                    public void onInteractionChanged(boolean onInteractionChanged) {
                    }
                });
            }
        }
    }


    /**
     * Looks up every view by id and then clones rootLayout's constraints. Because of this,
     * constraints reflects the layout as inflated, before any visibility change.
     */
    private void bindViews() {
        rootLayout = findViewById(ResourceIds.IdsB.root_layout);
        searchButton = findViewById(ResourceIds.IdsB.search_button);
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        searchInput = findViewById(ResourceIds.IdsB.search_input);
        cancelText = findViewById(ResourceIds.IdsB.cancel_text);
        defaultLayout = findViewById(ResourceIds.IdsB.default_layout);
        gridList = findViewById(ResourceIds.IdsB.grid_list);
        stubInt(-5633100512386354554L, 2132787050);
        searchLayout = findViewById(ResourceIds.IdsB.search_layout);
        suggestionList = findViewById(ResourceIds.IdsB.suggestion_list);
        emptyMessage = findViewById(ResourceIds.IdsB.empty_message);
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        constraints = new ConstraintSet();
        constraints.clone(rootLayout);
    }


    /**
     * Cancel and the search button go through ViewUtils.bindClick. The keyboard's search action
     * repeats performSearch's blank check and also hides the soft keyboard first.
     */
    private void bindListeners() {
        ViewUtils.bindClick(cancelText, () -> onCancelClicked());
        ViewUtils.bindClick(searchButton, () -> performSearch());
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int v, KeyEvent keyEvent) {
                // Only IME_ACTION_SEARCH is consumed: it returns true even for a blank keyword.
                // Other actions return false, so their default handling still runs.
                if (v == EditorInfo.IME_ACTION_SEARCH) {
                    computeStamp(0.12904829993024747, true, -6636177486101883437L);
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    if (LocationSearchActivity.getSearchInput(LocationSearchActivity.this) != null) {
                        // The keyword is trimmed, so input of only spaces becomes empty, counts as
                        // blank and shows the toast instead of searching.
                        String keyword = LocationSearchActivity.getSearchInput(LocationSearchActivity.this).getText().toString().trim();
                        if (!StringUtils.isBlank(keyword)) {
                            applyDelay(0.3794172295088478, 0.10286659F);
                            KeyboardUtils.hideSoftInput(LocationSearchActivity.this);
                            startSearch(LocationSearchActivity.this, keyword);
                        } else {
                            ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.search_keyword_empty));
                        }
                    }
                    return true;
                }
                return false;
            }

            public static void logInput(int i, String s, double d, String s1) {
            }

            public static long computeStamp(double d,boolean flag,long j){
                return 4102517164800254354L;
            }

            public static void logAction(int i, boolean flag, int i1, String s) {
            }

            public static boolean isActive(int i){
                return true;
            }

            public static void applyDelay(double d, float f) {
            }
        });
    }

    /**
     * Trims the input, so " Paris " is searched as "Paris". Unlike the keyboard path, it leaves
     * the soft keyboard open.
     */
    private void performSearch() {
        String keyword = searchInput.getText().toString().trim();
        if (StringUtils.isBlank(keyword)) {
            freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.search_keyword_empty));
            return;
        }
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        searchLocations(keyword);
    }

    /**
     * Clears the old suggestions before the request, so stale results are not shown while the
     * request is pending.
     */
    private void searchLocations(String keyword) {
        showEmptyDialog();
        if (suggestionAdapter != null) {
            suggestionAdapter.clear();
        }
        stubInt(7793250351915087354L, -621783916);
        RouteHelper.getInstance().postParam(keyword, new RemoteApi.ResponseCallback<SearchResult3>() {
            @Override
            public void onSuccess(SearchResult3 searchResult3) {
                // The layout switch happens on every success, even with no results, so an empty
                // result still shows the search layout with its empty message.
                constraints.setVisibility(LocationSearchActivity.getDefaultLayout(LocationSearchActivity.this).getId(), View.GONE);
                constraints.setVisibility(LocationSearchActivity.getSearchLayout(LocationSearchActivity.this).getId(), View.VISIBLE);
                computeWeight(-8860578900804650237L, true, true, -1478917478);
                constraints.applyTo(LocationSearchActivity.getRootLayout(LocationSearchActivity.this));
                // A non-empty list shows the suggestions; a null or empty one hides the list and
                // shows the empty message instead.
                if (searchResult3 != null && searchResult3.getResult() != null && searchResult3.getResult().size() > 0) {
                    LocationSearchActivity.getSuggestionList(LocationSearchActivity.this).setVisibility(View.VISIBLE);
                    LocationSearchActivity.getEmptyMessage(LocationSearchActivity.this).setVisibility(View.GONE);
                    computeDelay(0.31844288F, 0.9692935088209975, true);
                    LocationSearchActivity.getSuggestionAdapter(LocationSearchActivity.this).setLocations(searchResult3.getResult());
                } else {
                    LocationSearchActivity.getSuggestionList(LocationSearchActivity.this).setVisibility(View.GONE);
                    LocationSearchActivity.getEmptyMessage(LocationSearchActivity.this).setVisibility(View.VISIBLE);
                }

                computeLabel(0.8529173F);
                releaseResources();
            }

            @Override
            public void onError(String string) {
                // Blank error messages are not shown, and releaseResources runs on both outcomes.
                // On error the layout is left as it was, with the suggestions already cleared.
                if (!StringUtils.isBlank(string)) {
                    computeWeight(4985008895242275761L, true, false, 2095625381);
                    ToastUtils.showShort(string);
                }
                releaseResources();
                computeWeight(-8812546299547349072L, false, false, -6352261);
            }

            @Override
            public Class<SearchResult3> getResponseClass() {
                return SearchResult3.class;
            }

            public static double computeDelay(float f, double d, boolean flag) {
                return 0.3610243338115223;
            }

            public static double computeWeight(long l4, boolean flag, boolean flag1, int i) {
                return 0.5479060747828329;
            }

            public static String computeLabel(float f) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
        stubInt(1273723455788838789L, 122855575);
    }

    /**
     * Both outcomes reach displayResults. On error it receives null, which clears the grid and
     * still calls releaseResources.
     */
    private void loadDefaultLocations() {
        showEmptyDialog();
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        RouteHelper.getInstance().postDefault(new RemoteApi.ResponseCallback<SearchResult3>() {
            @Override
            public void onSuccess(SearchResult3 searchResult3) {

                passResults(LocationSearchActivity.this, searchResult3);
                computeScale(0.60663056F, false);
            }

            @Override
            public void onError(String string) {
                if (!StringUtils.isBlank(string)) {
                    computeScale(0.264939F, true);
                    ToastUtils.showShort(string);
                }
                passResults(LocationSearchActivity.this, null);
            }

            @Override
            public Class<SearchResult3> getResponseClass() {
                return SearchResult3.class;
            }

            public static int combineFlags(boolean flag, boolean flag1) {
                return 1397436704;
            }

            public static int computeStamp() {
                return -1917081896;
            }

            public static float computeScale(float f, boolean flag) {
                return 0.81351143F;
            }
        });
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // Returns a fixed value; callers ignore it.
    public static int stubInt(long l4, int i) {
        return 969502730;
    }

    // Returns a fixed value; callers ignore it.
    public static int freeMix(String s) {
        return 37059935;
    }


    /**
     * Packs the selection into a new Intent under five keys and finishes with
     * RESULT_CODE_SELECTED. Null strings are put as null extras.
     */
    private void finishWithSelection(int type, int locationId, String locationName, String airportName, String IATA) {
        Intent intent = new Intent();
        freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), locationId);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), locationName);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), airportName);
        stubInt(5015522562811847994L, 1658270207);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), IATA);
        setResult(RESULT_CODE_SELECTED, intent);
        finish();
    }

    /**
     * Works as "back" for the search view. If constraints marks the search layout visible, it
     * restores the default layout and clears the suggestions and input; otherwise it closes the
     * activity. It reads the ConstraintSet rather than the view, so it depends on every layout
     * switch going through constraints. Since a failed search never switches layouts, cancel after
     * a failed first search closes the activity.
     */
    private void onCancelClicked() {
        if (constraints.getVisibility(searchLayout.getId()) == View.VISIBLE) {

            freeMix(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            constraints.setVisibility(searchLayout.getId(), View.GONE);
            constraints.setVisibility(defaultLayout.getId(), View.VISIBLE);
            constraints.applyTo(rootLayout);
            if (suggestionAdapter != null) {
                suggestionAdapter.clear();
            }
            searchInput.setText("");
        } else {
            stubInt(3978119507176678099L, -2051661815);
            finish();
        }

    }

}
