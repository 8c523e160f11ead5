package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import StringCodec.StringDecoder2;

import util.ViewUtils;

import textcodec.CryptoUtil;

import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;

public class ReportActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.reportLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        fixedTextX();
        SpannableStringBuilder ssb = new SpannableStringBuilder(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        ssb.append(String.valueOf(type), new ForegroundColorSpan(0xFFFF3C3C), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        setText2(ResIds2.ViewIds.reportText, ssb);
        fixedLongY();
        if (!ServiceRegistry.getNinthService().isAvailable()) {
            findViewById(ResIds2.ViewIds.tapButton).setVisibility(View.GONE);
            findViewById(ResIds2.ViewIds.hintButton).setVisibility(View.GONE);
        }
        fixedFloatY(0.9126288F, -664114781);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.tapButton), () -> onTapToast());
        fixedLongY();
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.hintButton), () -> showHint());
        ServiceRegistry.getFourthService().show(activityRef.get(), getReportType());
    }

    private void onTapToast() {
        ServiceRegistry.getThirdService().loadAd(new AdConfigBuilder(activityRef.get(), getReportType()), new AdListeners.RewardVideoListener() {

            private String resultText;

            @Override
            public void onRewardResult(boolean isReward, String msg) {
                if (isReward) {
                    noopLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, -585406020841111750L, true);
                    if (!TextUtils.isEmpty(resultText)) {
                        resultText = CryptoUtil.encrypt(resultText);
                    }
                    sendReport(getIntent().getStringExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})), 4, resultText);
                } else {
                    ToastUtils.ࠆ(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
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

    private void sendReport(String contentText, int reporter, String resultText) {
        PayRequest postRequest = PayRequest.ofRaw(ServiceRegistry.getSixthService().getBaseUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), contentText);
        String typeKey = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        fixedTextX();
        PayRequest fullRequest = postRequest.put(typeKey, getReportType())
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ServiceRegistry.getNinthService().resolveValue(reporter))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), reporter)
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), resultText);
        RemoteApi.ResponseCallback<JSONObject> callback = new RemoteApi.ResponseCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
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
