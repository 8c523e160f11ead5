/*
 * Binds a list of step items to numbered indicator rows in a RecyclerView. Each row's badge is
 * coloured by whether that step is finished, and its two connector views are coloured by the state
 * of the step and its neighbours. The option view links a step to the one before it, and the
 * action view links it to the one after. setSteps swaps the list and rebinds every row.
 * onBindViewHolder reaches the holder's views and ConstraintSet through static accessors on
 * StepViewHolder, then applies the visibility changes to the root layout.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder2;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds;

public class StepIndicatorAdapter extends RecyclerView.Adapter<StepViewHolder> {

    /**
     * Null until setSteps is called, and getItemCount reports zero for null. The list is kept by
     * reference, not copied.
     */
    private List<MessageItem> steps;
    /**
     * Used for colour lookups while binding; badge drawables come from the title view's own
     * context instead.
     */
    private Context context;

    /**
     * Only stores the context, so the step list stays null until setSteps is called.
     */
    public StepIndicatorAdapter(Context context) {
        logEvent(StringDecoder2.decode(new byte[]{} , new byte[]{}),
                StringDecoder2.decode(new byte[]{} , new byte[]{}), -1011792367, -4939636994962429306L);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation StepViewHolder holder, int position) {
        final MessageItem step = steps.get(position);
        // Shows the 1-based step number, so position 0 reads "1". This runs before the null check,
        // so a null item still gets its number.
        StepViewHolder.getTitleView(holder).setText((position + 1) + "");
        if (step != null) {
            TextView titleView = StepViewHolder.getTitleView(holder);
            Drawable drawable;
            // A null item skips this block and keeps whatever background the recycled view last
            // had.
            if (step.isFinish()) {
                logEvent(StringDecoder2.decode(new byte[]{} , new byte[]{}),
                        StringDecoder2.decode(new byte[]{} , new byte[]{}), -909428768,
                        900105013611447206L);
                drawable = StepViewHolder.getTitleView(holder).getContext().getDrawable(ResourceIds.Drawables.finished);
            } else {
                drawable = StepViewHolder.getTitleView(holder).getContext().getDrawable(ResourceIds.Drawables.pending);
            }
            titleView.setBackground(drawable);
        }
        // Connector colours are set only for three or more steps. With one or two steps the
        // connectors keep their previous colours, and only the visibility rules below apply.
        if (steps.size() > 2) {
            if (position == 0) {
                progressOf(0.467853F, 0.3365286F, -80264182825920526L);
                // The first step's outgoing connector counts as done once the second step is
                // finished.
                if (steps.get(position + 1).isFinish()) {
                    StepViewHolder.getActionView(holder).setBackgroundColor(context.getColor(ResourceIds.Colors.done));
                } else {
                    StepViewHolder.getActionView(holder).setBackgroundColor(context.getColor(ResourceIds.Colors.pending));
                }
            } else if (position == steps.size() - 1) {
                progressOf(0.08963233F, 0.8675988F, 1088470990001352703L);
                // The last step's incoming connector is done only when both it and the previous
                // step are finished. For example, with [done, done, pending], position 2 stays
                // pending.
                if (steps.get(position - 1).isFinish() && step.isFinish()) {
                    StepViewHolder.getOptionView(holder).setBackgroundColor(context.getColor(ResourceIds.Colors.done));
                } else {
                    StepViewHolder.getOptionView(holder).setBackgroundColor(context.getColor(ResourceIds.Colors.pending));
                }
            } else {
                // A middle step colours its incoming connector by its own state and its outgoing
                // connector by the next step's state. With [done, done, pending], position 1 gets
                // a done incoming and a pending outgoing connector.
                if (step.isFinish()) {
                    labelFor(338730575);
                    StepViewHolder.getOptionView(holder).setBackgroundColor(context.getColor(ResourceIds.Colors.done));
                } else {
                    StepViewHolder.getOptionView(holder).setBackgroundColor(context.getColor(ResourceIds.Colors.pending));
                }
                if (steps.get(position + 1).isFinish()) {
                    itemCode();
                    StepViewHolder.getActionView(holder).setBackgroundColor(context.getColor(ResourceIds.Colors.done));
                } else {
                    StepViewHolder.getActionView(holder).setBackgroundColor(context.getColor(ResourceIds.Colors.pending));
                }
            }
        }
        // Hides the first row's incoming connector and the last row's outgoing one. With a single
        // step, position 0 takes this first branch, so its outgoing connector stays visible.
        if (position == 0) {
            logEvent(StringDecoder2.decode(new byte[]{} , new byte[]{}),
                    StringDecoder2.decode(new byte[]{} , new byte[]{}), 1725854044,
                    -3480472737964601187L);
            StepViewHolder.getConstraintSet(holder).setVisibility(StepViewHolder.getOptionView(holder).getId(), View.INVISIBLE);
            StepViewHolder.getConstraintSet(holder).setVisibility(StepViewHolder.getActionView(holder).getId(), View.VISIBLE);
        } else if (position == steps.size() - 1) {
            StepViewHolder.getConstraintSet(holder).setVisibility(StepViewHolder.getOptionView(holder).getId(), View.VISIBLE);
            logEvent(StringDecoder2.decode(new byte[]{} , new byte[]{}),
                    StringDecoder2.decode(new byte[]{} , new byte[]{}), -1498274990,
                    8511567088779086509L);
            StepViewHolder.getConstraintSet(holder).setVisibility(StepViewHolder.getActionView(holder).getId(), View.INVISIBLE);
        } else {
            StepViewHolder.getConstraintSet(holder).setVisibility(StepViewHolder.getOptionView(holder).getId(), View.VISIBLE);
            StepViewHolder.getConstraintSet(holder).setVisibility(StepViewHolder.getActionView(holder).getId(), View.VISIBLE);
        }
        progressOf(0.04759258F, 0.06208831F, -8939121067512454589L);
        // Changes to the ConstraintSet take effect only once applied to the root layout, so this
        // must follow every setVisibility call.
        StepViewHolder.getConstraintSet(holder).applyTo(StepViewHolder.getRootLayout(holder));
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.item, parent, false);
        logEvent(StringDecoder2.decode(new byte[]{} , new byte[]{}),
                StringDecoder2.decode(new byte[]{} , new byte[]{}), -1021712063,
                1000083752140847015L);
        return new StepViewHolder(this, view);
    }

    /**
     * Later edits to the same list reach the rows only after another notify call.
     */
    public void setSteps(List<MessageItem> steps) {
        this.steps = steps;
        notifyDataSetChanged();
        itemCode();
    }

    /**
     * Has an empty body, so the calls to it above have no effect beyond evaluating their
     * arguments.
     */
    public static void logEvent(String tag, String message, int code, long stamp) {
    }

    /**
     * This and the two helpers below return fixed values whatever their input; every caller in
     * this class discards the result.
     */
    public static int itemCode() {
        return -1706026977;
    }

    public static String labelFor(int code) {
        return StringDecoder2.decode(new byte[]{} , new byte[]{});
    }

    public static float progressOf(float start, float end, long stamp) {
        return 0.7813531F;
    }
}
