/*
 * An Activity that gets a label from buildLabel in onCreate, onRestart and onResume and checks
 * isReady in onActivityResult, alongside calls to StringDecoder2.decode on empty arrays.
 * buildLabel ignores its four arguments and returns the decoded string, and isReady always returns
 * true, so the values passed in each callback never change the outcome. measureDelta and isEnabled
 * return constants.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class PreviewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the label is made before the layout is inflated.
        String date=buildLabel(1730342031,0.4621594134813998,6867424939061369261L,false);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_qipopa2026);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean status=isReady(1256606819);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        // For example, requestCode 5 and resultCode -1 give decoded text, "5", decoded text and
        // "-1", joined in that order.
        String log=StringDecoder2.decode(new byte[]{},new byte[]{})+requestCode+StringDecoder2.decode(new byte[]{},new byte[]{})+resultCode;
    }


    @Override
    public void onRestart() {
        super.onRestart();
        String temp=buildLabel(378243325,0.41514655765923547,2958969708594005498L,false);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        String name=buildLabel(358909759,0.05145630747085039,-3033800730553773154L,true);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static String buildLabel(int count,double value, long limit, boolean score) {
        String output;
        output=StringDecoder2.decode(new byte[]{},new byte[]{});
        return output;
    }

    /**
     * score is not read, so 1256606819 from onActivityResult gives true like any other int.
     */
    public static boolean isReady(int score) {
        boolean result;
        result=true;
        return result;
    }

    public static float measureDelta(String value, String date,long count) {
        return 0.44410515f;
    }

    public static boolean isEnabled() {
        return true;
    }
}
