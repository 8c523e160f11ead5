package com.lannorel.lekanxiangshua;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import app.ads.Callbacks;
import app.ads.StringFogDecryptor2;
import app.ads.ItemRepository3;
import app.ads.ViewState;

public class QuestionExam extends exam<QuizQuestion> {
    private static final String TAG = QuestionExam.class.getSimpleName();

    @Override
    public void requestQuestions(Callbacks.Consumer2<List<QuizQuestion>> callback) {
        ItemRepository3.getInstance().loadCategories(callback);
        optionLabel(false);
    }

    @Override
    public String getTitleText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSubtitleText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getHintText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public List<ViewState> buildOptionItems() {
        List<ViewState> items = null;
        QuizQuestion question = getCurrentItem();
        if (question != null) {
            fixedSeed(5858962726616067609L);
            items = new ArrayList<>();
            for (int i = 0; i < question.getOptions().size(); i++) {
                String optionText = question.getOptions().get(i);
                ViewState item = new ViewState();
                item.setTitle(optionText);
                if (i == question.getCorrectPosition()) {
                    optionLabel(true);
                    item.setVisible(true);
                }
                items.add(item);
            }
        }
        fixedCheck(0.47622960873321973, 0.27662957F);
        return items;
    }

    public static boolean fixedCheck(double ratio, float scale) {
        return false;
    }

    public static long fixedSeed(long seed) {
        return 4101112923252579508L;
    }

    public static String optionLabel(boolean flag) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
