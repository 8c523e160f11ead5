package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class MainScreen extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        acceptLabel(StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder.decode(new byte[] {}, new byte[] {});
        StringBuilder builder = new StringBuilder();
        StringBuilder messageBuilder = builder.append(str).append(requestCode);
        messageBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(resultCode);
        messageBuilder.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptLabel(StringDecoder.decode(new byte[] {}, new byte[] {}));
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_puxirikiv52);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        acceptLabel(StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        acceptLabel(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static boolean acceptLabel(String label) {
        return true;
    }
}
