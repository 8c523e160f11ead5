package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.AdInfo5;
import com.lannorel.lekanxiangshua.AdHelper;

import annotations.MarkerAnnotation;
import loader.AdLoader;
import callback.AdCallbacks.AdCallback;
import callback.AdCallbacks.ExpressListener;
import callback.AdCallbacks.SimpleAdCallback;
import request.MessageRequest;

/**
 * 适配器类：把 yesodita 的静态方法桥接到 StringDecoder 接口
 */
@SuppressWarnings("unused")
public class AdsAdapter implements AdLoader {
    private final String tag = getClass().getSimpleName();   // 日志标签

    @Override
    public void showDialogWithImage(Activity a, int type, String slotId,
                                    String imgUrl, String desc,
                                    BoolCallback cb) {
        AdHelper.showFullScreenVideoDialog(a, type, slotId, imgUrl, desc, (success, msg) -> {
            if (cb != null) cb.onResult(success);
        });
    }

    @Override public void showBanner(Activity a, ViewGroup c, String slotId, BannerListener l) {
        AdHelper.showBannerAd(a, c, slotId, l);
    }

    @Override public void showSplash(Activity a, int t, String s, ShowCallback l) {
        AdHelper.showSplashAdByType(a, t, s, new Updatable() {
            @Override public void update() { if (l != null) l.onAdShow(); }
            @Override public void onResult(boolean success, String msg) {
                if (l != null) l.onResult(success);
            }
        });
    }
    @Override public void showCpu(Activity a, ViewGroup c, String s, InteractionListener l) {
        AdHelper.showCpuAdDefault(a, c, s, l);
    }
    @Override public void showExpressFeedWithSize(Activity a, int t, ViewGroup c, int w, int h, String s, DislikeListener l) {
        AdHelper.showExpressFeedAdWithSize(a, t, c, w, h, s, l);
    }

    @Override public void hideMessages(Activity a, String s1, String s2) {
        if (!TextUtils.isEmpty(s2) && !NotifyHelper.isPending(a, s2)) NotifyHelper.hideText(a, s2);
        if (!TextUtils.isEmpty(s1) && !NotifyHelper.isHidden(a, s1))     NotifyHelper.hideMessage(a, s1);
    }

    @Override public void loadSplash(MessageRequest req, AdCallback l) {
        if (req.isInvalid()) {
            if (l!=null) l.onComplete(false, null);
            return;
        }
        String key = Decryptor.decrypt(new byte[]{}, new byte[]{}) + req.getSlotId();
        AdHelper.loadSplashAd(req, l);
    }

    @Override public void loadInterstitial(MessageRequest req, AdCallback l) {
        if (req.isInvalid()) {
            if (l!=null) l.onComplete(false, null);
            return;
        }
        // 内部实现 ResultListener，并将结果回传给封装好的 AdCallback 回调接口；
        ResultListener adListener = new ResultListener() {
            @Override
            public void onResult(String r) { if (l!=null) l.onResult(r); }
            @Override public void onResult(boolean ok, String msg) {
                if (l!=null) l.onComplete(ok, msg);
            }
            @Override public void onClosed() {
                if (l!=null) l.onCancel();
            }
        };
        // 注意：ResultListener 作为参数
        if (req.getStyle() == 1){
            AdHelper.showInterstitialAd(req.getActivity(), req.getAdType(), req.getSlotId(),
                    req.getTitle(),req.getCount(),req.getMessage(),adListener);
        }else {
            AdHelper.showFullScreenVideoDialog(req.getActivity(), req.getAdType(), req.getSlotId(),
                    req.getImageUrl(),req.getDescription(),adListener);
        }
    }

    @Override
    public void showFeedWithGroup(Activity a, ViewGroup c, String s, DislikeListener l) {
        AdHelper.showExpressAdInContainer(a, c, s, new AbstractAdListener2() {
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (l!=null) l.onError(i, s);
            }

            @Override
            public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                super.onAdExposed(adInfo);
                if (l!=null) l.onAdShow();
            }
        });
    }

    @Override public void showInterstitial(Activity a, int t, String s1, String s2, int i, String s3, BoolCallback cb) {
        AdHelper.showInterstitialAd(a, t, s1, s2, i, s3, (success, msg) -> {
            if (cb != null) cb.onResult(success);
        });
    }

    @Override
    public void showFeedWithType(Activity a, ViewGroup c, int t, String s, DislikeListener l) {
        AdHelper.showExpressAdInContainer(a, c, s, new AbstractAdListener2() {
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (l!=null) l.onError(i, s);
            }

            @Override
            public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                super.onAdExposed(adInfo);
                if (l != null) l.onAdShow();
            }
        });

    }

    @Override public void showVideo(MessageRequest req, AdCallback l) {
        if (req.isInvalid()) {
            if (l!=null) l.onComplete(false, null);
            return;
        }
        Activity a = req.getActivity();
        // 构造配置
        AdViewConfig config = new AdViewConfig()
                .setTitle(req.getSlotId())
                .setFullscreen(req.isFullscreen())
                .setLoop(req.isLoop())
                .setSkippable(req.isSkippable());
        // 调用
        AdHelper.showVideoAdWithCheck(a, config, new ResultListener() {
            @Override public void onResult(String r) { if (l!=null) l.onResult(r); }
            @Override public void onResult(boolean ok, String msg) {
                if (l!=null) l.onComplete(ok, msg);
            }
            @Override public void onClosed() { if (l!=null) l.onCancel(); }
        });
    }

    @Override
    public void showFull(MessageRequest req, SimpleAdCallback callback) {
        if (req.isInvalid()) {
            if (callback!=null) callback.onComplete(false, null);
            return;
        }
        Activity a = req.getActivity();
        AdViewConfig config = new AdViewConfig()
                .setTitle(req.getSlotId())
                .setContainer(req.getContainer())
                .setLoop(req.isLoop())
                .setSkippable(req.isSkippable());
        AdHelper.showInteractionAdFull(a, config, callback);
    }

    @Override
    public void showFeed(Activity a, ViewGroup c, String s) {
        showFeedWithGroup(a, c, s, null);
    }

    @Override
    public void showInteraction(Activity a, int i, String s, FinishCallback l) {
        AdHelper.showInteractionAd(a, i, s, true, new SimpleAdCallback() {
            @Override
            public void onError(int code, String msg) {
                if (l!=null) l.onFinish();
            }

            @Override
            public void onResult(String ad) {
                if (l != null) l.onAdShow();
            }

            @Override
            public void onComplete(boolean success, String msg) {
                if (l!=null) l.onFinish();
            }
        });
    }

    @Override
    public void showRewardVideo(MessageRequest req, AdCallback l) {
        if (req.isInvalid()) {
            if (l!=null) l.onComplete(false, null);
            return;
        }else {
            Activity a = req.getActivity();
            AdViewConfig config = new AdViewConfig()
                    .setTitle(req.getSlotId())
                    .setFullscreen(req.isFullscreen())
                    .setLoop(req.isLoop())
                    .setSkippable(req.isSkippable());
            AdHelper.showRewardVideoInternal(a, config, new ResultListener() {
                @Override public void onResult(String r) {
                    if (l!=null) l.onResult(r);
                }

                @Override public void onClosed() {
                    if (l!=null) l.onCancel();
                }

                @Override public void onResult(boolean success, String msg) {
                    if (l!=null) l.onComplete(success, msg);
                }
            } );
        }
    }

    @Override
    public void showExpressFeed(Activity a, int t, ViewGroup c, String s, DislikeListener l) {
        showExpressFeedWithSize(a, t, c, 0, 0, s, l);
    }

    @Override public void cancelNotice(Activity a, int what, String key) {
        try {
            switch (what) {
                case 0:
                    NotifyHelper.showText(a, key);
                    break;
                case 1:
                    NotifyHelper.resetAll(a, key);
                    break;
                case 3:
                    NotifyHelper.showNotice(a, key);
                    break;
                case 4:
                    NotifyHelper.hideMessage(a, key);
                    break;
                case 5:
                    NotifyHelper.hideText(a, key);
                    break;
                case 6:
                    NotifyHelper.cancelText(a, key);
                    break;
                case 7:
                    NotifyHelper.showAlert(a, key);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + e;
        }
    }
    @Override
    public boolean isAllowed(Activity context, int what, String key) {
        try {
            switch (what) {
                case 0:
                    return NotifyHelper.isQueued(context,key);
                case 1:
                    return NotifyHelper.isShown(context,key);
                case 3:
                    return NotifyHelper.isScheduled(context,key);
                case 4:
                    return NotifyHelper.isHidden(context,key);
                case 5:
                    return NotifyHelper.isPending(context,key);
                case 6:
                    return NotifyHelper.isShowing(context,key);
                case 7:
                    return NotifyHelper.isBlocked(context,key);
                default:
                    return false;  // 未知指令直接拦截
            }
        } catch (Throwable e) {  // ← 捕获 NoClassDefFoundError 以及所有异常
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + e;
            return false;
        }
    }
    @Override
    public void sendRequest(Activity context, MessageRequest request) {
        NotifyHelper.applyRequest(context, request);
    }

    @Override
    public void loadExpress(Activity context, String group, int t, int w, int h, ExpressListener l) {
        AdHelper.loadExpressAd(context, group, t, w, h, l);
    }

    @Override
    public void showSplashWithResult(Activity a, int t, String s, BoolCallback cb) {
        AdHelper.showSplashAdByType(a, t, s, (ok, msg) -> {
            if (cb != null) cb.onResult(ok);
        });
    }

    @Override
    public void dispatch(MessageRequest req, AdCallback l) {
        // 根据广告类型执行后续逻辑
        if (req.isExpress()) {
            loadSplash(req, l);
        } else if (req.isSplash()) {
            showVideo(req, l);
        } else {
            showRewardVideo(req, l);
        }
    }
}
