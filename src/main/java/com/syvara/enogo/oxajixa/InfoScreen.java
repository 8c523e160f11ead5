package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class InfoScreen extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(-7409406822080758028L, 0.8601285679879627D, -604484473, 0.33418052652785657D);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_qurit512);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        formatLabel(5259819528491110041L, 0.9407837947449973D, -1093616937, 0.08333812400638796D);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        formatLabel(-1042574047253190108L, 0.4607532885120835D, 1299001708, 0.3260897089085061D);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        formatLabel(-8750131317193037172L, 0.0072254050869584585D, -916372600, 0.21496216191961348D);
    }

    public static String formatLabel(long seed, double first, int count, double second) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
