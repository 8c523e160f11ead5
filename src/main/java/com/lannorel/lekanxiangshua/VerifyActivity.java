package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import decoder.StringDecoder2;

import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ListResIds;
import app.ads.ServiceRegistry;
import app.ads.AdConfigBuilder;
import app.ads.StringDecryptor5;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import app.ads.ToastHelper;
import com.tencent.mmkv.MMKV;
import java.lang.ref.WeakReference;
import org.json.JSONObject;
import util.CryptoUtil;
import app.ads.RemoteApi;
import app.ads.StringFogDecryptor2;
import app.ads.DateUtil;
import app.ads.AdCallback;
import app.ads.PayRequest;
import app.ads.ResIds2;
import app.ads.AdListeners;

public class VerifyActivity extends BaseActivity {
    private int mode;
    private int extraId;
    private ImageView closeButton;
    private TextView titleView;
    private LinearLayout actionContainer;
    private boolean requestSent;

    public VerifyActivity() {
        padText(true, 0.87780803F);
        this.requestSent = false;
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.Layouts.verifyLayout;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            padText(false, 0.7456053F);
            this.mode = this.getIntent().getIntExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), -1);
            this.extraId = this.getIntent().getIntExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), -1);
        }
        this.bindViews();
        this.setupListeners();
        padText(false, 0.99610174F);
        this.init();
    }

    private void init() {
        if (this.mode == 1) {
            padScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1693538905);
            this.titleView.setText(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        } else if (this.mode == 2) {
            this.titleView.setText(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
        padScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), -467876591);
    }

    private void bindViews() {
        this.closeButton = (ImageView) this.findViewById(ListResIds.Ids.closeButtonId);
        this.actionContainer = (LinearLayout) this.findViewById(ListResIds.Ids.actionContainerId);
        padCode(-1147328135124219399L);
        this.titleView = (TextView) this.findViewById(ListResIds.Ids.titleViewId);
    }

    private void setupListeners() {
        ViewUtils.setOnClick(this.closeButton, () -> this.onCloseClicked());
        padCheck(false, -1994399982, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(this.actionContainer, () -> this.onSubmitClicked());
        padText(true, 0.76201034F);
    }

    private void onCloseClicked() {
        this.finish();
        padScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), -756305790);
    }

    private String getStatusMessage() {
        String status = null;
        switch (this.mode) {
            case 1: {
                padCheck(true, 186288526, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                status = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                break;
            }
            case 2: {
                status = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                break;
            }
        }
        padCheck(true, -832910136, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return status;
    }

    private void onSubmitClicked() {
        // Only one request per screen
        if (this.requestSent) {
            return;
        }
        padScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1535499844);
        this.requestSent = true;
        this.submitRequest(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
    }

    private void submitRequest(final String status) {
        if (StringUtils.isEmpty(status)) {
            return;
        }
        padText(false, 0.29146868F);
        if (ServiceRegistry.getThirdService() != null) {
            final AdConfigBuilder config = new AdConfigBuilder(this);
            config.setHeadline(status);
            ServiceRegistry.getThirdService().onAdCompleted(config, (success, message) -> this.onResult(success, message));
        }
    }

    private void onResult(final boolean success, final String message) {
        this.finishWithResult();
    }

    private void finishWithResult() {
        if (this.mode == 1) {
            padCheck(true, 1662808002, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.setResult(102);
        } else if (this.mode == 2) {
            this.setResult(101);
        }
        padCode(5172674802275540771L);
        this.finish();
    }

    public static String padText(boolean flag, float value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int padCode(long value) {
        return 1165048676;
    }

    public static float padScale(String text, int value) {
        return 0.27797318F;
    }

    public static boolean padCheck(boolean flag, int value, String text) {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private String getServerUrl() {
        return StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  });
    }

    private String getAppId() {
        return StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  });
    }

    private void startDownload() {

        AdCallback manager = ServiceRegistry.getThirdService();
        logStep(0.116969824F, 266775620, 0.5181948078833245, StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        AdConfigBuilder config = new AdConfigBuilder(activityRef.get(), getAppId());

        manager.onAdClicked(config, new AdListeners.RewardVideoListener() {
            private String token;

            @Override
            public void onRewardMessage(String msg) {
                token = msg;
                refreshState(false);
            }

            @Override
            public void onRewardResult(boolean success, String error) {
                if (success) {
                    refreshState(false);

                    if (!TextUtils.isEmpty(token)) {
                        token = CryptoUtil.encrypt(token);
                    }

                    callSubmit(VerifyActivity.this, 4, token);
                } else {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }));
                }
            }

            public static void logReward(boolean flag, String tag, int code) {
            }

            public static double computeRate(int count) {
                return 0.9185252125390216;
            }

            public static float refreshState(boolean flag) {
                return 0.1463626F;
            }

            public static int traceCount(int count) {
                return 291217242;
            }
        });
    }

    private void submitRequest(int reason, String token) {

        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getServiceKey(), StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }));
        traceStep();
        PayRequest filledRequest = request.put(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }), getAppId())
                .put(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }), ServiceRegistry.getNinthService().getRetryLimit(reason))
                .put(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }), reason)
                .put(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }), token);
        RemoteApi.ResponseCallback<JSONObject> callback = new RemoteApi.ResponseCallback<JSONObject>() {

                    private String message;

                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onRaw(JSONObject raw) {
                        if (raw != null) {
                            message = raw.optString(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }));
                        }

                        if (TextUtils.isEmpty(message)) {
                            trace(-1379812888, StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                            message = DateUtil.formatNow(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }));
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response == null || !response.optBoolean(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }))) {
                            return;
                        }

                        SpannableStringBuilder builder = new SpannableStringBuilder(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }));
                        traceTick(-5326068302155189363L, 900840156);

                        builder.append(String.format(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }), response.optInt(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }))),
                                new ForegroundColorSpan(Color.GREEN), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        builder.append(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }));
                        ToastHelper.showCustomToast(builder, 0, ResIds2.DrawableIds.toastBackground, 0, 0, true);

                        String timestamp = !TextUtils.isEmpty(message) && message.length() >= 10
                                ? message.substring(0, 10)
                                : DateUtil.formatNow(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }));

                        traceMetric(0.7036277082882093, 0.75482094F, 0.7360077817597513);
                        MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }),
                                timestamp + StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }));

                        setResult(RESULT_OK, new Intent().putExtra(StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  }), timestamp));
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject raw) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onActiveChanged(boolean inUse) {
                        finish();
                        trace(698812058, StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                    }

                    public static void traceMetric(double first, float second, double third) {
                    }

                    public static long traceId(long id) {
                        return -1458649210023429745L;
                    }

                    public static void traceTick(long stamp, int code) {
                    }

                    public static void trace(int code, String tag) {
                    }
                };
        logStep(0.21852708F, 1701995804, 0.72508293992247, StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        filledRequest.request(callback);
        logStep(0.32841694F, -689220267, 0.14125578926466953, StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
    }

    public static double traceStep() {
        return 0.06528903287027665;
    }

    public static float logStep(float ratio, int code, double weight, String tag) {
        return 0.1925714F;
    }

    private void hideSkipView() {
        findViewById(ResIds2.ViewIds.skipView);
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    public static String getServerUrlOf(VerifyActivity activity) {
        return activity.getServerUrl();
    }

    public static String getAppIdOf(VerifyActivity activity) {
        return activity.getAppId();
    }

    public static WeakReference getActivityReference(VerifyActivity activity) {
        return activity.activityRef;
    }

    public static void callSubmit(VerifyActivity activity, int reason, String token) {
        activity.submitRequest(reason, token);
    }
}
