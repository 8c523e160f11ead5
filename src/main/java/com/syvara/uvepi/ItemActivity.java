/*
 * Displays one layout and, on creation, restart and activity results, passes decoded strings and
 * fixed counts to computeTotal, which returns a constant. No fields are kept.
 */
package com.syvara.uvepi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ItemActivity extends Activity
{

    /**
     * Ignores name, number and count, so null names or a negative count such as -201210935 give
     * the same 6544781853105253102L as any other call.
     */
    public static long computeTotal(String name, String number, int count){
        return 6544781853105253102L;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Turns requestCode and resultCode into decimal text between two decoded pieces; for
        // example, a request code of 7 and a result code of -1 appear as "7" and "-1".
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        computeTotal(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 353213629);

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_uvepi_utixudi82);
        computeTotal(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                , -201210935);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        return;
    }


    @Override
    public void onRestart()
    {
        super.onRestart();
        computeTotal(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                , 1634549846);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        return;
    }
}
