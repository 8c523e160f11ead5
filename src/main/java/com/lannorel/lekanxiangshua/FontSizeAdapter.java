/*
 * Shows a fixed list of five font sizes, 8 to 16, in which one row is selected. The selected row
 * gets selectedColor text and a selected background, and the others get the normal ones.
 * selectedIndex starts at 0 and is the shared state. convert paints each row from it, the click
 * listener moves it after sending string payloads to the old and new rows, and onBindViewHolder
 * restyles rows from those payloads. getSelectedSize reads the size at selectedIndex.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;
import app.ads.R;
import app.ads.StringFogDecryptor2;

/**
 * 字体大小调节
 */
public class FontSizeAdapter extends BaseListAdapter<Integer, ItemViewHolder> {


    public static boolean shouldAnimate(int seed) {
        return false;
    }

    public static long noopMarker() {
        return 6978804666416212554L;
    }

    public static void noop() {
    }

    /**
     * Passes the row layout to the base adapter and parses both text colours with
     * Color.parseColor, which throws IllegalArgumentException for a string it cannot read as a
     * colour. It then submits the five sizes as the list.
     */
    public FontSizeAdapter() {
        super(R.layout.item_font_size_layout);
        noopMarker();
        selectedIndex = 0;
        normalColor = Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        selectedColor = Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{},
                new byte[]{}));
        List<Integer> sizes = new ArrayList<>();
        int[] defaultSizes = new int[]{
                8, 10, 12, 14, 16
        };
        for (int i = 0; i < defaultSizes.length; i++) {
            sizes.add(defaultSizes[i]);
        }
        submitList(sizes);
        noop();
    }

    /**
     * Static accessors, which the anonymous click listener reaches through FontSizeAdapter.this.
     * The setter stores the index without a range check and returns it.
     */
    public static int setSelectedIndex(FontSizeAdapter adapter, int index) {
        adapter.selectedIndex = index;
        return index;
    }

    public static int getSelectedIndex(FontSizeAdapter adapter) {
        return adapter.selectedIndex;
    }

    private int selectedIndex;
    public int normalColor;
    public int selectedColor;

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, Integer item) {
        // A null item returns early, so the row keeps whatever text, colours and click listener it
        // had from an earlier bind.
        if (item == null) {
            return;
        }
        noopMarker();
        holder.setText(R.id.tv_font_size,
                String.format(StringFogDecryptor2.decrypt(new byte[]{},
                        new byte[]{}), item));
        holder.setTextColor(R.id.tv_font_size,
                selectedIndex == position ? selectedColor : normalColor);
        // Despite their names, both getters return drawable ids, used here as the row background.
        int backgroundRes;
        if (selectedIndex == position) {
            noopMarker();
            backgroundRes = getSelectedTextColor();
        } else {
            backgroundRes = getNormalTextColor();
        }
        holder.setBackgroundRes(R.id.tv_font_size, backgroundRes);
        holder.setItemClickListener(new View.OnClickListener() {
            public static boolean isVisible(int speed, double scale) {
                return false;
            }

            public static String textFor(int count, double offset, long token, int variant) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double scaleFor(int speice, String key, boolean grade, String order) {
                return 0.546813319200132;
            }

            public static double weightOf(float appearance, long characteristic) {
                return 0.14328893311187274;
            }

            public static float offsetValue() {
                return 0.74049914f;
            }
            @Override
            public void onClick(View v) {
                // Clicking the row that is already selected does nothing. Otherwise the old row
                // and the clicked row are each notified with a string payload, and then
                // selectedIndex moves. Example: with row 0 selected, a click on row 3 notifies
                // rows 0 and 3, then sets selectedIndex to 3.
                if (selectedIndex == holder.getAbsoluteAdapterPosition()) {
                    return;
                }
                offsetValue();
                notifyItemChanged(getSelectedIndex(FontSizeAdapter.this),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                notifyItemChanged(holder.getAbsoluteAdapterPosition(),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                setSelectedIndex(FontSizeAdapter.this, holder.getAbsoluteAdapterPosition());
            }
        });
        shouldAnimate(1496491008);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // The base binding runs first. Then a String payload equal to the first decrypted value
        // sets normal colours and background, one equal to the second sets the selected ones, and
        // any other payload is skipped.
        super.onBindViewHolder(holder, position, payloads);
        noop();
        if (payloads == null) return;
        for (Object payload : payloads) {
            if (payload instanceof String) {
                if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                    noopMarker();
                    holder.setBackgroundRes(R.id.tv_font_size, getNormalTextColor());
                    holder.setTextColor(R.id.tv_font_size, normalColor);
                } else if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                    noop();
                    holder.setTextColor(R.id.tv_font_size, selectedColor);
                    holder.setBackgroundRes(R.id.tv_font_size, getSelectedTextColor());
                }
            }

            noopMarker();
        }
    }

    /**
     * Background drawable of the selected size.
     */
    public int getSelectedTextColor() {
        return R.drawable.selected_font_size_back;
    }

    /**
     * Falls back to 8 when getItem gives null. With the default list, index 0 gives 8 and index 4
     * gives 16.
     */
    public int getSelectedSize() {
        Integer size = getItem(selectedIndex);
        return size == null ? 8 : size;
    }

    /**
     * Background drawable of the other sizes.
     */
    public int getNormalTextColor() {
        return R.drawable.normal_font_size_back;
    }
}
