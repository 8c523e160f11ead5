/*
 * Builds the JSON body of a device-information request. The setters store an OAID, a
 * full-attribute flag and an optional extra map. toJsonObj writes those values into the inherited
 * jsObj, together with app, OS, screen, hardware, preference, network, install, user-agent and
 * session fields. Extra entries only fill keys that are not already written. All the work sits
 * inside one catch-all, so a failure at any step skips the remaining puts but still returns the
 * partly filled object.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import stringcodec.StringDecoder2;

import app.ads.SdkBootstrap;
import app.ads.JsonUtils2;
import app.ads.DeviceInfo;
import app.ads.DisplayUtils;
import app.ads.AppUtils2;
import app.ads.NetworkUtils2;
import app.ads.AppInfoUtils;
import app.ads.PrefStore;
import app.ads.DeviceInfoCollector2;

public class DeviceInfoRequest extends BaseJsonBean {

    /**
     * Optional extras, merged last by toJsonObj. A null map adds nothing, and an entry whose key
     * is already in the output is skipped rather than overwriting it.
     */
    private Map<String, Object> ext;
    private boolean isFullAttribute;
    /**
     * Written into the output as-is. With org.json, putting a null value removes the key, so an
     * OAID that was never set leaves that key absent.
     */
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public boolean isFullAttribute() {
        return isFullAttribute;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext; recordStep(0.06525651473661964, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.9296276312289967);
    }

    public void setFullAttribute(boolean fullAttribute) {
        isFullAttribute = fullAttribute; recordStep(0.7886725584108442, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.9286216031006668);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid; recordStep(0.6013593303893758, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.874969251549175);
    }

    @Override
    public JSONObject toJsonObj(){

        try {
            // The context comes from the SDK singleton, so this must run only after that bootstrap
            // holds one. Without it, the package-name lookup below throws at the latest, and the
            // outer catch returns jsObj with only the fields written so far.
            Context context = SdkBootstrap.getInstance().getContext();

            recordStep(0.17974273534178686, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.32531950599639037);jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), AppUtils2.getEmptyString(context));
            // The SDK level and both screen sizes are concatenated with "" so they are stored as
            // JSON strings, not numbers; for example, API level 33 is stored as "33".
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), context.getPackageName());
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), DisplayUtils.getScreenHeight(context) + "");
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), DisplayUtils.getScreenWidth(context) + "");recordStep(0.5626030967500872, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.020497832592206056);
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), android.os.Build.MANUFACTURER);
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), android.os.Build.MODEL);
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), AppUtils2.getSystemSettingValue(context));
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), this.oaid);recordStep(0.9857664053356039, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.02362539274622677);
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), this.isFullAttribute);
            // Both values are read from preferences with a default of 0, so a key that was never
            // stored reports 0.
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), PrefStore.getInt(context, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0));
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), PrefStore.getInt(context, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0));recordStep(0.2550843761525544, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.15152627966924992);
            // These helpers write straight into jsObj before the ext merge, so their keys take
            // precedence over any ext entry with the same name.
            NetworkUtils2.addLinkProperties(context, jsObj);
            AppInfoUtils.addInstallInfo(context, jsObj);

            //入库userAgent
            try {recordStep(0.5618425271431273, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.3153563925731283);
                // A temporary WebView is built only to read its default user-agent string and is
                // then destroyed. This block has its own catch, so a WebView failure skips just
                // this key instead of aborting the rest of the request.
                WebView webView = new WebView(context);
                WebSettings webSettings = webView.getSettings();
                jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), webSettings.getUserAgentString());recordStep(0.055023799791519945, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.17988127528945963);
                webView.destroy();
            } catch (Throwable e) {
            }

            // The collector's device fields are added only when AppUtils2.isInBlacklist returns
            // false for this context and the current session id.
            if(!AppUtils2.isInBlacklist(context, SdkBootstrap.getInstance().getSessionId())){recordStep(0.17564444531289913, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.16845706698090712);
                DeviceInfoCollector2.putDeviceInfo(context,jsObj);
            }

            if (this.ext != null) {
                for (Map.Entry<String, Object> entryEnt :
                        this.ext.entrySet()) {recordStep(0.16921582712408323, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.70417879020634);
                    // The has() check makes earlier fields win. If ext holds a key that was
                    // already written, for example by the network helper, the ext value is
                    // dropped.
                    if (!jsObj.has(entryEnt.getKey())) {
                        jsObj.put(entryEnt.getKey(), entryEnt.getValue());
                    }recordStep(0.9065909230714625, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.8366540895173988);
                }
            }
            // A second object from DeviceInfo receives the session token, SDK name, version code
            // and user id. It is then stored in jsObj via toString(), so the receiver gets JSON
            // text inside a string rather than a nested object.
            JSONObject deviceInfo = DeviceInfo.getDeviceInfo();recordStep(0.056723453232348064, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.6862524968303497);
            deviceInfo.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), ActivityTracker.getInstance().getSessionToken());
            deviceInfo.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), SdkBootstrap.getInstance().getSdkName());
            deviceInfo.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), SdkBootstrap.getInstance().getVersionCode());
            String userId = SdkBootstrap.getInstance().userInfo.getUserId();recordStep(0.7188867895967953, StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.6000012890959103);
            // Any user id that JsonUtils2.isBlank rejects is written as "", so this key is present
            // even without a usable id.
            deviceInfo.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), JsonUtils2.isBlank(userId) ? "" : userId);
            jsObj.put(StringDecoder2.decode(new byte[] { }, new byte[] { }), deviceInfo.toString());
        } catch (Throwable e) {
            // A failure is only printed. The method still returns jsObj, which then holds just the
            // fields put before the failure.
            e.printStackTrace();
        }
        return jsObj;
    }

    public static double recordStep(double num, String str, double num2) { return 0.23165786952638323;
    }
}
