/*
 * Defines an activity whose lifecycle callbacks set its layout and pass fixed literals to static
 * helpers that return constants or the output of StringDecoder.decode. onCreate inflates the
 * layout before calling getAlbumName, and onResume calls it again. onStart and onActivityResult
 * call buildAlbumId with literal scale, name and seed values. The class has no fields, so its
 * callbacks share no state.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class AlbumActivity extends Activity {

    /**
     * Delegates to findViewById and lets the caller's target type pick T, so a mismatched type
     * fails with ClassCastException where the result is assigned.
     */
    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_hudexepijo2210);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getAlbumName();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAlbumName();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        float scale = 0.038069427F;
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        long seed = -3021860427727521200L;
        buildAlbumId(scale, name, seed);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenates two decoded pieces with the request and result codes as decimal text; for
        // example, codes 3 and -1 give first piece + "3" + second piece + "-1".
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        float scale = 0.4209668F;
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        long seed = 5634990034436791379L;
        buildAlbumId(scale, name, seed);
    }

    /**
     * Returns the same negative constant for every input because scale, name and seed are never
     * read, so the calls from onStart and onActivityResult get identical results.
     */
    public static long buildAlbumId(float scale, String name, long seed) {
        long result = -2994740234146806905L;
        return result;
    }

    /**
     * Returns whatever StringDecoder.decode yields for its two empty arrays; being static, it
     * needs no activity instance.
     */
    public static String getAlbumName() {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

    public static String getAlbumTitle() {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }
}
