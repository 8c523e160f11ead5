package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import net.HttpRequest;

import com.lannorel.lekanxiangshua.Decoder;

import json.JsonParser;
import ui.ViewUtils;

import app.ads.PagerBuilder;
import app.ads.RemoteApi;
import core.ResIds;
import app.ads.RewardConfig;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;
import app.ads.ToastHelper;
import app.ads.AdManager3;
import app.ads.AdCallback;
import app.ads.PayRequest;
import app.ads.AdListeners;

public class CheckinBonusActivity extends BaseActivity {

    private RewardConfig session;

    @Override
    public int getLayoutResId() {
        return ResIds.Layout.MAIN;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0x00000000;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        session = RewardManager.getInstance().getUser();
        isDisabled();
        if (session == null) {
            finish();
            return;
        }

        int amount = getIntent().getIntExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), 0);
        getSeedValue();
        int dayNumber = getIntent().getIntExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), 0);
        String url = getIntent().getStringExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));

        // Amounts above 10000 are shown in units of ten thousand
        String formatted;
        String suffix;
        if (amount > 10000) {
            formatted = String.format(Locale.getDefault(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}), amount / 10000f);
            getSeedValue();
            suffix = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        } else {
            formatted = String.format(Locale.getDefault(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}), amount);
            suffix = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        }
        isDisabled();

        bindText(ResIds.Text.TITLE, formatted);
        bindText(ResIds.Text.SUBTITLE, suffix);

        int checkinDays = ServiceRegistry.getSeventhService().getCount();
        double multiplier = ServiceRegistry.getSeventhService().getRatio();
        bindText(ResIds.Text.DETAIL, String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), checkinDays, multiplier));

        if (dayNumber > 0) {
            TextView badge = (TextView) findViewById(ResIds.Text.BADGE);
            badge.setText(String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), dayNumber + 1));
            getSeedValue();
            badge.setVisibility(View.VISIBLE);

            computeStamp(0.70389764420172, -3170111532585882940L);
            ServiceRegistry.getFirstService().setUserState(new PagerBuilder(activityRef.get(), getAdType())
                    .setCaption(getAdUnit())
                    .setPrimaryItems(getPlacement())
                    .setKey(getScene()));
        }

        getSeedValue();
        ImageView icon = (ImageView) findViewById(ResIds.Text.ICON);
        if (dayNumber > 0) {
            icon.setImageResource(ResIds.Drawables.ICON_ON);
        } else {
            icon.setImageResource(ResIds.Drawables.ICON_OFF);
        }
        ViewUtils.setOnClick(icon, () -> loadReward(dayNumber, url, amount));

        computeStamp(0.7033527162927353, -7037803168701539820L);
        AdManager3.getInstance().showFullScreenAd(activityRef.get());

        ImageView close = (ImageView) findViewById(ResIds.Text.CLOSE);
        ViewUtils.setOnClick(close, this::exitPage);
        computeStamp(0.06193407152459374, 3649221812354078596L);
        handler.postDelayed(() -> close.setVisibility(View.VISIBLE), 1000);
    }

    private void loadReward(int dayNumber, String url, int amount) {
        if (dayNumber > 0) {
            AdCallback ad = ServiceRegistry.getThirdService();

            getSeedValue();
            Activity activity = activityRef.get();
            int adType = getAdType();
            isDisabled();
            ad.onAdPrepared(new PagerBuilder(activity, adType)
                    .setCaption(getAdUnit())
                    .setPrimaryItems(getPlacement())
                    .setTag(getScene())
                    .setCallback(new AdListeners.SplashListener() {
                        @Override
                        public void onSplashStart() {
                            onSplashInfo(null, null, null);
                            markStart(true);
                            onSplashFinish(true, null);
                        }

                        @Override
                        public void onSplashInfo(String code, String message, String cacheId) {
                            AdManager3.getInstance().showPopupAd(activityRef.get());
                        }

                        @Override
                        public void onSplashFinish(boolean success, String error) {
                            notifyResult(success, error, url);
                            scaleOf(-100279300, -603413633);
                        }

                        public static float scaleOf(int first, int second) {
                            return 0.09128857F;
                        }

                        public static long markStart(boolean flag) {
                            return 811121220786409810L;
                        }

                        public static String describe(long first, boolean flag, int count, long second) {
                            return Decoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static long seedOf(int value) {
                            return 2816017201458318310L;
                        }

                        public static boolean isReady(double value) {
                            return false;
                        }
                    }));
            isDisabled();
            reportEvent(amount, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        } else {
            reportEvent(0, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
            computeStamp(0.11671038132946154, 5293447253540735007L);
            releaseSession();
            finish();
        }
    }

    private void exitPage() {
        releaseSession();
        isDisabled();
        finish();
    }

    private int getAdType() {
        return AdManager3.getInstance().isPremiumUser() ? -1 : session.getNpVideoType();
    }

    private String getAdUnit() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    private void releaseSession() {
        RewardManager.getInstance().onResume();
        getSeedValue();
    }

    private String getPlacement() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    private String getScene() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    private void reportEvent(int amount, String result) {
        computeStamp(0.7941140246313424, 1754440494701520413L);
        HttpRequest builder = HttpRequest.create(StringDecoder3.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), session.activate)
                .put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), session.checkinKeepDays)
                .put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), ServiceRegistry.getSeventhService().getCount())
                .put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), session.isCheckinCloseAble() ? StringDecoder3.decrypt(new byte[]{}, new byte[]{}) : StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        computeStamp(0.8355179357845683, -3765100039846736275L);

        if (amount != 0) {
            builder.put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), amount);
        }

        if (!JsonParser.isEmpty(result)) {
            computeStamp(0.21013122782515548, 8109154929169072033L);
            builder.put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), result);
        }

        builder.send();
    }

    public static void start(Activity activity, int amount, int dayNumber, String url) {
        Intent intent = new Intent(activity, CheckinBonusActivity.class);
        getSeedValue();
        intent.putExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), amount);
        intent.putExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), dayNumber);
        intent.putExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), url);
        activity.startActivity(intent);
    }

    private void notifyResult(boolean success, String error, String url) {
        if (success) {
            requestCoins(url);
        } else {
            ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void requestCoins(String url) {
        isDisabled();
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), url)
                .request(new RemoteApi.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        int coins = response != null ? response.optInt(StringDecoder3.decrypt(new byte[]{}, new byte[]{})) : 0;

                        stamp();

                        if (coins > 0) {
                            String formatted;
                            String suffix;
                            if (coins > 10000) {
                                formatted = String.format(Locale.getDefault(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}), coins / 10000f);
                                stamp();
                                suffix = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
                            } else {
                                formatted = String.format(Locale.getDefault(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}), coins);
                                suffix = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
                            }

                            RewardResult.launch(activityRef.get(), formatted, suffix);
                        } else {
                            stamp();
                            ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                            CheckinBonusActivity.this.releaseSession();
                        }

                        stamp();
                    }

                    @Override
                    public void onFailure(int code, String error, JSONObject response) {
                        ToastHelper.showToast(error);
                        stamp();
                        CheckinBonusActivity.this.releaseSession();
                    }

                    @Override
                    public void onActiveChanged(boolean active) {
                        CheckinBonusActivity.this.finish();
                        stamp();
                    }

                    public static long stamp() {
                        return -2867736798152426477L;
                    }
                });
        getSeedValue();
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int getSeedValue() {
        return -1928236665;
    }

    public static long computeStamp(double ratio, long seed) {
        return 4001533206495759834L;
    }
}
