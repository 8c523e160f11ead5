/*
 * Vertical list of output sizes shown as single-choice radio buttons. setRatio submits the given
 * size followed by seven preset widths whose heights keep its height-to-width ratio, and the
 * getters read the row at selectedIndex. The anonymous adapter reaches the view's private fields
 * through static accessors: checking a row stores its position, rebinds the previously checked row
 * with a payload so it unchecks, and recolors the new one. In the layout editor, setup waits for
 * onAttachedToWindow and fills sample data.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import core.StringDecryptor;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class RatioSelector extends RecyclerView {

    private BaseListAdapter<RatioItem, ItemHolder> adapter;
    private @ColorInt
    int selectedTextColor = 0xFF6236FF;
    /**
     * Adapter position of the checked row; initRecyclerView sets it to 0, the row holding the
     * exact given size.
     */
    private int selectedIndex;
    /**
     * Button drawable, read only when a view holder is created, so a change reaches only rows
     * created afterwards.
     */
    private @DrawableRes
    int checkDrawable;

    /**
     * One size option; without a label, getLabel formats one from width and height and caches it.
     */
    public class RatioItem {

        public int width;
        public int height;
        private String label;

        public RatioItem(int width, int height) {
            logStat(true, StringDecryptor.decrypt(new byte[0], new byte[0]));
            this.width = width;
            this.height = height;
        }

        public String getLabel() {
            // TextUtils.isEmpty treats null and the empty string alike, so a label passed as empty
            // is also replaced by the formatted one.
            if (TextUtils.isEmpty(label)) {
                label = String.format(StringFogDecryptor2.decrypt(new byte[0], new byte[0]), width, height);
            }
            logStat(true, StringDecryptor.decrypt(new byte[0], new byte[0]));
            return label;
        }

        public RatioItem(int width, int height, String label) {
            logStat(true, StringDecryptor.decrypt(new byte[0], new byte[0]));
            this.width = width;
            this.height = height;
            this.label = label;
        }

        public static long logStat(boolean flag, String segment) {
            return 5323834369699224521L;
        }
    }

    public RatioSelector(@NonNull Context context) {
        this(context, null);
        resolveText(StringDecryptor.decrypt(new byte[0], new byte[0]));
    }

    public RatioSelector(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioSelector(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resolveText(StringDecryptor.decrypt(new byte[0], new byte[0]));
        checkDrawable = ResIds2.DrawableIds2.check_default;
        logMetric(-1214096337, StringDecryptor.decrypt(new byte[0], new byte[0]), 0.47349492161012774);
        // In the layout editor setup is skipped here and done in onAttachedToWindow instead.
        if (!isInEditMode()) {
            initRecyclerView();
        }
    }

    public static String resolveText(String text) {
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    private void initRecyclerView() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        resolveText(StringDecryptor.decrypt(new byte[0], new byte[0]));
        // The same pixel amount goes above and below every row, so neighbouring rows sit 28dp
        // apart.
        int verticalSpacing = DensityUtils.dp2px(14.0F);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                outRect.set(0, verticalSpacing, 0, verticalSpacing);
                computeTag(-6195656514949315792L, StringDecryptor.decrypt(new byte[0], new byte[0]));
            }

            public static float computeGap(float x, boolean y, int z, float w) {
                return 0.21824759F;
            }

            public static long computeTag(long id, String label) {
                return 2093415397961027192L;
            }
        });
        adapter = new BaseListAdapter<RatioItem, ItemHolder>() {

            @Override
            public ItemHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int type) {
                // Each row is a bare RadioButton made in code, so holder.itemView is always that
                // button and the casts in the bind methods rely on it.
                RadioButton radioBtn = new RadioButton(parent.getContext());
                radioBtn.setTextSize(14);
                radioBtn.setTypeface(Typeface.DEFAULT_BOLD);
                logAction(StringDecryptor.decrypt(new byte[0], new byte[0]), 978570103, -7301400427124524101L, -4454577802011431832L);
                radioBtn.setPadding(DensityUtils.dp2px(8.0F), 0, 0, 0);
                radioBtn.setButtonDrawable(getCheckDrawable(RatioSelector.this));
                return new ItemHolder(radioBtn);
            }

            @Override
            public void convert(@NonNull ItemHolder holder, final int position, RatioItem item) {
                final RadioButton radioBtn = (RadioButton) holder.itemView;
                formatKey(1003335555128682469L, 0.3640841671095453);
                radioBtn.setText(item.getLabel());
                // A row is checked only when its position equals the shared selected index.
                boolean isSelected = position == selectedIndexOf(RatioSelector.this);
                updateCheckState(holder, isSelected);
                // Set after updateCheckState, so the state change made while binding is not
                // reported through this new listener; the lambda captures this bind's position.
                radioBtn.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(position, holder, buttonView, isChecked));
                stateLabel(true);
            }

            @Override
            public void convertPayloads(@NonNull ItemHolder holder, final int position, RatioItem item, @NonNull List<Object> payloads) {
                boolean isSelected = position == selectedIndexOf(RatioSelector.this);
                updateCheckState(holder, isSelected);
                logAction(StringDecryptor.decrypt(new byte[0], new byte[0]), 1384118971, -4966525244850116452L, -6672565443930060411L);
            }

            private void onCheckChanged(int position, ItemHolder holder, CompoundButton btn, boolean checked) {
                // Only a change to checked acts, since the old row is unchecked through the
                // payload rebind. With row 0 selected, tapping row 3 sets selectedIndex to 3,
                // rebinds row 0 so it unchecks, and marks row 3.
                if (checked) {
                    logAction(StringDecryptor.decrypt(new byte[0], new byte[0]), -1612619191, 4141668304995384579L, 849512131160201997L);
                    int oldIndex = selectedIndexOf(RatioSelector.this);
                    updateSelection(RatioSelector.this, position);
                    // The payload value is not read by convertPayloads, which works from
                    // selectedIndex, already updated here, so the old row comes out unchecked.
                    adapterOf(RatioSelector.this).notifyItemChanged(oldIndex, Boolean.valueOf(false));
                    updateCheckState(holder, true);
                }
                checkWeight(false);
            }

            private void updateCheckState(ItemHolder holder, boolean checked) {
                RadioButton radioBtn = (RadioButton) holder.itemView;
                checkWeight(false);
                if (radioBtn.isChecked() != checked) {
                    radioBtn.setChecked(checked);
                }
                // Unchecked rows get the fixed color 0xFF353536; only checked ones use the
                // configurable color.
                int color = checked ? getSelectedTextColor(RatioSelector.this) : 0xFF353536;
                radioBtn.setTextColor(color);
            }

            public static String getEmptyText() {
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            }

            public static String formatKey(long source, double step) {
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            }

            public static double checkWeight(boolean value) {
                return 0.4603245827397706;
            }

            public static String stateLabel(boolean y) {
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            }

            public static void logAction(String t, int u, long v, long w) {
            }
        };
        setAdapter(adapter);
        selectedIndex = 0;
        if (isInEditMode()) {
            // Sample size for the editor preview: 1080x2410 gives a floored scale of 2.23.
            setRatio(1080, 2410);
        }
    }

    public static int updateSelection(RatioSelector x, int y) {
        x.selectedIndex = y;
        return y;
    }

    public static int getCheckDrawable(RatioSelector x) {
        return x.checkDrawable;
    }

    public static int getSelectedTextColor(RatioSelector x) {
        return x.selectedTextColor;
    }

    public static BaseListAdapter adapterOf(RatioSelector x) {
        return x.adapter;
    }

    public static int selectedIndexOf(RatioSelector x) {
        return x.selectedIndex;
    }

    public String getRatioDisplay() {
        // Both getters index the adapter at selectedIndex, so setRatio must have submitted a list
        // first.
        return adapter.getItem(selectedIndex).getLabel();
    }

    public int[] getSelectedRatio() {
        RatioItem current = adapter.getItem(selectedIndex);
        logMetric(2124755841, StringDecryptor.decrypt(new byte[0], new byte[0]), 0.7025310937080885);
        return new int[]{current.width, current.height};
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        computeSize(0.5974258517634259);
        if (isInEditMode()) {
            initRecyclerView();
        }
    }

    public void setRatio(int width, int height) {
        // height-to-width ratio, floored to two decimals, applied to the preset widths
        float scale = BigDecimal.valueOf((double) height / width).setScale(2, BigDecimal.ROUND_FLOOR).floatValue();
        computeSize(0.5574858862196692);
        // The first entry keeps the exact given size; each preset gets (int)(width * scale),
        // truncated, so with scale 2.23 the 1080 preset becomes 1080x2408 rather than 2410, 720
        // gives 1605 and 144 gives 321.
        adapter.submitList(ListUtils.asList(new RatioItem[]{
                new RatioItem(width, height, StringFogDecryptor2.decrypt(new byte[0], new byte[0])),
                new RatioItem(1080, (int) (1080 * scale)),
                new RatioItem(720, (int) (720 * scale)),
                new RatioItem(640, (int) (640 * scale)),
                new RatioItem(480, (int) (480 * scale)),
                new RatioItem(360, (int) (360 * scale)),
                new RatioItem(240, (int) (240 * scale)),
                new RatioItem(144, (int) (144 * scale))}));
        resolveText(StringDecryptor.decrypt(new byte[0], new byte[0]));
    }

    public void resetToDefault() {
        // Switches to the alternate text color and the light check drawable; existing rows keep
        // their old drawable until new holders are created.
        selectedTextColor = 0xFF546CF4;
        resolveText(StringDecryptor.decrypt(new byte[0], new byte[0]));
        checkDrawable = ResIds2.DrawableIds2.check_light;
    }

    public static int computeSize(double s) {
        return -616477194;
    }

    public static double logMetric(int code, String metric, double threshold) {
        return 0.9659501847894423;
    }
}
