/*
 * Handles a reward mission's transit screen. startRewardActivity packs the mission id, type,
 * reward count and the tapped icon's screen centre into an Intent. initViews reads them back and
 * closes at once when the id is empty. The show button reports an event and asks the third service
 * for an ad; only a successful result leads to the reward request. A successful reward request
 * launches RewardAnimationActivity, posts a ChainedText event and finishes, with the mission id
 * carried through the lambdas and callbacks.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import net.HttpRequest;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.AdCallback;
import app.ads.AdConfigBuilder;
import app.ads.ChainedText;
import app.ads.MissionTask;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.UsageTimer;

import eventbus.EventBusProvider;
import android.widget.ImageView;
import android.widget.TextView;
import android.app.Activity;
import java.util.Locale;
import com.lannorel.lekanxiangshua.Decoder;
import json.JsonParser;
import app.ads.PagerBuilder;
import core.ResIds;
import app.ads.RewardConfig;
import app.ads.StringDecoder3;
import app.ads.ToastHelper;
import app.ads.AdManager3;
import app.ads.AdListener3;
import android.content.DialogInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import text.StringDecoder;
import util.StringUtils;
import util.DensityUtils;
import util.DateUtils2;
import app.ads.Record;
import app.ads.DatabaseManager;
import app.ads.ImageDialog;
import app.ads.Callbacks;
import core.StringDecryptor;
import app.ads.AnswerRepository;
import androidx.constraintlayout.widget.ConstraintLayout;
import annotation.NotNull;
import app.ads.AdListeners;
import app.ads.AppLauncher;
import core.ResourceIds;

/**
 * 奖励中转页
 */
public class RewardActivity extends BaseActivity {

    /**
     * Read from the launching Intent in initViews; the reward success callback compares it to
     * decide whether UsageTimer's count goes up.
     */
    private String targetId;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.REWARD_LAYOUT;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String missionId = getIntent().getStringExtra(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
        // Defaults to 0 when the extra is absent, and is used only for display.
        final int rewardCount = getIntent().getIntExtra(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0
        );
        checkStage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.62231904F,
                -2721289260800147985L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Without a mission id there is nothing to claim, so the screen closes before any view is
        // bound or event reported.
        if (TextUtils.isEmpty(missionId)) {
            finish();
            return;
        }
        checkStep(-736987120, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -7522243450085493295L, 4821332539142823410L);
        targetId = getIntent().getStringExtra(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );

        // Shows the count the caller passed; for example, rewardCount 50 displays "50".
        setTextById(ResIds2.ViewIds.rewardTextView, String.valueOf(rewardCount));

        // 关闭按钮点击事件
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.closeButtonId), () -> closeWithAnimation());
        checkStage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5670348F,
                -1054068687011376675L, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 点击展示按钮
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.showButtonId), () -> showRewardDialog(missionId));
        checkStep(1702089818, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -1880635148946123179L, 9006823268586853270L);

        // Gives the fourth service the activity and the same key that showRewardDialog later puts
        // into the ad config, before the user taps show.
        ServiceRegistry.getFourthService().pickFile(
                activityRef.get(),
                getRewardKey()
        );

        // Reports that the screen was opened; reportEvent's request result is not read.
        reportEvent(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
    }

    private String getRewardKey() {
        // The single source of the key used by both pickFile and the ad config, so both calls
        // receive the same value.
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    private void showRewardDialog(String missionId) {
        // Reports the click first, then asks the third service to run an ad built from the
        // activity and reward key with auto-play off. Its completion callback carries the mission
        // id on to onAuthResult.
        reportEvent(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
        AdCallback thirdService = 
                ServiceRegistry.getThirdService();
        checkStep(-1189557954, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1509616293726623538L,
                8564358075766888913L);
        thirdService.onAdClicked(
                new AdConfigBuilder(
                    activityRef.get(),
                    getRewardKey()
                ).setAutoPlay(false),
                (success, errorMsg) -> onAuthResult(missionId, success, errorMsg)
        );
        checkStep(-933035963, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6980728249032418021L,
                -2951183293538385002L);
    }

    private void onAuthResult(String missionId, boolean isAuthSuccessful, String errorMsg) {
        // Only a successful ad result requests the reward; a failure shows a toast, and the show
        // button stays bound for another attempt.
        if (isAuthSuccessful) {
            requestRewardData(missionId);
        } else {
            checkStep(-1058893390, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    5083311600798403568L, -183682922926424999L);
            ToastUtils.showShort(
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }

    private void requestRewardData(String missionId) {
        // Sends the session token plus the mission id under the mission key; the response is read
        // directly as a JSONObject, as getResponseClass declares.
        PayRequest payRequest = PayRequest.ofRaw(
                ServiceRegistry.getSixthService().getToken(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
        String missionKey = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        checkStep(1107988726, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -3019820464106739185L, 5403233130359906842L);
        payRequest.put(
                missionKey,
                missionId
        ).request(
                new RemoteApi.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject data) {
                        // Prefers the server's message; TextUtils.isEmpty also covers null, and in
                        // that case a local fallback text passed through formatText is shown.
                        ToastUtils.showShort(
                                TextUtils.isEmpty(msg)?
                                        formatText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})):
                                        msg
                        );
                        failureLabel(false, 0.3698079566631176, 0.9967459622102861);
                    }

                    @Override
                    public void onSuccess(final JSONObject data) {
                        Context context = activityRef.get();
                        // optInt yields 0 when the amount field is missing, so the popup then
                        // shows a zero amount instead of throwing.
                        PopupConfig popupConfig = new PopupConfig()
                                .setRewardStr( // 奖励金额
                                        String.format(
                                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                                data.optInt(
                                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                                                )
                                        )
                                );
                        markState(true);
                        // The anchor is read from two int extras of the launching Intent, each
                        // defaulting to 0; startRewardActivity writes the tapped icon's centre as
                        // two int extras.
                        RewardAnimationActivity.start(
                                context,
                                popupConfig
                                        .setAnchorPos(
                                                RewardActivity.this.getIntent().getIntExtra(
                                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                                        0 // 位置
                                                ),
                                                RewardActivity.this.getIntent().getIntExtra(
                                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                                        0 // 位置
                                                )
                                        )
                        );
                        // targetId is the argument to equals, so a null targetId makes the check
                        // false and leaves the count unchanged.
                        if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(targetId)) {
                            UsageTimer.getInstance().incrementCount();
                        }
                        markState(false);
                        // 成功刷新数据到外层页面
                        if (EventBusProvider.getInstance().hasSubscriberForEvent(ChainedText.class)) {
                            EventBusProvider.getInstance().post(new ChainedText().setMissionId(missionId));
                        }
                        // Finishing comes last, after the animation screen is started and the
                        // event posted.
                        finish();
                    }

                    public static void markState(boolean active) {}

                    public static String failureLabel(boolean handled, double ratio, double weight) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                }
        );
    }

    private void closeWithAnimation() {
        // Reports the close action, then finishes without requesting any reward.
        reportEvent(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
        checkStage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.97801584F,
                -4331226557065959480L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    private void reportEvent(String actionId) {
        // Builds a request to a fixed endpoint with actionId as its one parameter and sends it; no
        // response or error is handled here.
        HttpRequest.create(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ).param(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                actionId
        ).send();
        checkStep(-756063322, StringDecoder2.decode(new byte[]{}, new byte[]{}), 7742137006198849582L,
                -6278168713107196822L);
    }

    /**
     * 跳入激励任务页面
     */
    public static void startRewardActivity(
            Context context,
            MissionTask.MissionConfig missionConfig,
            int rewardCount,
            View icon
    ) {
        // Screen coordinates of the icon centre, left at (0, 0) when no icon is given.
        int[] loc = {0, 0};
        checkStep(-1147180691, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1767435169204722252L,
                -1767992995329707165L);
        if (icon != null) {
            // getLocationOnScreen fills in the top-left corner; adding half the size moves it to
            // the centre. For example, top-left (100, 400) with size 60×80 gives (130, 440), and
            // integer division drops an odd half pixel.
            icon.getLocationOnScreen(loc);
            loc[0] += icon.getWidth() / 2;
            loc[1] += icon.getHeight() / 2;
        }
        checkStage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.575354F, 8905285280018988620L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Mission id, type and reward count each go under their own key; initViews reads the id
        // and count back.
        Intent intent = new Intent(context, RewardActivity.class)
                .putExtra(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        missionConfig.missionId
                )
                .putExtra(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        missionConfig.missionType
                )
                .putExtra(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        rewardCount
                );
        String xKey = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        int x = loc[0];
        checkStage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.32630545F, -629995683035567316L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The centre coordinates are added as two more int extras just before the activity is
        // started from the caller's context.
        context.startActivity(
                intent
                        .putExtra(
                                xKey,
                                x
                        )
                        .putExtra(
                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                loc[1]
                        )
        );
    }

    public static String checkStage(String label, float ratio, long seed, String suffix) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String checkStep(int code, String label, long seed, long offset) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
