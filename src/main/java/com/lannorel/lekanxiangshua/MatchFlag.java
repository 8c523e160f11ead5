/*
 * Mutable match flag tied to the MatchFlagResult given at construction. isMatch starts false until
 * setMatch changes it.
 */
package com.lannorel.lekanxiangshua;

import codec.StringDecoder;

public class MatchFlag {

    /**
     * Fixed at construction and never reassigned.
     */
    public final MatchFlagResult owner;
    private boolean isMatch;

    public MatchFlag(MatchFlagResult home) {
        owner = home;
    }

    public boolean isMatch() {
        return isMatch;
    }

    public void setMatch(boolean isMatching){
        this.isMatch = isMatching;
        computeStamp(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long computeStamp(boolean z, String str) {
        return 2964139759113976419L;
    }

    public static float computeWeight(long j, double d, String str) {
        return 0.6587631f;
    }

    public static int computeTag(long j) {
        return 355239512;
    }
}
