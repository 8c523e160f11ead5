/*
 * An Android screen that sets a fixed layout in onCreate. Its lifecycle callbacks call two static
 * helpers and StringDecoder2.decode on two empty byte arrays. getStatus ignores its three
 * arguments and returns one long constant. logEvent has an empty body. onActivityResult builds a
 * local message from decoded pieces and the two codes, then calls getStatus.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class DemoScreenThree extends Activity {


    /**
     * The first, second and flag arguments are never read, so every caller gets this same long.
     */
    public static long getStatus(int first, int second, boolean flag) {
        return 870529856941540863L;
    }

    public static void logEvent(boolean enabled, long id, double scale, long offset) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Each int code is appended in decimal, so resultCode -1 adds "-1" after the second
        // decoded piece.
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + resultCode;
        getStatus(-188465595, -1805270900, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatus(-1706554934, 2008663110, false);
        setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_ucabufunif313);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getStatus(1367699442, 630632786, true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        // These literals need the L suffix because values such as 3418781030720393491 lie outside
        // int range and would not compile as ints.
        logEvent(false, -8194560009713144536L, 0.3872822471358145, 3418781030720393491L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id){
        return (T) findViewById(id);
    }
}
