/*
 * Reacts to a collected parameter map by taking one entry as a link string, parsing it into a Uri
 * and launching an activity for it, then reporting the outcome to the PaymentManager singleton.
 * Every path ends in exactly one notifyResult call: the early exits and a failed launch report
 * false with two decoded strings, while only a successful startActivity reports true with code "0"
 * and a null third argument.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import StringCodec.StringDecoder;

public class DeepLinkHandler implements ReportListener {

    @Override
    public void onCollected(Activity activity, Map<String, String> parameters) {
        // Null and empty maps take the same path, so a caller passing nothing still gets one
        // failure report.
        if(parameters == null || parameters.isEmpty()) {
            PaymentManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String deepLink = parameters.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(deepLink)){
            PaymentManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Uri uri = null;
        try{
            uri = Uri.parse(deepLink);
        }catch (Throwable ignored){
        }
        if(uri == null){
            PaymentManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try{
            // The intent carries only data and no action, so the system picks a handler from the
            // Uri; if none matches, startActivity throws and the catch reports failure.
            Intent intent = new Intent();
            intent.setData(uri);
            activity.startActivity(intent);
            PaymentManager.getInstance().notifyResult(true, "0", null);
        }catch (Throwable t){
            PaymentManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
