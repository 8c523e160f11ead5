/*
 * Receives WeChat open SDK callbacks. On creation and on each new intent, it hands the intent to
 * the IWXAPI held by PaymentManager, which then calls onReq or onResp on this activity. Requests
 * just close the screen. Responses are first turned into a success or failure report to
 * PaymentManager, then the screen closes.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import com.lannorel.lekanxiangshua.ByteStrings;

import app.ads.PaymentManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            IWXAPI api = PaymentManager.getInstance().getApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable throwable){}
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent below returns the new intent rather than the one
        // the activity was started with.
        setIntent(intent);
        try {
            IWXAPI api = PaymentManager.getInstance().getApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable throwable){}
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        handleAuthResp(baseResp);
        finish();
    }

    public void handleAuthResp(BaseResp baseResp) {
        // Only responses of type 5 are reported, and others close without notifying
        // PaymentManager. Error code 0 reports success, -2 gets a fixed message, and any other
        // code formats a message from errCode and errStr.
        if (baseResp.getType() == 5) {
            if (baseResp.errCode == 0) {

                PaymentManager.getInstance().notifyResult(true, String.valueOf(baseResp.errCode), null);
            } else {
                String errorMessage;
                if (baseResp.errCode == -2) {
                    errorMessage = ByteStrings.decode(new byte[]{}, new byte[]{});
                } else {
                    errorMessage = String.format(Locale.getDefault(), ByteStrings.decode(new byte[]{}, new byte[]{}), baseResp.errCode, baseResp.errStr);
                }
                PaymentManager.getInstance().notifyResult(false, String.valueOf(baseResp.errCode), errorMessage);
            }
        }
    }
}
