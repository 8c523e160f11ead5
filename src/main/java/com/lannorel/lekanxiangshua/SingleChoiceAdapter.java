/*
 * List adapter for a fixed set of four options with a single marked option, drawn as text labels
 * whose color, weight and background show the mark. The constructor builds options with codes 1 to
 * 4, marks the first one, registers a click handler and submits the list. The click handler keeps
 * selectedPosition and the items' selected flags in step and notifies both changed rows with a
 * string payload. onBindViewHolder recognises that payload and restyles only the label instead of
 * rebinding the whole row. Colors and drawables are resolved on first use and cached in fields for
 * later binds.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import app.ads.ResIds2;
import app.ads.SelectableOption;
import app.ads.StringDecryptor2;

public class SingleChoiceAdapter extends BaseListAdapter<SelectableOption, ListViewHolder> {

    /**
     * Backing list passed to submitList. The click handler changes items' flags through getItem,
     * not through this field.
     */
    private List<SelectableOption> items;

    /**
     * A value of 0 means not yet resolved: the color is parsed on the first bind that needs it and
     * then reused. A parsed color that is itself 0 would be parsed again on each such bind.
     */
    private int checkedColor;
    private int uncheckedColor;

    /**
     * Null until the first row needs it; after that the same Drawable instance is set on every row
     * of that state.
     */
    private Drawable checkedBackground;
    private Drawable uncheckedBackground;

    /**
     * Index of the marked option. It starts at 0 to match the only option created with the
     * selected flag set.
     */
    private int selectedPosition;

    public SingleChoiceAdapter() {
        super(ResIds2.LayoutIds.optionItem);
        computeHash(-1107006244, -9017428171016975019L);
        items = new ArrayList<>();
        selectedPosition = 0;
        getDefaultRatio();

        if (items == null) {
            items = new ArrayList<>();
        }

        items.clear();
        // Only this first option is built with the selected flag true, which keeps it consistent
        // with selectedPosition 0.
        items.add(new SelectableOption(1, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), true));
        getLabel(0.85625416F, 0.8717908635398985, 0.014422039615966442, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
        items.add(new SelectableOption(2, StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        items.add(new SelectableOption(3, StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        items.add(new SelectableOption(4, StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));

        getMarker();
        // Single selection: unmark the previous item and mark the tapped one
        setOnItemClickListener(new OnItemClickListener<SelectableOption>() {
            @Override
            public void onItemClick(BaseListAdapter<SelectableOption, ?> adapter, View view, int position) {
                // Tapping the row that is already marked returns early, so no rows are notified.
                if (position == getSelectedPosition(SingleChoiceAdapter.this)) return;

                getLabelText(0.9320674F);
                // The old row is unmarked and notified before the new one is marked. Example:
                // selectedPosition 0, tap row 2: item 0 goes false and row 0 is notified, item 2
                // goes true and row 2 is notified, then selectedPosition becomes 2.
                getItem(getSelectedPosition(SingleChoiceAdapter.this)).setSelected(false);
                // The string payload routes this notification to the partial path in
                // onBindViewHolder, which restyles without resetting the text.
                notifyItemChanged(getSelectedPosition(SingleChoiceAdapter.this), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));

                getItem(position).setSelected(true);
                getLabelText(0.65018976F);
                notifyItemChanged(position, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                // Updated last, because the two lines above still read the old position through
                // getSelectedPosition.
                setSelectedPosition(SingleChoiceAdapter.this, position);
            }

            public static int getItemCode() {
                return -1864680947;
            }

            public static String getLabelText(float ratio) {
                return com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static int computeCode(String name, String target, boolean condition) {
                return -350728807;
            }

            public static boolean isReady(boolean status, String metadata, long identifier) {
                return false;
            }
        });

        getLabel(0.76605916F, 0.9741994351648321, 0.4790814811458608, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
        // The items list already holds all four options with their flags, so the first bind shows
        // option 1 as marked.
        submitList(items);
    }

    /**
     * A marked item gets the checked color, bold type and the checked background; an unmarked item
     * gets the unchecked color, normal type and the unchecked background. Both branches set all
     * three properties, so a recycled label never keeps the previous row's styling.
     */
    private void updateItemStyle(TextView textView, SelectableOption item) {
        if (item.isSelected()) {
            noOp(false, 0.060565412F, false, 0.5088023117739832);
            if (checkedColor == 0) {
                checkedColor = Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }

            textView.setTextColor(checkedColor);
            textView.setTypeface(Typeface.DEFAULT_BOLD);

            getDefaultRatio();

            if (checkedBackground == null) {
                // Calls the two-argument getDrawable with a null theme, so the drawable is loaded
                // without a theme.
                checkedBackground = getContext().getResources().getDrawable(ResIds2.DrawableIds2.selectedBackground, null);
            }

            textView.setBackground(checkedBackground);

        } else {
            noOp(false, 0.57781374F, true, 0.3301411885565533);
            if (uncheckedColor == 0) {
                uncheckedColor = Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }

            textView.setTextColor(uncheckedColor);
            textView.setTypeface(Typeface.DEFAULT);

            computeHash(165644083, 1347971457704908650L);

            if (uncheckedBackground == null) {
                uncheckedBackground = getContext().getResources().getDrawable(ResIds2.DrawableIds2.unselectedBackground, null);
            }

            textView.setBackground(uncheckedBackground);
        }
    }

    @Override
    public void convert(@NonNull ListViewHolder helper, int position, SelectableOption item) {
        // A null item leaves the row unbound.
        if (item == null) {
            return;
        }
        noOp(false, 0.51766586F, true, 0.6368260139906842);
        TextView textView = (TextView) helper.findView(ResIds2.ViewIds.label);

        textView.setText(item.getValue());
        updateItemStyle(textView, item);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads the base class does a full bind, which leads to convert and sets both
        // the text and the style.
        if (ListUtils.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            getLabel(0.23152906F, 0.7508048628416579, 0.2150138911961077, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
            for (Object payload : payloads) {
                // Only a String payload equal to the one the click handler sends triggers a
                // restyle; any other payload is ignored and the text is left as it is.
                if (payload instanceof String && StringDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                    TextView textView = (TextView) holder.findView(ResIds2.ViewIds.label);
                    noOp(false, 0.8620076F, true, 0.9019221695352121);
                    updateItemStyle(textView, getItem(position));
                }
            }
        }
        computeHash(-998100274, -72421611092449479L);
    }

    /**
     * Reads through getItem, so the result reflects whichever list is currently submitted at
     * selectedPosition.
     */
    public SelectableOption getSelectedItem() {
        return getItem(selectedPosition);
    }

    public static long computeHash(int para, long param) {
        return -5818724190406408993L;
    }

    public static void noOp(boolean b, float a, boolean x, double y) {
        return;
    }

    public static double getDefaultRatio() {
        return 0.7389400771257764;
    }

    public static long getMarker() {
        return -5090520058405692386L;
    }

    public static String getLabel(float x, double m, double k, String t) {
        return com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int setSelectedPosition(SingleChoiceAdapter adapter, int position) {
        adapter.selectedPosition = position;

        return position;
    }

    public static int getSelectedPosition(SingleChoiceAdapter adapter) {
        return adapter.selectedPosition;
    }
}
