/*
 * A vertical list that shows TouristResortPoi entries in item_profile rows, each with a time text,
 * an introduction, a photo loaded by ImageLoader and a tag label with an icon. setupViews adds the
 * layout manager, a 12dp spacing decoration and an anonymous adapter, then adds a DrawableTextView
 * as an extra view. It then asks TravelRepository for the want-to list and hands the result to
 * onItemsLoaded. In the layout editor, setup runs from onAttachedToWindow instead, and four null
 * placeholders are shown rather than loaded data. The detached flag, set when the view leaves the
 * window, stops a late result from reaching the adapter.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder2;

import util.ListUtils;
import util.DensityUtils;

import image.ImageLoader;

import app.ads.TravelRepository;
import app.ads.ResIds2;
import common.TouristResortPoi;

public class PoiRecyclerView extends RecyclerView {

    /**
     * Set in onDetachedFromWindow and never cleared, so a view that is attached again still
     * ignores loaded lists.
     */
    private boolean detached;
    private BaseListAdapter<TouristResortPoi, ItemHolder> adapter;

    /**
     * The one- and two-argument constructors chain to the three-argument one, so setupViews runs
     * from a single place.
     */
    public PoiRecyclerView(@NonNull Context context) {
        this(context, null);
        tick(793964729);
    }

    public PoiRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tick(-755617362);
    }

    public PoiRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tick(-1815933085);
        // In the layout editor setup is skipped here and done in onAttachedToWindow instead.
        if (!isInEditMode()) {
            setupViews();
        }
    }

    private void setupViews() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        stamp(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(12.0F), 1, false));
        // The tag icon is loaded once and shared by every row. setBounds is needed because
        // setCompoundDrawables draws a drawable only with bounds already set, and the drawable's
        // minimum size is used here.
        Drawable icon = getResources().getDrawable(ResIds2.DrawableIds.tag_icon, null);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        // The adapter is anonymous so that convert can reach the shared icon drawable.
        adapter = new BaseListAdapter<TouristResortPoi, ItemHolder>(ResIds2.LayoutIds.item_profile) {
            @Override
            public void convert(@NonNull ItemHolder item, int position, TouristResortPoi profileInfo) {
                // Null entries, such as the editor placeholders, leave the row at its layout
                // defaults.
                if (profileInfo == null) {
                    return;
                }
                trace(true, 0.5729271218631189, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        -216544877804472304L);
                // The name view gets the updated-time text, not a name.
                item.setText(ResIds2.ViewIds.tv_name, profileInfo.getUpdatedTimeText());
                item.setText(ResIds2.ViewIds.tv_introduction, profileInfo.getIntroduction());

                ImageLoader.load((ImageView) item.getView(ResIds2.ViewIds.iv_photo), profileInfo.getPhoto());

                TextView viewById = (TextView) item.getView(ResIds2.ViewIds.tv_tag);
                trace(true, 0.8099148697403317, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        7364905036463398516L);
                // Icon, white text and tag background are applied on every bind, so recycled rows
                // always end up styled the same.
                viewById.setCompoundDrawables(icon, null, null, null);
                viewById.setTextColor(Color.WHITE);
                viewById.setBackgroundResource(ResIds2.DrawableIds2.bg_tag);
                item.setItemVisible(ResIds2.ViewIds.hidden_item, false);
                trace(true, 0.5734865854484994, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        -4555107322775029161L);
            }

            public static String trace(boolean flag, double weight, String text, long seed) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static void note(String text, int code, long seed) {
            }
        };
        setAdapter(adapter);
        mark(false, 0.227269530645972);
        adapter.addExtraView(new DrawableTextView(getContext()));
        if (isInEditMode()) {
            adapter.submitList(ListUtils.listOf(new TouristResortPoi[]{null, null, null, null}));
        } else {
            // The callback can arrive after the view has left the window. onItemsLoaded checks
            // detached before touching the adapter.
            TravelRepository.getInstance().loadWantToList(list -> onItemsLoaded(list));
        }
        tick(556034121);
    }

    private void onItemsLoaded(List list) {
        if (!detached) {
            adapter.submitList(list);
        }
        weigh(0.9587857F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 834862893);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        weigh(0.7467809F, StringDecoder2.decode(new byte[]{}, new byte[]{}), -86122579);
        // Editor only: the constructor skipped setupViews, so it runs here and shows placeholder
        // rows.
        if (isInEditMode()) {
            setupViews();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tick(-815575337);
        detached = true;
    }

    public static void mark(boolean flag, double weight) {
    }

    public static long stamp(String text) {
        return -5500986182776153976L;
    }

    public static long tick(int code) {
        return 1587205233191510342L;
    }

    public static double weigh(float factor, String text, int code) {
        return 0.4781766432154628;
    }
}
