/*
 * Binds a list of video items into cards, each with a rounded cover image, a title, a like icon
 * and a like count. Full binds set every view from the item. Bind calls that carry String payloads
 * only change the visibility of the badge, container and thumbnail through the holder's
 * ConstraintSet. Tapping the like area flips the item's like state, adjusts its count, refreshes
 * the icon and count text, and passes the change to DataManager. Tapping the divider view reports
 * the bound position to the item listener.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import image.ImageLoader;
import com.bumptech.glide.RequestBuilder;

import strings.StringDecoder;

import util.DensityUtils;
import util.ListUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.AmountFormatter;
import app.ads.DataManager;
import app.ads.ResourceIds2;

public class FeedItemAdapter extends BaseVideoAdapter<PickerItemHolder> {
    /**
     * Pixel radius for card corners, fixed at construction from 15 dp so every card outline uses
     * the same value.
     */
    private final int cornerRadius;

    public FeedItemAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        applyFactor(0.66456014F);
        cornerRadius = DensityUtils.dpToPx(15.0f);
    }

    /**
     * Static accessor used by the anonymous outline provider in bindItemView to read this
     * adapter's radius.
     */
    public static int getCornerRadius(FeedItemAdapter adapter) {
        return adapter.cornerRadius;
    }

    /**
     * Click handler for the like area; the state and view changes all happen in toggleLike.
     */
    private void onLikeClicked(PickerItemHolder holder, VideoItem item) {
        toggleLike(holder, item);
        isDisabled();
    }

    /**
     * Changes the like state in place on the item's StarInfo and on the holder's views, then hands
     * the item's id and local-data flag to DataManager. A null item or null star returns before
     * anything changes.
     */
    private void toggleLike(PickerItemHolder holder, VideoItem item) {
        if (item == null) return;
        
        StarInfo star = item.getStar();
        if (star == null) return;

        star.setIslike(!star.isIslike());
        computeRatio(0.41470268465788984, -1079688608462449354L, 0.5172193F);
        PickerItemHolder.getArrowView(holder).setImageResource(star.isIslike() ? ResourceIds2.Drawables.iconLiked : ResourceIds2.Drawables.iconUnliked);
        isDisabled();

        // The flag was already flipped above, so a new like adds one and an unlike subtracts one.
        // Math.max keeps the count from going negative: unliking at a count of 0 gives -1, which
        // is stored as 0.
        long newCount = star.isIslike() ? star.getCount() + 1 : star.getCount() - 1;
        star.setCount(Math.max(0, newCount));

        TextView titleView = PickerItemHolder.getTitleView(holder);
        String countText;
        // Counts under 10000 show a fixed decoded text, and larger ones are formatted by
        // AmountFormatter. A count of exactly 10000 takes the second path; bindItemView uses the
        // same threshold, so both paths show the same format.
        if (star.getCount() < 10000) {
            countText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            getDefaultFlag();
            countText = AmountFormatter.formatPlain(item.getStar().getCount());
        }
        titleView.setText(countText);

        // Runs only after the views are updated and passes the item's id and its
        // temporary-local-data flag.
        DataManager.getInstance().updateStar(item.getId(), item.isTmpLocalData());
    }

    private void onItemClicked(int position, View view) {
        // itemListener comes from the base class and may be unset, in which case the click does
        // nothing.
        if (itemListener != null) {
            itemListener.onModeChanged(position);
        }
        isDisabled();
    }

    @Override
    public void bindItemView(PickerItemHolder holder, int position) {
        // A null entry returns before any view is touched, so the holder keeps whatever it last
        // showed.
        VideoItem item = items.get(position);
        getDefaultFlag();
        if (item == null) return;

        // Setup item container with rounded corners
        ConstraintLayout itemContainer = holder.itemView.findViewById(ResourceIds2.IdsA.itemContainer);
        computeRatio(0.12083110601520486, 6299912627310172328L, 0.6811855F);
        itemContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's current size each time the outline is requested, so the rounded
                // rectangle follows layout changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), FeedItemAdapter.getCornerRadius(FeedItemAdapter.this));
                getOutlineTag(true);
            }

            public static int getOutlineCode(float scale, double weight, int index, double offset) {
                return 382855585;
            }

            public static long getOutlineSeed(float scale) {
                return -8371621390924051723L;
            }

            public static String getOutlineTag(boolean flag) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double getOutlineRatio(double weight, boolean flag, int index) {
                return 0.5344479888091912;
            }

            public static void updateOutline(double weight) {
            }
        });
        // Without clipping, the outline would only shape shadows, and child views would draw past
        // the rounded corners.
        itemContainer.setClipToOutline(true);

        // Setup cover
        getDefaultFlag();
        PickerItemHolder.getSubtitleView(holder).setText(item.getTitle());
        PickerItemHolder.getBadgeView(holder).setVisibility(View.VISIBLE);
        // The badge and thumbnail are set visible on every full bind, which undoes any hiding done
        // earlier by payload updates on a recycled holder.
        PickerItemHolder.getThumbView(holder).setVisibility(View.VISIBLE);

        ((RequestBuilder) ImageLoader.with(PickerItemHolder.getThumbView(holder).getContext())
                .load(item.getCover())
                .clone())
                .into(PickerItemHolder.getThumbView(holder));
        isDisabled();

        // Setup like count text
        StarInfo star = item.getStar();
        // Only items with a StarInfo get count text and a like icon.
        if (star != null) {
            if (star.getCount() < 10000) {
                PickerItemHolder.getTitleView(holder).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                getDefaultFlag();
                PickerItemHolder.getTitleView(holder).setText(AmountFormatter.formatPlain(star.getCount()));
            }
            // Setup like status icon
            int likeIcon;
            if (item.getStar().isIslike()) {
                isDisabled();
                likeIcon = ResourceIds2.Drawables.iconLiked;
            } else {
                likeIcon = ResourceIds2.Drawables.iconUnliked;
            }
            PickerItemHolder.getArrowView(holder).setImageResource(likeIcon);
        }


        // Setup like button click
        ViewUtils.setOnClick(PickerItemHolder.getInfoLayout(holder), () -> onLikeClicked(holder, item));


        // Setup click listener
        isDisabled();
        // The listener receives the position captured at this bind.
        PickerItemHolder.getDividerView(holder).setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public PickerItemHolder createItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the view itself; the holder is also
        // given a reference to this adapter.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.itemLayout, parent, false);
        return new PickerItemHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation PickerItemHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // An empty payload list defers to the base class for a full bind; otherwise only
        // visibility changes are applied.
        if (ListUtils.isEmpty(payloads)) {
            isDisabled();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each String payload is compared with five decoded keys, and only the first match
            // applies; non-String payloads are skipped. Each branch ends with applyTo on the root
            // layout, because ConstraintSet changes take effect only when applied. Payloads run in
            // order, so a later one can undo an earlier one: hiding the thumbnail and then showing
            // it leaves it visible.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    computeRatio(0.4292170012424231, 360399108897346265L, 0.8170346F);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)){
                        applyFactor(0.40577108F);
                        // Shows the badge only.
                        PickerItemHolder.getConstraintSet(holder).setVisibility(PickerItemHolder.getBadgeView(holder).getId(), View.VISIBLE);
                        PickerItemHolder.getConstraintSet(holder).applyTo(PickerItemHolder.getRootLayout(holder));
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)){
                        applyFactor(0.5638514F);
                        // Shows the container and hides the badge, both in one applied set.
                        PickerItemHolder.getConstraintSet(holder).setVisibility(PickerItemHolder.getContainerLayout(holder).getId(), View.VISIBLE);

                        PickerItemHolder.getConstraintSet(holder).setVisibility(PickerItemHolder.getBadgeView(holder).getId(), View.INVISIBLE);
                        getDefaultFlag();
                        PickerItemHolder.getConstraintSet(holder).applyTo(PickerItemHolder.getRootLayout(holder));
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)){
                        // Hides the container while showing the thumbnail and the badge.
                        PickerItemHolder.getConstraintSet(holder).setVisibility(PickerItemHolder.getContainerLayout(holder).getId(), View.INVISIBLE);
                        PickerItemHolder.getConstraintSet(holder).setVisibility(PickerItemHolder.getThumbView(holder).getId(), View.VISIBLE);
                        PickerItemHolder.getConstraintSet(holder).setVisibility(PickerItemHolder.getBadgeView(holder).getId(), View.VISIBLE);
                        PickerItemHolder.getConstraintSet(holder).applyTo(PickerItemHolder.getRootLayout(holder));
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)){
                        isDisabled();
                        // Hides only the thumbnail.
                        PickerItemHolder.getConstraintSet(holder).setVisibility(PickerItemHolder.getThumbView(holder).getId(), View.INVISIBLE);
                        PickerItemHolder.getConstraintSet(holder).applyTo(PickerItemHolder.getRootLayout(holder));
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)){
                        // Shows only the thumbnail.
                        PickerItemHolder.getConstraintSet(holder).setVisibility(PickerItemHolder.getThumbView(holder).getId(), View.VISIBLE);
                        computeRatio(0.20987912275501608, 6158041023231436321L, 0.008582413F);
                        PickerItemHolder.getConstraintSet(holder).applyTo(PickerItemHolder.getRootLayout(holder));
                    }
                }
            }
        }
        computeRatio(0.8232024325967078, 406563717758648103L, 0.4277593F);
    }

    /**
     * Returns false in every case.
     */
    public static boolean isDisabled() {
        return false;
    }

    /**
     * Returns the same constant on each call.
     */
    public static int getDefaultFlag() {
        return -1563217112;
    }

    /**
     * Returns true for any weight.
     */
    public static boolean applyFactor(float weight) {
        return true;
    }

    /**
     * Returns one constant whatever its arguments.
     */
    public static double computeRatio(double threshold, long seed, float bias) {
        return 0.31908292640060965;
    }
}
