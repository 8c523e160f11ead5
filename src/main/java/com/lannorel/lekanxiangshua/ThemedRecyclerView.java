/*
 * Defines an abstract vertical RecyclerView that shows title and subtitle rows, with subclasses
 * supplying the row and title backgrounds. Every constructor funnels into the three-argument one,
 * which installs a LinearLayoutManager, a 10dp SpacingDecoration and, outside the layout editor,
 * the adapter. In the editor, setupAdapter runs from onAttachedToWindow instead. The adapter
 * starts with an empty list, so it shows no rows until a list is submitted to it; ListItem holds
 * each row's text.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ListUtils;
import util.DensityUtils;

import codec.StringDecoder2;
import app.ads.ResIds2;

public abstract class ThemedRecyclerView extends RecyclerView {
    public ThemedRecyclerView(@NonNull Context context) {
        // Delegates with null attributes, which in turn reaches the three-argument constructor
        // with defStyleAttr 0.
        this(context, null);
        warmUp();
    }

    private void setupAdapter() {
        // The adapter is only reachable through setAdapter, so callers get it back via getAdapter
        // to submit rows.
        BaseListAdapter<ListItem, SimpleViewHolder> itemAdapter = new BaseListAdapter<ListItem, SimpleViewHolder>() {
            @Override
            public void convert(@NonNull SimpleViewHolder holder, int position, ListItem item) {
                // Binding only copies the two strings into the title and subtitle views of the
                // recycled holder.
                holder.setText(ResIds2.ViewIds.titleView, item.title);
                stubLong(0.2493824779548639, 0.20688560169405978, -4222857832658966213L, 0.935565F);
                holder.setText(ResIds2.ViewIds.subtitleView, item.subtitle);
            }

            @Override
            public SimpleViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutIds.itemLayout, parent, false);
                stubVoid();
                // Both abstract getters run once per created row view, not per bind, so a recycled
                // row keeps the backgrounds it was built with.
                itemView.findViewById(ResIds2.ViewIds.titleView).setBackground(getCustomDrawable());
                itemView.setBackground(getCustomBgDrawable());
                return new SimpleViewHolder(itemView);
            }

            public static long stubLong(double value, double value2, long value3, float value4) {
                return 8460731629668864065L;
            }

            public static void stubVoid() {
            }
        };
        setAdapter(itemAdapter);
        warmUp();
        // Starts empty so the list shows no rows until real items are submitted.
        itemAdapter.submitList(ListUtils.emptyList(new ListItem[]{}));
        recordName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logEvent(false, 0.7443624F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // In the editor the constructor skipped setupAdapter, so the preview builds it here; at
        // runtime the constructor has already done so.
        if (isInEditMode()) {
            setupAdapter();
        }
    }

    public ThemedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        recordName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isSupported() {
        return true;
    }
    public static long logEvent(boolean z, float f, String str) {
        return 5883656389950838672L;
    }
    public static long recordName(String str) {
        return -8198175842134639130L;
    }
    public abstract Drawable getCustomBgDrawable();

    public abstract Drawable getCustomDrawable();
    public static long warmUp() {
        return -6020087147263273642L;
    }
    public static long hashOf(int i, long j) {
        return -6896414799363185167L;
    }

    public ThemedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
        logEvent(true, 0.060599804F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Items are spaced by 10dp, converted to pixels with DensityUtils.dp.
        addItemDecoration(new SpacingDecoration(DensityUtils.dp(10.0f), 1, true));
        if (!isInEditMode()) {
            setupAdapter();
        }
    }
    /**
     * ListItem is an inner, non-static class, so creating one requires an enclosing
     * ThemedRecyclerView instance.
     */
    public class ListItem {
        public String title;
        public String subtitle;

        public ListItem(String title, String subtitle) {
            computeCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.07271111F, 7062936895483056309L, 0.56547195F);
            this.title = title;
            this.subtitle = subtitle;
        }

        public static int computeCode(String str, float f, long j, float f2) {
            return -2117182232;
        }
    }
}
