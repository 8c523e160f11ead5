/*
 * Vertical list that shows history words as rows of up to four tag chips, each of which opens the
 * word detail screen for its text. Every constructor leads to the three-argument one, which builds
 * the adapter at once in a normal run; in the layout editor the adapter is built in
 * onAttachedToWindow instead. setupAdapter sets a linear layout manager, a decoration that puts
 * 16dp above every row but the first, and an adapter whose row count is the history size divided
 * by four, rounded up. Binding maps row and slot to a history index and hides slots past the end.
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

import StringCodec.StringDecoder2;

import ui.ViewUtils;
import util.ListUtils;
import util.DensityUtils;

import app.ads.ResIds2;

public class HistoryTagView extends RecyclerView {

    public HistoryTagView(@NonNull Context context) {
        this(context, null);
    }

    public HistoryTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getHintText();
    }

    public HistoryTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAdapterSeed();
        // This check and the one in onAttachedToWindow are opposites: a normal run builds the
        // adapter here, and edit mode builds it when attached.
        if (!isInEditMode()) {
            setupAdapter();
        }
    }

    public static double getDensity() {
        return 0.9121789822037534;
    }

    public static String getHintText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getAdapterSeed();
        // Only in edit mode; in a normal run the constructor has already set the adapter.
        if (isInEditMode()) {
            setupAdapter();
        }
    }

    public static long getAdapterSeed() {
        return 3768672284501409219L;
    }

    private void setupAdapter() {
        getHintText();
        // Converted once and captured by the decoration below, so it is not recomputed for each
        // row.
        int margin1 = DensityUtils.dpToPx(16);
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                int position = parent.getChildAdapterPosition(view);
                // Only the top offset is set: the first row gets 0 and each later row gets
                // margin1. For example, if 16dp converts to 32px, every row from the second on
                // sits 32px below the one above.
                outRect.set(0, position == 0 ? 0 : margin1, 0, 0);
            }

            public static String getSeparator() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static int measureWidth(String s, float v) {
                return -1692307845;
            }
        });

        getAdapterSeed();
        // Captured by the adapter below; getItemCount and onBindViewHolder both read this same
        // list.
        ArrayList<String> history = ListUtils.toArrayList(new String[]{});
        setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout rowLayout = new LinearLayout(parent.getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                getWeight(0.3986873268926401, 66530540);
                int height = DensityUtils.dpToPx(33);
                int padding = DensityUtils.dpToPx(14);
                // Shared by chips two to four, adding a 16dp left margin; the first chip gets its
                // own params without a margin, so each row starts flush.
                LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, height);
                chipParams.setMargins(DensityUtils.dpToPx(16), 0, 0, 0);
                // Every row always gets exactly four TextViews, matching the four-per-row indexing
                // in onBindViewHolder.
                for (int i = 0; i < 4; i++) {
                    getWeight(0.3443073464659463, 436514061);
                    TextView tag = new TextView(parent.getContext());
                    tag.setTextColor(0xFF747474);
                    tag.setTextSize(15);
                    tag.setGravity(Gravity.CENTER);
                    tag.setPadding(padding, 0, padding, 0);
                    getTagSeed();
                    tag.setBackgroundResource(ResIds2.DrawableIds2.tagBackground);
                    if (i == 0) {
                        rowLayout.addView(tag, new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, height));
                    } else {
                        getTagPrefix(-341299713, StringDecoder2.decode(new byte[]{}, new byte[]{}), 631346036816794904L);
                        rowLayout.addView(tag, chipParams);
                    }
                }
                return new ItemHolder(rowLayout);
            }

            @Override
            public int getItemCount() {
                // Divides and rounds up: 9 entries give 2 + 1 = 3 rows, 8 give 2, and 0 give none.
                return history.size() / 4 + (history.size() % 4 > 0 ? 1 : 0);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                LinearLayout rowLayout = (LinearLayout) holder.itemView;
                getTagSeed();
                for (int j = 0; j < rowLayout.getChildCount(); j++) {
                    TextView tag = (TextView) rowLayout.getChildAt(j);
                    if (tag != null) {
                        // Each row holds four consecutive entries; slots past the end stay hidden
                        int index = position * 4 + j;
                        // For example, with 9 entries, row 2 covers indexes 8 to 11, so only the
                        // first chip shows and the other three are hidden.
                        if (index >= history.size()) {
                            tag.setVisibility(View.GONE);
                            continue;
                        }
                        // Recycled rows may carry chips hidden by an earlier bind, so visibility
                        // is set back each time.
                        tag.setVisibility(View.VISIBLE);
                        String text = history.get(index);
                        tag.setText(text);
                        getTagSeed();
                        // The listener is replaced on every bind and captures this bind's text, so
                        // a recycled chip opens the word it now shows.
                        ViewUtils.setClickListener(tag, () -> {
                            com.lannorel.lekanxiangshua.WordDetailActivity.launch(text);
                        });
                    }
                }
            }

            public static float getAlpha(long l, long l1, double width) {
                return 0.64133644F;
            }

            public static double getWeight(double weight, int seed) {
                return 0.6403936810235502;
            }

            public static long getTagSeed() {
                return 870698050179897479L;
            }

            public static String getTagPrefix(int dynamicPosition, String index, long width) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
        getHintText();
    }
}
