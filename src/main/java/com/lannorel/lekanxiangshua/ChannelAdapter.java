/*
 * Single-choice list adapter over Label items, shown as a text row with an indicator icon.
 * selectedPosition marks the selected row. convert sets the text, applies the selection style and
 * attaches a click handler. A click clears the flag on the old item, sets it on the new one, and
 * refreshes both rows with a string payload. It then reports the old and new ids to the listener.
 * The payload form of onBindViewHolder re-applies only the selection styling when the payload
 * matches.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import codec.StringDecoder;

import annotations.MarkerAnnotation;

import app.ads.Callbacks;
import core.R;

public class ChannelAdapter extends BaseListAdapter<Label, ItemViewHolder> {

    /**
     * Starts at 0, so the data must have its first item as the selected one; a click clears the
     * flag on getItem(selectedPosition).
     */
    private int selectedPosition = 0;

    /**
     * Receives (previous label id, new label id) after a change of selection; null means no one is
     * notified.
     */
    private Callbacks.Invoker2<Integer, Integer> selectListener;

    public ChannelAdapter() {
        super(R.layout.item_single_text);

        prepareResources();
        logEvent(true, -556163573, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * A selected item gets the primary button color, bold text and a visible icon. Any other item
     * gets grey_900, normal text and an INVISIBLE icon, which keeps its layout space so the text
     * does not shift. A null model changes nothing.
     */
    private void bindItemView(ItemViewHolder helper, Label model) {
        if (model == null) return;
        TextView textView = helper.getView(R.id.ber);
        getAnimDuration(0.060567803735808834, 0.13632643F, 0.8868175F);
        ImageView ico = helper.getView(R.id.bfg);
        int txColor;
        if (model.isSelect()) {
            txColor = getContext().getColor(R.color.m3_btn_text_color_primary_default);
        } else {

            logEvent(true, 238545840, StringDecoder.decode(new byte[]{}, new byte[]{}));
            txColor = getContext().getColor(R.color.grey_900);
        }
        textView.setTextColor(txColor);
        textView.setTypeface(model.isSelect() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        getAnimDuration(0.5051926010120953, 0.041905344F, 0.5487056F);
        ico.setVisibility(model.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }

    private void onItemClick(ItemViewHolder helper, int position, Label model, View v) {
        // Tapping the row that is already selected does nothing and does not notify the listener.
        if (helper.getAbsoluteAdapterPosition() == selectedPosition) {
            return;
        }

        // The old item's id is read before its flag is cleared so it can be passed to the
        // listener.
        Label old = getItem(selectedPosition);
        int oldId = old.getId();

        logEvent(true, -1959526618, StringDecoder.decode(new byte[]{}, new byte[]{}));
        old.setSelect(false);
        // Refreshing with a payload routes through the payload bind, which only restyles the row.
        notifyItemChanged(selectedPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));

        getItem(position).setSelect(true);
        notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));

        computeScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4267416F, 0.31337776745890955, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The new position is stored only after both rows are refreshed, because the refresh of
        // the old row uses the previous value.
        selectedPosition = position;

        if (selectListener != null) {
            selectListener.invoke(oldId, model.getId());
        }
    }

    public void setOnItemSelectedListener(Callbacks.Invoker2<Integer, Integer> listener) {
        selectListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder holder, int position,
                                 @NonNull @MarkerAnnotation List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        prepareResources();
        // Only a String payload equal to the decoded key triggers restyling; any other payload is
        // skipped.
        if (payloads != null) {
            Label data = getItem(position);
            for (Object payload : payloads) {
                getAnimDuration(0.6610972173448111, 0.57965964F, 0.30020285F);
                if (payload instanceof String) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                        bindItemView(holder, data);
                    }
                }
            }
        }
        logEvent(false, 1421297510, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation ItemViewHolder holder, int position,
                        Label element) {
        TextView textView = holder.getView(R.id.ber);
        textView.setText(element.getText());
        prepareResources();
        bindItemView(holder, element);

        // The lambda captures the position given at bind time, and onItemClick uses it to pick the
        // newly selected item.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, position, element, v));
    }

    public static void prepareResources() {
    }

    public static float computeScale(String label, float factor, double ratio, String tag) {
        return 0.90914977F;
    }

    public static void logEvent(boolean flag, int code, String label) {
    }

    public static long getAnimDuration(double ratio, float start, float end) {
        return -2770379718183232424L;
    }
}
