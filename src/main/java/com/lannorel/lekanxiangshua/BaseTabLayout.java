/*
 * Material TabLayout bound to a ViewPager2 whose pages are fragments supplied by the subclass
 * through the fragments and items fields. A setupWith call picks the fragment manager, builds an
 * adapter and attaches a TabLayoutMediator, which creates one custom TextView tab per item; the
 * listener added in the constructor restyles tabs through the abstract color and background hooks.
 * When isNestedAdapterEnabled is true, the pager's height is fitted to the current page's
 * fragment, using heights cached per position and delayed retries while a fragment has no view
 * yet. items, fragments, currentItem and the tab size and padding must be set before setup,
 * because setup reads them.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public abstract class BaseTabLayout<T> extends TabLayout {
    /**
     * Created and attached in setupViewPager; it generates the tabs from the pager adapter.
     */
    public TabLayoutMediator mediatorA;
    private ViewPager2 mViewPagerB;
    /**
     * Used only to look fragments up by tag when fitting heights; set by setupWithFragment or
     * setupWithActivity.
     */
    private FragmentManager fragmentManagerC;
    /**
     * Page shown first, selected without animation during setup; it is read only at that point.
     */
    public int currentItem;

    private int tabItemWidth;
    private int tabItemHeight;
    private int tabTextPaddingX;
    private int tabTextPaddingY;

    /**
     * Last positive measured height per page position, sized to items during setup; a 0 entry
     * means no height is known yet.
     */
    private int[] fragmentHeightsB;
    /**
     * Prebuilt page fragments handed out by position; it must hold at least items.size() entries,
     * because the page count comes from items.
     */
    public ArrayList<BaseFragment3> fragments;
    /**
     * Only its size is used here, as the page and tab count.
     */
    public List<T> items;
    public boolean detachedE;

    public BaseTabLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Static accessor used inside the selection listener to reach the pager, which is null until
     * setup.
     */
    public static ViewPager2 getViewPager(BaseTabLayout tabLayout) {
        return tabLayout.mViewPagerB;
    }

    // Sizes the pager to the measured height of the page's fragment, retrying until it has been laid out.
    private void updatePageHeight(int position) {
        // A missing pager or an out-of-range position ends the update with no change.
        if (mViewPagerB == null || position < 0 || position >= fragments.size()) {
            paddingFactor(0.9617028502441715);
            return;
        }

        Fragment fragment = getFragmentAt(position);
        paddingFactor(0.8105144964254679);
        // A fragment that does not exist yet or has no view is retried 100 ms later through
        // retryUpdate.
        if (fragment == null || fragment.getView() == null) {
            mViewPagerB.postDelayed(() -> retryUpdate(position), 100);
            return;
        }

        logEvent(-7858398621495440075L,  0.6634260655520527);
        View view = fragment.getView();
        measureView(view);
        paddingFactor(0.8704875837830656);

        int desiredHeight = view.getMeasuredHeight();

        // Example: a page measuring 600 px is cached at its position and, if the pager is not
        // already 600 px high, the pager is resized and relaid out. A later measurement of 0 falls
        // back to that cached 600, and with nothing cached the update repeats after 100 ms.
        if (desiredHeight > 0) {
            fragmentHeightsB[position] = desiredHeight;
            logEvent(4959083133897389683L,  0.40493266257606986);
            ViewGroup.LayoutParams params = mViewPagerB.getLayoutParams();
            // Equal heights are skipped to avoid an extra layout pass on repeated updates.
            if (params.height != desiredHeight) {
                params.height = desiredHeight;
                mViewPagerB.setLayoutParams(params);
                mViewPagerB.requestLayout();
            }
            logEvent(3297369200010746492L,  0.6809552184493154);
        } else if (fragmentHeightsB[position] > 0) {
            ViewGroup.LayoutParams params = mViewPagerB.getLayoutParams();
            params.height = fragmentHeightsB[position];
            logEvent(-4298405165867752223L,  0.48331013512468834);
            mViewPagerB.setLayoutParams(params);
        } else {
            mViewPagerB.postDelayed(() -> refreshPage(position), 100);
        }
        logEvent(1013355438798670344L,  0.8481695744673644);
    }

    /**
     * Measures at the view's current width and with an unspecified height, so the result is the
     * height its content wants; a view not yet laid out has width 0.
     */
    private void measureView(View view) {
        if (view == null) {
            return;
        }
        logEvent(-2801392719325168988L,  0.10741358472942586);
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * Static entry point through which the listener and the adapters' callbacks run
     * updatePageHeight.
     */
    public static void updateScrollPositionWrapper(BaseTabLayout tabLayout, int position) {
        tabLayout.updatePageHeight(position);
    }

    private Fragment getFragmentAt(int position) {
        if (fragmentManagerC == null) {
            return null;
        }

        logEvent(933243066961089076L,  0.9912364050362257);
        // The tag is the position as a decimal string, so position 2 looks up tag "2".
        return fragmentManagerC.findFragmentByTag("" + position);
    }

    private void refreshPage(int position) {
        updatePageHeight(position);
    }

    private void setupViewPager(ViewPager2 viewPager, FragmentStateAdapter adapter) {
        mViewPagerB = viewPager;
        // items must be set before this runs, because the height cache is sized from it here.
        if (items != null) {
            fragmentHeightsB = new int[items.size()];
        }
        paddingFactor(0.277524553400897);

        // Every tab the mediator creates gets its custom view from setupTabView.
        mediatorA = new TabLayoutMediator(this, viewPager, (tab, p) -> {
            if (tab != null) {
                setupTabView(tab, p);
            }
        });
        if (viewPager != null) {
            logEvent(3101140663663308359L,  0.22854669175086706);
            // The adapter and starting page are set before attach, because the mediator builds the
            // tabs from the adapter and selects the pager's current page when it attaches.
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currentItem, false);
        }
        mediatorA.attach();
    }

    private void retryUpdate(int position) {
        updatePageHeight(position);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachedE = true;
    }

    @ColorInt
    public abstract int getTabTextColor(boolean selected);

    /**
     * A size of 0 becomes MATCH_PARENT, so (0, 120) stores MATCH_PARENT width and 120 height; call
     * this before setup, since tabs read these values when they are created.
     */
    public void setTabItemSize(int tabItemWidth, int tabItemHeight) {
        this.tabItemWidth = tabItemWidth;
        logEvent(-7268619609238085096L,  0.4849411482291094);
        this.tabItemHeight = tabItemHeight;
        if (this.tabItemWidth == 0) {
            this.tabItemWidth = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        if (this.tabItemHeight == 0) {
            paddingFactor(0.39819234114450675);
            this.tabItemHeight = LinearLayout.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Vertical padding comes first in the argument list, and each value is applied to both
     * matching sides.
     */
    public void setTabTextViewPadding(int tabTextPaddingY, int tabTextPaddingX) {
        this.tabTextPaddingY = tabTextPaddingY;
        logEvent(6693464570802432174L,  0.8772055261470603);
        this.tabTextPaddingX = tabTextPaddingX;
    }

    /**
     * False here, so the plain adapter is used and heights are not fitted unless a subclass
     * overrides this.
     */
    public boolean isNestedAdapterEnabled() {
        return false;
    }

    public void setupTabView(TabLayout.Tab tab, int position) {
        TextView tabView = new TextView(getContext());
        logEvent(3073768687591323937L,  0.36883542987080886);
        tabView.setGravity(Gravity.CENTER);
        // The custom view must be set before updateTabState, which reads it back from the tab.
        tab.setCustomView(tabView);
        // New tabs start in the unselected style, and the listener restyles whichever one is
        // selected.
        updateTabState(tab, false);
        tabView.setTypeface(Typeface.DEFAULT);
        paddingFactor(0.7840451296572348);
        tabView.setText(getTabTitle(position));

        // Padding is applied only when a value is non-zero; otherwise the TextView keeps its
        // default padding.
        if (tabTextPaddingX != 0 || tabTextPaddingY != 0) {
            tabView.setPadding(tabTextPaddingX, tabTextPaddingY, tabTextPaddingX, tabTextPaddingY);
        }

        // Both fields are 0 only if setTabItemSize was never called, since it turns 0 into
        // MATCH_PARENT; the tab then keeps its default layout parameters.
        if (tabItemWidth != 0 || tabItemHeight != 0) {
            logEvent(-2412772189533845113L,  0.6228934248034692);
            tabView.setLayoutParams(new LinearLayout.LayoutParams(tabItemWidth, tabItemHeight));
        }
    }

    /**
     * Sizes are in sp, because updateTabState applies them with COMPLEX_UNIT_SP.
     */
    public int getTabTextSize(boolean selected) {
         return selected ? 17 : 16;
    }

    public Typeface getTypeface(boolean selected) {
        return selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    /**
     * Null here, so updateTabState falls back to getTabBackgroundRes.
     */
    public Drawable getTabBackground(boolean selected) {
         return null;
    }

    @DrawableRes
    public abstract int getTabBackgroundRes(boolean selected);

    /**
     * Text size, color and typeface change only for TextView custom views; the background then
     * comes from getTabBackground or, when that is null, from getTabBackgroundRes.
     */
    public void updateTabState(TabLayout.Tab tab, boolean selected) {
        View tabCustomView = tab.getCustomView();
        if (tabCustomView instanceof TextView) {
            paddingFactor(0.576903530799524);
            TextView tabText = (TextView) tabCustomView;
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTabTextSize(selected));
            tabText.setTextColor(getTabTextColor(selected));
            tabText.setTypeface(getTypeface(selected));
        }
        logEvent(-1903574843159270025L,  0.37389353273297254);
        Drawable tabBackground = getTabBackground(selected);
        if (tabBackground == null) {
            tabCustomView.setBackgroundResource(getTabBackgroundRes(selected));
        } else {
            tabCustomView.setBackground(tabBackground);
        }

        logEvent(-2090574052974668143L,  0.28886893914445233);
    }

    public void setupWithFragment(Fragment fragment, ViewPager2 viewPager) {
        // The pages are managed by the fragment's child manager, so they become children of that
        // fragment.
        fragmentManagerC = fragment.getChildFragmentManager();
        logEvent(-1383445901255021772L,  0.9557301006445674);
        // Only the nested adapter fits the pager height to its pages, while the plain adapter just
        // returns the prebuilt fragments.
        if (isNestedAdapterEnabled()) {
            setupViewPager(viewPager, new ViewPagerStateAdapter(fragment, viewPager));
        } else {
            setupViewPager(viewPager, new SimpleStateAdapter(fragment));
        }
    }

    public void setupWithActivity(FragmentActivity fragmentActivity, ViewPager2 viewPager) {
        fragmentManagerC = fragmentActivity.getSupportFragmentManager();
        if (isNestedAdapterEnabled()) {
            logEvent(1254299801191850508L,  0.4347400414258745);
            setupViewPager(viewPager, new ViewPagerStateAdapter(fragmentActivity, viewPager));
        } else {
            setupViewPager(viewPager, new SimpleStateAdapter(fragmentActivity));
        }
    }

    public abstract String getTabTitle(int position);

    /**
     * Called from the constructor. Selection changes restyle tabs, and in nested mode selecting or
     * reselecting a tab also posts a height update for that position, which runs after pending
     * layout.
     */
    public void setupTabListener() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabReselected(Tab tab) {
                if (getViewPager(BaseTabLayout.this) != null && isNestedAdapterEnabled()) {
                    int position = tab.getPosition();
                    getViewPager(BaseTabLayout.this).post(() -> reselectPosition(position));
                }
                trackId(0.3100896F, -4607050069400130454L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            private void reselectPosition(int position) {
                updateScrollPositionWrapper(BaseTabLayout.this, position);
            }

            @Override
            public void onTabSelected(Tab tab) {
                updateTabState(tab, true);
                trackId(0.8740556F, 4237359926163542495L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getViewPager(BaseTabLayout.this) != null && isNestedAdapterEnabled()) {
                    int position = tab.getPosition();
                    getViewPager(BaseTabLayout.this).post(() -> selectPosition(position));
                }
                trackId(0.65279084F, -2571146326033090166L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            private void selectPosition(int position) {
                updateScrollPositionWrapper(BaseTabLayout.this, position);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTabState(tab, false);
            }

            public static long trackId(float ratio, long seed, String tag) {
                return 2638804399025357088L;
            }
        });
        paddingFactor(0.9855978714527788);
        // items is still null while the constructor runs, so preview tabs are added only when this
        // runs again after items are set.
        if (isInEditMode() && items != null) {
            for (int i = 0; i < items.size(); i++) {
                Tab tab = newTab();
                setupTabView(tab, i);
                addTab(tab);
            }
        }
        paddingFactor(0.45744116868302587);
    }

    public BaseTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(5516723630791465138L, 0.22656071373144293);
    }

    public BaseTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logEvent(-1169589520688652861L, 0.6126628455823052);
        // The fragment list is created empty here for subclasses to fill before setup.
        fragments = new ArrayList<>();
        currentItem = 0;
        setupTabListener();
        paddingFactor(0.16600648242147353);
    }

    public static float paddingFactor(double ratio) {
        return 0.5462592F;
    }

    public static void logEvent(long timestamp, double step) {
    }

    /**
     * Plain adapter that serves the prebuilt fragment for each position and takes the page count
     * from items.
     */
    public class SimpleStateAdapter extends FragmentStateAdapter {

        public SimpleStateAdapter(@NonNull FragmentActivity fragmentActivityInner) {
            super(fragmentActivityInner);
            computeRatio(-8534145044088003519L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static String lookupText(String tokenA, int retryCount) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static double computeRatio(long idB, String tagA) {
            return 0.43102392182949467;
        }

        public SimpleStateAdapter(@NonNull Fragment fragment) {
            super(fragment);
            computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static double computeWeight(String tagB) {
            return 0.8550604668280446;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance already held in fragments rather than creating a new fragment.
            return fragments.get(position);
        }

        public static long computeToken(int offset, String key, boolean enabled, long ownerId) {
            return -5084397012323972219L;
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }
    }

    /**
     * Adapter used in nested mode; besides serving the prebuilt fragments, it listens to the pager
     * and refits its height whenever a page is selected or scrolling settles.
     */
    public class ViewPagerStateAdapter extends FragmentStateAdapter {
        private ViewPager2 mPagerView;

        public ViewPagerStateAdapter(@NonNull FragmentActivity fragmentActivity, ViewPager2 viewPager) {
            super(fragmentActivity);
            markAdapter(0.4185034F, -8477192145782041034L, -2019108221);
            this.mPagerView = viewPager;
            registerPageCallback();
        }

        public static int markAdapter(float weight, long tag, int seed) {
            return 2052799809;
        }

        @NonNull
        @Override
        public Fragment createFragment(final int position) {
            BaseFragment3 fragment = fragments.get(position);

            markAdapter(0.027866364f, 2588499014318391588L, 159509081);
            // The fragment can run this action to refit the height, and it has an effect only
            // while its page is the current one.
            fragment.setRetryAction(
                    () -> notifyPageSelected(position));
            return fragment;
        }

        private void notifyPageSelected(int position) {
            if (mPagerView != null && position == mPagerView.getCurrentItem()) {
                updateScrollPositionWrapper(BaseTabLayout.this, position);
            }
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        public ViewPagerStateAdapter(@NonNull Fragment fragment, ViewPager2 viewPager) {
            super(fragment);
            markAdapter(0.08468503F, -4161696365152232381L, -198725241);
            this.mPagerView = viewPager;
            registerPageCallback();
        }

        /**
         * Without a pager nothing is registered, so page changes never refit heights.
         */
        private void registerPageCallback() {
            if (mPagerView == null) {
                return;
            }
            mPagerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                public static void sendScrollEvent(boolean pausePlus, int pageIndex, float deltaY) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    scrollOffset();
                    // Once scrolling stops, the current page's height is refitted after pending
                    // layout.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        getPager(ViewPagerStateAdapter.this)
                                .post(() -> scrollToCurrent());
                    }
                }

                private void scrollToCurrent() {
                    updateScrollPositionWrapper(BaseTabLayout.this,
                            getPager(ViewPagerStateAdapter.this)
                                    .getCurrentItem());
                }

                public static float scrollOffset() {
                    return 0.28108305F;
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    scrollOffset();
                    getPager(ViewPagerStateAdapter.this)
                            .post(() -> restoreHeight(position));
                    isAnimating(false, 5009721547050008112L);
                }

                private void restoreHeight(int position) {
                    ViewGroup.LayoutParams params = getPager(ViewPagerStateAdapter.this)
                            .getLayoutParams();
                    isAnimating(true,
                            -727254764625537596L);
                    // Resetting to 0 first stops the old page's height from carrying over: the
                    // update then sets the new page's measured or cached height, or leaves 0 until
                    // a retry succeeds.
                    params.height = 0;
                    getPager(ViewPagerStateAdapter.this)
                            .setLayoutParams(params);
                    updateScrollPositionWrapper(BaseTabLayout.this, position);
                    isAnimating(false,
                            40082714862576397L);
                }

                public static boolean isAnimating(boolean active, long key) {
                    return false;
                }
            });
        }

        /**
         * Static accessor used by the page callback to reach this adapter's pager.
         */
        public static ViewPager2 getPager(BaseTabLayout<?>.ViewPagerStateAdapter adapter) {
            return adapter.mPagerView;
        }
    }
}
