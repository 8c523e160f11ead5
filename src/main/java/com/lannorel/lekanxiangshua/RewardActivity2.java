package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import net.HttpRequest;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import util.CryptoUtil;

import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;

public class RewardActivity2 extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_reward;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        final int rewardAmount = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.4571327F, -6713110941567240583L);
        if (rewardAmount <= 0) {
            finish();
            return;
        } else {
            trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.5983215F, -8724843465929118638L);
            ServiceRegistry.getFourthService().pickFile(activityRef.get(), getKey());
        }

        bindText(ResIds2.ViewIds.tv_amount, String.valueOf(rewardAmount));
        bindText(ResIds2.ViewIds.tv_hint, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        ViewUtils.setClickListener(findViewById(ResIds2.ViewIds.btn_claim), () -> {
            onRewardClicked(rewardAmount);
        });
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.9572647F, -2139325892608776481L);
        ViewUtils.setClickListener(findViewById(ResIds2.ViewIds.btn_video), this::fetchData);
        putPreference(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.82371867F, 7879773534940268191L);
    }

    public static int trackStep(String input, float temperature, long maxTokens) {
        return -1983034445;
    }

    private String getKey() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    public static String accessKey(RewardActivity2 activity) {
        return activity.getKey();
    }

    private void putPreference(String prefName) {
        HttpRequest.of(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), prefName).send();
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.21599346F, -731764265035822629L);
    }

    private void onRewardClicked(int rewardAmount) {
        putPreference(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.87412614F, -2322977681765460835L);
        showRewardDialog(rewardAmount);
    }

    private void fetchData() {
        putPreference(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.1478265F, 8048203064478526286L);
        ServiceRegistry.getThirdService().onAdCompleted(new AdConfigBuilder(activityRef.get(), getKey())
                        .setEnabled(false),
                new AdListeners.RewardVideoListener() {

                    private String content;

                    @Override
                    public void onRewardMessage(String msg) {
                        content = msg;
                        isEnabled(false, Decoder.decode(new byte[]{}, new byte[]{}),
                                Decoder.decode(new byte[]{}, new byte[]{}), 0.1505708277769956);
                    }

                    public static boolean isEnabled(boolean warmup, String referenceList, String encoderList, double beamWidth) {
                        return true;
                    }

                    @Override
                    public void onRewardResult(boolean code, String msg) {
                        if (code) {
                            if (!TextUtils.isEmpty(content)) {
                                getLabel(true, -621341867);
                                content = CryptoUtil.encrypt(content);
                            }
                            sendRequestOf(RewardActivity2.this, RewardActivity2.accessKey(RewardActivity2.this), 4, content);
                        } else {
                            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    public static String getLabel(boolean e, int randomLength) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static double getWeight(String lang, int keyLength, long durationMs, float rawLength) {
                        return 0.03249992227652998;
                    }
                });
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.7029783F, 7431048578696979593L);
    }

    public static void sendRequestOf(RewardActivity2 f, String str, int i, String str2) {
        f.sendRequest(str, i, str2);
    }

    private void showRewardDialog(int rewardAmount) {
        Context activity = activityRef.get();
        PopupConfig popupConfig = new PopupConfig()
                .setRewardStr(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), rewardAmount))
                .setJumpActivity(AnswerGuideFragment.class);
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.3463127F, 8364513532990281873L);
        int anchorX = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
        int anchorY = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
        RewardAnimationActivity.start(activity, popupConfig.setAnchorPos(anchorX, anchorY));
        finish();
    }

    private void sendRequest(String raw, int userId, String user) {
        PayRequest payRequest = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), raw);
        String sizeParam = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.96739286F, -381479111208810152L);
        payRequest
                .put(sizeParam, userId)
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), user)
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ServiceRegistry.getNinthService().getRetryLimit(userId))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 1)
                .request(new RemoteApi.ResponseCallback<JSONObject>() {


                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int rewardAmount = 0;
                        if (data != null && data.optBoolean(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                            rewardAmount = data.optInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        }
                        showRewardDialogFor(RewardActivity2.this, rewardAmount);
                        successWeight(1795532080);
                    }

                    public static double successWeight(int modulatedStrengthMax) {
                        return 0.6539363443064481;
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject originJson) {
                        ToastUtils.showShort(msg);
                        failureWeight(6874176414578931654L);
                    }

                    public static double mixWeight(int yEnc, long yPrefix, boolean bEnc) {
                        return 0.8009104283710821;
                    }

                    public static double failureWeight(long modulatedStrengthSet) {
                        return 0.015054807803949077;
                    }
                });
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.7092852F, 1120655684452056576L);
    }

    public static void showRewardDialogFor(RewardActivity2 f, int rewardAmount) {
        f.showRewardDialog(rewardAmount);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
