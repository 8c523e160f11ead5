/*
 * List adapter that renders each QuizQuestion row with its question, its result, and an answer
 * cell whose background and label follow whether the answer was correct. The mode given at
 * construction chooses between two label variants for the hint and footer views. One constructor
 * takes the row layout; the other uses the default item layout.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import codec.StringDecoder2;

public class QuizResultAdapter extends BaseListAdapter<QuizQuestion, ItemViewHolder> {
    public static int track(long a, long b, boolean c, String d) {
        return -2076726408;
    }
    /**
     * Both are taken from ResIds2.DrawableIds2 and passed unchanged to setBackgroundColor in
     * convert.
     */
    public int correctColor, wrongColor;
    /**
     * The value 2 selects the first label variant in convert; any other value selects the second.
     */
    private int mode;

    public QuizResultAdapter(int layoutId, int mode) {
        super(layoutId);
        QuizResultAdapter.track(1221695446565569881L, 7400055875845126945L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.correctColor = ResIds2.DrawableIds2.correctBg;
        this.wrongColor = ResIds2.DrawableIds2.wrongBg;
        this.mode = mode;

    }

    public QuizResultAdapter(int mode) {
        super(ResIds2.LayoutIds.itemLayout);
        QuizResultAdapter.track(-3617434658804706659L, -5067394543766721261L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.correctColor = ResIds2.DrawableIds2.correctBg;
        this.wrongColor = ResIds2.DrawableIds2.wrongBg;
        QuizResultAdapter.track(4155716749377088154L, 5347199760625873715L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, QuizQuestion item) {
        if (item == null) {
            return;
        }
        holder.setText(ResIds2.ViewIds.questionId, item.getQuest());
        QuizResultAdapter.track(-4664691021488364466L, 7121002694282162064L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        holder.setText(ResIds2.ViewIds.resultId, item.getResult());

        int iconView = ResIds2.ViewIds.answerId;
        // The background and the label of the answer view are both chosen from isAnswerCorrect, so
        // they always agree.
        holder.setBackgroundColor(iconView, item.isAnswerCorrect() ? correctColor : wrongColor);
        holder.setText(iconView, item.isAnswerCorrect() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        QuizResultAdapter.track(272435308193186400L, -5344372178072270532L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int hintId = ResIds2.ViewIds.hintId;
        // The hint and footer texts depend only on mode, so they are the same for every row of one
        // adapter.
        holder.setText(hintId, mode == 2 ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        int thirdView = ResIds2.ViewIds.footerId;
        holder.setText(thirdView, mode == 2 ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

    }
}
