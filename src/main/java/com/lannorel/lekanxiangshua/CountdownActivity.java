package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ListRow;
import app.ads.SportRecordRepository;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimeFormatter;
import app.ads.ToastHelper;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import com.tencent.mmkv.MMKV;
import com.lannorel.lekanxiangshua.ByteStrings;
import common.UiRes;
import app.ads.RewardConfig;
import app.ads.ServiceRegistry;
import app.ads.AdManager3;
import app.ads.StringDecoder3;
import app.ads.AmountFormat;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import org.json.JSONException;
import org.json.JSONObject;
import StringCodec.StringDecoder;
import app.ads.AdCallbackRegistry;
import app.ads.AdConfigBuilder;
import app.ads.R;
import app.ads.ReportData;
import app.ads.ResultHandler;
import app.ads.AdCallback;

public class CountdownActivity extends BaseActivity {


    private TextView firstTv, secondTv, thirdTv, actionButton;
    private NavigationToolbar headerView;

    private int stage = -1;
    private Timer timer;
    private TimerTask timerTask;
    private long startTime;
    private long startWallClock;
    private long limitMillis;
    private String[] values;
    private boolean completed;
    {
        trackEvent(-5987923365987307303L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
        this.limitMillis = 0;
        this.completed = false;
    }

    public static void launch(Context context, int stage) {
        if (context == null) {
            return;
        }
        recordMetric(Decoder.decode(new byte[]{}, new byte[]{}), -1782618370, Decoder.decode(new byte[]{}, new byte[]{}), -2742131806034242904L);
        Intent intent = new Intent(context, CountdownActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), stage);
        context.startActivity(intent);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.COUNTDOWN;
    }


    @Override
    public void onBackPressed() {
        ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        setBusy(true);
    }


    @Override
    public void onPause() {
        super.onPause();
        trackEvent(-7230122828418611126L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
        cancelAllTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(1880844069430000953L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
        if (!completed) {
            startTimer();
        }
    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            stage = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
        }
        setBusy(true);
        if (stage == -1) {
            finish();
            return;
        }
        computeDelay(-1806791913191617091L, 0.32260530824774003);

        bindViews();
        setupActionButton();

        init();
    }

    private void bindViews() {
        firstTv = findViewById(ResIds2.ViewIds.FIRST_TV);
        setBusy(true);
        secondTv = findViewById(ResIds2.ViewIds.SECOND_TV);
        thirdTv = findViewById(ResIds2.ViewIds.THIRD_TV);
        actionButton = findViewById(ResIds2.ViewIds.ACTION_BUTTON);


        headerView = initToolbar();
        computeDelay(1134707885687326930L, 0.008353487834316664);
    }

    private void setupActionButton() {
        ViewUtils.setOnClick(actionButton,()->finishCountdown());
        computeDelay(6918089576992490944L, 0.31325740687240755);

    }

    private void init() {
        startWallClock = System.currentTimeMillis();
        trackEvent(-5250109895204482863L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
        startTime = SystemClock.elapsedRealtime();
        String title;
        switch (stage) {
            case 1: {
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                computeDelay(4636081219030409664L, 0.15514435700681106);

                limitMillis = 5 * 60 * 1000;
                break;
            }
            case 2: {
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                computeDelay(2450351160015379556L, 0.5818295124538141);

                limitMillis = 10 * 60 * 1000;
                break;
            }
            case 3: {
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                recordMetric(Decoder.decode(new byte[]{}, new byte[]{}), 174628799, Decoder.decode(new byte[]{}, new byte[]{}), 2629367468046119842L);

                limitMillis = 15 * 60 * 1000;
                break;
            }
            case 4: {
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                logStep(false, 8333398447086883437L, Decoder.decode(new byte[]{}, new byte[]{}), false);

                limitMillis = -1;

                actionButton.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                break;
            }
            default: {
                title = null;
            }
        }
        trackEvent(6469541896517562466L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));

        if (headerView != null && headerView.getTitleTv() != null) {
            headerView.getTitleTv().setText(title);
        }
    }

    private void startTimer() {
        timer = new Timer();
        recordMetric(Decoder.decode(new byte[]{}, new byte[]{}), -857909952, Decoder.decode(new byte[]{}, new byte[]{}), -8475310599255309823L);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                long now = SystemClock.elapsedRealtime();
                nextId(1041673458);
                long time = now - startTime;
                if (limitMillis == -1) {
                    values = TimeFormatter.formatDuration(time);
                } else {
                    long leave = limitMillis - time;
                    logTick(Decoder.decode(new byte[]{}, new byte[]{}), -1527585065);
                    values = TimeFormatter.formatDuration(leave);
                    if (leave <= 0) {
                        cancelAllTimers();
                        completed = true;
                        shouldStop();
                        ThreadUtils.runOnUiThread(() -> actionButton.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                    }
                }
                nextId(-1608385890);

                ThreadUtils.runOnUiThread(() -> {
                    firstTv.setText(values[0]);
                    logTick(Decoder.decode(new byte[]{}, new byte[]{}), -1656741311);
                    secondTv.setText(values[1]);
                    thirdTv.setText(values[2]);
                });
                shouldStop();
            }

            public double ratioOf(long streamId) { return 0.480347961960113; }
            public boolean isEnabledFor(String tag, int level) { return false; }
            public void logTick(String tag, int index) {}
            public long nextId(int i) { return -4302444378123173538L; }
            public boolean shouldStop() { return false; }
        };
        computeDelay(5574447311227796875L, 0.010802399568887955);
        timer.schedule(timerTask, 0, 1000);

    }

    private void cancelAllTimers() {
        if (timer != null) {
            trackEvent(-1774655855453873240L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            trackEvent(-2948067487336083774L, Decoder.decode(new byte[]{}, new byte[]{}),Decoder.decode(new byte[]{}, new byte[]{}));
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void finishCountdown() {
        cancelAllTimers();
        completed = true;
        submitResult();
        logStep(false, 4466156083025227184L, Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void submitResult() {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        long stepTime = (currentTimeMillis - startTime);
        long duration = stepTime;

        setBusy(false);

        if (limitMillis != -1 && duration > limitMillis) {
            duration = limitMillis;
        }
        logStep(false, -5420731050773076808L, Decoder.decode(new byte[]{}, new byte[]{}), true);
        ListRow record = new ListRow();
        record.setSecond(startWallClock);
        record.setThird(duration);

        SportRecordRepository.getInstance().insertRecord(record, new Callbacks.Consumer2<ListRow>() {
            @Override
            public void invoke(ListRow value) {
                if (value != null) {
                    formatLabel(0.5152445997665162, false);
                    SportRecordRepository.getInstance().liveData.setValue(value);
                }
                finish();

            }

            public String formatLabel(double weight, boolean enabled) { return Decoder.decode(new byte[]{}, new byte[]{}); }
        });
        computeDelay(7242308465992911886L, 0.23691215140401534);

    }

    //region 代码混淆
    public static void logStep(boolean active, long timestamp, String label, boolean result) {
    }

    public static boolean setBusy(boolean loading) {
        return false;
    }

    public static float recordMetric(String module, int level, String message, long timestamp) {
        return 0.5504479F;
    }

    public static double computeDelay(long seed, double factor) {
        return 0.6511659158289564;
    }

    public static TextView getThirdTv(CountdownActivity activity) { return activity.thirdTv; }

    public static long getStartTime(CountdownActivity activity) { return activity.startTime; }

    public static boolean setCompleted(CountdownActivity activity, boolean done) { activity.completed = done; return done; }

    public static TextView getActionButton(CountdownActivity activity) { return activity.actionButton; }

    public static String[] setValues(CountdownActivity activity, String[] arr) { activity.values = arr; return arr; }

    public static float trackEvent(long timestamp, String tag, String level) {
        return 0.56144255F;
    }

    public static TextView getFirstTv(CountdownActivity activity) { return activity.firstTv; }

    public static long getLimitMillis(CountdownActivity activity) { return activity.limitMillis; }

    public static TextView getSecondTv(CountdownActivity activity) { return activity.secondTv; }

    public static String[] getValues(CountdownActivity activity) { return activity.values; }

    public static void cancelTimer(CountdownActivity activity) { activity.cancelAllTimers(); }
    //endregion

    private boolean closeEnabled;
    private int countdown;
    private String countdownLabel;
    private String finalText;
    private String targetUrl;
    private int rewardCount;
    private boolean adsEnabled;
    private JSONObject config;
    public CountdownActivity() {
        baseOffset();
        this.countdown = 3;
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
        Intent intent = new Intent(activity, CountdownActivity.class);
        isFlagged(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder3.decode(new byte[]{}, new byte[]{}), info.toString());
        activity.startActivity(intent);
    }

    public static void launchWithPayload(Activity activity, ReportData info, String uuid, ResultHandler callback) {
        AdCallbackRegistry.register(uuid, callback);
        matchesState(0.28496826F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26371086F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(activity, CountdownActivity.class);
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
