package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * 广播接收器：把收到的结果码上报给桥接对象并通知页面
 */
public class ActionReceiver extends BroadcastReceiver {

    public final WebLoader owner;

    public ActionReceiver(WebLoader owner) {
        this.owner = owner;
    }

    public static void logReceive(float level, long tag) {
    }

    public static String getActionName(long code, boolean suffix) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int getRequestCode(float f1, int hash, boolean suffixParam) {
        return -311017471;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        int resultCode = intent.getIntExtra(Decoder.decode(new byte[]{}, new byte[]{}), 0);
        getActionName(-9209349972979089885L, true);

        WebLoader.getBridge(owner).get().reportEvent(
                WebLoader.getBridge(owner).get().shareContent,
                Decoder.decode(new byte[]{}, new byte[]{}),
                WebLoader.getBridge(owner).get().shareType,
                resultCode
        );

        String message = Decoder.decode(new byte[]{}, new byte[]{}) + WebLoader.getBridge(owner).get().shareTitle + "(" + resultCode + ")";
        WebLoader.loadJs(owner, message);
        logReceive(0.41538918F, -6277495935120544899L);
    }
}
