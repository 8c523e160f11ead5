/*
 * Shows a check-in reward screen built from the check-in config held by AppManager, then plays a
 * reward video and, on success, posts the video's code to a region-specific reward endpoint.
 * onCreate reads the config, builds the reward text with an enlarged number span, wires the watch
 * button and posts scheduleSplash after 1500 ms, so a tap and the timer both reach showSplashAd.
 * The ad's result either calls submitCode or closes the screen, and submitCode's response triggers
 * a tracking request and a follow-up ad before onFinish closes the activity. The static launching
 * flag is set in onCreate and cleared when the ad reports its result.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import net.HttpRequest;

import codec.FillerStrings;

import json.JsonParser;
import text.TextFormatter;
import ui.ViewUtils;

import app.ads.AppFacade;
import app.ads.AppManager;
import app.ads.AppResources;
import app.ads.AdViewConfig;
import app.ads.AnalyticsEvent;
import app.ads.Decryptor;
import app.ads.NotifyHelper;
import app.ads.PlatformInfo;
import app.ads.ToastUtils3;
import app.ads.Updatable;
import app.ads.WindowUtils;

public class CheckinRewardActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance and readable from any class; onCreate sets it to
     * true and the ad's onResult sets it back to false.
     */
    public static boolean launching = false;
    
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; it holds only the delayed auto-start, which showSplashAd and onDestroy
     * clear.
     */
    private Handler handler = new Handler();

    public CheckinRewardActivity() {
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 0.87937504F);
    }
    
    /**
     * Both the 1500 ms auto-start from onCreate and a tap on the watch button come through here,
     * so every start request goes through ViewUtils.runThrottled with the button and a 2000
     * interval.
     */
    private void scheduleSplash(){ ViewUtils.runThrottled(findViewById(AppResources.Id.btn_watch), this::showSplashAd, 2000); fillerDouble(); }

    private void showSplashAd(){
        // Clearing every pending callback drops the delayed auto-start when the user tapped first,
        // so the timer cannot request the ad a second time.
        handler.removeCallbacksAndMessages(null);
        fillerStep(1168031611, -1504867980, 0.025875866F);
        // Looping is turned off for the reward video, and the anonymous Updatable receives both
        // the final result and the progress updates.
        AdHelper.showRewardVideoInternal(this, new AdViewConfig().setTitle(Decryptor.decrypt(new byte[]{}, new byte[]{})).setLoop(false), new Updatable() {
            @Override
            public void onResult(boolean success, String code) {
                // Only a successful result carries on to the server with the code the ad
                // delivered; a failure closes the screen at once without any request.
                if (success){
                    CheckinRewardActivity.this.submitCode(code);
                }else {
                    CheckinRewardActivity.this.finish();
                }
                fillerMark(0.6698179429210707, false);
                launching = false;
            }

            @Override
            public void update() {
                // The text notification is shown only when NotifyHelper reports it is not already
                // shown, so repeated update calls do not post it again.
                if(!NotifyHelper.isShown(CheckinRewardActivity.this, Decryptor.decrypt(new byte[]{}, new byte[]{}))){
                    fillerMark(0.6322128784694068, false);
                    NotifyHelper.showText(CheckinRewardActivity.this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Filler methods with no effect on behavior.
            public static void fillerMark(double ratio, boolean enabled) {}

            public static float fillerScale(long count, String label) {
                return 0.9992557F;
            }

            public static float fillerRatio(String label, long count, double ratio) {
                return 0.16873068F;
            }
        });
    }

    /**
     * Parameters are added only when they carry a value: an adId of 0 counts as absent, and a
     * blank callbackUrl is left out, so a response with no id produces a request with neither of
     * those fields.
     */
    private void sendTrack(int adId, String callbackUrl){
        HttpRequest postRequest = HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 0.20280743F);
        if(adId != 0){
            postRequest.param(Decryptor.decrypt(new byte[]{}, new byte[]{}), adId);
        }
        if(!JsonParser.isBlank(callbackUrl)){
            fillerDouble();
            postRequest.param(Decryptor.decrypt(new byte[]{}, new byte[]{}), callbackUrl);
        }
        // No callback is attached, so whether the tracking call succeeds is not observed here.
        postRequest.send();
    }

    /**
     * The first parameter always goes out with value 1; the code, the constant 4 and a signature
     * are added only when a code exists.
     */
    private void submitCode(String code){
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        String rewardPointUrl = Decryptor.decrypt(new byte[]{}, new byte[]{}) + code;
        fillerStep(-216504705, 1026237522, 0.42586273F);
        ApiRequest request = ApiRequest.postWithUrl(PlatformInfo.getRegion(), Decryptor.decrypt(new byte[]{}, new byte[]{})).addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        // TextUtils.isEmpty also returns true for null, so a null or empty code sends a request
        // carrying only the first parameter.
        if(!TextUtils.isEmpty(code)){
            request.addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), code);
            fillerDouble();
            request.addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), 4);
            // The signature is built from the same constant 4 sent in the previous parameter, so
            // the two values must change together.
            request.addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppFacade.buildSign(4));
        }
        request.execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onData(JSONObject jsonObject) {
                // A null body skips tracking and the follow-up ad and shows a toast instead;
                // onFinish still closes the screen afterwards.
                if (jsonObject != null) {
                    fillerLabel(0.5492108F, FillerStrings.decode(new byte[]{}, new byte[]{}), 0.16041149649847786, 1108118822);
                    // optInt returns 0 when the key is missing or not numeric, and sendTrack then
                    // omits the id parameter.
                    int trackId = jsonObject.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    sendTrack(trackId, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    AnalyticsEvent event = new AnalyticsEvent().setDeviceId(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    fillerFactor(0.74681F);
                    // The event carries the tracking id as its code, a city string formatted from
                    // the current user id and the device id, and the opted-out flag; it is marked
                    // reported before being passed on with an empty string and a null final
                    // argument.
                    AnalyticsEvent configuredEvent = event.setCode(trackId).setSessionId(Decryptor.decrypt(new byte[]{}, new byte[]{})).setCity(JsonParser.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppManager.getInstance().getUserId(), AppFacade.getDeviceId())).setOptedOut(true);
                    fillerFactor(0.18985182F);
                    AdHelper.showAdWithParams(CheckinRewardActivity.this, "", configuredEvent.setReported(true), null);
                } else {
                    ToastUtils3.show(getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String message, String originResponse) {
                super.onError(code, message, originResponse);
                fillerTag(FillerStrings.decode(new byte[]{}, new byte[]{}), true, 726839898, true);
                // The server's message is shown when it has text; otherwise a fixed fallback text
                // is used.
                ToastUtils3.show(getApplicationContext(), TextUtils.isEmpty(message)? Decryptor.decrypt(new byte[]{}, new byte[]{}) :message);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                fillerTag(FillerStrings.decode(new byte[]{}, new byte[]{}), true, -1914478586, true);
                // The activity closes whatever the success flag is, so each request ends this
                // screen.
                CheckinRewardActivity.this.finish();
            }

            // Filler methods with no effect on behavior.
            public static double fillerWeight(String label) {
                return 0.2658510495116395;
            }

            public static double fillerFactor(float ratio) {
                return 0.5767685965628828;
            }

            public static String fillerLabel(float ratio, String label, double weight, int count) {
                return FillerStrings.decode(new byte[]{}, new byte[]{});
            }

            public static String fillerTag(String label, boolean first, int count, boolean second) {
                return FillerStrings.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * Click listener for the watch button; it takes the same throttled path as the timed start.
     */
    private void onSkipClicked(View v){ scheduleSplash(); }

    @Override
    public void finish() {
        super.finish();
        // Zero animation ids after super.finish remove the exit transition, so the screen
        // disappears without animating.
        overridePendingTransition(0, 0);
        fillerStep(74724270, 1617806316, 0.27048242F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, 0);
        fillerCheck(FillerStrings.decode(new byte[]{}, new byte[]{}), -6518772113582937589L, 0.71008354F, false);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout2.activity_checkin_reward);
        // The flag is raised before the config check, so it is already true if the screen closes
        // right away.
        launching = true;
        // getValue returns the LiveData's current value, which is null if nothing has been posted;
        // with no config the screen closes before any view is bound.
        CheckinConfig initialData = AppManager.getInstance().getCheckinLiveData().getValue();
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 0.4795004F);
        if (initialData == null) {
            finish();
            return;
        }
        fillerDouble();

        SpannableStringBuilder rewardBuilder = new SpannableStringBuilder();
        int checkinDays = initialData.getCheckinKeepDays();
        // The span always starts at offset 2 and ends at endIndex, so the enlarged part is
        // whatever text follows the first two characters: one character by default and for day 4,
        // two characters for day 7.
        int endIndex = 3;
        // Days 4 and 7 use fixed texts; every other day count reads its amount from the coin list.
        switch (checkinDays){
            case 4:
                rewardBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 7:
                fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 0.25998074F);
                rewardBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                endIndex=4;
                break;
            default:
                fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 0.25998074F);
                fillerStep(911415088, -947226921, 0.11494154F);
                // The list is used only when it holds exactly seven entries; otherwise a fixed
                // text is appended.
                if (initialData.getCheckinCoinList() != null && initialData.getCheckinCoinList().size() == 7) {
                    try {
                        // The day count is used directly as a zero-based index, so 2 reads the
                        // third entry; an index out of range or a null entry throws and is caught
                        // below, skipping the append.
                        Integer integer = initialData.getCheckinCoinList().get(checkinDays);
                        String rewardValue = integer.toString();
                        rewardBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}) + rewardValue + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        fillerStep(-1923813989, 1948923396, 0.4640932F);
                        // The span covers the whole number after the two-character prefix, for
                        // example 2 + 3 = 5 for an amount of 150, which enlarges the three digits
                        // at offsets 2 to 4.
                        endIndex = 2 + rewardValue.length();
                    } catch (Exception ignored) {
                    }

                } else {
                    rewardBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                break;
        }
        rewardBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView rewardText = findViewById(AppResources.Id.tv_reward);
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 0.782251F);
        rewardText.setText(rewardBuilder);

        findViewById(AppResources.Id.btn_watch).setOnClickListener(this::onSkipClicked);
        // The ad starts by itself 1500 ms after creation unless a tap gets there first;
        // showSplashAd removes this pending post when it runs.
        handler.postDelayed(this::scheduleSplash, 1500);
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 0.16539252F);

        // The message is hidden only when NotifyHelper reports it is not already hidden.
        if(!NotifyHelper.isHidden(this, Decryptor.decrypt(new byte[]{}, new byte[]{}))){
            NotifyHelper.hideMessage(this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        ((TextView)findViewById(AppResources.Id.tv_tip_first)).setText(TextFormatter.format(getString(AppResources.Strings.checkin_tip_first)));
        ((TextView)findViewById(AppResources.Id.tv_tip_second)).setText(TextFormatter.format(getString(AppResources.Strings.checkin_tip_second)));
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 0.08657116F);
    }

    @Override
    public void onDestroy() {
        // Removing pending callbacks here stops the delayed auto-start from running on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        fillerDouble();
        super.onDestroy();
    }

    // Filler methods with no effect on behavior.
    public static double fillerDouble() {
        return 0.023217713222213665;
    }

    public static float fillerFloat(String label, float ratio) {
        return 0.9650631F;
    }

    public static boolean fillerCheck(String label, long count, float ratio, boolean enabled) {
        return false;
    }

    public static void fillerStep(int first, int second, float ratio) {}
}
