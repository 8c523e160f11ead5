/*
 * Gives a timer activity base its fixed settings: question type 3, start and end icons from the
 * ResIds2 drawables, and action text from StringFogDecryptor2. Its static helpers ignore their
 * arguments.
 */
package com.lannorel.lekanxiangshua;

import codec.StringDecoder;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class ChannelItem extends AbstractTimerActivity {
    @Override
    public int getQuestionType() {
        return 3;
    }

    @Override
    public String getActionText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getStartIconRes() {
        return ResIds2.DrawableIds2.startIcon;
    }

    @Override
    public int getEndIconRes() {
        return ResIds2.DrawableIds2.endIcon;
    }

    /**
     * Ignores all three arguments; the result comes only from the decoder call.
     */
    public static String formatLabel(long first, long second, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeWeight(long time, String key, float ratio) {
        return 0.4286995725594296;
    }

    public static void idle() {
    }
}
