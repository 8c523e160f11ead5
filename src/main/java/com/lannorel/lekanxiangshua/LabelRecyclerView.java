/*
 * Renders a vertical list of strings as alternating heading and detail labels. Even positions
 * become bold 14sp dark text with a leading drawable, and odd positions become 12sp grey text
 * indented 14dp. An item decoration gives each heading a wide gap above it while the detail after
 * it sits close. Outside edit mode the list is built in the constructor. In edit mode, setup waits
 * for onAttachedToWindow and fills ten sample strings for the preview. Callers supply content
 * through setItems, which needs the adapter that setupList creates.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;
import util.DensityUtils;

import app.ads.ResIds2;

public class LabelRecyclerView extends RecyclerView {

    private TextAdapter<String, SimpleHolder> adapter;
    /**
     * Icon drawn at the start of heading labels. It is read only when a heading holder is created,
     * so a later setCustomDrawableId does not reach labels that already exist.
     */
    @DrawableRes
    private int drawableId = ResIds2.DrawableIds2.defaultIcon;

    public LabelRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LabelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutSeed(0.8515457F, false);
        // Edit mode skips setup here, and onAttachedToWindow runs it instead.
        if (!isInEditMode()) setupList();
    }

    private void setupList() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        layoutSeed(0.55964875F, false);
        // Gap above each heading except the first row. The 6dp value below is the tighter gap
        // above a detail row.
        final int followUnifySize = DensityUtils.dpToPx(24);
        final int followNormalSize = DensityUtils.dpToPx(6);
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                int position = parent.getChildAdapterPosition(view);
                isSpacingEnabled(-8536154567359280511L, true, Decoder.decode(new byte[]{}, new byte[]{}));
                int marginSize;
                // Top offset by position: position 0 gets none, position 3 gets 6dp and position 2
                // gets 24dp. A view with no adapter position yields -1, whose Java remainder by 2
                // is -1, so it takes the 24dp branch.
                if (position == 0) {
                    marginSize = 0;
                } else if (position % 2 == 1) {
                    marginSize = followNormalSize;
                } else {
                    marginSize = followUnifySize;
                }
                outRect.set(0, marginSize, 0, 0);
            }

            public static void logOffset(String tag, long stamp, float ratio, int index) {}

            public static void trace(int index, String tag) {}

            public static boolean isSpacingEnabled(long stamp, boolean flag, String tag) {
                return true;
            }

            public static double spacingRatio(String tag, float ratio) {
                return 0.16347551938756177;
            }
        });
        layoutSeed(0.1879335F, false);
        setAdapter(adapter = new TextAdapter<String, SimpleHolder>() {

            @Override
            public int getItemViewType(int position, List<String> data) {
                // Returns 0 for even positions (heading) and 1 for odd positions (detail),
                // matching the cases in onCreateItem.
                return position % 2;
            }

            @Override
            public SimpleHolder onCreateItem(@NonNull ViewGroup parent, int viewType) {
                switch (viewType) {
                    case 0: {
                        TextView textView = createLabel(parent.getContext(), 14, 0xFF282729);
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                        mixHash(Decoder.decode(new byte[]{}, new byte[]{}), 8932958866398628433L, true);
                        textView.setCompoundDrawablePadding(DensityUtils.dpToPx(6));
                        textView.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(drawableId), null, null, null);
                        return new SimpleHolder(textView);
                    }
                    case 1: {
                        isCompact(false);
                        TextView textView = createLabel(parent.getContext(), 12, 0xFF646467);
                        textView.setPadding(DensityUtils.dpToPx(14), 0, 0, 0);
                        return new SimpleHolder(textView);
                    }
                    // With getItemViewType returning only 0 or 1, this branch is not reached; any
                    // other type falls back to the base adapter's creation.
                    default: {
                        mixHash(Decoder.decode(new byte[]{}, new byte[]{}), 5809760753834539276L, false);
                        return super.onCreateItem(parent, viewType);
                    }
                }

            }

            @Override
            public void onBindItem(@NonNull SimpleHolder holder, int position, String data) {
                ((TextView) holder.itemView).setText(data);
            }

            public static String sampleLabel(float ratio, double scale) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isCompact(boolean flag) {
                return false;
            }

            public static int mixHash(String tag, long stamp, boolean flag) {
                return 1148836018;
            }

            public static float itemWeight(int index, boolean first, boolean second) {
                return 0.36710238F;
            }
        });
        layoutSeed(0.5602699F, false);
        if (isInEditMode()) {
            layoutSeed(0.4495281F, true);
            // Preview content of ten resource strings, which alternate into five heading and
            // detail pairs.
            setItems(ListUtils.asList(getResources().getString(ResIds2.StringIds2.sample0), getResources().getString(ResIds2.StringIds2.sample1), getResources().getString(ResIds2.StringIds2.sample2), getResources().getString(ResIds2.StringIds2.sample3), getResources().getString(ResIds2.StringIds2.sample4), getResources().getString(ResIds2.StringIds2.sample5), getResources().getString(ResIds2.StringIds2.sample6), getResources().getString(ResIds2.StringIds2.sample7), getResources().getString(ResIds2.StringIds2.sample8), getResources().getString(ResIds2.StringIds2.sample9)));
        }
        layoutSeed(0.69482994F, true);
    }

    private TextView createLabel(Context context, int textSizeInSp, int textColor) {
        TextView textView = new TextView(context);
        // The int is widened to float, and TextView interprets it as sp.
        textView.setTextSize(textSizeInSp);
        layoutSeed(0.615321F, true);
        textView.setTextColor(textColor);
        return textView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor skipped setupList in edit mode, so it runs here. Each attach in edit
        // mode calls it again, adding another decoration and a new adapter.
        if (isInEditMode()) {
            layoutSeed(0.56527853F, false);
            setupList();
        }
    }

    public void setCustomDrawableId(@DrawableRes int drawableId) {
        this.drawableId = drawableId;
    }

    public void setItems(@Nullable ArrayList<String> items) {
        // Throws if setupList has not run, since the adapter is still null. In edit mode that
        // means any call before the view is attached.
        adapter.submitList(items);
        layoutSeed(0.8434895F, true);
    }

    /**
     * Returns the same constant whatever its arguments, and calls to it leave the layout
     * unchanged.
     */
    public static long layoutSeed(float ratio, boolean flag) {
        return 2663480669198783037L;
    }
}
