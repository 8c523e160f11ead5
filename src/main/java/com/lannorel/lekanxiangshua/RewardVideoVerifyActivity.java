package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import decoder.StringDecoder2;

import ui.ViewUtils;

import util.CryptoUtil;

import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.DateUtil;
import app.ads.AdCallback;
import app.ads.PayRequest;
import app.ads.AdConfigBuilder;
import app.ads.ResIds2;
import app.ads.AdListeners;
import app.ads.ToastHelper;

// The tap counter's verify page (a loading animation, then a start button that
// plays a reward video and hands the day it was verified back, RESULT_OK); the tap counter opens it.
public class RewardVideoVerifyActivity extends BaseActivity {

    private String getServerUrl() {
        return StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  });
    }

    private String getAppId() {
        return StringFogDecryptor2.decrypt(new byte[] {  }, new byte[] {  });
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityVerify;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        LottieAnimationView lottieAnimationView = findViewById(ResIds2.ViewIds.lottieView);
        logStep(0.5985846F, 1388555510, 0.4985111572103569, StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                findViewById(ResIds2.ViewIds.loadingView).setVisibility(View.GONE);
                logAnimation(2144248482, StringDecoder2.decode(new byte[] {  }, new byte[] {  }), true, -790635940);
                findViewById(ResIds2.ViewIds.mainView).setVisibility(View.VISIBLE);

                BannerAdView bannerAdView = findViewById(ResIds2.ViewIds.bannerView);
                bannerAdView.setCodeId(getServerUrlOf(RewardVideoVerifyActivity.this));

                ServiceRegistry.getFourthService().sendSms((Activity) getActivityReference(RewardVideoVerifyActivity.this).get(), getAppIdOf(RewardVideoVerifyActivity.this));
                logAnimation(848303596, StringDecoder2.decode(new byte[] {  }, new byte[] {  }), true, 1274064196);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            public static String getAnimationLabel(boolean flag) {
                return StringDecoder2.decode(new byte[] {  }, new byte[] {  });
            }

            public static String logAnimation(int code, String tag, boolean flag, int extra) {
                return StringDecoder2.decode(new byte[] {  }, new byte[] {  });
            }

            public static void logAnimationState(int state) {
            }
        });
        traceStep();
        lottieAnimationView.playAnimation();

        ServiceRegistry.getFourthService().pickFile(activityRef.get(), getServerUrl());

        traceStep();
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.startButton), () -> {
            startDownload();
        });

        traceStep();
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.skipView), () -> {
            closeActivity();
        });

        handler.postDelayed(() -> {
            hideSkipView();
        }, 2000);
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

                    callSubmit(RewardVideoVerifyActivity.this, 4, token);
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

    public static String getServerUrlOf(RewardVideoVerifyActivity activity) {
        return activity.getServerUrl();
    }

    public static String getAppIdOf(RewardVideoVerifyActivity activity) {
        return activity.getAppId();
    }

    public static WeakReference getActivityReference(RewardVideoVerifyActivity activity) {
        return activity.activityRef;
    }

    public static void callSubmit(RewardVideoVerifyActivity activity, int reason, String token) {
        activity.submitRequest(reason, token);
    }
}
