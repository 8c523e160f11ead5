/*
 * Sets up an activity whose callbacks hand literal slot, name, weight and ratio values to static
 * helpers, each of which returns either a fixed constant or a StringDecoder.decode result.
 * onCreate calls getCacheExpiry before setContentView, so that helper cannot rely on views.
 * onResume calls getKeyPrefix and onRestart calls buildKey. No instance state is held.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class CacheActivity extends Activity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Joins decoded text with both codes; request 7 and result 0 give first piece + "7" +
        // second piece + "0".
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slot is passed straight through, but getCacheExpiry ignores it, so any int, negative
        // ones included, yields the same expiry.
        int slot = -1283197623;
        getCacheExpiry(slot);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_ejetale1816);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        float weight = 0.86281353F;
        double ratio = 0.6446519094312084;
        buildKey(name, weight, ratio);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        int slot = 805571800;
        getKeyPrefix(slot);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fixed delay between 0 and 1 that takes no inputs.
     */
    public static double getRetryDelay() {
        double result = 0.2530572652120614;
        return result;
    }

    /**
     * Returns one negative long for every slot value.
     */
    public static long getCacheExpiry(int slot) {
        long result = -1125416697623327605L;
        return result;
    }

    /**
     * Gives the same weight for any slot and ratio, including NaN.
     */
    public static float getWeight(int slot, double ratio) {
        float result = 0.80199003F;
        return result;
    }

    public static String getKeyPrefix(int slot) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

    /**
     * name, weight and ratio are not read, so the key comes only from the decode call and a null
     * name is accepted.
     */
    public static String buildKey(String name, float weight, double ratio) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }
}
