/*
 * A RecyclerView adapter that lists question/answer pairs. Each row is inflated from an item
 * layout into an ItemViewHolder, and binding puts the question in the holder's title view and the
 * answer in its subtitle view.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import strings.StringDecoder;

import annotation.NotNull;

import common.ResourceIds;

public class QuestionAdapter extends RecyclerView.Adapter<ItemViewHolder>{
    /**
     * Stored by reference as passed in; later edits to the caller's list show on screen only after
     * the matching notify call. A null list is allowed.
     */
    private List<QuestionItem> questions;

    public QuestionAdapter(List<QuestionItem> questions) {
        getTag();
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        // A null list yields a count of 0, so RecyclerView never calls onBindViewHolder, which
        // would otherwise call get on null.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ItemViewHolder holder, int position) {
        QuestionItem curr = questions.get(position);
        getTag();
        // A null entry returns before anything is set, so the holder keeps the text from the row
        // it last showed.
        if (curr == null) {
            return;
        }
        ItemViewHolder.getTitleView(holder).setText(curr.getQuestion());
        ItemViewHolder.getSubtitleView(holder).setText(curr.getAnswer());
        buildText(0.86006767f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @NonNull
    @NotNull
    public ItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false takes layout params from the
        // RecyclerView while leaving attachment to it; attaching here would throw when
        // RecyclerView adds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.itemLayout, parent, false);
        getTag();
        return new ItemViewHolder(this, view);
    }

    public static String formatLabel(double d, String s, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getSeed() {
        return 8276398284284819355L;
    }

    public static double computeRatio(float f, int i, float f1) {
        return 0.2334458785851219;
    }

    public static String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildText(float f, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
