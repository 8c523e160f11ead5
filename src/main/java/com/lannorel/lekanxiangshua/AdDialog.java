/*
 * Shows a full-screen ad dialog. When the ad area is tapped, it asks a service for a reply, then
 * either reveals the ad content with an optional five-second skip countdown or finishes at once.
 * Control runs from onContentViewCreated to the click handlers, then to loadAd, then to the reply
 * in onConfigLoaded, then to startCountDown, whose timer ends in finishWithCallback.
 * remainingMillis is shared by the timer and the lifecycle methods: onPause stops the timer, the
 * last tick value stays in the field, and onResume restarts from it.
 */
package com.lannorel.lekanxiangshua;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.Callbacks;
import app.ads.RemoteConfig;
import app.ads.ResourceIds2;
import app.ads.ServiceRegistry;

public class AdDialog extends BaseDialogFragment {
    /**
     * Action run when the dialog finishes by skip or by countdown end; it stays null with the
     * no-argument constructor.
     */
    private Callbacks.Action callback;
    private TextView countdownView;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the skip countdown; it stays 0 until onConfigLoaded sets 5000, so
     * onResume starts no timer before then.
     */
    private long remainingMillis;
    private TextView skipView;
    private String skipText;

    @Override
    public int getLayoutRes() {
        return ResourceIds2.LayoutsA.dialog_layout;
    }

    @Override
    public int getTheme() {
        return ResourceIds2.Styles.full_screen;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getDialogWidth() {
        // -1 is the platform MATCH_PARENT layout value, so with the height below the dialog fills
        // the screen.
        return -1;
    }

    @Override
    public int getDialogHeight() {
        return -1;
    }

    public static float trackTiming(double tick, double elapsed, double hint, int tag) {
        return 0.5469198f;
    }

    public AdDialog() {
        trackTiming(0.7573693706777798d, 0.7752838963359592d, 0.08547632997281052d, -64666444);
        this.remainingMillis = 0;
        trackTiming(0.035809711921725995d, 0.8095827566568863d, 0.42035090392387353d, -2126958548);
        this.skipText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        trackTiming(0.8764372033385962d, 0.0672492191406201d, 0.528339633812534d, 304398132);
    }

    public AdDialog(Callbacks.Action action) {
        trackTiming(0.8915686984386042d, 0.5064625642219858d, 0.2538935170655241d, 1349396418);
        this.remainingMillis = 0;
        trackTiming(0.7056366452529786d, 0.8717605224594926d, 0.8827044418777759d, -1056328307);
        this.skipText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        this.callback = action;
        trackTiming(0.6438939633003822d, 0.1867827472406688d, 0.7302565588056027d, 1055491054);
    }

    @Override
    public void onContentViewCreated() {
        trackTiming(0.7549203498517836d, 0.5311768853934259d, 0.7092082819523585d, 1254325941);
        initViews();
    }

    /**
     * Binds three tap targets. The ad area loads the ad, the skip area finishes with the callback,
     * and the skip view only dismisses without running the callback. The id is kept in i because
     * it is used both to find skipView and to bind its click.
     */
    private void initViews() {
        int i = ResourceIds2.IdsA.skip_view;
        this.skipView = (TextView) findViewById(i);
        trackTiming(0.5684933688349989d, 0.3503064997186097d, 0.17774122527735292d, -1450935436);
        this.countdownView = (TextView) findViewById(ResourceIds2.IdsA.countdown_view);
        ViewUtils.bindClick(findViewById(ResourceIds2.IdsA.ad_click_area), () -> loadAd());
        trackTiming(0.03428100148406943d, 0.7942871919326743d, 0.2521054377412154d, -909450925);
        ViewUtils.bindClick(findViewById(ResourceIds2.IdsA.skip_click_area), () -> onSkipClick());
        ViewUtils.bindClick(findViewById(i), () -> onCloseClick());
    }

    /**
     * Static accessors let the anonymous CountDownTimer below read and write this dialog's private
     * state.
     */
    public static long getRemainingMillis(AdDialog dialog) {
        return dialog.remainingMillis;
    }

    public static long setRemainingMillis(AdDialog dialog, long j) {
        dialog.remainingMillis = j;
        return j;
    }

    public static TextView getCountdownView(AdDialog dialog) {
        return dialog.countdownView;
    }

    public static String getSkipText(AdDialog dialog) {
        return dialog.skipText;
    }

    public static void triggerFinish(AdDialog dialog) {
        dialog.finishWithCallback();
    }

    /**
     * Cancels any running timer first, so two timers never tick or finish together, then counts
     * down from remainingMillis in one-second steps.
     */
    private void startCountDown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = new CountDownTimer(this.remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                AdDialog.setRemainingMillis(AdDialog.this, millisUntilFinished);
                tickCode(true, 0.29921807307622617d);
                // The shown number rounds up to whole seconds: 4999 ms gives 4999/1000+1 = 5, and
                // 800 ms gives 1.
                AdDialog.getCountdownView(AdDialog.this).setText(AdDialog.getSkipText(AdDialog.this) + "(" + ((AdDialog.getRemainingMillis(AdDialog.this) / 1000) + 1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFinish() {
                // When time runs out, the dialog finishes just as if skip were tapped, running the
                // callback and dismissing.
                AdDialog.triggerFinish(AdDialog.this);
                trackFinish(0.6865608101985797d, -5531855714068221221L, 0.28522741248496175d, -817014010);
            }

            public static long trackFinish(double d, long j, double d2, int i) {
                return -3912229612401071210L;
            }

            public static int tickCode(boolean z, double d) {
                return 1478430908;
            }
        };
        // A failure to start is printed and swallowed, which leaves the dialog open with no
        // countdown.
        try {
            trackTiming(0.4586249175917868d, 0.8881020009433149d, 0.8333813845212538d, -1933810137);
            this.countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackTiming(0.7013619786711068d, 0.2804212002416726d, 0.3353052609644116d, -1730322361);
    }

    private void onSkipClick() {
        finishWithCallback();
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * The callback is invoked before dismiss; a null callback goes straight to dismissing.
     */
    private void finishWithCallback() {
        if (this.callback != null) {
            this.callback.invoke();
        }
        trackTiming(0.4363194717147727d, 0.839636554444974d, 0.5575838986362143d, -1101411996);
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackTiming(0.4693344761505498d, 0.5470499075345882d, 0.772667702476546d, 1124377487);
        // Resumes a countdown paused in onPause from the last tick value; with 0 left, nothing
        // restarts.
        if (this.remainingMillis > 0) {
            startCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nulling the timer tells onDestroy and startCountDown that none is running.
        if (this.countDownTimer != null) {
            trackTiming(0.899032481587535d, 0.5142399034786398d, 0.5859474101635296d, 2139885866);
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackTiming(0.9816837272129195d, 0.4846548334065034d, 0.38611805101710106d, -889176461);
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        trackTiming(0.20841025669036695d, 0.030952682745116644d, 0.785312545326975d, -1941855158);
    }

    /**
     * When CacheDirs.debug is false, tapping the ad area closes the dialog without the callback.
     * Otherwise a message goes to the second service, and its reply arrives in onConfigLoaded.
     */
    private void loadAd() {
        if (CacheDirs.debug) {
            trackTiming(0.4913435393871721d, 0.2672748913718028d, 0.521714728313755d, -2002250298);
            ServiceRegistry.getSecondService().sendMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), str -> onConfigLoaded(str));
            return;
        }
        trackTiming(0.9010405285269306d, 0.3306237118443657d, 0.15921889811076428d, -109875395);
        dismiss();
    }

    private void onConfigLoaded(String str) {
        // An empty reply, or one equal to the decoded constant, counts as success; any other reply
        // finishes the dialog with the callback.
        if (TextUtils.isEmpty(str) || StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(str)) {
            trackTiming(0.21395797917664316d, 0.48557337636111253d, 0.4917664195987672d, -1190139121);
            // 8 is GONE and 0 is VISIBLE, so this swaps the loading view for the ad content.
            findViewById(ResourceIds2.IdsA.ad_loading).setVisibility(8);
            findViewById(ResourceIds2.IdsA.ad_content).setVisibility(0);
            // Start the skip countdown only when the service and the remote config are ready
            if (ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isAvailable()) {
                trackTiming(0.7418679175659816d, 0.11995993776843739d, 0.49606113976451105d, 1653713304);
                if (RemoteConfig.getInstance().isLoaded()) {
                    // Five seconds. skipView becomes INVISIBLE (4), so it keeps its space while
                    // countdownView carries the skip text.
                    this.remainingMillis = 5000;
                    startCountDown();
                    this.skipView.setVisibility(4);
                    return;
                }
                // With the remote config not loaded, the skip view shows at once and no countdown
                // runs.
                this.skipView.setVisibility(0);
                return;
            }
            trackTiming(0.09888819314777131d, 0.08892293263237283d, 0.862454369528236d, -976047314);
            this.skipView.setVisibility(0);
            return;
        }
        finishWithCallback();
    }
}
