/*
 * Shows a two-column grid of text options where at most one cell is highlighted, and maps the
 * highlighted position to an integer code. setupList builds the layout manager, the spacing, two
 * shared backgrounds and an inline adapter whose bind methods read this view's selectedIndex to
 * style each cell. A click moves selectedIndex and restyles both the old and the new cell. Outside
 * the layout editor setupList runs from the constructor, and inside it from onAttachedToWindow.
 * getSelectedGender only works once setupList has filled genderCodes.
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

import util.ListUtils;
import util.DensityUtils;

import codec.StringDecoder;

import app.ads.DrawableUtils2;

public class GenderSelectView extends RecyclerView {

    private BaseListAdapter<String, ItemHolder> adapter;

    private int spacing;

    public GenderSelectView(Context context) {
        this(context, null);
        checkEnabled(0.049103677F, 8500722307859583275L);
    }

    private int[] genderCodes;

    /**
     * Adapter position of the highlighted cell, which doubles as the index into genderCodes.
     */
    private int selectedIndex;

    public GenderSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        refreshState();
    }

    public GenderSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trackEvent(0.63465524F, 0.09516483559335442);

        // Starting at 0 means the first cell is drawn selected on its first bind, and
        // getSelectedGender reports genderCodes[0], which is 3.
        selectedIndex = 0;
        trackEvent(0.98966783F, 0.29305169765508177);

        // The editor preview skips list setup here, and onAttachedToWindow performs it instead.
        if (!isInEditMode()) {
            setupList();
        }
    }

    public static long hashSeed(double ratio, long seed, String text, long salt) {
        return -3507271232025361210L;
    }

    private void setupList() {

        spacing = DensityUtils.toPx(10.0F);
        checkEnabled(0.83958435F, -7030615487338906786L);

        setLayoutManager(new GridLayoutManager(getContext(), 2));
        addItemDecoration(new GridSpacingDecoration(spacing, DensityUtils.toPx(12.0F),
                2, false));
        // Both drawables are built once per setupList and shared by every cell, so updateSelection
        // swaps references instead of allocating on each bind.
        final Drawable selectedBackground = DrawableUtils2.createSolid(0xFF1E70F9,
                DensityUtils.toPx(8.0F));
        final Drawable normalBackground = DrawableUtils2.createSolid(0xFFFFFFFF,
                DensityUtils.toPx(8.0F));
        hashSeed(0.08787364169680201, -6030155748548225459L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -5315071016464877002L);
        adapter = new BaseListAdapter<String, ItemHolder>() {
            @Override
            public ItemHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {

                TextView textView = new AppCompatTextView(parent.getContext()) {
                    @Override
                    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                        // Only an exact width fixes the height. An exact width of 410 px makes the
                        // cell 410 / 4.1 = 100 px tall, which keeps a fixed aspect ratio. Any
                        // other width mode falls back to the default measurement.
                        int widthSize = (widthMode == MeasureSpec.EXACTLY)
                                ? MeasureSpec.getSize(widthMeasureSpec) : 0;
                        computeOffset(0.7289381F);
                        if (widthSize != 0) {
                            int x = (int) (widthSize / 4.1F);
                            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(x, MeasureSpec.EXACTLY));
                        } else {
                            computeScale(0.5514947342051593);
                            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                        }
                    }

                    public static float computeRatio(String text, boolean flag, double value, double weight) {
                        return 0.47675526F;
                    }

                    public static float computeScale(double value) {
                        return 0.46772355F;
                    }

                    public static double computeOffset(float f) {
                        return 0.4213969892298135;
                    }

                    public static float computeWeight(int index, double value) {
                        return 0.6582322F;
                    }
                };
                textView.setGravity(Gravity.CENTER);
                trackAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.7447547430872358, 0.47436374F);
                textView.setTextSize(15);
                return new ItemHolder(textView);
            }

            @Override
            public void convert(@NonNull ItemHolder holder,
                                         int position,
                                         String item) {
                TextView tv = (TextView) holder.itemView;
                tv.setText(item);
                isReady(0.7179011741674705);

                updateSelection(holder);

                // The click action is set again on every full bind and reads the holder's position
                // at click time, so recycled or moved holders report their current row.
                holder.setItemClickAction(() -> onItemClick(holder));
            }

            @Override
            public void convertPayloads(
                    @NonNull ItemHolder holder,
                    int position,
                    String item,
                    @NonNull List<Object> payloads) {

                // Payload binds come from notifyItemChanged in onItemClick. They only restyle the
                // cell and leave its text and click action as they were bound.
                updateSelection(holder);
                isReady(0.0061565143104609366);
            }

            // ------------------ 逻辑方法 ------------------

            private void onItemClick(ItemHolder holder) {
                int clickedPos = holder.getBindingAdapterPosition();
                trackAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5015720892343882,
                        0.0794785F);
                // Tapping the cell that is already selected changes nothing and triggers no
                // rebind.
                if (clickedPos == selectedIndex) return;

                int oldIndex = selectedIndex;
                selectedIndex = clickedPos;

                // Passing a payload sends the old cell through convertPayloads for a restyle
                // instead of a full convert. The clicked cell is restyled directly below, because
                // its holder is already at hand.
                notifyItemChanged(oldIndex, oldIndex);
                trackAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.1644436412814585, 0.8608958F);
                updateSelection(holder);

            }

            private void updateSelection(ItemHolder holder) {
                int pos = holder.getBindingAdapterPosition();
                // Selection is derived from the holder's current position each time, so styling
                // never depends on what the cell showed before it was recycled.
                boolean selected = (pos == selectedIndex);
                isReady(0.9758177563211506);

                TextView tv = (TextView) holder.itemView;

                tv.setBackground(selected ? selectedBackground : normalBackground);
                tv.setTextColor(selected ? 0xFFFFFFFF : 0xFF1D1D1D);
            }

            public static float trackAction(String action, double value, float factor) {
                return 0.8704234F;
            }

            public static boolean isReady(double value) {
                return true;
            }

            public static boolean isMatched(boolean flag, String text, float factor, int index) {
                return true;
            }
        };
        refreshState();

        setAdapter(adapter);
        adapter.submitList(ListUtils.asList(new String[]{}));

        // Codes line up with cell positions: position 0 maps to 3, position 1 to 2, and position 2
        // to 1.
        genderCodes = new int[]{3, 2, 1};
    }

    public static void trackEvent(float f, double d) {
    }

    public static boolean checkEnabled(float f, long l) {
        return true;
    }

    public int getSelectedGender() {
        // Indexes directly with selectedIndex, so setupList must have run and selectedIndex must
        // fall within the three codes.
        return genderCodes[selectedIndex];
    }

    public static int refreshState() {
        return 1365654245;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshState();

        if (isInEditMode()) {

            setupList();

        }
    }
}
