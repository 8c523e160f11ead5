/*
 * A RecordListFragment whose only override is getType returning 2; newInstance attaches an empty
 * argument bundle. The other static helpers return fixed numbers or strings from Decoder.decode,
 * and none of them depend on their arguments.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import com.lannorel.lekanxiangshua.Decoder;

public class SecondTypeFragment extends RecordListFragment {

    public SecondTypeFragment() {
        super();
    }

    public static SecondTypeFragment newInstance() {
        Bundle args = new Bundle();
        getTimeout(-188888277,189352881);

        SecondTypeFragment fragment = new SecondTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a constant; newInstance discards the result.
     */
    public static long getTimeout(int timeoutMs,int priority) {
        return -472721229381571129L;
    }

    @Override
    public int getType() {
        return 2;
    }

    public static String getLabel() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildText(String userName,String key,String extraKey,int max) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getRatio() {
        return 0.7886922f;
    }

    public static double computeScore(String tag, float fraction, String param3, long param4) {

        return 0.4994357969486045;
    }
}
