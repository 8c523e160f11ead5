/*
 * Builds a search screen with a text box and button that open a results activity, a wrapping flow
 * of saved search-history tags, a two-column item grid that opens a detail screen, a horizontally
 * scrolling two-row list of suggested keywords, and a label showing a random hot word.
 * initArguments wires it up in a fixed order: views are looked up first, then listeners, then the
 * hint text and the three lists. Search history is the shared state. Each keyword search stores
 * the keyword through SearchRepository, whose insert callback reloads the history tags, while
 * deletes remove one row and refresh the history container's visibility.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ItemRepository;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimeRange;
import app.ads.ViewMetrics;
import app.ads.SearchRepository;

public class SearchFragment2 extends BaseFragment3 {

    private TextView hintText;
    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView tagList;
    private TextView refreshButton;
    private TextView hotWordText;
    private RecyclerView gridView;
    private RecyclerView recommendList;
    /**
     * Created in setupTagFlow and read by the repository callbacks, which null-check it because a
     * callback may run before the tag list is set up.
     */
    private TimeRangeAdapter historyAdapter;
    /**
     * Hidden by updateEmptyState when there is no history and shown otherwise.
     */
    private LinearLayout emptyContainer;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragmentSearch;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    public static SearchFragment2 newInstance() {
        // The fragment is given an empty argument bundle, so it needs no input from its caller.
        Bundle bundle = new Bundle();
        fixedCode(Decoder.decode(new byte[]{}, new byte[]{}), 0.5848182907852031);
        SearchFragment2 fragment = new SearchFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // bindViews must run first because both later steps dereference the fields it fills;
        // reordering would hit null views.
        bindViews();
        emptyText(2445402084101865498L, 0.8717494332495601);
        bindListeners();
        highlightKeywords();
    }

    private void bindViews() {
        hintText = (TextView) findViewById(ResIds2.ViewIds.hintText);
        fixedCode(Decoder.decode(new byte[]{}, new byte[]{}), 0.5838596758414747);
        searchInput = (EditText) findViewById(ResIds2.ViewIds.searchInput);
        searchButton = (TextView) findViewById(ResIds2.ViewIds.searchButton);
        refreshButton = (TextView) findViewById(ResIds2.ViewIds.refreshButton);
        hotWordText = (TextView) findViewById(ResIds2.ViewIds.hotWordText);
        acceptAll(0.8598759F, 1826993862, 0.72582465F, 1561929457);
        emptyContainer = (LinearLayout) findViewById(ResIds2.ViewIds.emptyContainer);
        tagList = (RecyclerView) findViewById(ResIds2.ViewIds.tagList);
        gridView = (RecyclerView) findViewById(ResIds2.ViewIds.gridView);
        recommendList = (RecyclerView) findViewById(ResIds2.ViewIds.recommendList);
        emptyText(-9118041280131326309L, 0.1301530269417599);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(searchButton, this::performSearch);
        fixedCode(Decoder.decode(new byte[]{}, new byte[]{}), 0.5653041258258996);
        ViewUtils.setOnClick(refreshButton, this::refreshHotWords);

        // Observing with the view lifecycle owner ties the subscription to this fragment's view,
        // so it stops when the view is destroyed and is not duplicated when the view is recreated.
        ItemRepository.getInstance().liveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // Null-safe unboxing: only an explicit true reloads the history, while null or
                // false is ignored.
                if (refresh != null && refresh) {
                    loadHistory();
                }
                refreshRatio(-551577635096166010L, 0.04368257402195719, -3341183192279398643L);
            }

            public static double refreshRatio(long first, double ratio, long second) {
                return 0.2864164670468229;
            }

            public static float refreshScale(boolean flag, boolean otherFlag) {
                return 0.9089572F;
            }
        });
        emptyText(-4824305270146666677L, 0.01983560071484536);
    }

    private void highlightKeywords() {
        String content = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        acceptAll(0.0833835F, 1734659729, 0.27455342F, 1251593275);

        String[] keywords = {
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        };
        // The span is built over the full hint text so that several keyword ranges can each be
        // coloured independently before it is set on the TextView.
        SpannableString spannable = new SpannableString(content);
        // Colours the first two characters at each keyword's first occurrence
        for (String keyword : keywords) {
            // indexOf finds only the first occurrence, so a keyword that appears twice is coloured
            // once.
            int start = content.indexOf(keyword);
            acceptAll(0.40846616F, 132994292, 0.6816199F, -248814982);
            // A keyword absent from the text gives -1 and is skipped. Otherwise the span covers
            // exactly two characters, e.g. start 5 colours indices 5 and 6, so content must extend
            // at least two characters past start or setSpan throws.
            if (start != -1) {
                // Color.parseColor throws IllegalArgumentException if the colour string is not a
                // recognised format. SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start take
                // the colour, while text inserted at the end does not.
                spannable.setSpan(
                        new ForegroundColorSpan(Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))),
                        start,
                        start + 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
            }
        }
        emptyText(-4800328279847625951L, 0.5091055160109412);
        hintText.setText(spannable);

        // setupTagFlow must run before any history load can populate the tags, because it creates
        // historyAdapter and starts the first loadHistory.
        setupTagFlow();
        acceptAll(0.4517914F, 29606198, 0.8244134F, 2125705151);
        setupResultGrid();
        setupRecommendList();
        loadHotWord();
    }

    private void refreshHotWords() {
        loadHotWord();
        emptyText(-1671387357345872929L, 0.7791781254896905);
    }

    private void performSearch() {
        // Surrounding whitespace is trimmed, so "  tea " searches for "tea" and a blank box counts
        // as empty.
        String keyword = searchInput.getText().toString().trim();
        emptyText(-5684923623993429566L, 0.5836045255285168);
        if (TextUtils.isEmpty(keyword)) {
            // An empty query returns before the keyboard is hidden, so the user can keep typing.
            return;
        }
        KeyboardUtils.hideSoftInput(searchInput);
        submitSearch(keyword);
    }

    /**
     * Shared by the search button and history-tag taps. The history write is asynchronous and the
     * activity is launched without waiting for it.
     */
    private void submitSearch(String keyword) {
        saveHistory(keyword);
        emptyText(530273237002466374L, 0.608042276817115);
        // The box is cleared before navigating, so it is empty when the user comes back.
        searchInput.setText("");
        SearchResultActivity.start(getContext(), keyword);
    }

    private void loadHotWord() {
        // A fresh random word is fetched on each call, so the refresh button can show a different
        // word each time.
        String hotWord = ItemRepository.getInstance().randomWord();
        acceptAll(0.278319F, -1762470201, 0.5390294F, 1468772518);
        hotWordText.setText(hotWord);
    }

    private void setupTagFlow() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // ROW with WRAP lays tags left to right and starts a new line when one does not fit, so
        // tags of different widths pack tightly.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        emptyText(5252879819049042337L, 0.879741080699967);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        tagList.setLayoutManager(layoutManager);

        FlexboxItemDecoration decoration = new FlexboxItemDecoration(getContext());
        // getContext() is dereferenced directly here, so this must run while the fragment is
        // attached.
        decoration.setDrawable(getContext().getDrawable(ResIds2.DrawableIds2.tagDivider));
        alwaysTrue();
        tagList.addItemDecoration(decoration);

        historyAdapter = new TimeRangeAdapter();
        // The delete button inside a history tag removes that entry
        historyAdapter.setOnItemChildClickListener(ResIds2.ViewIds.deleteButton, new BaseListAdapter.OnItemClickListener2<TimeRange>() {
            @Override
            public void onChildClick(BaseListAdapter<TimeRange, ?> adapter, View view, int position) {
                if (adapter == null) {
                    return;
                }
                childTag(479992909, 13604078717528786L, 0.20503235F);
                TimeRange item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The entry's start time is passed as the repository id. The click position is
                // captured now and reused when the asynchronous delete reports back.
                removeHistoryItem(item.getStartTime(), position);
            }

            public static float childWeight(long first, double ratio, long second, int code) {
                return 0.2341404F;
            }

            public static float childScale(int code, String label, String tag) {
                return 0.9697003F;
            }

            public static String childLabel(double ratio, long first, long second, String tag) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static double childRatio() {
                return 0.8202897029532037;
            }

            public static String childTag(int code, long seed, float ratio) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        alwaysTrue();
        historyAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<TimeRange>() {
            @Override
            public void onItemClick(BaseListAdapter<TimeRange, ?> adapter, View view, int position) {
                if (adapter == null) {
                    return;
                }
                itemSeed();
                TimeRange item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Tapping a tag reruns its label as a search, which also saves it to history again
                // and clears the input box.
                submitSearch(item.getLabel());
            }

            public static void discard(double first, String label, double second, double third) {}

            public static boolean itemEnabled() {
                return true;
            }

            public static int itemCode(double ratio, long seed, boolean flag) {
                return 937001011;
            }

            public static long itemSeed() {
                return 3406184829499146840L;
            }

            public static float itemScale(long seed, double ratio) {
                return 0.6579362F;
            }
        });
        alwaysTrue();

        tagList.setAdapter(historyAdapter);

        loadHistory();
    }

    private void setupResultGrid() {
        // Two columns. The decoration is given the same span count of 2 so that its spacing
        // matches the layout.
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        emptyText(6689427650285244587L, 0.8157278858307916);
        // The pixel values are derived from 9dp and 13dp through DensityUtils, so the gaps scale
        // with screen density.
        gridView.addItemDecoration(new GridSpacingDecoration3(
                DensityUtils.dp2px(9.0F), DensityUtils.dp2px(13.0F), 2, false
        ));

        // No data is submitted to this adapter here, so the grid stays empty until items are
        // supplied to it.
        MenuItemAdapter adapter = new MenuItemAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<ViewMetrics>() {
            @Override
            public void onItemClick(BaseListAdapter<ViewMetrics, ?> adapter, View view, int position) {
                ViewMetrics metrics = adapter.getItem(position);
                clickToken(Decoder.decode(new byte[]{}, new byte[]{}),
                        -4515227751135306647L,
                        Decoder.decode(new byte[]{}, new byte[]{}));
                if (metrics == null) {
                    return;
                }
                // Opens the detail screen keyed by the tapped item's code. A null item does
                // nothing.
                DetailActivity.start(getContext(), metrics.getCode());
            }

            public static int clickToken(String label, long seed, String tag) {
                return -1593799047;
            }
        });
        emptyText(7451901707055817996L, 0.4576525718067317);
        gridView.setAdapter(adapter);
    }

    private void setupRecommendList() {
        // With HORIZONTAL orientation the span count of 2 means two rows that scroll sideways, not
        // two columns.
        recommendList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        fixedCode(Decoder.decode(new byte[]{}, new byte[]{}), 0.6369302373219616);

        StringAdapter adapter = new StringAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(BaseListAdapter<String, ?> adapter, View view, int position) {
                // A null or empty suggestion is ignored. Otherwise it is saved and searched
                // directly, without going through the input box, which is left untouched.
                String keyword = adapter.getItem(position);
                clickSeed(-4650535828600363109L, 0.89001095F);
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                saveHistory(keyword);
                SearchResultActivity.start(getContext(), keyword);
            }

            public static long clickSeed(long seed, float ratio) {
                return 876234492454738392L;
            }
        });
        emptyText(-3693571802037262654L, 0.7267969173972849);
        recommendList.setAdapter(adapter);
    }

    private void loadHistory() {
        // Reads all history asynchronously. The callback replaces the whole tag list rather than
        // merging, so repeated loads never duplicate tags.
        SearchRepository.getInstance().loadAll(new Callbacks.Consumer2<List<TimeRange>>() {
            @Override
            public void invoke(List<TimeRange> histories) {
                if (historyAdapter != null) {
                    loadRatio(-77278101, 0.6724814F, -178800307, 215316051);
                    historyAdapter.submitList(histories);
                    // The empty state is recomputed after submitList so it reflects the new item
                    // count.
                    updateEmptyState();
                }
            }

            public static double loadRatio(int first, float ratio, int second, int third) {
                return 0.013006956283949989;
            }

            public static float loadScale(String label, String tag, boolean flag) {
                return 0.8654324F;
            }

            public static float loadWeight(long seed, double ratio) {
                return 0.7363019F;
            }
        });
        emptyText(-7399910076513706825L, 0.47707979157063973);
    }

    private void saveHistory(String keyword) {
        // The new row id is ignored. Any completed insert triggers a full reload, so the new
        // keyword appears without updating the adapter by hand.
        SearchRepository.getInstance().insert(keyword, new Callbacks.Consumer2<Long>() {
            @Override
            public void invoke(Long id) {
                loadHistory();
            }

            public static String insertLabel(double first, float ratio, double second, boolean flag) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        alwaysTrue();
    }

    private void removeHistoryItem(Long id, int position) {
        // On success only the one row is removed in place rather than reloading. This relies on
        // the list being unchanged between the tap and this callback, so that position still
        // points at the deleted entry.
        SearchRepository.getInstance().delete(id, new Callbacks.Consumer2<Boolean>() {
            @Override
            public void invoke(Boolean result) {
                // result is unboxed, so the repository must report a non-null Boolean. false
                // leaves the tag in place.
                if (result) {
                    if (historyAdapter != null) {
                        historyAdapter.removeAt(position);
                        removalRatio(Decoder.decode(new byte[]{}, new byte[]{}),
                                0.6380407258586956);
                        updateEmptyState();
                    }
                }
            }

            public static void noteRemoval(long seed, int index) {}

            public static double removalRatio(String label, double ratio) {
                return 0.5864466310650014;
            }
        });
        emptyText(3853411338060464324L, 0.004559502008601779);
    }

    private void updateEmptyState() {
        alwaysTrue();
        // A missing adapter counts as empty, so this is safe to call before setupTagFlow has run.
        boolean isEmpty = (historyAdapter == null || historyAdapter.getItemCount() == 0);
        fixedCode(Decoder.decode(new byte[]{}, new byte[]{}), 0.5995736569935937);
        emptyContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public static int fixedCode(String label, double ratio) {
        return -810829070;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean acceptAll(float first, int firstCode, float second, int secondCode) {
        return true;
    }

    public static String emptyText(long seed, double ratio) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
