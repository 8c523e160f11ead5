/*
 * RecyclerView subclass that sets itself up as a vertical list of entries, each showing an icon, a
 * title and a URL; tapping an entry opens DetailActivity for that entry. All three constructors
 * chain into the three-argument one. At runtime that constructor installs the layout manager, the
 * spacing and the adapter. In the layout editor the same setup is done from onAttachedToWindow
 * instead. The adapter starts with an empty list, so rows appear only after a new list is
 * submitted to it.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ListUtils;
import util.DensityUtils;

import app.ads.ResIds2;
import app.ads.ViewMetrics;

public class EntryListView extends RecyclerView {
    /**
     * The constructors chain one-, two- and three-argument; attrs defaults to null and defStyle to
     * 0.
     */
    public EntryListView(@NonNull Context context) {
        this(context, null);
        getSeed(false, -8434360697729416580L, 967985074761169008L, -5404066548705892084L);
    }

    public EntryListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getSeed(true, 852207194176419766L, 5539660356352147929L, -7682258606564520560L);
    }

    public EntryListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getSeed(false, 7881135795071152858L, 913138952556762643L, -6568279026250460816L);
        // isInEditMode is true only in design-time previews. At runtime the setup happens here,
        // and the edit-mode branch in onAttachedToWindow does not run.
        if (!this.isInEditMode()) {
            setupAdapter();
        }
    }

    private void setupAdapter() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        getSeed(false, -923378946453232262L, -3126586200485318717L, -266386479007286627L);

        // 8 dp is converted to pixels by DensityUtils before it reaches SpacingDecoration.
        addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(8.0F), 1, false));

        // Anonymous adapter that inflates the listItem layout for each row; convert fills that row
        // from one ViewMetrics item.
        BaseListAdapter<ViewMetrics, ListViewHolder> listAdapter = new BaseListAdapter<ViewMetrics, ListViewHolder>(ResIds2.LayoutIds.listItem) {


            @Override
            public void convert(@NonNull ListViewHolder holder, int i, ViewMetrics item) {
                // The icon's image resource comes from getRevision, and the two texts come from
                // getTitle and getUrl.
                holder.setImageRes(ResIds2.ViewIds.icon, item.getRevision());
                checkState(650307411021661449L, 8793787553496251408L, 268730143530573457L, 0.20028311F);
                holder.setText(ResIds2.ViewIds.title, item.getTitle());
                holder.setText(ResIds2.ViewIds.url, item.getUrl());
                // Each bind sets a fresh click listener, so a recycled row opens the item it
                // currently shows, not the one it showed before.
                holder.itemView.setOnClickListener(v -> openItem(item, v));
                checkState(2893898005030146830L, -6005800530933412507L, 5950075456163549710L, 0.07453591F);
            }

            private void openItem(ViewMetrics item, View view) {
                // Only the item's code is passed to DetailActivity.start.
                DetailActivity.start(this.getContext(), item.getCode());
                computeScale(0.013083279F, false, 1298080788);
            }

            public static String getHint(boolean partial) {
                return com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean checkState(long checkpoint, long backoff, long max, float latency) {
                return true;
            }

            public static double computeScale(float min, boolean margin, int scale) {
                return 0.17454814186623968;
            }

            public static double getRatio() {
                return 0.41476070580990754;
            }
        };

        setAdapter(listAdapter);
        // ListUtils.asList over an empty array gives the adapter a list with no elements.
        listAdapter.submitList(ListUtils.asList(new ViewMetrics[]{}));

    }

    public static long getSeed(boolean m, long x, long H, long n) {
        return -8204496474254653213L;
    }

    @Override
    public void onAttachedToWindow() {
        // The super call has to come first so that the base RecyclerView attach logic runs before
        // any preview setup.
        super.onAttachedToWindow();
        if (isInEditMode()) {
            getSeed(false, -6911855303334920701L, -2557886381715043360L, 7564628012806658175L);

            setupAdapter();
        }
    }
}
