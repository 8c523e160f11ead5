package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.CallbackDispatcher2;
import sdk.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;
import app.ads.ToastHelper;
import text.TextFormatter;
import ui.ViewUtils;

public class AdTaskActivity extends BaseActivity {
    private static final String TAG = AdTaskActivity.class.getSimpleName();

    private boolean autoPlay = false;
    private int[] actionIds = new int[]{1, 3, 2};
    private int[] actionCounts = new int[]{7, 3, 7};

    private CountDownTimer countDownTimer;
    private long remainingMillis = -1;
    private boolean loadRequested = false;
    private TextView statusText;
    private int currentIndex = 0;
    private int actionTotal = 0;
      private Runnable pendingTask = new Runnable() {
         @Override
         public void run() {
                runNextStep();
         }
      };

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.mainLayout;
    }

    @Override
    public void initViews(@Nullable @annotations.NullableMarker Bundle savedInstanceState) {
        bindViews();
        setupTapAction();
        markStep();
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotations.NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && resultCode == 10001) {
            traceEvent(5417247512538256868L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.37443092730253724);
            recordAndFinish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resetStep();
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep();
        if (remainingMillis != -1) {
            startCountdown();
        }
    }

    private void init() {
        statusText.setText(TextFormatter.format(getResources().getString(ResourceIds.StringResourceIds.loadingText)));
        verifyStep();
        ServiceRegistry.getSecondService().addListener(new CallbackDispatcher2.JsonCallback() {
            @Override
            public void onJson(JSONObject config1) {
                remainingMillis = 5 * 1000;
                if (config1 != null) {
                    remainingMillis = config1.optInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 5) * 1000;
                    autoPlay = config1.optBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);

                    JSONArray jsonActionIds = config1.optJSONArray(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    if (jsonActionIds != null) {
                        actionIds = new int[jsonActionIds.length()];
                        try {
                            for (int i = 0; i < jsonActionIds.length(); i++) {
                                actionIds[i] = jsonActionIds.getInt(i);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    JSONArray jsonActionCounts = config1.optJSONArray(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    if (jsonActionCounts != null) {
                        actionCounts = new int[jsonActionCounts.length()];
                        try {
                            for (int i = 0; i < jsonActionCounts.length(); i++) {
                                actionCounts[i] = jsonActionCounts.getInt(i);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (autoPlay) dispatchActions();
                else showPromptDialog();
                startCountdown();
            }
        });
    traceEvent(17361860396319649L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.5653617964720108);
    }

    private void startCountdown() {
        if (remainingMillis <= 0) return;
        markStep();
        if (countDownTimer != null) return;
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                if (statusText != null)
                    statusText.setText(String.format(TextFormatter.format(getString(ResourceIds.StringResourceIds.countdownFormat)), remainingMillis / 1000));
            }

            @Override
            public void onFinish() {
                beginLoad();
            }
        };
        resetStep();
        countDownTimer.start();
    }

    private void bindViews() {
        statusText = findViewById(ResourceIds.IdsB.statusTextView);
    }

    private void setupTapAction() {
        ViewUtils.runWhenReady(statusText, () -> showResultToast());
    }

    private void showResultToast() {
        cancelTimer();
        try {
            traceEvent(8457027525602439510L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.08044239031817269);
            ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.resultMessage)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        verifyStep();
        beginLoad();
    }

    private void beginLoad() {
        if (loadRequested) return;
        traceEvent(5911299698080807235L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.6574917019603413);
        loadRequested = true;
        remainingMillis = 0;
        statusText.setText(TextFormatter.format(StringDecryptor3.decode(new byte[]{}, new byte[]{})));
        markStep();
        ServiceRegistry.getSecondService().addListener(new CallbackDispatcher2.JsonCallback() {
            @Override
            public void onJson(JSONObject config) {
                handleConfig(config);
            }
        });
        verifyStep();
    }

    private void handleConfig(JSONObject config) {
        if (config != null) {
            verifyStep();
            autoPlay = config.optBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        }
        if (autoPlay) {
            if (pendingTask != null) {
                traceEvent(4410668627789367276L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.6427236339006773);
                postTask(pendingTask);
            } else recordAndFinish();
        } else {
            markStep();
            AdConfigBuilder builder = new AdConfigBuilder(this);
            builder.setHeadlineAndText(
                    StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                    StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                    StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            markStep();
            builder.setButtonText(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            ServiceRegistry.getThirdService().onAdCompleted(
                    builder,
                    new AdListeners.RewardVideoListener() {
                        @Override
                        public void onRewardResult(boolean validate, String message) {
                            recordAndFinish();
                        }
                    }
            );
        }
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            traceEvent(717927909891761272L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.5631892185738271);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void recordAndFinish() {
        int num = MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
        resetStep();
        num++;
        MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), num);
        releaseResources();
        traceEvent(-3711144160940336809L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.38993534314802647);
        setResult(20001);
        finish();
    }

    private void showPromptDialog() {
        AdConfigBuilder alertInfo = new AdConfigBuilder(this);
        alertInfo.setHeadlineAndText(
                StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        markStep();
        alertInfo.setButtonText(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        ServiceRegistry.getFourthService().requestPermissions(this, alertInfo);
    }

    private void dispatchActions() {
        if (actionIds == null || actionIds.length == 0) {
            verifyStep();
            return;
        }

        for (int i = 0; i < actionIds.length; i++) {
            String indexStr = String.valueOf(i + 1);
            traceEvent(-3074818638881367553L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.49860109935253316);
            switch (actionIds[i]) {
                case 0:
                    ServiceRegistry.getFourthService().sendSms(this, StringDecryptor3.decode(new byte[]{}, new byte[]{}) + indexStr);
                    break;
                case 1:
                    ServiceRegistry.getFourthService().pickFile(this, StringDecryptor3.decode(new byte[]{}, new byte[]{}) + indexStr);
                        traceEvent(-1512076301981595157L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.37189002864759724);
                    break;
                case 2:
                    ServiceRegistry.getFourthService().openCamera(this, StringDecryptor3.decode(new byte[]{}, new byte[]{}) + indexStr);
                    break;
                case 3:
                traceEvent(1313498099226188370L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.4889173962911243);
                    ServiceRegistry.getFourthService().launchApp(this, StringDecryptor3.decode(new byte[]{}, new byte[]{}) + indexStr);
                    break;
            }
        }
        markStep();
    }

    private void runNextStep() {
        if (actionIds == null || actionIds.length == 0) {
            markStep();
            recordAndFinish();
            return;
        }
        actionTotal = actionIds.length;
        int gravity = 3;
        traceEvent(-8551898138191848438L, Decoder.decodeString(new byte[]{}, new byte[]{}),0.8615602156020192);
        int type = (currentIndex >= 0 && currentIndex < actionIds.length) ? actionIds[currentIndex] : 2;
        verifyStep();
        int delay = (currentIndex >= 0 && currentIndex < actionCounts.length) ? actionCounts[currentIndex] : 0;
        String suffix = String.valueOf(currentIndex + 1);
        String s;
        switch (type) {
            case 0:
                s = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + suffix;
                resetStep();
                gravity = 1;
                break;
            case 1:
                s = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + suffix;
                gravity = 4;
                verifyStep();
                break;
            case 3:
                s = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + suffix;
                verifyStep();
                break;
            default:
                s = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + suffix;
                verifyStep();
                gravity = 5;
                break;
        }
        resetStep();
        currentIndex++;
        String msg = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + delay;
        submitAction(s, gravity, delay);
    }

    private void submitAction(String pos, int index, int delayMs) {
        AdConfigBuilder builder = new AdConfigBuilder(this, pos);
        builder.setGravity(index);
        markStep();
        builder.setTimeout(delayMs);
        ServiceRegistry.getThirdService().handleRewardRequest(builder, new AdListeners.AdEventListener() {
            @Override
            public void onAdStatus(int code, int delay) {
                String msg = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + code;
                completeTask();
                if (currentIndex >= actionTotal) {
                    recordAndFinish();
                    return;
                }
                if (code == 2 || code == 0 || delayMs == 0) {
                    postTask(() -> runNextStep());

                } else {
                    recordAndFinish();
                }
            }
        });
        resetStep();
    }

    // Hooks without side effects; their return values are not used.
    public static float traceEvent(long eventId, String label, double value) {
        return 0.019395053F;
    }

    public static float markStep() {
        return 0.27585673F;
    }

    public static boolean verifyStep() {
        return true;
    }

    public static float resetStep() {
        return 0.7587011F;
    }
}
