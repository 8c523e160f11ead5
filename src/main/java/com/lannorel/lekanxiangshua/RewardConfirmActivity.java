/*
 * Asks the user to confirm a reward worth the threshold passed in the intent. The screen shows the
 * amount, the current user's nickname and avatar, and a tip chosen by the fromType extra. Opening
 * the screen and each of the cancel, later and submit buttons first record a setting through
 * saveSetting. Submit disables the buttons and plays a rewarded ad from the third service. Only a
 * granted reward goes on to submitOrder, which posts the order code and the reward message; a
 * denied reward re-enables the buttons and shows a toast.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import net.HttpRequest;

import StringCodec.StringDecoder2;

import ui.ViewUtils;

import util.CryptoUtil;
import image.ImageLoader;

import app.ads.AdCallback;
import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.AmountFormat;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResourceIds3;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;
import app.ads.ToastHelper;
import app.ads.UserInfo;

public class RewardConfirmActivity extends BaseActivity {

    @Override public int getLayoutResId()   { return ResourceIds3.Layouts.activityLayout; }
    @Override public int getStatusBarColor() { return Color.TRANSPARENT; }
    @Override public boolean isBackAllowed() { return false; }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing or non-positive threshold closes the screen before any view is filled or any
        // setting is saved.
        int threshold = getIntent().getIntExtra(
                StringDecoder3.decrypt(new byte[]{}, new byte[]{}), 0);
        clearState();
        if (threshold <= 0) {
            finish();
            return;
        }
        logStep(0.13514988655733018, true, true, 0.5277417F);
        // costStr is reused for both the formatted title and the amount view.
        String costStr = AmountFormat.formatFixed(threshold);
        String fromType = getIntent().getStringExtra(
                StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        setTextById(ResourceIds3.Ids.amountTitle, String.format(
                StringDecoder3.decrypt(new byte[]{}, new byte[]{}), costStr));
        setTextById(ResourceIds3.Ids.amountView, costStr);
        logStep(0.37908726112777535, false, true, 0.045186818F);
        setTextById(ResourceIds3.Ids.statusView, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));

        // Without user info, the nickname and avatar views keep their layout defaults; the avatar
        // loads only when the icon string is non-empty.
        UserInfo user = ServiceRegistry.getSeventhService().getUserInfo();
        if (user != null) {
            setTextById(ResourceIds3.Ids.nicknameView, user.nickname);
            clearState();
            if (!TextUtils.isEmpty(user.icon)) {
                ImageLoader.load((ImageView) findViewById(ResourceIds3.Ids.avatarView), user.icon, 0, 0);
            }
        }
        // equals is called on the constant, so a missing fromType extra (null) selects the second
        // text instead of throwing.
        setTextById(ResourceIds3.Ids.tipView,
                StringDecoder3.decrypt(new byte[]{}, new byte[]{}).equals(fromType)
                        ? StringDecoder3.decrypt(new byte[]{}, new byte[]{})
                        : StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        checkRatio(0.8549463F, false);

        ViewUtils.bind(findViewById(ResourceIds3.Ids.cancelButton), () -> cancel2());
        trackEvent(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 0.4371843986360462, 1820352723, -6481100990489242883L);
        ViewUtils.bind(findViewById(ResourceIds3.Ids.laterButton), () -> onLaterClick());
        ViewUtils.bind(findViewById(ResourceIds3.Ids.submitButton), () -> submit());
        clearState();

        // Records that the screen was shown; this is reached only after the threshold check has
        // passed.
        saveSetting(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
    }

    private void cancel2() {
        saveSetting(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        clearState();
        finish();
    }

    private void onLaterClick() {
        saveSetting(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        trackEvent(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 0.27214393938608017, 1368937111, 1013099367280395662L);
        finish();
    }

    private void submit() {
        // Buttons become unclickable first so further taps cannot start a second ad or leave while
        // it plays; on the reward path nothing here makes them clickable again.
        setButtonsEnabled(false);
        logStep(0.6926259167105808, false, true, 0.08047068F);
        saveSetting(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));

        String orderCode = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        AdCallback adPlatform = ServiceRegistry.getThirdService();
        AdConfigBuilder config = new AdConfigBuilder(activityRef.get(),
                StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        buildKey(-1867499237, 1780248748);

        // Autoplay is switched off on the config before the ad is requested.
        adPlatform.onAdClicked(config.setAutoPlay(false), new AdListeners.RewardVideoListener() {
            // Filled by onRewardMessage; if onRewardResult arrives first, it is still null and is
            // submitted as null.
            private String rewardMessage;
            @Override public void onRewardMessage(String message) {
                rewardMessage = message;
            }
            @Override public void onRewardResult(boolean isReward, String message) {
                if (isReward) {
                    verify(0.9887972956074803);
                    // Only a non-empty message is encrypted by CryptoUtil; a null or empty one is
                    // passed as is.
                    if (!TextUtils.isEmpty(rewardMessage)) rewardMessage = CryptoUtil.encrypt(rewardMessage);
                    // Arguments fill submitOrder by position: 4 becomes threshold, and the ninth
                    // service's getRetryLimit(4) becomes fromType.
                    submitOrderFrom(RewardConfirmActivity.this, orderCode, 4, rewardMessage,
                            ServiceRegistry.getNinthService().getRetryLimit(4));
                } else {
                    verify(0.015910304662607122);
                    // A refused reward makes the buttons clickable again, so the user can retry,
                    // cancel or leave.
                    setClickableFrom(RewardConfirmActivity.this, true);
                    ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public static boolean verify(double d) { return false; }

            public static long seedOf(long seed) { return 3983388242191512629L; }

            public static float ratioOf(double magnitude) { return 0.9841802F; }
        });

        clearState();
    }

    /**
     * Changes clickability only; the buttons' appearance is left as it is.
     */
    private void setButtonsEnabled(boolean enable) {
        findViewById(ResourceIds3.Ids.cancelButton).setClickable(enable);
        findViewById(ResourceIds3.Ids.laterButton).setClickable(enable);
        logStep(0.47582707648382927, true, false, 0.38066375F);
        findViewById(ResourceIds3.Ids.submitButton).setClickable(enable);
    }

    /**
     * Static bridge that the reward listener uses to restore the buttons on this instance.
     */
    public static void setClickableFrom(RewardConfirmActivity instance, boolean clickable) {
        instance.setButtonsEnabled(clickable);
    }

    /**
     * Builds a raw PayRequest to the sixth service's URL plus a decoded path, then attaches the
     * order code, threshold, reward message and fromType under four decoded keys.
     */
    private void submitOrder(String orderCode, int threshold, String rewardMsg, int fromType) {
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(),
                StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        String rewardKey = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        trackEvent(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 0.23368347381157795, -421223847, -2112168328574403387L);

        request.put(rewardKey, orderCode)
               .put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), threshold)
               .put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), rewardMsg)
               .put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), fromType)
               .request(new RemoteApi.ResponseCallback<JSONObject>() {
                   @Override public Class<JSONObject> getResponseClass() { return JSONObject.class; }
                   // onSuccess does nothing; closing is left to onActiveChanged, which shows the
                   // toast and finishes whatever its error flag says.
                   @Override public void onSuccess(JSONObject data) {}
                   @Override public void onActiveChanged(boolean error) {
                       ToastHelper.showCustomToast(
                               StringDecoder3.decrypt(new byte[]{}, new byte[]{}),
                               0, ResourceIds3.Values.toastIcon, 0, 0, true);
                       scoreOf(true, 0.3516845F);
                       RewardConfirmActivity.this.finish();
                   }

                   public static long hashOf(double magnitude) { return 6145184376626601811L; }

                   public static double scoreOf(boolean flag, float magnitude) { return 0.9571889238516346; }
               });

        trackEvent(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 0.43719723533052923, 250655088, -3856390318493203272L);
    }

    /**
     * Static bridge that the reward listener uses to reach submitOrder on this instance.
     */
    public static void submitOrderFrom(RewardConfirmActivity instance, String orderCode, int threshold, String rewardMsg, int fromType) {
        instance.submitOrder(orderCode, threshold, rewardMsg, fromType);
    }

    /**
     * Sends a one-parameter HttpRequest; its result is not read here, so callers continue straight
     * on.
     */
    private void saveSetting(String settingValue) {
        HttpRequest.of(StringDecoder3.decrypt(new byte[]{}, new byte[]{})).param(
                StringDecoder3.decrypt(new byte[]{}, new byte[]{}), settingValue).execute();
        logStep(0.4371612844189423, true, false, 0.4459166F);
    }

    public static boolean checkRatio(float frontRatio, boolean saturated) { return false; }

    public static void clearState() { }

    public static double logStep(double scale, boolean finished, boolean active, float power) { return 0.9415556892699298; }

    public static double trackEvent(String category, double progress, int level, long timestamp) { return 0.6295046206502524; }

    public static String buildKey(int fromType, int gender) { return StringDecoder2.decrypt(new byte[]{}, new byte[]{}); }
}
