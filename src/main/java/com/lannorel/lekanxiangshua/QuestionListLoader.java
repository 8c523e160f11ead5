/*
 * Feeds an exam-based question screen: questions come from ItemRepository3, and the title,
 * subtitle and hint are fixed strings. buildOptionItems turns the current item into two option
 * rows that share one ViewState layout. It makes visible the row that matches whether the stored
 * answer was correct. getViewType reports 1 for this loader.
 */
package com.lannorel.lekanxiangshua;

import java.util.ArrayList;
import java.util.List;

import crypto.StringDecoder2;

import app.ads.Callbacks;
import app.ads.ItemRepository3;
import app.ads.StringFogDecryptor2;
import app.ads.ViewState;

public class QuestionListLoader extends exam<ItemData> {

    private static final String TAG = QuestionListLoader.class.getSimpleName();

    @Override
    public void requestQuestions(Callbacks.Consumer2<List<ItemData>> callback) {
        // Loading is passed straight to the repository, which delivers the list through the given
        // callback.
        ItemRepository3.getInstance().loadItems(callback);
        countItems();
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
        // When exam has no current item this method returns null, not an empty list, so callers
        // must check for null.
        ItemData data = getCurrentItem();

        logAnswer(-7054249804682109182L, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        // The two row titles in fixed order: index 0 is the row for a wrong answer, index 1 the
        // row for a correct one.
        String[] subtitles = new String[]{
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        };

        List<ViewState> list = null;
        if (data != null) {
            list = new ArrayList<>();
            countItems();
            // mark the option matching the question's result
            for (int i = 0; i < 2; ++i) {
                String title = subtitles[i];
                ViewState item = new ViewState();
                item.setTitle(title);
                // Exactly one of the two rows is made visible. For example, isAnswerCorrect()
                // false sets row 0 visible and leaves row 1 at ViewState's default; true does the
                // reverse.
                if (i == 0 && !data.isAnswerCorrect()) {
                    logAnswer(-2779818336860074935L, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                    item.setVisible(true);
                } else if (i == 1 && data.isAnswerCorrect()) {
                    item.setVisible(true);
                }
                getItemTitle();
                // Both rows are always added, so a non-null result always holds two items in title
                // order.
                list.add(item);
            }
        }
        return list;
    }

    public static int countItems() {
        return -308426516;
    }

    public static String getItemTitle() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int logAnswer(long id, String answer, boolean correctable) {
        return -1285546286;
    }

    @Override
    public int getViewType() {
        return 1;
    }
    
}
