/*
 * Base class for beans that serialize to JSON. The constructor fills the public jsObj with the
 * default locale's country and language, and each subclass builds its own output in toJsonObj.
 * toGenernalJsonObj builds a separate object holding the common SDK fields: token, app id,
 * channel, app version, SDK name, device id and locale. Most of those fields fall back to an empty
 * string when blank.
 */
package com.lannorel.lekanxiangshua;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder2;

import app.ads.SdkBootstrap;
import app.ads.JsonUtils2;
import app.ads.AppUtils2;

public abstract class BaseJsonBean {

    public static void logStep(int id, String phaseName, String detail) {}

    public BaseJsonBean() {
        logStep(1904149194, StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        // jsObj is assigned before any put, so it is never null after construction, even if a put
        // fails.
        jsObj = new JSONObject();
        try {
            jsObj.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // A failed put returns early, which leaves jsObj partly filled and skips the final
            // step.
            return;
        }
        logStep(-91113130, StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Public and mutable, so subclasses can add keys to the locale fields set here.
     */
    public JSONObject jsObj;

    public abstract JSONObject toJsonObj();


    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            logStep(-1327273414, StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

            // Each value is read twice from SdkBootstrap. Whenever JsonUtils2.isBlank reports it
            // blank, an empty string is stored instead, so the key is still present.
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    JsonUtils2.isBlank(SdkBootstrap.getInstance().getExtToken()) ? "" : SdkBootstrap.getInstance().getExtToken());

            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    JsonUtils2.isBlank(SdkBootstrap.getInstance().getAppIdString()) ? ""
                            : SdkBootstrap.getInstance().getAppIdString());

            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    JsonUtils2.isBlank(SdkBootstrap.getInstance().getChannel()) ? "" : SdkBootstrap.getInstance().getChannel());

            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    JsonUtils2.isBlank(AppUtils2.getAppVersionName(SdkBootstrap.getInstance().getContext())) ? ""
                            : AppUtils2.getAppVersionName(SdkBootstrap.getInstance().getContext()));

            // The SDK name is stored without a blank check. With org.json, putting null removes
            // the key, so a null name leaves the key out.
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), SdkBootstrap.getInstance().getSdkName());

            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    !JsonUtils2.isBlank(SdkBootstrap.getInstance().getDeviceId()) ? SdkBootstrap.getInstance().getDeviceId()
                            : "");
            logStep(-1556262751, StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), Locale.getDefault().getCountry());
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return jsonObject;
        }


        logStep(361936842, StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return jsonObject;

    }
}
