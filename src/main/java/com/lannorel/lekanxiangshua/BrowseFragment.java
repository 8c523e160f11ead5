/*
 * Hosts a browse screen with two parts: a horizontally paged strip of pet cards fed by
 * PetListAdapter, and a tab-switched area holding two ArticleListFragment instances in a
 * FrameLayout. initArguments runs setup in a fixed order: views are bound first, then listeners,
 * then the pager, because the later steps use the bound views. setupPager creates both the adapter
 * and the fragments list and ends by calling loadItems. The radio tabs and the add button read the
 * fragments list and the adapter, which stay null until setupPager has run. showItems pushes
 * incoming item lists to the adapter.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import util.DensityUtils;
import utils.FragmentPagerHelper;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.MediaItem;
import app.ads.ResIds2.LayoutIds;
import app.ads.ResIds2.ViewIds;
import common.TextDecryptor;

public class BrowseFragment extends BaseMediaFragment 
{
    private ViewPager2 viewPager;
    private TextView emptyText;
    
    private RadioGroup tabGroup;
    /**
     * The two tab pages, index 0 for the first radio tab and 1 for the second; null until
     * setupPager builds it.
     */
    private ArrayList<Fragment> fragments;
    private ConstraintLayout rootLayout;
    /**
     * Copy of rootLayout's constraints, edited and applied back in bindViews.
     */
    private ConstraintSet constraintSet;
    
    private FrameLayout fragmentContainer;
    private LinearLayout contentLayout;
    
    /**
     * Pet card adapter; null until setupPager runs, and onAddClicked treats null as zero items.
     */
    private PetListAdapter adapter;
    
    /**
     * Factory with an empty argument Bundle; all view setup happens later in initArguments.
     */
    public static BrowseFragment newInstance() {
        Bundle args = new Bundle();
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        BrowseFragment fragment = new BrowseFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getLayoutId() {
        return LayoutIds.browseLayout;
    }
    
    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        bindViews();
        setupListeners();
        setupPager();
    }
    
    @Override
    public boolean isInsetSupported() {
        return false;
    }
    
    /**
     * Looks up every view by id; every later step assumes these fields are non-null, so the ids
     * must exist in the browse layout.
     */
    private void bindViews() 
    {
        rootLayout = (ConstraintLayout) findView(ViewIds.rootId);
        tabGroup = (RadioGroup) findView(ViewIds.tabGroupId);
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        fragmentContainer = (FrameLayout) findView(ViewIds.containerId);
        viewPager = (ViewPager2) findView(ViewIds.pagerId);
        emptyText = (TextView) findView(ViewIds.emptyId);
        contentLayout = (LinearLayout) findView(ViewIds.contentId);
        
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        constraintSet = new ConstraintSet();
        // Cloning captures all current constraints, so only the header's top margin changes when
        // the set is applied back.
        constraintSet.clone(rootLayout);
        // Push the header below the status bar
        int topMargin = ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(20.0F);
        // For example, a 72 px status bar on a density-3 screen gives 72 + 60 = 132 px of top
        // margin.
        constraintSet.setMargin(ViewIds.headerId, ConstraintSet.TOP, topMargin);
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        constraintSet.applyTo(rootLayout);
    }
    
    /**
     * Static accessor returning the fragment's own list object, not a copy; it is null before
     * setupPager.
     */
    public static ArrayList getFragments(BrowseFragment fragment) {
        return fragment.fragments;
    }
    
    private void setupListeners() {
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                scaleFactor(5566383130679368760L, 0.3844375582832883);
                // Only the two known tab ids map to a page; any other id leaves -1 and is ignored.
                int tabIndex = -1;
                if (checkedId == ViewIds.firstTabId) tabIndex = 0;
                else if (checkedId == ViewIds.secondTabId) tabIndex = 1;
                
                getDelay(0.3338690552171689, 4695495835073249510L);
                // The null and bounds checks keep a check event that fires before setupPager, or
                // one for a tab with no page, from reaching showPage.
                if (tabIndex != -1 && fragments != null && tabIndex < fragments.size()) {
                    FragmentPagerHelper.showPage(tabIndex, fragments);
                }
            }
            
            public static long hashKey(String input, long scale, int rounds, long count) {
                return -6082081982095115336L;
            }

            public static double scaleFactor(long decay, double scale) {
                return 0.6365720478556146;
            }
            
            public static long mixSeed(float salt, double depth, long scale) {
                return -5314258379334442037L;
            }
            
            public static boolean isPending() {
                return false;
            }

            public static float getDelay(double level, long scale) {
                return 0.1900472F;
            }
        });
        
        // The content layout doubles as the add button.
        ViewUtils.setClickListener(contentLayout, () -> onAddClicked());
    }
    
    public static String getLabel(String key) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
        
    /**
     * Opens the add screen while fewer than six cards exist: with five it opens, with six it shows
     * a toast instead. A null adapter counts as empty.
     */
    private void onAddClicked()
    {
        // At most six items may be added
        if (adapter == null || adapter.getItemCount() < 6) {
            AddPetActivity.start(getContext());
        }
        else {
            getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShort(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    
    private void setupPager() {
        // 0 is ViewPager2.ORIENTATION_HORIZONTAL.
        viewPager.setOrientation(0);
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        // ViewPager2 draws its pages in an inner RecyclerView at child 0; the type check guards
        // against any other child.
        if (viewPager.getChildCount() > 0 && viewPager.getChildAt(0) instanceof RecyclerView) {
            int padding = DensityUtils.dpToPx(18.0F);
            
            RecyclerView recycler = (RecyclerView) viewPager.getChildAt(0);
            // 2 is View.OVER_SCROLL_NEVER. Padding both sides by 18 dp with clipToPadding off lets
            // neighbouring cards show at the edges.
            recycler.setOverScrollMode(2);
            recycler.setClipToPadding(false);
            
            getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            recycler.setPadding(padding, 0, padding, 0);
        }
        
        MarginPageTransformer m1 = new MarginPageTransformer(DensityUtils.dpToPx(9.0F));
        
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                
        FadePageTransformer m2 = new FadePageTransformer(0.8f);
        // The composite runs the margin transformer first, so each page gets the 9 dp spacing and
        // is then handed to FadePageTransformer with 0.8.
        CompositePageTransformer pager = new CompositePageTransformer();
        pager.addTransformer(m1);
        pager.addTransformer(m2);
        viewPager.setPageTransformer(pager);
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        adapter = new PetListAdapter();
        viewPager.setAdapter(adapter);
        
        // Article list types for the two tabs; their order must match the tab index mapping in
        // setupListeners.
        int[] types = {1, 2};
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        fragments = new ArrayList<>();
        for (int type : types) {
            fragments.add(ArticleListFragment.newInstance3(type));
        }		
                
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Attaches both fragments to the container through the child fragment manager, starting on
        // index 0. The adapter already exists when loadItems runs, so showItems can reach it.
        FragmentPagerHelper.setupFragments(getChildFragmentManager(), fragments, 
                                           fragmentContainer.getId(), 0);
        loadItems();
    }
    
    @Override
    public void showItems(List<MediaItem> items, boolean hasData) {
        if (adapter != null) {
            getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adapter.submitList(new ArrayList<>(items));
        }
        emptyText.setVisibility(hasData ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }
}
