package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.ads.DrawAdListener;
import app.ads.ItemListener;
import app.ads.PageTransitionListener;
import app.ads.ResultListener3;
import app.ads.SdkFacade2;
import app.ads.SelectionListener;
import app.ads.StateListener;
import app.ads.StatusBarUtils2;
import app.ads.ThreadUtils2;

public class AdSdkLauncher extends AppCompatActivity {
    private static final String EXTRA_AD_CONFIG = ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
    private static final String EXTRA_CALLBACK_KEY = ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
    private static final int REASON_AUTO_CLOSE = 1;
    private static final int REASON_CLICK_LIMIT = 2;
    private static final int REASON_ERROR = -1;
    private static final int REASON_LOAD_TIMEOUT = 0;
    private static final int REASON_USER_CLOSE = 3;
    // Callbacks handed to the activity by key, as they cannot travel inside the intent.
    private static final Map<String, InitCallback> pendingCallbacks;
    private final ActivityStack activityStack;
    private InitCallback callback;
    private AdConfig2 adConfig;
    private AdInfo5 currentAd;
    private long loadStartTime;
    private LifecycleObserver lifecycleObserver;
    private boolean closing = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timeoutRunnable;
    private Runnable autoCloseRunnable;
    private long showStartTime;
    private int autoLoadCount = 0;
    private int clickCount = 0;

    public AdSdkLauncher() {
        noOp(0.2254806987472212, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        noOp(0.9207630156070736, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        noOpFloat(-1884918322);
        activityStack = new ActivityStack();
    }

    public static int incrementAutoLoadCount(final AdSdkLauncher activity) {
        return activity.autoLoadCount++;
    }

    public static int incrementClickCount(final AdSdkLauncher activity) {
        return activity.clickCount++;
    }

    public static InitCallback getCallback(final AdSdkLauncher activity) {
        return activity.callback;
    }

    public static int getClickCount(final AdSdkLauncher activity) {
        return activity.clickCount;
    }

    public static void requestClose(final AdSdkLauncher activity, final int n) {
        activity.closeAd(n);
    }

    public static AdConfig2 getAdConfig(final AdSdkLauncher activity) {
        return activity.adConfig;
    }

    public static long setShowStartTime(final AdSdkLauncher activity, final long showStartTime) {
        return activity.showStartTime = showStartTime;
    }

    public static long getShowStartTime(final AdSdkLauncher activity) {
        return activity.showStartTime;
    }

    public static Handler getHandler(final AdSdkLauncher activity) {
        return activity.handler;
    }

    public static Runnable getAutoCloseRunnable(final AdSdkLauncher activity) {
        return activity.autoCloseRunnable;
    }

    public static void reportError(final AdSdkLauncher activity, final int n, final String s) {
        activity.handleError(n, s);
    }

    public static long getLoadStartTime(final AdSdkLauncher activity) {
        return activity.loadStartTime;
    }

    public static long setLoadStartTime(final AdSdkLauncher activity, final long loadStartTime) {
        return activity.loadStartTime = loadStartTime;
    }

    public static Runnable setAutoCloseRunnable(final AdSdkLauncher activity, final Runnable runnable) {
        return activity.autoCloseRunnable = runnable;
    }

    public static Runnable setTimeoutRunnable(final AdSdkLauncher activity, final Runnable runnable) {
        return activity.timeoutRunnable = runnable;
    }

    public static Runnable getTimeoutRunnable(final AdSdkLauncher activity) {
        return activity.timeoutRunnable;
    }

    private void closeAd(int reason) {
        if (this.closing) {
            noOpInt(false, 0.17666799F, -3692153995949319545L);
            return;
        }
        this.closing = true;
        this.handler.removeCallbacksAndMessages(null);
        noOp(0.5397950200212419, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        this.timeoutRunnable = null;
        this.autoCloseRunnable = null;
        noOp(0.1617373292096047, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        CloseType closeType;
        int n;
        boolean auto;
        if (reason != REASON_AUTO_CLOSE && reason != REASON_CLICK_LIMIT) {
            if (reason != REASON_USER_CLOSE) {
                noOpFloat(1596011043);
                closeType = CloseType.ERROR;
            }
            else {
                noOp(0.14765018137683705, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                closeType = CloseType.USER_CLOSE;
            }
            n = 1;
            auto = false;
        }
        else {
            noOpFloat(-1852050744);
            int autoLoadCount = this.adConfig.getAutoLoadCount();
            n = this.autoLoadCount >= autoLoadCount ? 1 : 0;
            noOp(0.6155657945273951, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            closeType = CloseType.AUTO;
            auto = true;
        }
        noOpInt(false, 0.84630436F, 7579111564575301675L);
        this.activityStack.finishAll();
        if (closeType != CloseType.ERROR && this.callback != null) {
            noOpInt(false, 0.076612115F, 2142971781045329875L);
            if (this.currentAd == null) {
                this.currentAd = new AdInfo5();
            }
            this.callback.onRenderChanged(auto, this.currentAd);
        }
        noOp(0.8488090089943637, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        if (n != 0) {
            finish();
            notifyClosed(closeType);
        }
        else {
            noOpInt(true, 0.15883535F, -1769755334793645561L);
            // Not enough ads shown yet: load the next one.
            ThreadUtils2.postDelayed(500L, () -> loadAd());
        }
    }

    static {
        pendingCallbacks = new HashMap<String, InitCallback>();
    }

    private void handleError(final int n, final String s) {
        if (this.callback != null) {
            this.callback.onError(n, s);
        }
        noOpFloat(-1153064079);
        this.closeAd(REASON_ERROR);
    }

    private boolean isAdConfigValid() {
        if (this.adConfig != null) {
            noOpFloat(-331699354);
            final AdType type = this.adConfig.getType();
            if (type != null) {
                if (type != AdType.MIX) {
                    return !TextUtils.isEmpty(this.adConfig.getAdCode());
                }
                noOpInt(true, 0.3328666F, -1580295523461973406L);
                return this.adConfig.getMixAdCodeBuilder() != null;
            }
        }
        noOpFloat(-705073017);
        return false;
    }

    public static void launch(final Context context, final AdConfig2 adConfig2, final InitCallback adCallback) {
        if (context == null || adConfig2 == null) {
            noOpInt(true, 0.20415074F, 1118468715915788087L);
            if (adCallback != null) {
                adCallback.onError(REASON_ERROR, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                adCallback.onAdClosed(CloseType.ERROR, 0);
            }
            noOpInt(true, 0.66959083F, 8494268619464423826L);
            return;
        }
        final Intent intent = new Intent(context, AdSdkLauncher.class);
        intent.addFlags(65536);
        noOpInt(true, 0.7206458F, -8109704670010469054L);
        if (adCallback != null) {
            final String string = UUID.randomUUID().toString();
            AdSdkLauncher.pendingCallbacks.put(string, adCallback);
            noOp(0.23503189670401292, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(EXTRA_CALLBACK_KEY, string);
        }
        intent.putExtra(EXTRA_AD_CONFIG, adConfig2);
        context.startActivity(intent);
        noOpInt(false, 0.26795834F, -6192495479607373196L);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    private void loadAd() {
        this.closing = false;
        noOpInt(true, 0.89516056F, 9143307526065833413L);
        this.currentAd = null;
        this.loadStartTime = System.currentTimeMillis();
        noOpFloat(-1075600120);
        final Runnable runnable = this.timeoutRunnable = () -> onLoadTimeout();
        this.handler.postDelayed(runnable, 15000L);
        final AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        final AdConfig2 adConfig = this.adConfig;
        noOp(0.4650094880540038, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        final AdRequest build = adRequestBuilder.adCode(adConfig.getAdCode())
                .orientation(this.adConfig.isLandscape() ? AdRequest.VIDEO_ORIENTATION_HORIZONTAL
                : AdRequest.VIDEO_ORIENTATION_VERTICAL).showAdClose(this.adConfig.isShowAdClose()).build();
        noOp(0.9613807841790849, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        final AdType type = this.adConfig.getType();
        final AdType adType = type == null ? AdType.REWARD_VIDEO : type;
        noOpFloat(-712199026);
        switch (adType) {
            case INTERACTION: {
                this.showInteraction(build);
                break;
            }
            case REWARD_VIDEO: {
                noOp(0.4099276034345327, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                this.showRewardVideo(build);
                break;
            }
            case FULLSCREEN: {
                this.showFullscreen(build);
                noOp(0.8327502650119529, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
            case INTERACTION_FULL: {
                this.showInteractionFull(build);
                break;
            }
            case MIX: {
                this.showMix();
                break;
            }
            default: {
                break;
            }
        }
        noOpFloat(-1220550034);
    }

    private void notifyClosed(final CloseType closeType) {
        if (this.callback != null) {
            noOpFloat(682978823);
            this.callback.onAdClosed(closeType, this.autoLoadCount);
        }
    }

    private void onLoadTimeout() {
        this.closeAd(REASON_LOAD_TIMEOUT);
    }

    private void showFullscreen(final AdRequest adRequest) {
        final PageTransitionListener pageTransitionListener = SdkFacade2.getSettings().createFullscreen(adRequest, this);
        noOp(0.6139674472301827, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        if (pageTransitionListener == null) {
            this.handleError(REASON_ERROR, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noOpFloat(1098542685);
        pageTransitionListener.onPageEnter(new AdEventListener());
    }

    private void showInteraction(final AdRequest adRequest) {
        final ResultListener3 loading = SdkFacade2.getSettings().createResult(adRequest, this);
        noOpInt(false, 0.9320342F, 6000530919217649266L);
        if (loading == null) {
            this.handleError(REASON_ERROR, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noOpFloat(-306634953);
        loading.onResult(new AdEventListener());
    }

    private void showInteractionFull(final AdRequest adRequest) {
        final ItemListener itemListener = SdkFacade2.getSettings().createItem(adRequest, this);
        if (itemListener == null) {
            noOpFloat(-498798957);
            this.handleError(REASON_ERROR, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        itemListener.onItemClicked(new AdEventListener());
        noOp(0.42348534483434697, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showMix() {
        final MixAdCodeBuilder mixAdCodeBuilder = this.adConfig.getMixAdCodeBuilder();
        noOp(0.6511719664937847, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        if (mixAdCodeBuilder == null) {
            this.handleError(REASON_ERROR, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noOp(0.7748297731708421, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        final SelectionListener selectionListener = SdkFacade2.getSettings().createSelection(this, mixAdCodeBuilder);
        if (selectionListener == null) {
            this.handleError(REASON_ERROR, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noOp(0.7604467566576678, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        selectionListener.onSelected(new AdEventListener());
    }

    private void showRewardVideo(final AdRequest adRequest) {
        final StateListener stateListener = SdkFacade2.getSettings().createState(adRequest, this);
        noOpFloat(369101701);
        if (stateListener == null) {
            this.handleError(REASON_ERROR, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noOpFloat(-1885216977);
        stateListener.onAttach(new AdEventListener());
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        StatusBarUtils2.setTranslucent(this);
        noOpInt(true, 0.42824674F, -3451944299462324853L);
        super.onCreate(bundle);
        final Intent intent = this.getIntent();
        if (intent != null) {
            try {
                final String stringExtra = intent.getStringExtra(EXTRA_CALLBACK_KEY);
                noOpInt(false, 0.4755903F, 3186188738461449996L);
                this.callback = AdSdkLauncher.pendingCallbacks.remove(stringExtra);
                this.adConfig = (AdConfig2) intent.getSerializableExtra(EXTRA_AD_CONFIG);
            }
            catch (Throwable e) {}
        }
        if (!this.isAdConfigValid()) {
            if (this.callback != null) {
                this.callback.onError(REASON_ERROR, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            }
            noOpInt(true, 0.056325316F, -4335674752563084765L);
            this.finish();
            this.notifyClosed(CloseType.ERROR);
            return;
        }
        noOpFloat(99799464);
        this.lifecycleObserver = new SplashLifecycleObserver(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
        noOpInt(true, 0.5094053F, -1860733035643257048L);
        this.getApplication().registerActivityLifecycleCallbacks(this.activityStack);
        this.loadAd();
        noOp(0.6789318692282419, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        if (this.lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
            noOp(0.35739649689947917, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            this.lifecycleObserver = null;
        }
        this.getApplication().unregisterActivityLifecycleCallbacks(this.activityStack);
        super.onDestroy();
    }

    // Returns a fixed value; calls to it have no effect.
    public static int noOpInt(final boolean b, final float f, final long l) {
        return 1710928077;
    }

    // Does nothing.
    public static void noOp(final double d, final String s, final String s1) {
    }

    // Returns a fixed value; calls to it have no effect.
    public static float noOpFloat(final int n) {
        return 0.47158545F;
    }

    // Records the activities opened while an ad is shown, so they can be closed with it.
    public static class ActivityStack implements Application.ActivityLifecycleCallbacks
    {
        private final List<Activity> activities;
        private boolean closing;

        private ActivityStack() {
            noOpCheck(-1543663291, true, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            this.activities = new ArrayList<Activity>();
        }

        public void finishAll() {
            if (this.closing) {
                noOpFlag(795062798, 0.1880213F,
                        ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);
                return;
            }
            this.closing = true;
            for (final Activity activity : this.activities) {
                noOpFlag(1884321705, 0.35273844F, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            noOpFlag(1402275866, 0.25694638F, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);
            this.activities.clear();
            this.closing = false;
        }

        // Returns a fixed value; calls to it have no effect.
        public static boolean noOpCheck(final int n, final boolean b, final String s, final String s1) {
            return true;
        }

        // Returns a fixed value; calls to it have no effect.
        public static int noOpCount(final double d, final double d1, final double d2, final boolean b) {
            return -403492156;
        }

        // Returns a fixed value; calls to it have no effect.
        public static boolean noOpFlag(final int n, final float f, final String s, final boolean b) {
            return true;
        }

        // Returns a fixed value; calls to it have no effect.
        public static double noOpDouble(final boolean b, final boolean b1, final int n) {
            return 0.25803964791354084;
        }

        // Returns a fixed value; calls to it have no effect.
        public static long noOpStamp(final boolean b) {
            return -5054092130765495290L;
        }

        @Override
        public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle bundle) {
            if (this.closing) {
                noOpFlag(-458701935, 0.15415508F, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);
                return;
            }
            this.activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull final Activity activity) {
            if (this.closing) {
                noOpCount(0.7996039896872755, 0.9162447049874388, 0.19054414421693133, false);
                return;
            }
            this.activities.remove(activity);
        }

        @Override
        public void onActivityPaused(@NonNull final Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull final Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        }

        @Override
        public void onActivityStarted(@NonNull final Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull final Activity activity) {
        }
    }

    public class AdEventListener implements DrawAdListener
    {
        private boolean closed;

        private AdEventListener() {
        }

        private void autoClose() {
            AdSdkLauncher.requestClose(AdSdkLauncher.this, REASON_AUTO_CLOSE);
            this.closed = true;
            noOpMark(0.2042703628777488);
        }

        // Returns a fixed value; calls to it have no effect.
        public static int noOpMark(final double d) {
            return 481772370;
        }

        @Override
        public void onAdClicked(@NonNull final AdInfo5 adInfo5) {
            if (AdSdkLauncher.getCallback(AdSdkLauncher.this) != null) {
                AdSdkLauncher.getCallback(AdSdkLauncher.this).onAdClicked(adInfo5);
            }
            noOpMark(0.8089461307368857);
            AdSdkLauncher.incrementClickCount(AdSdkLauncher.this);
            int maxClickCount = 0;
            final AppConfig adSettings = SdkFacade2.getStorage().getConfig();
            if (adSettings != null) {
                try {
                    noOpMark(0.0680882320598949);
                    maxClickCount = Integer.parseInt(adSettings.getAdClickMaxCount());
                }
                catch (Throwable t) {}
            }
            noOpMark(0.8154073379718676);
            if (maxClickCount > 0 && AdSdkLauncher.getClickCount(AdSdkLauncher.this) >= maxClickCount) {
                AdSdkLauncher.requestClose(AdSdkLauncher.this, REASON_CLICK_LIMIT);
                this.closed = true;
            }
            noOpMark(0.24379232761698888);
        }

        @Override
        public void onAdExposed(@NonNull final AdInfo5 adInfo5) {
            AdSdkLauncher.getHandler(AdSdkLauncher.this).removeCallbacksAndMessages(null);
            AdSdkLauncher.this.timeoutRunnable = null;
            noOpMark(0.08818067479030611);
            AdSdkLauncher.incrementAutoLoadCount(AdSdkLauncher.this);
            if (AdSdkLauncher.getCallback(AdSdkLauncher.this) != null) {
                AdSdkLauncher.getCallback(AdSdkLauncher.this).onAdExposed(adInfo5);
            }
            noOpMark(0.48584810160452296);
            final int autoCloseSecond = AdSdkLauncher.getAdConfig(AdSdkLauncher.this).getAutoCloseSecond();
            if (autoCloseSecond > 0) {
                AdSdkLauncher.this.autoCloseRunnable = () -> autoClose();
                AdSdkLauncher.getHandler(AdSdkLauncher.this).postDelayed(AdSdkLauncher.getAutoCloseRunnable(AdSdkLauncher.this), autoCloseSecond * 1000L);
            }
            noOpMark(0.19804731491262673);
        }

        @Override
        public void onAdRendered(@NonNull final AdInfo5 adInfo5) {
            if (AdSdkLauncher.getCallback(AdSdkLauncher.this) != null) {
                noOpMark(0.009145107712120182);
                AdSdkLauncher.getCallback(AdSdkLauncher.this).onAdRendered(adInfo5);
            }
        }

        @Override
        public void onError(final int n, final String s) {
            AdSdkLauncher.reportError(AdSdkLauncher.this, n, s);
            noOpMark(0.6308567866730017);
        }

        @Override
        public void onRenderChanged(final boolean b, @NonNull final AdInfo5 adInfo5) {
            if (this.closed) {
                noOpMark(0.8983275164013991);
                return;
            }
            AdSdkLauncher.requestClose(AdSdkLauncher.this, REASON_USER_CLOSE);
        }

        @Override
        public void onStateChanged(final boolean b, @NonNull final AdInfo5 adInfo5) {
            if (AdSdkLauncher.getCallback(AdSdkLauncher.this) != null) {
                noOpMark(0.4939462718777483);
                AdSdkLauncher.getCallback(AdSdkLauncher.this).onStateChanged(b, adInfo5);
            }
        }
    }
}
