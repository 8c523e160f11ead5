package com.lannorel.lekanxiangshua;
// The countdown page over an ad that a reward task opens (title, tip, reward, a countdown
// button, a close area), answering the task's callback with the link it ends on.

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import StringCodec.StringDecoder;

import app.ads.AdCallbackRegistry;
import app.ads.AdConfigBuilder;
import app.ads.AdManager3;
import app.ads.R;
import app.ads.ReportData;
import app.ads.ResultHandler;
import app.ads.AdCallback;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;

import ui.ViewUtils;

public class RewardTaskCountdownActivity extends BaseActivity {

    private boolean closeEnabled;
    private int countdown;
    private String countdownLabel;
    private String finalText;
    private String targetUrl;
    private int rewardCount;
    private boolean adsEnabled;
    private JSONObject config;
    public RewardTaskCountdownActivity() {
        baseOffset();
        this.countdown = 3;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_countdown;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        try {
            String json = getIntent().getStringExtra(StringDecoder3.decode(new byte[]{}, new byte[]{}));
            config = new JSONObject(json);
            scaleFactor(-1271668103, 0.6660073038376138);
        }catch (JSONException jsonException){
            jsonException.printStackTrace();
        }
        if (config == null) { finish(); return; }
        bindData();
        defaultRatio();
    }
    public void bindData() {
        if (RewardManager.getInstance() != null && RewardManager.getInstance().getUser() != null) {
            scaleFactor(510368628, 0.06123962680829764);
            this.adsEnabled = RewardManager.getInstance().getUser().autoGetVideo;
        }
        final TextView tvCountDown = findViewById(R.id.tv_count_down);
        final LinearLayout llIn = findViewById(R.id.ll_in);
        baseOffset();
        final View ivClose = findViewById(R.id.iv_close);
        bindText(R.id.tv_title, config.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}),
                StringDecoder3.decode(new byte[]{}, new byte[]{})));
        JSONObject jsonObject= config.optJSONObject(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        if(jsonObject==null){
            jsonObject=config.optJSONObject(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        scaleFactor(-586353837, 0.5172091283566249);
        if(jsonObject!=null) {
            this.countdown = jsonObject.optInt(StringDecoder3.decode(new byte[]{}, new byte[]{}), 3);
            this.closeEnabled = jsonObject.optInt(StringDecoder3.decode(new byte[]{}, new byte[]{})) == 1;
            this.countdownLabel = jsonObject.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}));
            matchesState(0.9374021F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.407952F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.finalText = jsonObject.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}));
            this.targetUrl = jsonObject.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        ivClose.setVisibility(closeEnabled ? View.VISIBLE : View.GONE);
        matchesState(0.90884393F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04419142F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClickAction(ivClose, () -> {
            skip();
        });
        boolean isTip = config.optInt(StringDecoder3.decode(new byte[]{}, new byte[]{})) == 1;
        String tip = config.optString(StringDecoder3.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        isFlagged(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(isTip) {
            final String tipNumber = config.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}));
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (tip.startsWith(StringDecoder3.decode(new byte[]{}, new byte[]{}))) {

            } else {
                spannableStringBuilder.append(StringDecoder3.decode(new byte[]{}, new byte[]{}));
            }
            defaultRatio();
            spannableStringBuilder.append(tip);
            spannableStringBuilder.append(tipNumber, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            bindText(R.id.tv_tip, spannableStringBuilder);
        }else{
            bindText(R.id.tv_tip, config.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}), ""));
        }
        baseOffset();
        final JSONObject apiObj = config.optJSONObject(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        this.rewardCount = ((apiObj != null) ? apiObj.optInt(StringDecoder3.decode(new byte[]{}, new byte[]{})) : 0);
        boolean isGetRewardCountDown=rewardCount > 0;
        if(isGetRewardCountDown) {
            defaultRatio();
            final View vTag2 = findViewById(R.id.iv_red_packet);
            vTag2.setVisibility(apiObj.optInt(StringDecoder3.decode(new byte[]{}, new byte[]{}))==1?View.VISIBLE:View.GONE);
            tvCountDown.setText(apiObj.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}),
                    StringDecoder3.decode(new byte[]{}, new byte[]{})));
            bindText(R.id.tv_reward, String.format(
                    StringDecoder3.decode(new byte[]{}, new byte[]{}),
                    this.rewardCount)
            ).setVisibility(View.VISIBLE);
            llIn.setBackgroundResource(R.drawable.bg_button_enabled);
            defaultRatio();
            // countdown is in seconds, postDelayed expects milliseconds
            if (!closeEnabled && countdown > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), (long) countdown * 1000L);
            }
            ViewUtils.setOnClickAction(llIn, () -> {
                handleJsonAction(apiObj);
            });
        }else {
            baseOffset();
            tvCountDown.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        progressRatio(-597342443);
                        tvCountDown.setText(String.format(StringDecoder3.decode(new byte[]{}, new byte[]{}),
                                countdownLabel, countdown));
                        llIn.setBackgroundResource(R.drawable.bg_button_disabled);
                        countdown--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        stepCode(0.82158667F, 1233112772, -1671959369928958969L,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ivClose.setVisibility(View.VISIBLE);
                        tvCountDown.setText(finalText);
                        llIn.setBackgroundResource(R.drawable.bg_button_enabled);
                        ViewUtils.setOnClickAction(llIn, () -> loadTarget(targetUrl));
                    }
                }

                public static int stepCode(float value, int code, long seed, String tag) {
                    return 2120579786;
                }

                public static float progressRatio(int code) {
                    return 0.38295114F;
                }

                public static boolean isPaused(float value) {
                    return false;
                }

                public static int tickCode(int code, boolean flag, double ratio) {
                    return -1295602763;
                }

                public static void onTick(long time, double ratio) {}
            });
        }
        final String adUnitId = config.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        final boolean isInFullidId = StringDecoder3.decode(new byte[]{}, new byte[]{}).equals(adUnitId);
        isFlagged(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if ((!AdManager3.getInstance().isInterstitialBlocked() && isInFullidId) || !isInFullidId) {
            ((BannerAdView) findViewById(R.id.banner_ad)).setCodeId(adUnitId);
        }
        if (adsEnabled) {
            defaultRatio();
            ServiceRegistry.getFourthService().pickFile(activityRef.get(),
                    StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void skip() {
        loadTarget("");
    }
    private void handleJsonAction(JSONObject apiObj) {
        final String url = apiObj.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        loadTarget(url);
    }
    private void loadTarget(String url) {
        if (!TextUtils.isEmpty(url) && rewardCount > 0 || !adsEnabled) {
            matchesState(0.7599958F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.6693099F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithResult(url);
        } else {
            AdCallback adService = ServiceRegistry.getThirdService();
            AdConfigBuilder builder = new AdConfigBuilder(activityRef.get());
            String codeId = StringDecoder3.decode(new byte[]{}, new byte[]{});
            defaultRatio();
            adService.onAdCompleted(builder.setCodeId(codeId).setCount(5)
                            .setExtraCount(!RewardManager.getInstance().isBonusEnabled() ? 0 : 5).setShowLoading(false),
                    (success, message) -> onAdFinished(url, success, message));
        }
        matchesState(0.72914463F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8132421F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onAdFinished(final String url, final boolean success, final String message) {
        finishWithResult(url);
    }

    private void finishWithResult(String url) {
        String tmpKey = "";
        if (getIntent() != null) {
            tmpKey = getIntent().getStringExtra(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        scaleFactor(-1825100395, 0.31955037144954856);
        if(!TextUtils.isEmpty(tmpKey)) {
            AdCallbackRegistry.notifyAndRemove(tmpKey, url);
        }
        finish();
    }


    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    public static void launch(Activity activity, ReportData info) {
        Intent intent = new Intent(activity, RewardTaskCountdownActivity.class);
        isFlagged(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder3.decode(new byte[]{}, new byte[]{}), info.toString());
        activity.startActivity(intent);
    }

    public static void launchWithPayload(Activity activity, ReportData info, String uuid, ResultHandler callback) {
        AdCallbackRegistry.register(uuid, callback);
        matchesState(0.28496826F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26371086F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(activity, RewardTaskCountdownActivity.class);
        intent.putExtra(StringDecoder3.decode(new byte[]{}, new byte[]{}), info.toString());
        intent.putExtra(StringDecoder3.decode(new byte[]{}, new byte[]{}), uuid);
        activity.startActivity(intent);
        matchesState(0.88298166F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4410661F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static float scaleFactor(int code, double ratio) {
        return 0.9943441F;
    }

    public static double defaultRatio() {
        return 0.28192749627927083;
    }

    public static boolean matchesState(float first, String firstTag, float second, String secondTag) {
        return false;
    }

    public static double baseOffset() {
        return 0.0004679121599019398;
    }

    public static boolean isFlagged(String tag) {
        return false;
    }

}
