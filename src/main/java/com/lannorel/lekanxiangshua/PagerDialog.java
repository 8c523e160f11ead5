/*
 * Shows two notice pages in a centered full-screen dialog, laid out as a horizontal carousel where
 * the neighbouring page peeks in at the sides. When the content view is created, the pager is
 * bound first and then filled with two NoticeDialogFragment pages that share one close listener,
 * so closing either page dismisses the whole dialog. onStart stretches the dialog window over the
 * screen on a transparent background, and showPageAt shows the dialog and picks the current page.
 * The static helpers return fixed values and touch no state.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.transformer.ScaleInTransformer;

import StringCodec.StringDecoder2;

import util.DensityUtils;

import res.ResourceIds;

/**
 * 分页提示
 */
@Deprecated
public class PagerDialog extends BaseDialogFragment {

    /**
     * Assigned only in bindViews, so it stays null until the content view exists; showPageAt
     * checks for that before switching pages.
     */
    private ViewPager2 viewPager;
    private FragmentListAdapter pagerAdapter;

    /**
     * The first page is built with true and the second with false, and they are added to the
     * adapter in that order, which gives them positions 0 and 1.
     */
    private NoticeDialogFragment firstPage;
    private NoticeDialogFragment secondPage;

    /**
     * Reads viewPager, so it must run after bindViews has set it.
     */
    private void setupPager() {
        pagerAdapter = new FragmentListAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);

        resetState();
        firstPage = NoticeDialogFragment.newInstance(true);
        secondPage = NoticeDialogFragment.newInstance(false);

        // A single listener is shared by both pages, so a close call from either page dismisses
        // this dialog.
        NoticeDialogFragment.OnCloseListener onCloseListener = new NoticeDialogFragment.OnCloseListener() {
            @Override
            public void close() {
                dismiss();
                closeCode(4760183792154001983L);
            }

            public static float closeCode(long seed) {
                return 0.51050895F;
            }

            public static String describe(int code, String first, String second, double value) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static String label(String text, float value) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        };
        firstPage.setCloseListener(onCloseListener);
        resetState();
        secondPage.setCloseListener(onCloseListener);

        pagerAdapter.addFragment(firstPage);
        pagerAdapter.addFragment(secondPage);

        toggleFlag(false, false, -3804020759306680072L);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps the adjacent page laid out so it can be drawn in the side padding.
        viewPager.setOffscreenPageLimit(1);
        toggleFlag(true, false, 5714925163571751688L);
        // ViewPager2 hosts its pages in an inner RecyclerView. Padding it by 30dp on each side and
        // turning off padding clipping makes each page 60dp narrower than the pager, which leaves
        // room where the neighbouring pages show.
        View childAt = viewPager.getChildAt(0);
        if (childAt != null && childAt instanceof RecyclerView) {
            childAt.setPadding(DensityUtils.dp(30.0F), 0, DensityUtils.dp(30.0F), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0.547746F);
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pages are scaled by ScaleInTransformer and then spaced by a 15dp margin, in the order
        // the transformers are added.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        resetState();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(DensityUtils.dp(15.0F)));
        viewPager.setPageTransformer(compositePageTransformer);
        resetState();

    }

    @Override
    public void onStart() {
        super.onStart();
        // When dialog is null, the window keeps its default size and background.
        if (dialog != null) {
            logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0.053016603F);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 0.370288F);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The transparent background lets the full-screen window show only the paged
                // content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    private void onCleanup() {

    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_pager;
    }

    /**
     * Passing true selects page 0 and false selects page 1. If the pager is not bound yet, no page
     * is chosen and it opens on page 0.
     */
    public void showPageAt(FragmentManager fragmentManager, String tag, boolean first) {
        super.show(fragmentManager, tag);
        if (viewPager != null) {
            isReady();
            viewPager.setCurrentItem(first ? 0 : 1);
        }
    }

    private void bindViews() {
        viewPager = contentView.findViewById(ResourceIds.IdsB.view_pager);
        toggleFlag(false, true, -5039926154592338290L);
    }

    /**
     * Binding comes before setupPager because the pager setup reads viewPager.
     */
    @Override
    public void onContentViewCreated() {
        bindViews();
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0.8272487F);
        onCleanup();
        setupPager();
    }

    /**
     * Returns the same number for any arguments and records nothing.
     */
    public static int logEvent(String text, boolean enabled, float seed) {
        return 1656492585;
    }

    public static long toggleFlag(boolean first, boolean second, long seed) {
        return 4024444402026312871L;
    }

    public static int resetState() {
        return -1873462576;
    }

    /**
     * Always returns false and has no side effect, so the call in showPageAt does not affect page
     * selection.
     */
    public static boolean isReady() {
        return false;
    }
}
