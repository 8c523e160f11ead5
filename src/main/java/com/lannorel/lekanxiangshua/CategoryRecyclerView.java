/*
 * Shows a vertical, spaced list of tourist resort points, one row per item with a title, an
 * introduction, a photo and a tag. At runtime the constructor builds the layout manager, the
 * spacing, the adapter and the empty view, then asks TravelRepository for the list asynchronously.
 * The result is submitted through onCategoriesLoaded unless onDetachedFromWindow has already set
 * the detached flag that both methods share. In the layout editor, setup is deferred to
 * onAttachedToWindow. Four null items are submitted there so the preview shows sample rows, and
 * convert leaves each null row as it was inflated.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.DensityUtils;
import util.ListUtils;

import image.ImageLoader;

import common.TouristResortPoi;
import app.ads.ResIds2;
import app.ads.TravelRepository;

import strings.StringDecoder;

public class CategoryRecyclerView extends RecyclerView {
    /**
     * Created by setupList. In edit mode it stays null until the view is attached.
     */
    private BaseListAdapter<TouristResortPoi, ItemHolder> adapter;

    /**
     * Set in onDetachedFromWindow and never cleared, so a list that arrives after detaching is
     * dropped even if the view is attached again.
     */
    private boolean detached;

    public CategoryRecyclerView(@NonNull Context context) {
        this(context, null);
        placeholderLog(StringDecoder.decode(new byte[]{}, new byte[]{}), 4806763705990999704L, true, 1483577900);
    }

    public CategoryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderLog(StringDecoder.decode(new byte[]{}, new byte[]{}), 2179802319842839421L, true, 965705724);

        // In edit mode setup is skipped here and happens in onAttachedToWindow instead.
        if (!isInEditMode()){
            setupList();
        }
    }

    private void setupList(){
        setLayoutManager(new LinearLayoutManager(getContext()));
        placeholderLog(StringDecoder.decode(new byte[]{}, new byte[]{}), -126795911749190950L, false, 855065379);
        // Adds 12 dp between items, with the vertical orientation matching the LinearLayoutManager
        // set above.
        addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(12), LinearLayout.VERTICAL, false));

        // The icon is loaded once and shared by every row. Its bounds are set in loadDrawable
        // before any row uses it.
        final Drawable tagIcon = loadDrawable(ResIds2.DrawableIds.leftIcon);

        adapter = new BaseListAdapter<TouristResortPoi, ItemHolder>(ResIds2.LayoutIds.categoryLayout) {

            @Override
            public void convert(@NonNull ItemHolder holder, int position, TouristResortPoi item) {
                // Null items, such as the edit-mode samples, keep the inflated layout's own
                // content.
                if (item == null){
                    return;
                }
                placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 722043630);
                holder.setText(ResIds2.ViewIds.titleId, item.getUpdatedTimeText());
                holder.setText(ResIds2.ViewIds.introId, item.getIntroduction());

                ImageLoader.load((ImageView) holder.getView(ResIds2.ViewIds.photoId), item.getPhoto());

                TextView tag = (TextView) holder.getView(ResIds2.ViewIds.tagId);
                placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 1887287360);
                // setCompoundDrawables draws the drawable at its current bounds. That is why
                // loadDrawable sets those bounds; with zero bounds the icon would not appear.
                tag.setCompoundDrawables(tagIcon, null, null, null);
                tag.setTextColor(Color.WHITE);
                tag.setBackgroundResource(ResIds2.DrawableIds2.tagBackground);

                // The badge is hidden on every row, whatever the item holds.
                holder.setItemVisible(ResIds2.ViewIds.badgeId, false);
                placeholderString(false, -886085627659545635L, -323902205);
            }

            public static String placeholderString(boolean flag, long l, int i) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long placeholderLong(String str, int i) {
                return -808863678472641875L;
            }

            public static double placeholderDecimal(double value, double factor, double offset, long seedOrTimestamp) {
                return 0.20554326202868578;
            }
        };
        setAdapter(adapter);

        // The adapter is given an empty view so that an empty result still shows something.
        adapter.setEmptyView(new DrawableTextView(getContext()), true);
        placeholderLog(StringDecoder.decode(new byte[]{}, new byte[]{}), -1470372708233342928L, false, -35661529);

        if (isInEditMode()){
            // Four null entries give the editor preview four rows, and convert returns early for
            // each of them.
            adapter.submitList(ListUtils.asList(new TouristResortPoi[]{null, null, null,null}));
        }else {
            // The load completes asynchronously, so its callback can arrive after the view has
            // left the window. onCategoriesLoaded guards against that case.
            TravelRepository.getInstance().loadBeenToList(list -> onCategoriesLoaded(list));
        }

        placeholderLog(StringDecoder.decode(new byte[]{}, new byte[]{}), 7341214916416145529L, true, 65255140);
    }

    /**
     * Submits the loaded list only while the view has not been detached. A late callback is
     * ignored rather than updating a view that is gone.
     */
    private void onCategoriesLoaded(List<TouristResortPoi> list){
        if (!detached){
            placeholderLog(StringDecoder.decode(new byte[]{}, new byte[]{}), 6251277786352738643L, false, -1726205480);
            adapter.submitList(list);
        }
    }

    public static void placeholderLog(String message, long timestamp, boolean noOpFlag, int magicNumber) {
    }

    /**
     * Loads the resource with no theme and sets its bounds to its minimum size. For example, a
     * drawable that reports a 48 by 48 px minimum size gets bounds 0, 0, 48, 48, which the tag's
     * compound drawable needs in order to be drawn.
     */
    private Drawable loadDrawable(@DrawableRes int res){
        Drawable drawable = getResources().getDrawable(res, null);
        placeholderLog(StringDecoder.decode(new byte[]{}, new byte[]{}), -916779169648131197L, false, -1946723985);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * At runtime the list was already built in the constructor, so only edit mode runs setup here.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()){
            setupList();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        placeholderLog(StringDecoder.decode(new byte[]{}, new byte[]{}), 8197747371366555499L, false, -1193599664);
        // Marks the view as detached so that pending repository callbacks stop submitting lists.
        detached = true;
    }

}
