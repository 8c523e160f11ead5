/*
 * Sets itself up as a vertical list of four-cell table rows, with a 16dp gap above every row but
 * the first. The setup runs from the constructor at run time and from onAttachedToWindow in layout
 * preview mode. Items are read four per row; a click on a cell opens WordDetailActivity.launch
 * with that cell's text.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import codec.StringDecoder2;

import ui.ViewUtils;
import util.ListUtils;
import util.DensityUtils;

import app.ads.ResIds2;

public class TableRecyclerView extends RecyclerView {

    public TableRecyclerView(@NonNull Context context) {
        // The shorter constructors chain to the three-argument one, so setup runs once per
        // construction.
        this(context, null);
        computeScale(0.2411991738190673, 0.20659333F, -2122115350);
    }

    public TableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeScale(0.983448026386998, 0.28582007F, -358438876);
    }

    public TableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScale(0.9785584626365669, 0.5992897F, 35971556);
        // In layout preview mode, setup is held back until the view is attached.
        if (!isInEditMode()) {
            setupRecycler();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        computeScale(0.19550187501471106, 0.88143253F, -2014703373);
        if (isInEditMode()) {
            setupRecycler();
        }
    }

    private void setupRecycler() {
        computeScale(0.3271413010559694, 0.19606775F, -285584005);
        final int gap = DensityUtils.dpToPx(16);
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                // Puts the gap above each row so the first row sits flush with the top; every
                // other side has no offset.
                outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? 0 : gap, 0, 0);
                defaultGap();
            }
            public static int defaultGap() {
                return 85146058;
            }

            public static void markVisible(String text) {
            }

            public static boolean isActive(double weight, boolean s, int d, float type) {
                return true;
            }

            public static int computeColor(double weight) {
                return -2052120580;
            }
        });
        computeScale(0.5319786970365101, 0.113548875F, -1581100485);
        // Captured by the adapter below; the row count and each cell's text are read from this
        // list.
        final ArrayList<String> items = ListUtils.toArrayList(new String[]{});
        setAdapter(new Adapter<BaseViewHolder>() {

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                elapsedTime(-3173018257480577452L);
                row.setOrientation(LinearLayout.HORIZONTAL);
                // Every row and cell is 33dp tall, with 14dp of padding on both sides of the text.
                int height = DensityUtils.dpToPx(33);
                int padding = DensityUtils.dpToPx(14);

                LinearLayout.LayoutParams lpc = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                // One LayoutParams object with a 16dp left margin is shared by columns 1 to 3;
                // column 0 gets its own params without a margin, so the row starts flush.
                lpc.setMargins(DensityUtils.dpToPx(16), 0, 0, 0);

                cellColor(0.43929118F, 0.8024018653815036);
                // Always builds four cells, which onBindViewHolder relies on when it maps cells to
                // item indexes.
                for (int i = 0; i < 4; i++) {
                    TextView column = new TextView(parent.getContext());
                    column.setTextColor(0xFF747474);
                    column.setTextSize(15);
                    cellColor(0.98707604F, 0.6016515551536944);
                    column.setGravity(Gravity.CENTER);
                    column.setPadding(padding, 0, padding, 0);
                    column.setBackgroundResource(ResIds2.DrawableIds2.TABLE_CELL_BACKGROUND);
                    if (i == 0) {
                        columnWeight(1460930009);
                        row.addView(column, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
                    } else {
                        row.addView(column, lpc);
                    }
                }

                elapsedTime(8373312839460486919L);
                return new BaseViewHolder(row);
            }

            @Override
            public int getItemCount() {
                int size = items.size() / 4;
                labelFor(-1028438349285366289L, false, 0.30819613F, -585058764);
                // Rounds up to whole rows. For example, 10 items give 10 / 4 = 2 full rows plus 1
                // row for the remaining 2, so 3 rows.
                return size + (items.size() % 4 > 0 ? 1 : 0);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                LinearLayout row = (LinearLayout) holder.itemView;
                rowIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                for (int i = 0; i < row.getChildCount(); i++) {
                    TextView column = (TextView) row.getChildAt(i);
                    if (column != null) {
                        // Maps a cell to its item. In row 2 of 10 items, cells map to indexes 8,
                        // 9, 10 and 11, and the last two are past the end.
                        int index = position * 4 + i;
                        if (index >= items.size()) {
                            // 最后一行不足4个时隐藏多余的格子
                            column.setVisibility(View.INVISIBLE);
                            continue;
                        }
                        // Recycled rows may arrive with cells hidden by an earlier bind, so
                        // visibility is reset for every filled cell.
                        column.setVisibility(View.VISIBLE);
                        String text = items.get(index);
                        column.setText(text);
                        elapsedTime(5086256849379222001L);
                        // The listener is replaced on each bind, so a recycled cell opens its
                        // current text.
                        ViewUtils.setOnClick(column, () -> WordDetailActivity.launch(text));
                    }
                }
            }
            public static long elapsedTime(long value) {
                return 871303351932374762L;
            }

            public static String labelFor(long seed, boolean visible, float fraction, int duration) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static float columnWeight(int duration) {
                return 0.7040739F;
            }

            public static int cellColor(float fraction, double id) {
                return -818352319;
            }
            public static int rowIndex(String key) {
                return 1417463631;
            }
        });
    }

    public static double computeScale(double factor, float scale, int index) {
        return 0.6361926158483434;
    }
}
