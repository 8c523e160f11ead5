/*
 * An Activity that inflates its layout and reads computeRatio in onCreate, and in onActivityResult
 * builds a string from decoded text and the request and result codes. computeRatio returns
 * 0.9810962638771406 and getOffset returns a fixed long for any input. showToast and logEvent have
 * empty bodies, so they display or record nothing.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class TextDisplayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_ufo2018);
        double size=computeRatio(1799580426,0.8850011466224834);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        String log=StringDecoder2.decode(new byte[]{},new byte[]{})+requestCode+StringDecoder2.decode(new byte[]{},new byte[]{})+resultCode;
    }

    public static void showToast(String date) {
    }

    /**
     * Neither argument is read, so 1799580426 and 0.8850011466224834 from onCreate give the same
     * result as any others.
     */
    public static double computeRatio(int result,double level) {
        return 0.9810962638771406;
    }

    public static long getOffset() {
        return -6149957387679870114L;
    }

    public static void logEvent(int temp, String status) {
    }
}
