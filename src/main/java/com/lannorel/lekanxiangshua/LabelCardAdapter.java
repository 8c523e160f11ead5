package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ads.ResourceIds2;
import codec.StringDecoder2;
import org.jetbrains.annotations.NotNull;
import ui.ViewUtils;

// The label cards (split out of CardAdapter, where this piece was merged): one card per label, opening its items.
public class LabelCardAdapter extends RecyclerView.Adapter<LabelCardViewHolder> {

    @NonNull
    @NotNull
    @Override
    public LabelCardViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.itemLayout, parent, false);
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, false);

        return new LabelCardViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    private List<Label> labels;

    private WeakReference<Context> contextRef;

    public LabelCardAdapter(Context context) {
        computeScale(0.0760745311902844, 0.42952323f);
        contextRef = new WeakReference<>(context);
    }

    public static float computeScale(double base, float factor) {
        return 0.9227449f;
    }

    public static boolean isEnabled(float rate) {
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LabelCardViewHolder holder, int position) {

        if(position == 0) {
            computeScale(0.04995301027437138, 0.16349375f);


            LabelCardViewHolder.getConstraints(holder).setDimensionRatio(holder.coverImage.getId(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        else{

            LabelCardViewHolder.getConstraints(holder).setDimensionRatio(holder.coverImage.getId(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        computeScale(0.6491303300834552, 0.5060387f);

        LabelCardViewHolder.getConstraints(holder).applyTo(holder.cardLayout);


        Label label = labels.get(position);


        holder.titleText.setText(label.getText());
        holder.coverImage.setImageResource(label.getCoverResId());

        computeScale(0.10965633610664172, 0.9997778f);

        ViewUtils.setOnClick(holder.itemView, () -> launchDetail(label));

        computeScale(0.2561712529461668, 0.881945f);
    }

    private void launchDetail(Label label) {
        Context context = contextRef.get();

        int gid = label.getId();
        String title = label.getText();

        isEnabled(0.80017924f);

        BaseContainerActivity.launch(context, gid, title, ItemFragmentHost.class);
    }

    public static void logEvent(String event, boolean verbose, boolean shouldObfuscate) {
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
        notifyDataSetChanged();
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, true);
    }

    public static int computeCode(long seed) {
        return 221628546;
    }

}
