/*
 * Shows a horizontally scrolling shelf of cards, each with a rounded image, a blue title strip
 * below it and a time label with an icon over its top-left corner. All constructors chain to the
 * three-argument one, which builds the list unless in edit mode; onAttachedToWindow builds it in
 * edit mode instead. initList sets the layout manager, spacing and an anonymous adapter that
 * creates each card's views in code and binds DrawableItem fields to them. It then submits the
 * repository's default items. Tapping a card opens SpinnerFragment with that card's label in a
 * Bundle.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DrawableUtils2;
import common.Res;
import common.StringDecryptor;
import app.ads.TravelRepository;
import com.lannorel.lekanxiangshua.Decoder;
import util.ActivityNavigator;
import util.DensityUtils;

public class ShelfView extends RecyclerView {
    /**
     * Kept in a field so initList can submit the item list once the adapter is installed.
     */
    private BaseListAdapter<DrawableItem, SimpleHolder> adapter;

    public ShelfView(@NonNull Context context) {
        // initList already ran inside the chained constructor, so the list is set up when this
        // line runs.
        this(context, null);
        decodeText(0.5636824F);
    }

    private void initList() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        decodeText(0.21200329F);
        addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(9f), 0, false));
        setAdapter(adapter = new BaseListAdapter<DrawableItem, SimpleHolder>() {
            // These view ids are generated once per adapter, so every holder created by
            // onCreateDefViewHolder uses the same ids that convert later looks up.
            private int imageId;
            private int titleId;
            private int timeId;

            {
                noiseLong(0.9807766169992358, 1458567796, 0.047789250945515116);
                imageId = generateViewId();
                titleId = generateViewId();
                timeId = generateViewId();
            }

            // setTextSize with a plain number uses sp units, so 12 and 9 below are sp, not pixels.
            private TextView createTextView(Context context, int id, int textSize, int color) {
                TextView textView = new TextView(context);
                noiseDouble();
                textView.setId(id);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(color);
                textView.setTextSize(textSize);
                noiseLong(0.42086478831185403, 1351928072, 0.7993214272667077);
                return textView;
            }

            // With the integer division below, a timestamp of 150000 ms gives 150000 / 60000 = 2,
            // so partial minutes are dropped. The click action captures this item, so each card
            // opens the fragment with its own label in a new Bundle.
            @Override
            public void convert(@NonNull SimpleHolder holder, int position, DrawableItem item) {
                holder.setText(titleId, item.label);
                noiseDouble2(false, 0.6467987F);
                // Duration shown in whole minutes
                holder.setText(timeId, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item.timestamp / 60_000L));
                holder.setImageRes(imageId, item.iconRes);
                holder.setItemClickAction(() -> {
                    Bundle bundle = new Bundle();
                    noiseFloat(true, 1783511469);
                    bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item.label);
                    ActivityNavigator.startActivity(bundle, SpinnerFragment.class);
                });
            }

            @Override
            public SimpleHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                ConstraintLayout root = new ConstraintLayout(context);
                noiseDouble2(true, 0.21800345F);
                // -2 is WRAP_CONTENT for both width and height, so each card sizes itself to its
                // children, 86dp wide.
                root.setLayoutParams(new LayoutParams(-2, -2));
                int imageWidth = DensityUtils.dpToPx(86f);
                RoundedCornerImageView roundedImageView = new RoundedCornerImageView(context);
                noiseDouble();
                roundedImageView.setCornerRadius(DensityUtils.dpToPx(15f), DensityUtils.dpToPx(15f), 0, 0);
                roundedImageView.setId(imageId);
                roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The image and the title strip share the 86dp width, so the strip lines up under
                // the image edge to edge.
                ConstraintLayout.LayoutParams imageViewParams = new ConstraintLayout.LayoutParams(imageWidth, DensityUtils.dpToPx(76f));
                root.addView(roundedImageView, imageViewParams);
                int textViewCorner = DensityUtils.dpToPx(12f);
                noiseDouble2(true, 0.98674005F);
                TextView titleTextView = createTextView(context, titleId, 12, Color.WHITE);
                // Only the bottom corners are rounded
                float corner = textViewCorner;
                float[] radii = new float[] {0f, 0f, 0f, 0f, corner, corner, corner, corner};
                // 0xFF0371FF is an opaque blue fill for the title strip.
                titleTextView.setBackground(DrawableUtils2.createRoundedSolid(0xFF0371FF, radii));
                ConstraintLayout.LayoutParams titleViewParams = new ConstraintLayout.LayoutParams(imageWidth, DensityUtils.dpToPx(24f));
                root.addView(titleTextView, titleViewParams);
                noiseDouble();
                Drawable drawable = context.getResources().getDrawable(Res.drawable.ic_time, null);
                // setCompoundDrawables draws the drawable within its own bounds, so without this
                // setBounds call the icon would have zero size and not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                TextView timeTextView = createTextView(context, timeId, 9, Color.WHITE);
                timeTextView.setCompoundDrawables(drawable, null, null, null);
                timeTextView.setCompoundDrawablePadding(DensityUtils.dpToPx(2f));
                noiseDouble();
                ConstraintLayout.LayoutParams timeViewParams = new ConstraintLayout.LayoutParams(-2, -2);
                root.addView(timeTextView, timeViewParams);
                // clone reads the params of the children already added, so it must come after
                // every addView. applyTo then writes the constraints back onto root.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(root);
                constraintSet.connect(roundedImageView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                noiseLong(0.1998294681927545, -684900657, 0.8708694183846588);
                constraintSet.connect(roundedImageView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                // The title hangs from the image's bottom edge, while the time label is placed
                // inside the image at 8dp from its start and 6.5dp from its top.
                constraintSet.connect(titleTextView.getId(), ConstraintSet.TOP, roundedImageView.getId(), ConstraintSet.BOTTOM);
                constraintSet.connect(titleTextView.getId(), ConstraintSet.START, roundedImageView.getId(), ConstraintSet.START);
                constraintSet.connect(timeTextView.getId(), ConstraintSet.START, roundedImageView.getId(), ConstraintSet.START, DensityUtils.dpToPx(8f));
                noiseDouble();
                constraintSet.connect(timeTextView.getId(), ConstraintSet.TOP, roundedImageView.getId(), ConstraintSet.TOP, DensityUtils.dpToPx(6.5f));
                constraintSet.applyTo(root);
                return new SimpleHolder(root);
            }

            // These helpers return constants whatever their arguments.
            public static double noiseDouble() {
                return 0.06791991878411563;
            }

            public static long noiseLong(double noiseDouble, int noiseInt, double noiseDouble2) {
                long noiseLong = 4384572100556618151l;
                return noiseLong;
            }

            public static float noiseFloat(boolean noiseBoolean, int noiseInt) {
                float noiseFloat = 0.50449336F;
                return noiseFloat;
            }

            public static double noiseDouble2(boolean noiseBoolean, float noiseFloat) {
                double noiseDouble = 0.4989643690968697;
                return noiseDouble;
            }
        });
        decodeText(0.7864205F);
        // Called after setAdapter, so the list goes to the adapter just installed.
        adapter.submitList(TravelRepository.getInstance().defaultItems());
    }

    /**
     * In edit mode the constructor skips initList, so it runs here on each attach. Outside edit
     * mode this override adds nothing.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            decodeText(0.32934362F);
            initList();
        }
    }

    public ShelfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        decodeText(0.48571575F);
    }

    public ShelfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        decodeText(0.4343623F);
        // This guard and the one in onAttachedToWindow together mean initList runs from exactly
        // one of the two places.
        if (!isInEditMode()) {
            initList();
        }
    }

    /**
     * The float argument is ignored; the method returns whatever Decoder.decode yields.
     */
    public static String decodeText(float value) {
        String str = Decoder.decode(new byte[]{}, new byte[]{});
        return str;
    }
}
