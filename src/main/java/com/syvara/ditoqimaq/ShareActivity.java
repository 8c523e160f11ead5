/*
 * Runs an activity whose onCreate looks up getShareCode for a decoded target, and whose onStart,
 * onResume and onActivityResult call getShareRatio. Like the others, the helpers buildShareText
 * and computeShareSeed take share details but return a constant or a decoded string without
 * reading them. logShare has an empty body. Because an activity launch runs onCreate, onStart and
 * then onResume, getShareRatio is reached twice on a normal start.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ShareActivity extends Activity {

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = StringDecoder.decode(new byte[]{}, new byte[]{});
        getShareCode(target);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_ibav195);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        getShareRatio();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        getShareRatio();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getShareRatio();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Joins two decoded pieces with both codes; request 2 and result 1 give first piece + "2"
        // + second piece + "1".
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    /**
     * None of timestamp, ratio, title or body is read, so the text is only the decode result.
     */
    public static String buildShareText(long timestamp, float ratio, String title, String body) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

    /**
     * Returns the same long for any base, ratio, title and body.
     */
    public static long computeShareSeed(double base, float ratio, String title, String body) {
        long result = 2091649753021422403L;
        return result;
    }

    /**
     * The body is empty, so a call does nothing with its arguments.
     */
    public static void logShare(String target, double base, float ratio, long timestamp) { }

    /**
     * Returns one negative code whatever the target is, null included.
     */
    public static int getShareCode(String target) {
        int result = -1805730389;
        return result;
    }

    public static float getShareRatio() {
        float result = 0.5648574F;
        return result;
    }
}
