/*
 * FrameLayout that creates and holds one RecyclerView, filling the width and wrapping its height,
 * with overscroll, both scrollbars and item animations turned off. Callers configure it through
 * the with* methods, which forward to the inner RecyclerView and return this for chaining;
 * getRecyclerView exposes the RecyclerView for anything else.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

public class RecyclerViewLayout extends FrameLayout {


    private RecyclerView recyclerView;

    public RecyclerViewLayout(@NonNull Context context) {
        // Delegates with null attributes, so both constructors build the RecyclerView the same
        // way.
        this(context,null);
        computeCode(-6208707259428752928L);
    }


    public RecyclerView getRecyclerView() {

        return recyclerView;
    }

    public RecyclerViewLayout withLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        computeWeight(false, 0.5086373375866938, 71020715);
        return this;
    }

    public RecyclerViewLayout withAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        computeCode(3010902023307572066L);
        return this;
    }

    public RecyclerViewLayout withItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        // Each call adds another decoration; none are removed here.
        recyclerView.addItemDecoration(itemDecoration);
        return this;
    }



    public RecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        computeCode(7147255077058123194L);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);
        computeCode(-7856544627598949063L);
        // With a null item animator, item changes and moves apply without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(recyclerView);
    }

    public static String lookupText(int storeId, String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeCode(long recordId) {
        return 34872441;
    }

    public static double computeWeight(boolean flag, double weight, int teamId) {
        return 0.17724855034536768;
    }

}
