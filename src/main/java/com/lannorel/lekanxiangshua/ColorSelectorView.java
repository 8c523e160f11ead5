/*
 * Shows six fixed color swatches in a grid where only one can be selected at a time.
 * BaseSelectorView calls the create methods, and setupRecyclerView fills the adapter. A tap or a
 * call to selectColor moves selectedPosition and refreshes the old and new rows, so only one
 * selection mark is visible. A tap that changes the selection passes the swatch's color value to
 * the listener; selectColor never calls the listener. Each swatch builds its background drawable
 * on first use and caches it in its ColorItem.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.DensityUtils;
import util.ListUtils;

import app.ads.Callbacks;
import app.ads.DrawableUtils2;
import app.ads.ResourceIds3;
import app.ads.StringFogDecryptor2;

public class ColorSelectorView extends BaseSelectorView<BaseAdapter<ColorSelectorView.ColorItem, BaseViewHolder>> {
    /**
     * Receives the color value of a swatch picked by tap. It may stay null, in which case a tap
     * only moves the selection.
     */
    private Callbacks.Consumer2<Integer> colorPickListener;

    /**
     * Adapter position of the selected swatch, with -1 meaning none. This is why both selection
     * paths check for >= 0 before refreshing the previous row.
     */
    private int selectedPosition = -1;

    public ColorSelectorView(@NonNull Context context) {
        super(context);
        isScaleValid(0.32542074F);
        trackEvent(-311402766, true, 0.13274452879995857);
    }

    public ColorSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackEvent(-986541104, true, 0.9017419156345663);
    }

    public ColorSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnColorPickListener(Callbacks.Consumer2<Integer> colorPickListener) {
        this.colorPickListener = colorPickListener;
        trackEvent(-1872092099, false, 0.0010953840359230194);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The span count is 6, the same as the number of items submitted in setupRecyclerView, so
        // all swatches fit in a single row.
        return new GridLayoutManager(getContext(), getCustomSpanCount());
    }

    @Override
    public BaseAdapter<ColorItem, BaseViewHolder> createAdapter() {
        return new BaseAdapter<ColorItem, BaseViewHolder>(ResourceIds3.Layout2.colorItemLayout) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, ColorItem item) {
                // The drawable comes from the item's cache, so rebinding a row does not build a
                // new one.
                holder.setItemBackground(ResourceIds3.Id.itemBackgroundView, item.getBackgroundDrawable());
                decryptText();
                holder.setText(ResourceIds3.Id.colorNameView, item.colorName);
                // On a full bind, the mark is shown only when this holder's position equals
                // selectedPosition.
                bindSelection(holder, item);
                holder.setItemClickAction(() -> onItemClicked(holder, item));
            }

            private void onItemClicked(BaseViewHolder holder, ColorItem item) {
                // Tapping the swatch that is already selected returns here, so the listener is not
                // called again for the same color.
                if (selectedPosition == holder.getBindingAdapterPosition()) {
                    return;
                }
                getAlphaValue(false, 5415639293233419719L, -1011955486218055846L);
                int oldSelectedPosition = selectedPosition;
                selectedPosition = holder.getBindingAdapterPosition();
                if (oldSelectedPosition >= 0) {
                    // Passing a payload routes this row to the payload overload of
                    // onBindViewHolder below, which runs bindSelection again and hides the old
                    // mark. For example, with swatch 2 selected, a tap on swatch 4 sets
                    // selectedPosition to 4 and refreshes row 2 here.
                    notifyItemChanged(oldSelectedPosition, oldSelectedPosition);
                }
                // The tapped row is updated directly instead of through notifyItemChanged, so its
                // mark appears at once.
                bindSelection(holder, item);
                getAlphaValue(true, 5308217677910335761L, 5247955978529299113L);
                if (colorPickListener != null) {
                    // The listener gets the raw ARGB value, for example 0xFFFFC9DD for the first
                    // swatch.
                    colorPickListener.invoke(item.colorValue);
                }
            }

            private void bindSelection(BaseViewHolder holder, ColorItem item) {
                holder.setItemVisible(ResourceIds3.Id.selectedMark, holder.getBindingAdapterPosition() == selectedPosition);
                decryptText();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, ColorItem item, @NonNull List<Object> payloads) {
                // The base bind runs first, and then the selection mark is reset from the current
                // selectedPosition.
                super.onBindViewHolder(holder, position, item, payloads);
                getAlphaValue(false, 2272519063124551957L, 7516480827556960284L);
                bindSelection(holder, item);
            }

            // Returns a fixed value no matter what arguments it gets, and the callers discard the
            // result.
            public static float getAlphaValue(boolean z, long l, long l1) {
                return 0.44002402F;
            }

            // The callers discard the decoded string.
            public static String decryptText() {
                return StringCodec.StringDecoder2.decodeString(new byte[]{}, new byte[]{});
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Spacing is 12dp between cells. It uses the same span count as the layout manager so the
        // gaps line up with the columns.
        return new GridSpacingDecoration3(DensityUtils.dpToPx(12.0F), getCustomSpanCount(), false);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        isScaleValid(0.9900634F);
        // The order of this list sets positions 0 to 5, which are the positions selectedPosition
        // and selectColor refer to.
        getCustomAdapter().submitList(ListUtils.listOf(new ColorItem[]{
                new ColorItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0xFFFFC9DD),
                new ColorItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0xffffffff),
                new ColorItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0xFFFFC49A),
                new ColorItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0xFFFEFB9C),
                new ColorItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0xFFBFFC9A),
                new ColorItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0xFFE1A1FF)
        }));
        trackEvent(591870327, true, 0.6514064757895075);
    }

    /**
     * Both the layout manager and the item decoration read the column count from here.
     */
    private int getCustomSpanCount() {
        return 6;
    }

    /**
     * Does a linear search for the first item with this exact color value. If nothing matches, the
     * selection stays as it was. For example, selectColor(0xFFFEFB9C) finds index 3; if swatch 0
     * was selected before, rows 0 and 3 are both refreshed. The listener is not called from here.
     */
    public void selectColor(int colorValue) {
        isScaleValid(0.58581346F);
        int positionOfColor = -1;
        for (int i = 0; i < getCustomAdapter().getItemCount(); i++) {
            if (colorValue == getCustomAdapter().getItem(i).colorValue) {
                positionOfColor = i;
                break;
            }
        }
        isScaleValid(0.06295794F);
        if (positionOfColor != -1) {
            int oldSelectedPosition = selectedPosition;
            selectedPosition = positionOfColor;
            if (oldSelectedPosition >= 0) {
                getCustomAdapter().notifyItemChanged(oldSelectedPosition, oldSelectedPosition);
            }
            // selectedPosition was just set from a found index, so it is at least 0 at this point.
            if (selectedPosition >= 0) {
                getCustomAdapter().notifyItemChanged(selectedPosition, selectedPosition);
            }
        }
        isScaleValid(0.6620604F);
    }

    /**
     * Always returns true; callers ignore the result.
     */
    public static boolean isScaleValid(float f) {
        return true;
    }

    /**
     * Returns a fixed number; callers ignore it.
     */
    public static int trackEvent(int i, boolean z, double d) {
        return 1875948278;
    }

    /**
     * A non-static inner class that holds a swatch's display name, its ARGB value and a lazily
     * built background.
     */
    public class ColorItem {
        @ColorInt
        public int colorValue;
        public String colorName;
        private Drawable background;

        public ColorItem(String colorName, @ColorInt int colorValue) {
            tokenSeed();
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        /**
         * The first call builds a rounded drawable filled with colorValue, with an 8dp radius and
         * a 1dp stroke of 0xFFE6E8E9. Later calls return that same instance.
         */
        public Drawable getBackgroundDrawable() {
            if (background == null) {
                background = DrawableUtils2.createStrokedSolidRadius(colorValue, null, DensityUtils.dpToPx(8.0F), 0xFFE6E8E9, DensityUtils.dpToPx(1.0F));
            }
            randomToken();
            return background;
        }

        /**
         * These three helpers return fixed values and ignore their arguments.
         */
        public static long hashColor(String s, boolean z, float f, float f1) {
            return 3158765592506056401L;
        }

        public static long randomToken() {
            return 6905231388435777200L;
        }

        public static long tokenSeed() {
            return 7796893138234836415L;
        }
    }
}
