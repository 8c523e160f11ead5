/*
 * Handles a report flow in two parts. onCreate shrinks its window to 1 by 1 px and reads a type
 * and a url from the intent. For two type values it rebuilds the url from the app version, then
 * hands a JSON payload to AppFacade.handleNavigation before finishing. initViews shows a
 * red-highlighted type label and wires two buttons. The tap button plays a reward video through
 * the third service; on reward it posts a report through PayRequest, and the reply adds points to
 * the count inherited from RewardToastActivity. The hint button shows the count toast.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder2;

import app.ads.AppFacade;
import app.ads.JsonUtils2;
import app.ads.PhoneAuthHelper;
import app.ads.RemoteConfig3;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import com.blankj.utilcode.util.ToastUtils;
import org.json.JSONObject;
import ui.ViewUtils;
import util.CryptoUtil;
import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;

public class ReportActivity extends RewardToastActivity
{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        getSeedValue(0.32823277F);
        
        // A 1 by 1 px window at the origin keeps this activity from covering the screen while it
        // forwards the navigation.
        Window window = getWindow();
        if (window != null) 
        {
            WindowManager.LayoutParams attributes = window.getAttributes();
            
            attributes.x = 0;
            attributes.y = 0;
            attributes.width = 1;
            getCode();
            attributes.height = 1;
            window.setAttributes(attributes);
        }
        getSeedValue(0.051547706F);
        Intent intent = getIntent();
        
        if (intent != null) 
        {
            String type = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String url = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            
            // The skip check runs only when PhoneAuthHelper has a config; when that check says to
            // skip, the activity finishes before any navigation.
            if(PhoneAuthHelper.config != null) {
                getScale(0.7803930349328481, 3528866270942409178L);
                
                if(PhoneAuthHelper.config.shouldSkip(type, url)) {
                    finish();
                    return;
                }
            }
            getKey(true, 0.570126551766871);
            
            // For either of two type values the intent's url is dropped and rebuilt as the version
            // name followed by a fixed suffix. Other types keep the intent url, which may be null.
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) 
            {
                url = new StringBuilder().append(RemoteConfig3.getVersionName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString();
            }
            else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) 
            {
                url = new StringBuilder().append(RemoteConfig3.getVersionName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString();
            }
            
            getCode();
            // The payload holds one param entry carrying the type and one settings map in which
            // only the second flag, font, is true.
            Map<String, Object> data = new HashMap<>();
            
            putParam(data, StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
            addSettings(data, false, true, false, false, false);
            getScale(0.43089780410679124, 3628655170361815182L);
            
            // The navigation call gets the url and the payload as a JSON string, with this
            // activity as context.
            AppFacade.handleNavigation(0, url, JsonUtils2.toJson(data), this);
        }
        
        getCode();
        // Finishes on every path, including a null intent.
        finish();
    }
    
    /**
     * Wraps name and value in an inner map stored under a single key of data, so a second call
     * replaces the first.
     */
    public void putParam(Map<String, Object> data, String name, String value) {
        Map<String, String> param = new HashMap<>();
        getScale(0.4169278512955562, 1791596479425385861L);
        param.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), name);
        param.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        
        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), param);
    }
    
    /**
     * Stores the five flags in a map under one key of data, in the parameter order back, font,
     * status, guesture, sound; a repeat call replaces the map.
     */
    public void addSettings(Map<String, Object> data, boolean back, boolean font, boolean status, boolean guesture, boolean sound) 
    {
        Map<String, Boolean> settings = new HashMap<>();
        getScale(0.10795069662724222, 775414199822184895L);
        
        settings.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), back);
        settings.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), font);
        settings.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), status);
        settings.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), guesture);
        getTag();
        
        settings.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sound);
        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings);
    }

    public static long getSeedValue(float input) {
        return -774530104974455108L;
    }

    public static int getCode() {
        return 345519841;
    }

    public static float getScale(double threshold, long seed) {
        return 0.7946655F;
    }

    public static String getKey(boolean input, double ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String getTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.reportLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        fixedTextX();
        SpannableStringBuilder ssb = new SpannableStringBuilder(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // The label reads prefix, then the inherited type value in opaque red 0xFFFF3C3C, then
        // suffix. SPAN_INCLUSIVE_EXCLUSIVE makes the colour cover text inserted at the span's
        // start but not at its end.
        ssb.append(String.valueOf(type), new ForegroundColorSpan(0xFFFF3C3C), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        setText2(ResIds2.ViewIds.reportText, ssb);
        fixedLongY();
        // Without the ninth service both buttons are hidden, though their click handlers are still
        // bound below.
        if (!ServiceRegistry.getNinthService().isAvailable()) {
            findViewById(ResIds2.ViewIds.tapButton).setVisibility(View.GONE);
            findViewById(ResIds2.ViewIds.hintButton).setVisibility(View.GONE);
        }
        fixedFloatY(0.9126288F, -664114781);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.tapButton), () -> onTapToast());
        fixedLongY();
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.hintButton), () -> showHint());
        // pickFile receives the activity held in activityRef and the report type.
        ServiceRegistry.getFourthService().pickFile(activityRef.get(), getReportType());
    }

    private void onTapToast() {
        // Requests a reward video for this report type. onRewardMessage keeps the latest message
        // in resultText, and onRewardResult then either sends it or shows a toast. The message
        // must arrive before the result for it to be included; otherwise resultText is still null
        // when the report is sent.
        ServiceRegistry.getThirdService().onAdCompleted(new AdConfigBuilder(activityRef.get(), getReportType()), new AdListeners.RewardVideoListener() {

            private String resultText;

            @Override
            public void onRewardResult(boolean isReward, String msg) {
                if (isReward) {
                    noopLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, -585406020841111750L, true);
                    if (!TextUtils.isEmpty(resultText)) {
                        // A non-empty message is encrypted before sending; a null or empty one is
                        // sent unchanged.
                        resultText = CryptoUtil.encrypt(resultText);
                    }
                    // Reporter code 4 also serves as the argument for the retry limit inside
                    // sendReport.
                    sendReport(getIntent().getStringExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})), 4, resultText);
                } else {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardMessage(String message) {
                resultText = message;
                fixedFlagC(1532573663, true, -2943181289141872480L, 0.7605702F);
            }
            public static boolean fixedFlagC(int value, boolean flag, long seed, float scale) {
                return true;
            }
            public static float fixedFloatC(int value, boolean flag, String text, double ratio) {
                return 0.67492133F;
            }
            public static void noopLog(String text, boolean flag, long seed, boolean otherFlag) {
            }
            public static long fixedLongC() {
                return 581981615159468512L;
            }
        });
    }

    private void showHint() {
        showCountToast();
    }

    private String getReportType() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Builds a request to the sixth service's url with the content text, the report type, the
     * retry limit for this reporter, the reporter code and the result text, then sends it with a
     * JSON callback.
     */
    private void sendReport(String contentText, int reporter, String resultText) {
        PayRequest postRequest = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), contentText);
        String typeKey = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        fixedTextX();
        PayRequest fullRequest = postRequest.put(typeKey, getReportType())
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ServiceRegistry.getNinthService().getRetryLimit(reporter))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), reporter)
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), resultText);
        RemoteApi.ResponseCallback<JSONObject> callback = new RemoteApi.ResponseCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null reply or a missing field counts as 0 points, so the count is unchanged.
                int plus = jsonObject == null ? 0 : jsonObject.optInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                addPoints(ReportActivity.this, plus);
                fixedFloatD();
            }

            @Override
            public void onFailure(int i, String s, JSONObject jsonObject) {
            }
            @Override
            public void onActiveChanged(boolean is) {
                finishPageOf(ReportActivity.this);
                fixedIntD(1799398800, 0.7437687070561086);
            }

            public static boolean fixedFlagD(boolean flag) {
                return true;
            }

            public static float fixedFloatD() {
                return 0.37037408F;
            }

            public static int fixedIntD(int value, double ratio) {
                return -18084511;
            }

            public static String fixedTextZ(float scale) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        };
        fixedTextX();
        fullRequest.request(callback);
    }

    /**
     * Adds i to the activity's count and returns the new total; for example, 10 plus 5 gives 15.
     */
    public static int addPoints(ReportActivity reportActivity, int i) {
        return reportActivity.count += i;
    }

    public static void sendReportOf(ReportActivity reportActivity, String contentText, int reporter, String resultText) {
        reportActivity.sendReport(contentText, reporter, resultText);
    }

    public static void finishPageOf(ReportActivity reportActivity) {
        reportActivity.showCountToast();
    }

    public static long fixedLongY() {
        return -1866939027813959798L;
    }

    public static String fixedTextY() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float fixedFloatY(float scale, int value) {
        return 0.36131883F;
    }

    public static String fixedTextX() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
