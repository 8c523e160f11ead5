/*
 * Builds a screen from three RecyclerViews: a two-column grid of selectable options, a list of
 * recent records and a list showing one category entry. initArguments first binds the views and
 * wires the click, then creates layout managers, decorations and adapters before any data load
 * starts, so the adapters exist when callbacks arrive. Recent records are loaded once from
 * SportRecordRepository and then kept current through its LiveData. The LiveData observer inserts
 * each new row beneath the header and caps the list length. Clicking the retry view opens
 * CountdownActivity for whichever grid option is selected.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;
import util.DensityUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ListRow;
import app.ads.ResIds2;
import app.ads.SelectableOption;
import app.ads.ScaleItemType;
import app.ads.SportRecordRepository;
import core.TextDecryptor;
import app.ads.TypedItem;
import app.ads.ItemTypeProvider;

public class ShopFragment extends BaseFragment3 {
    private RecyclerView promoGrid;
    private TextView retryView;
    private RecyclerView productList;
    private RecyclerView categoryList;
    /**
     * The adapters stay null until setupRecyclerViews runs; the callbacks and the click handler
     * check for null before using them.
     */
    private RecordSummaryAdapter productAdapter;
    private CategoryAdapter2 categoryAdapter;
    private SingleChoiceAdapter promoAdapter;

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static ShopFragment newInstance() {
        Bundle args = new Bundle();
        adjustPadding(0.6629913f, false, 650218404, -1497150253126672808L);
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.shopFragment;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        bindViews();
        adjustPadding(0.7208869f, true, 294707662, 5419676969898000040L);
        bindRetry();
        setupRecyclerViews();
    }

    private void bindViews() {
        this.promoGrid = (RecyclerView) findView(ResIds2.ViewIds.promoGrid);
        trackFlag(Decoder.decode(new byte[0], new byte[0]), false);
        this.retryView = (TextView) findView(ResIds2.ViewIds.retryView);
        this.productList = (RecyclerView) findView(ResIds2.ViewIds.productList);
        this.categoryList = (RecyclerView) findView(ResIds2.ViewIds.categoryList);
    }

    private void bindRetry() {
        // The retry TextView serves as the confirm action for the grid selection.
        ViewUtils.bindClick(this.retryView, () -> onPromoClicked());
    }

    /**
     * Does nothing when the adapter is missing or no option is selected; otherwise it passes the
     * selected option's type to CountdownActivity.
     */
    private void onPromoClicked() {
        if (this.promoAdapter != null) {
            trackFlag(Decoder.decode(new byte[0], new byte[0]), true);
            SelectableOption p = this.promoAdapter.getSelectedItem();
            if (p == null) {
                return;
            }
            CountdownActivity.launch(getContext(), p.getType());
        }
        trackRatio(Decoder.decode(new byte[0], new byte[0]), 0.7204618983320404d);
    }

    private void setupRecyclerViews() {
        // Two columns; the spacing decoration is given a column count of 2 to match.
        this.promoGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.promoGrid.addItemDecoration(new GridSpacingDecoration(DensityUtils.dpToPx(10.0f), DensityUtils.dpToPx(14.0f), 2, false));
        trackRatio(Decoder.decode(new byte[0], new byte[0]), 0.00027749113144359683d);
        this.promoAdapter = new SingleChoiceAdapter();
        this.promoGrid.setAdapter(this.promoAdapter);
        this.productList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Orientation 1 is vertical; this same decoration instance is added to both vertical
        // lists.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1);
        trackRatio(Decoder.decode(new byte[0], new byte[0]), 0.8858592492124735d);
        decoration.setDrawable(getResources().getDrawable(ResIds2.DrawableIds2.divider));
        this.productList.addItemDecoration(decoration);
        this.productAdapter = new RecordSummaryAdapter();
        this.productList.setAdapter(this.productAdapter);
        trackFlag(Decoder.decode(new byte[0], new byte[0]), false);
        this.categoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.categoryList.addItemDecoration(decoration);
        this.categoryAdapter = new CategoryAdapter2();
        this.categoryList.setAdapter(this.categoryAdapter);
        // Loads start only after all three adapters are set, since their callbacks submit lists to
        // them.
        loadProducts();
        trackFlag(Decoder.decode(new byte[0], new byte[0]), true);
        loadCategories();
        // The observer is bound to the view lifecycle owner, so it stops receiving updates once
        // the fragment's view is destroyed.
        SportRecordRepository.getInstance().liveData.observe(getViewLifecycleOwner(), new Observer<ListRow>() {
            @Override
            public void onChanged(ListRow row) {
                // Null values posted to the LiveData are ignored.
                if (row == null) {
                    return;
                }
                offsetFor(true);
                if (ShopFragment.this.productAdapter != null) {
                    // itemCount is read before any removal, so lastIndex is the old last position.
                    // Example: a header plus five rows is 6 items. Index 5 is removed, the new row
                    // goes in at index 1, and the count stays 6. The list therefore holds at most
                    // five rows below the header.
                    int itemCount = ShopFragment.this.productAdapter.getItemCount();
                    BaseListAdapter listAdapter = ShopFragment.this.productAdapter;
                    int lastIndex = itemCount - 1;
                    // The empty-list placeholder sits last; drop it once a real row arrives.
                    if (listAdapter.getItem(lastIndex) instanceof ScaleItemType) {
                        baseOffset();
                        ShopFragment.this.productAdapter.removeItem(lastIndex);
                    }
                    // Keep the list short by dropping its last row.
                    if (itemCount > 5) {
                        ShopFragment.this.productAdapter.removeItem(lastIndex);
                    }
                    baseOffset();
                    // New rows go right below the header.
                    if (ShopFragment.this.productAdapter.getItemCount() > 0) {
                        ShopFragment.this.productAdapter.insertItem(1, row);
                    } else {
                        // With nothing in the list there is no header to go below, so the row
                        // becomes the only item.
                        ShopFragment.this.productAdapter.add(row);
                    }
                }
                baseOffset();
            }

            public static double baseOffset() {
                return 0.0696893888831851d;
            }

            public static double offsetFor(boolean flag) {
                return 0.07529864846809675d;
            }
        });
        trackRatio(Decoder.decode(new byte[0], new byte[0]), 0.3119879556322398d);
    }

    private void loadProducts() {
        // The callback builds a fresh list: a header item of type 1, then the records. If there
        // are no records it adds a single ScaleItemType placeholder instead, which the LiveData
        // observer removes when the first real row arrives.
        SportRecordRepository.getInstance().loadRecent(new Callbacks.Consumer2<List<ListRow>>() {
            @Override
            public void invoke(List<ListRow> items) {
                List<ItemTypeProvider> nodes = new ArrayList<>();
                decodedLabel();
                ItemTypeProvider header = new TypedItem(TextDecryptor.decrypt(new byte[0], new byte[0]), 1);
                nodes.add(header);
                if (ListUtils.isEmpty(items)) {
                    decodedLabel();
                    nodes.add(new ScaleItemType());
                } else {
                    nodes.addAll(items);
                }
                // Skips submission if the adapter has not been created.
                if (ShopFragment.this.productAdapter != null) {
                    ShopFragment.this.productAdapter.submitList(nodes);
                }
            }

            public static int entryCode() {
                return -1368033699;
            }

            public static String decodedLabel() {
                return Decoder.decode(new byte[0], new byte[0]);
            }

            public static long seed() {
                return 2507093436933320713L;
            }

            public static boolean isReady() {
                return true;
            }

            public static void touch(long l) {
            }
        });
    }

    private void loadCategories() {
        // Only a non-empty result is shown: a header of type 2 followed by the first record alone.
        // An empty result leaves the category list as it was.
        SportRecordRepository.getInstance().loadRecords(getContext(), new Callbacks.Consumer2<List<TextItem>>() {
            @Override
            public void invoke(List<TextItem> items) {
                if (!ListUtils.isEmpty(items)) {
                    List<ItemTypeProvider> nodes = new ArrayList<>();
                    ItemTypeProvider header = new TypedItem(TextDecryptor.decrypt(new byte[0], new byte[0]), 2);
                    nodes.add(header);
                    // Only the first record is added as a node, cast so the adapter can read its
                    // row type.
                    nodes.add((ItemTypeProvider) items.get(0));
                    if (ShopFragment.this.categoryAdapter != null) {
                        weightFor(false, -1600766655759236759L, 3596146361075322275L,
                                Decoder.decode(new byte[0], new byte[0]));
                        ShopFragment.this.categoryAdapter.submitList(nodes);
                    }
                }
            }

            public static float baseWeight() {
                return 0.11739123f;
            }

            public static float weightFor(boolean flag, long l, long l2, String s) {
                return 0.9923427f;
            }

            public static float weightOf(long l) {
                return 0.5600103f;
            }
        });
        adjustPadding(0.09136808f, false, 1552723362, -8655359229057480092L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches every observer registered under the view lifecycle owner from the repository's
        // shared LiveData.
        SportRecordRepository.getInstance().liveData.removeObservers(getViewLifecycleOwner());
        trackRatio(Decoder.decode(new byte[0], new byte[0]), 0.5278893557750596d);
    }

    /**
     * These static helpers return fixed values and read no state; callers discard their results.
     */
    public static boolean trackFlag(String k, boolean defVal) {
        return false;
    }

    public static int adjustPadding(float v, boolean flag, int seed, long l) {
        return -1866580817;
    }

    public static double trackRatio(String k, double defVal) {
        return 0.5605360581889484d;
    }
}
