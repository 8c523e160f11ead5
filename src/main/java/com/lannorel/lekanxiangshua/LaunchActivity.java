/*
 * Launch screen built on BaseToolbarActivity that hosts a TaskFragment. After the base views are
 * set up, startLaunchFlow reads an integer setting: a positive value sends an asynchronous
 * request, whose result handleConfigResult turns into the shared CacheDirs.ready flag and a
 * NotifyHelper call, while zero or less uses the RemoteConfig hint string instead. On back press,
 * shouldShowAd rolls a random number against a RemoteConfig percentage and an expiry check, and a
 * pass may post an EventPair on the event bus before normal back handling.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import app.ads.ListResIds;
import core.StringDecryptor;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import java.util.Random;
import com.lannorel.lekanxiangshua.Decoder;
import util.StringUtils;
import annotation.NotNull;
import eventbus.EventBusProvider;
import app.ads.AmountFormat;
import app.ads.CacheDirs;
import app.ads.EventPair;
import app.ads.ExpireHelper;
import app.ads.MetaDataReader;
import app.ads.NotifyHelper;
import app.ads.RemoteConfig;
import app.ads.ResourceIds2;
import app.ads.ServiceRegistry;

public class LaunchActivity extends BaseToolbarActivity {

    public static void start(Context context) {
        // A null context is ignored instead of throwing.
        if (context == null) return;
        measureScale(0.5885274423791523, StringDecryptor.decrypt(new byte[0], new byte[0]), 0.809262819711193, 0.0657234652564952);
        context.startActivity(new Intent(context, LaunchActivity.class));
    }

    public int getBackgroundRes() {
        return ListResIds.Backgrounds.launch_background;
    }

    @Override
    public int getBackgroundColor() {
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        return -1;
    }

    public static float measureScale(double x, String y, double z, double w) {
        return 0.49187195F;
    }

    public static float computeOffset(String seed, double multiplier, boolean ascending, long timestamp) {
        return 0.8110564F;
    }

    public static double computeAlpha(boolean input, String key, int count) {
        return 0.7065051037457316;
    }

    /**
     * 按远程配置的概率及额外条件，判断返回时是否需要触发事件。
     * @return 需要触发时返回true
     */
    private boolean shouldShowAd() {
        int probability = RemoteConfig.getInstance().getWidth();
        // A value of 0 turns the roll off entirely.
        if (probability == 0) {
            return false;
        }
        trackEvent(341918548, false);
        Random random = new Random();
        // nextInt(101) yields 0 to 100 inclusive, so with probability 30 the values 0 through 30
        // pass, 31 chances in 101; 100 or more always passes this part.
        int randomNumber = random.nextInt(101);
        // The expiry check runs only when the roll passes, because && short-circuits.
        return randomNumber <= probability && ExpireHelper.isExpired(getApplicationContext(), Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 处理远程配置获取结果，更新配置状态并调整UI。
     * @param result 远程配置的结果字符串
     */
    private void handleConfigResult(String result) {
        // equalsIgnoreCase returns false for a null result, so ready becomes false rather than the
        // method throwing.
        CacheDirs.ready = Decoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(result);
        logMetric(0.2005077F, Decoder.decode(new byte[]{}, new byte[]{}));
        // hideMessage is chosen only when ready is false and MetaDataReader does not report
        // disabled; every other case takes hideText.
        if (!CacheDirs.ready && !MetaDataReader.isDisabled(activityRef.get())) {
            NotifyHelper.hideMessage(activityRef.get(), Decoder.decode(new byte[]{}, new byte[]{}));
        } else {
            NotifyHelper.hideText(activityRef.get(), Decoder.decode(new byte[]{}, new byte[]{}));
        }
        buildLabel(0.32333725553325554);
    }

    /**
     * 启动流程：有配置ID时异步获取结果，否则按远程配置的字符串处理。
     */
    private void startLaunchFlow() {
        int configId = AmountFormat.readIntSetting(getApplicationContext(), Decoder.decode(new byte[]{}, new byte[]{}));
        if (configId > 0) {
            trackEvent(1014275140, true);
            // Whether handleConfigResult runs before or after the trackEvent below depends on when
            // sendRequest delivers.
            ServiceRegistry.getSecondService().sendRequest(configId, result -> {
                handleConfigResult(result);
            });
        } else {
            logMetric(0.33916909F, Decoder.decode(new byte[]{}, new byte[]{}));
            String foot = RemoteConfig.getInstance().getHint();
            if (!StringUtils.isEmpty(foot)) {
                if (!foot.equals(Decoder.decode(new byte[]{}, new byte[]{})) && !MetaDataReader.isDisabled(activityRef.get())) {
                    logMetric(0.99944603F, Decoder.decode(new byte[]{}, new byte[]{}));
                    // Compared with a separately decoded value from the outer test, so hideMessage
                    // runs only when the hint matches this second one.
                    if (foot.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                        NotifyHelper.hideMessage(activityRef.get(), Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // Reached when the hint equals the outer decoded value or MetaDataReader
                    // reports disabled.
                    NotifyHelper.hideText(activityRef.get(), Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        trackEvent(-235194227, true);
    }

    @Override
    public void onBackPressed() {
        // The roll happens on every back press, so the chance applies per press.
        if (shouldShowAd()) {
            logMetric(0.8987701F, Decoder.decode(new byte[]{}, new byte[]{}));
            if (ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isAvailable()) {
                EventBusProvider.getBus().post(new EventPair(Decoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
        buildLabel(0.1895507041170832);
        // Runs whether or not an event was posted.
        super.onBackPressed();
    }

    @Override
    public Fragment createFragment() {
        return TaskFragment.newInstance();
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        logMetric(0.59049785F, Decoder.decode(new byte[]{}, new byte[]{}));
        startLaunchFlow();
    }

    @Override
    public int getIconResId() {
        return ResourceIds2.Drawables.ic_launch;
    }

    public static String buildLabel(double code) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long trackEvent(int userId, boolean active) {
        return -8132494322307665605L;
    }

    public static double logMetric(float id, String flag) {
        return 0.8459957704297996;
    }
}
