package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class CartActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final float delta = 0.09718019F;
        final int vehicleId = -430243433;
        super.onCreate(savedInstanceState);
        updateCart(vehicleId, delta);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_ifudij717);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onStart() {
        final int vehicleId = -1741965901;
        final float price = 0.58400863F;
        super.onStart();
        updateCart(vehicleId, price);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onRestart() {
        super.onRestart();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onDestroy() {
        final int vehicleId = 139872780;
        final float price = 0.14657563F;
        super.onDestroy();
        updateCart(vehicleId, price);
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        final int vehicleId = -1320633299;
        final float amount = 0.012746632F;
        super.onActivityResult(requestCode, resultCode, data);
        updateCart(vehicleId, amount);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String message = abc + requestCode + def + resultCode;
    }
    public static void updateCart(final int discountAmount, final float id) {
    }
}
