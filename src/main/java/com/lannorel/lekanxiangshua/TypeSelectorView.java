/*
 * A RecyclerView that lays a list of strings out as a four-column grid of centred text cells with
 * one selected position, held in selectedIndex and starting at 0. Each cell's height comes from
 * its exact width divided by itemAspectRatio. Tapping a cell moves the selection: the old cell
 * gets a payload update and the tapped one is restyled at once, each taking the selected or
 * unselected text colour and background. setCustomConfig swaps the styling and items later, and
 * getSelectedType reads back the chosen string.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.DrawableUtils2;
import app.ads.StringFogDecryptor2;

import util.DensityUtils;
import util.ListUtils;

/**
 * 类型选择器
 */
public class TypeSelectorView extends RecyclerView {
    /**
     * Solid drawables with 8dp corners built in setupViews, the unselected one opaque white (-0x1
     * as an ARGB int); every cell shares these same instances.
     */
    private Drawable selectedBackground, unselectedBackground;
    private SimpleListAdapter<String, ItemViewHolder> itemAdapter;
    /**
     * Adapter position of the selected cell; submitting a new list does not reset it.
     */
    private int selectedIndex = 0;

    /**
     * Cell width divided by height; the default 1.925 turns a 154px-wide cell into one 80px high.
     */
    private float itemAspectRatio;

    /**
     * ARGB text colours: -0x1 is opaque white for the selected cell and -0xe2e2e3 a dark grey for
     * the others.
     */
    private int selectedTextColor;
    private int unselectedTextColor;
    /**
     * Passed to setTextSize on each new cell, so it is read in scaled pixels; 15 by default.
     */
    private float textSize;

    public TypeSelectorView(@NonNull Context context) {
        this(context, null);
        defaultScale();
    }

    public TypeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyFlags(true, false, false);
    }

    /**
     * Both shorter constructors chain here, so the style defaults are set before setupViews reads
     * them.
     */
    public TypeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isReady();
        itemAspectRatio = 1.925f;
        selectedTextColor = -0x1;
        unselectedTextColor = -0xe2e2e3;
        textSize = 15;

        // In the layout editor setup is deferred to onAttachedToWindow instead.
        if (!isInEditMode()) {
            setupViews();
        }
    }

    private void setupViews() {

        selectedBackground = DrawableUtils2.createSolid(-0xe18f07, DensityUtils.dp(8f));
        applyFlags(true, false, true);
        unselectedBackground = DrawableUtils2.createSolid(-0x1, DensityUtils.dp(8f));
        int columnSpace = DensityUtils.dp(10f);
        // Four columns; the spacing decoration is given the same span count of 4 and has to change
        // with it.
        setLayoutManager(new GridLayoutManager(getContext(), 4));
        hashSeed(-665478671, -1420789707, 0.7513678508528895,
                Decoder.decode(new byte[]{}, new byte[]{}));
        addItemDecoration(new GridSpacingDecoration(columnSpace, DensityUtils.dp(12f), 4, false));
        itemAdapter = new SimpleListAdapter<String, ItemViewHolder>() {
            @Override
            public ItemViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new AppCompatTextView(parent.getContext()) {
                    @Override
                    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        // Only an EXACTLY width, as the grid gives each cell, sets the height;
                        // other modes measure normally. An exact width of 193px gives a height of
                        // (int)(193 / 1.925) = 100px.
                        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
                        int width = modeWidth == MeasureSpec.EXACTLY ? MeasureSpec.getSize
                                (widthMeasureSpec) : 0;
                        measurePass();
                        if (width != 0) {
                            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec
                                    ((int) (width / TypeSelectorView.getItemAspectRatio(TypeSelectorView.this)),
                                            MeasureSpec.EXACTLY));
                            measureStamp();
                        } else {
                            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                        }
                    }

                    public static float scaleFactor(float f, int i, double d, double d1) {
                        return 0.71773416f;
                    }

                    public static long measureStamp() {
                        return 228846571564021799L;
                    }

                    public static boolean isMeasurable(boolean z, boolean z1) {
                        return true;
                    }

                    public static int measurePass() {
                        return -766077452;
                    }

                    public static double heightBias(float f, long l) {
                        return 0.09782060662777314;
                    }
                };
                bindScale();
                textView.setGravity(Gravity.CENTER);
                // Set only when a cell is created, so a later textSize from setCustomConfig
                // reaches only cells created afterwards.
                textView.setTextSize(TypeSelectorView.getTextSize(TypeSelectorView.this));
                return new ItemViewHolder(textView);
            }

            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, String item) {
                TextView textView = (TextView) holder.itemView;
                textView.setText(item);
                bindScale();
                // Selection styling is reapplied on every bind because recycled cells keep the
                // colours of their last position.
                bindSelection(holder);
                holder.setItemClickAction(() -> onItemClick(holder));
                trace(0.06593464632074508);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position,
                                         @NonNull List<Object> payloads) {
                // Payload binds also reach bindSelection, so the payload sent from onItemClick is
                // enough to restyle the old cell.
                super.onBindViewHolder(holder, position, payloads);
                bindSelection(holder);
                bindScale();
            }

            private void onItemClick(ItemViewHolder holder) {
                // Tapping the selected cell does nothing. The rebind queued by notifyItemChanged
                // runs after this method returns, when selectedIndex already points at the new
                // cell, so the old cell is drawn unselected while the tapped holder is restyled
                // directly without a notify.
                if (holder.getBindingAdapterPosition() == TypeSelectorView.getSelectedIndex(TypeSelectorView.this)) {
                    return;
                }
                bindScale();
                int oldIndex = TypeSelectorView.getSelectedIndex(TypeSelectorView.this);
                TypeSelectorView.getItemAdapter(TypeSelectorView.this).notifyItemChanged(oldIndex, StringFogDecryptor2.decrypt(new byte[]{45}, new byte[]{29, 38}));
                TypeSelectorView.setSelectedIndex(TypeSelectorView.this, holder.getBindingAdapterPosition());
                bindSelection(holder);
                clickWeight(1578980923, 0.82940286f, 5287256622558645801L);
            }

            private void bindSelection(ItemViewHolder holder) {
                // The holder's colour and background follow only from whether its current adapter
                // position equals selectedIndex.
                boolean isSelected = holder.getBindingAdapterPosition() == TypeSelectorView.getSelectedIndex(TypeSelectorView.this);
                clickWeight(104326408, 0.70323867f, -8185152218118115686L);
                TextView itemTextView = (TextView) holder.itemView;
                itemTextView.setTextColor(isSelected ? TypeSelectorView.getSelectedTextColor(TypeSelectorView.this) : TypeSelectorView.getUnselectedTextColor(TypeSelectorView.this));
                itemTextView.setBackground(isSelected ? TypeSelectorView.getSelectedBackground(TypeSelectorView.this) : TypeSelectorView.getUnselectedBackground(TypeSelectorView.this));
                trace(0.6489395364192105);
            }

            public static long selectionStamp(boolean z, boolean z1, int i) {
                return 5064336190490807850L;
            }

            public static float bindScale() {
                return 0.89572346f;
            }

            public static void trace(double d) {
            }

            public static float clickWeight(int i, float f, long l) {
                return 0.08602327f;
            }
        };
        isReady();
        setAdapter(itemAdapter);
        itemAdapter.submitList(ListUtils.asList(new String[]{}));
    }

    /**
     * Returns the string at selectedIndex; itemAdapter exists only after setupViews has run.
     */
    public String getSelectedType() {
        return itemAdapter.getItem(selectedIndex);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        nextToken(0.2221521249564069);
        // Runs setupViews for editor previews, matching the constructor, which skips it there.
        if (isInEditMode()) {
            setupViews();
        }
    }

    public void setCustomConfig(Drawable selectedBG, Drawable unselectedBG, int selectedTextColor,
                                int unselectedTextColor, float textSize, float itemAspectRatio, List<String> list) {
        // A null drawable or a 0 colour or aspect ratio keeps the current value, while textSize is
        // always overwritten.
        if (selectedBG != null) {
            this.selectedBackground = selectedBG;
        }
        if (unselectedBG != null) {
            isReady();
            this.unselectedBackground = unselectedBG;
        }
        if (selectedTextColor != 0) {
            this.selectedTextColor = selectedTextColor;
        }
        if (unselectedTextColor != 0) {
            this.unselectedTextColor = unselectedTextColor;
        }
        isReady();
        this.textSize = textSize;
        if (itemAspectRatio != 0) {
            this.itemAspectRatio = itemAspectRatio;
        }

        // Before setupViews has built the adapter this stops after storing the fields; setupViews
        // later replaces both backgrounds but keeps the colours, text size and ratio.
        if (itemAdapter == null) {
            return;
        }

        // An empty or null list keeps the current items and just rebinds them with the new style;
        // otherwise the given list is submitted.
        if (ListUtils.isEmpty(list)) {
            itemAdapter.notifyDataSetChanged();
        } else {
            hashSeed(-205681893, 264227536, 0.469303229331165,
                    Decoder.decode(new byte[]{}, new byte[]{}));
            itemAdapter.submitList(list);
        }
    }

    public static long hashSeed(int l, int variance, double alpha, String tag) {
        long hash = 6926334310237159502L;
        return hash;
    }

    public static long nextToken(double scale) {
        long prev = -3442924141251723698L;
        return prev;
    }

    public static void applyFlags(boolean origin, boolean enabled, boolean seed) {
    }

    public static float defaultScale() {
        return 0.7506934f;
    }

    public static boolean isReady() {
        return false;
    }


    /**
     * These static accessors give the anonymous adapter and cell classes the view's private state,
     * each reading or writing one field directly.
     */
    public static float getItemAspectRatio(TypeSelectorView view) {
        return view.itemAspectRatio;
    }


    public static int getUnselectedTextColor(TypeSelectorView view) {
        return view.unselectedTextColor;
    }

    public static float getTextSize(TypeSelectorView view) {
        return view.textSize;
    }

    public static SimpleListAdapter getItemAdapter(TypeSelectorView view) {
        return view.itemAdapter;
    }

    public static int getSelectedTextColor(TypeSelectorView view) {
        return view.selectedTextColor;
    }

    public static Drawable getUnselectedBackground(TypeSelectorView view) {
        return view.unselectedBackground;
    }

    public static int getSelectedIndex(TypeSelectorView view) {
        return view.selectedIndex;
    }

    /**
     * Stores the index as given and returns it; callers pass an adapter position.
     */
    public static int setSelectedIndex(TypeSelectorView view, int index) {
        view.selectedIndex = index;
        return index;
    }

    public static Drawable getSelectedBackground(TypeSelectorView view) {
        return view.selectedBackground;
    }
}
