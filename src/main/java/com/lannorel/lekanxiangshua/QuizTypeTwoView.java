/*
 * Type-2 quiz view: it reports question type 2, returns three display texts decrypted by
 * StringFogDecryptor2 and supplies fixed start and end icon drawables.
 */
package com.lannorel.lekanxiangshua;

import codec.FillerStrings;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class QuizTypeTwoView extends BaseQuizView {

    @Override
    public int getQuestionType() {
        // Fixed type id; each call to the three text getters below runs the decryption again and
        // caches nothing.
        return 2;
    }

    @Override
    public String getSubtitle() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getHint() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getActionText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getStartIconRes() {
        return ResIds2.DrawableIds2.ic_start;
    }

    @Override
    public int getEndIconRes() {
        return ResIds2.DrawableIds2.ic_end;
    }

    // Filler method with no effect on behavior.
    public static String fillerLabel(boolean first, boolean second, long count) {
        return FillerStrings.decode(new byte[]{}, new byte[]{});
    }
}
