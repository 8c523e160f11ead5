package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.List;

import quiz.model.Question;

/**
 * List of the result page: each answered question, its right answer and whether it was answered right.
 */
public class ResultListAdapter extends BaseListAdapter<AnswerResult, BaseViewHolder> {

    private final int mode;

    public ResultListAdapter(int mode) {
        super(R.layout.answer_item);
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, AnswerResult item) {
        if (item == null || item.question == null) {
            return;
        }
        Question question = item.question;
        holder.setText(R.id.name_text, (position + 1) + ". " + question.getQuestion());
        List<String> answers = question.getAnswerlist();
        int code = question.getAnswercode();
        holder.setText(R.id.answer_text, answers != null && code >= 0 && code < answers.size() ? answers.get(code) : "");
        holder.setTextRes(R.id.select_type_text, item.correct ? R.string.result_correct : R.string.result_wrong);
    }
}
