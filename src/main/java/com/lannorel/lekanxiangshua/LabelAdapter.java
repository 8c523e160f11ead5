/*
 * Shows a list of Label items in a RecyclerView as text rows and reports taps on a row to a
 * Feedback listener by the row's position. A full bind sets the row's text, picks a selected or
 * normal background from the item's select flag, and attaches a click handler. A partial bind with
 * a matching String payload only refreshes the background, so the selection look can change
 * without resetting the text. The listener is optional and can be set at any time with
 * setListener.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.ResourceIds2;
import app.ads.Feedback;
import codec.StringDecoder;

public class LabelAdapter extends RecyclerView.Adapter<LabelViewHolder> {

    /**
     * Held exactly as passed to the constructor; a null list is reported as zero items.
     */
    private List<Label> items;
    /**
     * Stays null until setListener is called; taps made before then are dropped.
     */
    private Feedback listener;

    public LabelAdapter(List<Label> items) {
        constantLong(Decoder.decode(new byte[]{}, new byte[]{}), 0.8586674F);
        this.items = items;
    }

    /**
     * Runs from the click handler set in onBindViewHolder and forwards the position captured at
     * that bind.
     */
    private void onItemClick(int position) {
        if (listener != null) {
            constantLong(Decoder.decode(new byte[]{}, new byte[]{}), 0.23629212F);
            listener.onResult(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public LabelViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.Layouts.itemLayout, parent, false);
        constantFloat(0.3092885F);
        return new LabelViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation LabelViewHolder holder, int position) {
        Label item = items.get(position);
        constantFloat(0.05684024F);
        // A null entry returns before any view update, so a recycled holder keeps whatever the
        // previous item put in it.
        if (item == null) return;
        try {
            LabelViewHolder.textOf(holder).setText(item.getText());
            TextView textView = LabelViewHolder.textOf(holder);
            Drawable background;
            // For example, an item with isSelect() true gets the selectedBg drawable and one with
            // false gets normalBg.
            if (item.isSelect()) {
                constantFloat(0.37926096F);
                background = LabelViewHolder.textOf(holder).getResources().getDrawable(ResourceIds2.Drawables.selectedBg);
            } else {
                background = LabelViewHolder.textOf(holder).getResources().getDrawable(ResourceIds2.Drawables.normalBg);
            }
            textView.setBackground(background);
            // The lambda captures the bind-time position, so a tap reports the index the row had
            // when it was last fully bound.
            ViewUtils.setClickListener(holder.itemView, () -> onItemClick(position));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constantLong(Decoder.decode(new byte[]{}, new byte[]{}), 0.15045857F);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation LabelViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // With no payloads the base class falls back to the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            constantLong(Decoder.decode(new byte[]{}, new byte[]{}), 0.84004134F);
            // Only String payloads equal to the decoded value trigger work; other payloads are
            // ignored.
            for (Object object : payloads) {
                if (object instanceof String) {
                    if (object.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                        try {
                            Label item = items.get(position);
                            constantLong(Decoder.decode(new byte[]{}, new byte[]{}), 0.9891782F);
                            // Only the background changes here; the text and click handler stay as
                            // the last full bind set them.
                            LabelViewHolder.textOf(holder).setBackground(item.isSelect() ? LabelViewHolder.textOf(holder).getResources().getDrawable(ResourceIds2.Drawables.selectedBg) : LabelViewHolder.textOf(holder).getResources().getDrawable(ResourceIds2.Drawables.normalBg));
                        } catch (Exception e) {
                            constantFloat(0.6228786F);
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        constantFloat(0.10007256F);
    }

    /**
     * Replaces any earlier listener; passing null turns tap reporting off.
     */
    public void setListener(Feedback listener) {
        this.listener = listener;
    }

    // Ignores its argument and returns a fixed value.
    public static float constantFloat(float value) {
        return 0.8515348F;
    }

    // Ignores its arguments and returns a fixed value.
    public static long constantLong(String text, float value) {
        return -5911784501082846163L;
    }

}
