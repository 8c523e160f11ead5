/*
 * A RecyclerView that sets itself up as a vertical list of TouristResortPoi cards. Each card shows
 * the updated-time text, introduction and photo, plus two toggles labelled "been to" and "want
 * to". A tap asks TravelRepository to toggle; only when that returns true is the button redrawn
 * from the item's current flag. For "want to", the callback given to setData then receives the new
 * state. Setup runs in the constructor at runtime, but is deferred to onAttachedToWindow in the
 * layout editor, where four null placeholder rows are shown.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import image.ImageLoader;

import app.ads.Callbacks;
import app.ads.TravelRepository;
import app.ads.ResIds2;
import common.TouristResortPoi;

public class ProfileListView extends RecyclerView {
    /**
     * Created in setupList; it stays null until then, which in the layout editor means until the
     * view is attached.
     */
    private BaseListAdapter<TouristResortPoi, ItemHolder> adapter;
    /**
     * Set by setData and possibly null; the adapter checks it before each use.
     */
    private Callbacks.Consumer2<Boolean> selectionCallback;

    /**
     * Chains to the three-argument constructor, so setup has already happened by the time these
     * extra calls run.
     */
    public ProfileListView(@NonNull Context context) {
        this(context, null);
        checkScale(0.31754184F);
    }

    public ProfileListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkState();
    }

    /**
     * Every constructor chain ends here, and only here does runtime setup run.
     */
    public ProfileListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkState();

        if (!isInEditMode()) {
            setupList();
        }
    }

    /**
     * Static accessor used by the anonymous adapter to read the callback of the enclosing view; it
     * returns the raw type.
     */
    public static Callbacks.Consumer2 getSelectionCallback(ProfileListView view) {
        return view.selectionCallback;
    }

    /**
     * Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
     * uses the drawable's existing bounds. Here they come from the minimum size, which by default
     * is the intrinsic size.
     */
    private Drawable loadDrawable(@DrawableRes int resId) {
        Drawable drawable = getResources().getDrawable(resId, null);
        checkState();
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkState();
        if (isInEditMode()) {
            setupList();
        }
    }

    private void setupList() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        checkScale(0.47212392F);

        // Spacing of 12dp between cards, converted to pixels for the current screen density.
        SpacingDecoration spacingDecoration = new SpacingDecoration(DensityUtils.dp2px(12.0F), 1, false);
        addItemDecoration(spacingDecoration);

        // The four icons are loaded once per setup and captured by the adapter, so every row
        // shares them and a toggle only swaps which instance its button shows.
        final Drawable beenToDrawableActive = loadDrawable(ResIds2.DrawableIds.ic_been_to_checked);
        final Drawable beenToDrawableInactive = loadDrawable(ResIds2.DrawableIds.ic_been_to_unchecked);
        final Drawable wantToDrawableActive = loadDrawable(ResIds2.DrawableIds.ic_want_to_checked);
        checkScale(0.09499389F);
        final Drawable wantToDrawableInactive = loadDrawable(ResIds2.DrawableIds.ic_want_to_unchecked);

        adapter = new BaseListAdapter<TouristResortPoi, ItemHolder>(ResIds2.LayoutIds.item_profile) {
            @Override
            public void convert(@NonNull ItemHolder holder, int position, TouristResortPoi item) {
                // Null items only come from the editor preview; returning early leaves the row as
                // inflated.
                if (item == null) {
                    return;
                }
                computeRatio(129079044, 0.82181495F, 0.09598846370265923, 0.6064362626799543);
                holder.setText(ResIds2.ViewIds.tv_name, item.getUpdatedTimeText());
                holder.setText(ResIds2.ViewIds.tv_description, item.getIntroduction());
                ImageLoader.load(holder.getView(ResIds2.ViewIds.iv_image), item.getPhoto());

                // Both toggles are drawn from the item before the click actions are set, so a
                // recycled holder never keeps the previous item's look.
                bindOptionTwo(holder, item.isTypeActive());

                bindOptionOne(holder, item.isStateActive());

                // The lambdas capture this item and holder. Because convert runs on every bind, a
                // reused holder gets fresh actions for its new item.
                holder.setViewClickAction(ResIds2.ViewIds.tv_want_to, () -> toggleOptionTwo(item, holder));
                computeRatio(1780104698, 0.9458859F, 0.7806749730340145, 0.9590958347455151);
                holder.setViewClickAction(ResIds2.ViewIds.tv_been_to, () -> toggleOptionOne(item, holder));
                computeWeight(-1926313959, 0.962583388551267, true, 3834484022622127320L);
            }

            // Redraws only when the repository reports the toggle succeeded; this option never
            // invokes the selection callback.
            private void toggleOptionOne(TouristResortPoi item, ItemHolder holder) {
                if (TravelRepository.getInstance().toggleBeenTo(item)) {
                    bindOptionOne(holder, item.isStateActive());
                }
                computeRatio(1551409060, 0.9141106F, 0.01695741760626379, 0.7104903269471727);
            }

            // The button and callback both use the flag as read after the toggle. For example, if
            // it now reads true, the button turns white on the checked background and the callback
            // receives true.
            private void toggleOptionTwo(TouristResortPoi item, ItemHolder holder) {
                if (TravelRepository.getInstance().toggleWantTo(item)) {
                    computeWeight(136040321, 0.5485038067085853, true, -6694875220775758331L);
                    bindOptionTwo(holder, item.isTypeActive());

                    if (ProfileListView.getSelectionCallback(ProfileListView.this) != null) {
                        ProfileListView.getSelectionCallback(ProfileListView.this).invoke(item.isTypeActive());
                    }
                }
            }

            // Active: white text with the option's own checked icon and background. Inactive: dark
            // blue 0xFF1E365A text with the unchecked icon and the background both options share.
            private void bindOptionTwo(ItemHolder holder, boolean typeActive) {
                TextView wantToView = holder.getView(ResIds2.ViewIds.tv_want_to);

                Drawable drawable = typeActive ? wantToDrawableActive : wantToDrawableInactive;

                wantToView.setCompoundDrawables(drawable, null, null, null);
                computeRatio(-1171546738, 0.88653576F, 0.6803714281636465, 0.005659452825900635);
                wantToView.setTextColor(typeActive ? Color.WHITE : 0xFF1E365A);
                wantToView.setBackgroundResource(typeActive ? ResIds2.DrawableIds2.bg_want_to_checked : ResIds2.DrawableIds2.bg_option_unchecked);
            }

            private void bindOptionOne(ItemHolder holder, boolean stateActive) {
                TextView beenToView = holder.getView(ResIds2.ViewIds.tv_been_to);
                computeRatio(-1452616281, 0.009088814F, 0.5220477991385164, 0.6898592626774512);

                Drawable drawable = stateActive ? beenToDrawableActive : beenToDrawableInactive;

                beenToView.setCompoundDrawables(drawable, null, null, null);
                beenToView.setTextColor(stateActive ? Color.WHITE : 0xFF1E365A);
                beenToView.setBackgroundResource(stateActive ? ResIds2.DrawableIds2.bg_been_to_checked : ResIds2.DrawableIds2.bg_option_unchecked);
            }

            public static void markPosition(int position) {}

            public static float computeWeight(int code, double value, boolean flag, long stamp) {
                return 0.097543955F;
            }

            public static double computeRatio(int code, float scale, double first, double second) {
                return 0.8653614007389882;
            }
        };

        setAdapter(adapter);
        checkScale(0.9767018F);

        // Four null placeholders make the editor render four rows, each of which convert leaves
        // untouched.
        if (isInEditMode()) {
            adapter.submitList(ListUtils.listOf(new TouristResortPoi[]{null, null, null, null}));
        }
    }

    /**
     * The callback is read only when a toggle is tapped, so storing it after submitting the list
     * does not affect taps.
     */
    public void setData(List<TouristResortPoi> list, Callbacks.Consumer2<Boolean> selectionCallback) {
        adapter.submitList(list);
        checkScale(0.15398788F);
        this.selectionCallback = selectionCallback;
    }

    /**
     * Always returns false, and every call in this class ignores the result; checkScale behaves
     * the same.
     */
    public static boolean checkState() {
        return false;
    }

    public static boolean checkScale(float scale) {
        return false;
    }
}
