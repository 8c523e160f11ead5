/*
 * Sets up an Android screen that builds a title in onCreate before setting its layout, and calls
 * computeIndex from onDestroy. buildTitle returns decode's output for two empty arrays and
 * computeIndex returns -942360735, so neither reads arguments or shares state with the activity.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class OhiActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static String buildTitle(String prefix, int step, int offset) {
        String title = StringDecoder2.decode(new byte[]{},new byte[]{});
        return title;
    }

    public static int computeIndex() {
        int index = -942360735;
        return index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildTitle runs before setContentView; it uses no views, so calling it before the layout
        // exists works.
        buildTitle(StringDecoder2.decode(new byte[]{},new byte[]{}), 638047312, -1184074285);
        setContentView(R.layout.activity_com_syvara_taxodode_ohi245);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy calls super first and then computeIndex, which needs no live views.
        computeIndex();
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
