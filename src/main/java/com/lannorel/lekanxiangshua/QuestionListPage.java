/*
 * Question list dialog that uses the list layout and opens AlternateQuestionActivity when mode is
 * 3, falling back to the parent's activity class otherwise.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResIds2;

public class QuestionListPage extends TimerSetupDialog {

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.listLayout;
    }

    @Override
    public Class<? extends QuestionActivity> resolveActivityClass() {
        Class<? extends QuestionActivity> clazz = super.resolveActivityClass();
        getStamp(-6448236122426938407L);
        return mode == 3 ? AlternateQuestionActivity.class : clazz;
    }

    public static double logTiming(long rem, long s, double d) {
        return 0.008690339382203094;
    }

    public static long getStamp(long s) {
        return 3584023763511485523L;
    }
}
