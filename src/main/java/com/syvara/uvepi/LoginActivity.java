/*
 * Shows one layout and, in each of onStart, onResume, onRestart and onDestroy, calls buildToken
 * with a fixed int, a decoded name and a flag. No state persists between callbacks.
 */
package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class LoginActivity extends Activity{
    /**
     * Gets its result only from decoding two empty arrays; rand, name and isAdmin are never read,
     * so every call yields whatever decode returns for that input.
     */
    public static String buildToken(int rand, String name, boolean isAdmin) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_uvepi_yeyowiwag819);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buildToken(-1015785745, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        buildToken(-1732510206, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the other callbacks, the bare decode runs here before buildToken.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        buildToken(-1608304992, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public void onStart() {
        super.onStart();
        buildToken(343994757, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}
