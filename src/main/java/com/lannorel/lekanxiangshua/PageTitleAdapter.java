/*
 * Labels pages in a list that uses the page layout, turning a zero-based position into a one-based
 * number placed into a format string. The static helpers ignore their arguments and return fixed
 * values.
 */
package com.lannorel.lekanxiangshua;

import java.util.Locale;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class PageTitleAdapter extends PageNameAdapter {

    @Override
    public String formatPageNumber(int pos) {
        // The default locale decides how digits are written, and pos + 1 makes position 0 show as
        // page 1.
        return String.format(
                Locale.getDefault(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                pos + 1
        );
    }

    public PageTitleAdapter(){
        super(ResIds2.LayoutIds.pageLayout);
    }

    public static double computeWeight(boolean a, boolean b){
        return 0.4608699593755443;
    }

    public static boolean isMatched(float a, long b, String c, float d){
        return true;
    }

    public static boolean isSameRange(int a, int b){
        return true;
    }

    public static long computeKey(double a, String b, boolean c){
        return -8127775492296762019L;
    }

    public static void logPage(double a){
    }
}
