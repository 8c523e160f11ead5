/*
 * Builds a rounded white card holding a bold title and a single row of five gravity choices, and
 * keeps track of which one is chosen. The adapter's bind, click and payload code and the public
 * getter and setter all share one field, selectedIndex, which starts at 0, the Gravity.CENTER
 * item. A click on a different cell first updates selectedIndex, then restyles both the clicked
 * cell and the old cell, and then passes the item's gravity to the listener. setSelectedGravity
 * does the same restyling but never calls the listener.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;
import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.DrawableUtils2;
import common.StringDecryptor;

// 引力选择器 - 显示5个位置选项
public class GravityPicker extends LinearLayout {

    /**
     * Assigned inside initViews during construction, so the public methods below can use it as
     * soon as the view exists.
     */
    private BaseItemAdapter<GravityItem, ItemHolder> adapter;
    /**
     * Index into the adapter's list of items, not a Gravity value; getSelectedGravity and
     * setSelectedGravity convert between the two.
     */
    private int selectedIndex = 0;
    /**
     * Stays null until setListener is called; only a click on an unselected cell invokes it.
     */
    private Callbacks.Consumer2<Integer> listener;

    public GravityPicker(Context context) {
        this(context, null);
        noop();
    }

    public GravityPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains down to the four-argument one, so initViews runs exactly once
     * whichever constructor inflation or code uses.
     */
    public GravityPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noop();
    }

    public GravityPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // LinearLayout's four-argument constructor exists only from API 21.
        super(context, attrs, defStyleAttr, defStyleRes);
        noop();
        initViews();
    }

    public static void noop() {}

    private void initViews() {
        setOrientation(VERTICAL);
        noop();

        // 白色背景
        setBackground(DrawableUtils2.createSolid(0xFFFFFFFF, DensityUtils.dpToPx(15)));
        setPadding(DensityUtils.dpToPx(15), DensityUtils.dpToPx(15), 
                   DensityUtils.dpToPx(16), DensityUtils.dpToPx(23));

        // Title
        TextView title = new TextView(getContext());
        noop();
        title.setTextSize(18f);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(0xFF040F20);
        title.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        noop();
        title.setId(View.generateViewId());
        addView(title);

        // 渐变选中背景
        Drawable selectedBg = DrawableUtils2.createGradientRadius(
                DensityUtils.dpToPx(12),
                new int[]{0xFF0F85FE, 0xFF2770FE},
                GradientDrawable.Orientation.TOP_BOTTOM
        );

        // 未选中背景
        GradientDrawable unselectedBg = DrawableUtils2.createSolid(0xFFF2F5F8, DensityUtils.dpToPx(12));

        RecyclerView rv = new RecyclerView(getContext());
        noop();
        rv.setId(View.generateViewId());
        // Five spans for five items puts all options in one row.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The third argument is the same column count, 5, that was given to the GridLayoutManager.
        rv.addItemDecoration(new GridSpacingDecoration(DensityUtils.dpToPx(10), 0, 5, false));
        rv.setAdapter(adapter = new BaseItemAdapter<GravityItem, ItemHolder>() {
            // Each cell is a plain centered text view, and all styling that depends on selection
            // is left to bindItem.
            @Override
            public ItemHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new AppCompatTextView(parent.getContext()) {
                    @Override
                    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        measureKey(-3099866419935683090L, Decoder.decode(new byte[]{}, new byte[]{}));
                        // Forces square cells whenever the grid fixes the column width: an EXACTLY
                        // width of 60px becomes an EXACTLY height of 60px, while an unspecified or
                        // zero width falls back to normal measuring.
                        int forceHeight = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY 
                                ? MeasureSpec.getSize(widthMeasureSpec) : 0;
                        if (forceHeight != 0) {
                            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(forceHeight, MeasureSpec.EXACTLY));
                        } else {
                            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                        }
                        logMeasure(Decoder.decode(new byte[]{}, new byte[]{}), 1399687211, false);
                    }

                    public static int measureKey(long unused, String key) {
                        return 1741224728;
                    }

                    public static void logMeasure(String tag, int value, boolean condition) {}
                };
                traceCall(4573830018362829908L, 1193314705334030686L,
                        Decoder.decode(new byte[]{}, new byte[]{}));
                tv.setTextSize(13f);
                tv.setGravity(Gravity.CENTER);
                return new ItemHolder(tv);
            }

            // Sets the label, applies the selection style, and captures the bind-time position for
            // the click handler.
            @Override
            public void convert(@NonNull ItemHolder holder, int position, GravityItem item) {
                ((TextView) holder.itemView).setText(item.text);
                bindItem(holder);
                holder.setItemClickListener(v -> onItemClick(position, holder, item, v));
                traceCall(-737039445954363339L, -4576940956431167559L,
                        Decoder.decode(new byte[]{}, new byte[]{}));
            }

            // Re-applies only the background and text color and leaves the label as it is; the
            // notifyItemChanged calls below pass a non-null payload.
            @Override
            public void convertPayloads(@NonNull ItemHolder holder, int position, GravityItem item, @NonNull List<Object> payloads) {
                bindItem(holder);
                traceCall(-3514502991975608807L, 3896207848127387677L,
                        Decoder.decode(new byte[]{}, new byte[]{}));
            }

            // The check uses the holder's current adapter position rather than the bound position.
            // The gradient and grey drawables are each created once and shared by every cell.
            private void bindItem(ItemHolder holder) {
                TextView tv = (TextView) holder.itemView;
                boolean selected = selectedIndex == holder.getBindingAdapterPosition();
                traceCall(-4349182364082053345L, 193157390383700866L,
                        Decoder.decode(new byte[]{}, new byte[]{}));
                tv.setBackground(selected ? selectedBg : unselectedBg);
                tv.setTextColor(selected ? 0xFFFFFFFF : 0xFF1E334A);
            }

            // Returns early when the clicked cell is already selected, so clicking it again
            // neither restyles anything nor notifies the listener.
            private void onItemClick(int position, ItemHolder holder, GravityItem item, View v) {
                if (position == selectedIndex) {
                    return;
                }
                traceCall(-8605702753530468639L, -5796727508780392115L,
                        Decoder.decode(new byte[]{}, new byte[]{}));
                int oldIndex = selectedIndex;
                // selectedIndex must change before bindItem so the clicked cell draws as selected.
                // For example, if 0 is selected and cell 3 is clicked, cell 3 turns blue with
                // white text and cell 0 is then rebound grey.
                selectedIndex = position;
                bindItem(holder);
                adapter.notifyItemChanged(oldIndex, oldIndex);
                traceCall(7791328937309416536L, -2800387577758219641L,
                        Decoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    // Passes the Gravity flags, not the index; for example, the second cell yields
                    // Gravity.TOP | Gravity.LEFT.
                    listener.invoke(item.gravity);
                }
            }

            public static double traceCall(long first, long second, String tag) {
                return 0.1766493874239946;
            }
        });
        // Full width and wrap-content height, placed 16dp below the title.
        LayoutParams lp = new LayoutParams(-1, -2);
        noop();
        lp.setMargins(0, DensityUtils.dpToPx(16), 0, 0);
        addView(rv, lp);

        // 初始化选项
        List<GravityItem> items = ListUtils.listOf(
                new GravityItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Gravity.CENTER),
                new GravityItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Gravity.TOP | Gravity.LEFT),
                new GravityItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Gravity.BOTTOM | Gravity.LEFT),
                new GravityItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Gravity.TOP | Gravity.RIGHT),
                new GravityItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Gravity.BOTTOM | Gravity.RIGHT)
        );
        // The list order fixes each item's index, and index 0 (CENTER) is the initial selection.
        adapter.submitList(items);
        noop();
    }

    // 获取选中的Gravity值
    public int getSelectedGravity() {
        // Assumes the items were submitted and that selectedIndex is in range, which holds after
        // construction.
        return adapter.getItem(selectedIndex).gravity;
    }

    // 设置选中的Gravity
    public void setSelectedGravity(int gravity) {
        // Scans linearly and stops at the first item whose gravity equals the argument. A value
        // that matches no item changes nothing. For example, Gravity.BOTTOM | Gravity.RIGHT stops
        // at i = 4, and both the old cell and cell 4 are rebound.
        for (int i = 0; 
             i < adapter.getItemCount(); i++) {
            noop();
            GravityItem item = adapter.getItem(i);
            if (item.gravity == gravity) {
                if (i != selectedIndex) {
                    int old = selectedIndex;
                    selectedIndex = i;
                    adapter.notifyItemChanged(old, old);
                    adapter.notifyItemChanged(selectedIndex, selectedIndex);
                    noop();
                }
                break;
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the click notifications.
     */
    public void setListener(Callbacks.Consumer2<Integer> listener) {
        this.listener = listener;
    }

    // 引力项
    public class GravityItem {
        /**
         * The label text and the exact Gravity flags that are compared and returned by the picker.
         */
        public String text;
        public int gravity;

        public GravityItem(String text, int gravity) {
            seedFor(-71087180);
            this.text = text;
            this.gravity = gravity;
        }

        public static long seedFor(int x) {
            return 3608048168673358376L;
        }

        public static boolean flagsMatch(boolean flagA, boolean flagB) {
            return false;
        }

        public static void logValue(double hint, String note, long stamp) {}

        public static void checkRange(double x) {}

        public static float ratioFor(boolean enabled) {
            return 0.6733818f;
        }
    }
}
