/*
 * Hosts one web page inside a WebView, with an optional toolbar and status-bar styling described
 * by a JSON page configuration. startActivity packs the title, URL and fixed flags into intent
 * extras. onCreate reads them back, or reads the saved bundle, through restoreState; it then picks
 * a layout, wires the buttons and WebView clients in initViews and styles the screen in
 * applyPageConfig. Setup ends by registering dispatcher callbacks and loading the URL, which
 * resourceLoader rewrites on a background thread. Ad events, broadcasts and JS-bridge calls later
 * push URLs into the same WebView. closePage and onDestroy share the exitHandled flag so the
 * teardown in deleteCachedFile runs at most once.
 */
package com.lannorel.lekanxiangshua;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import com.tencent.smtt.export.external.interfaces.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import drawable.AnimatedLoadingDrawable;

import codec.StringCodec;

import app.ads.JsBridge4;
import app.ads.SdkBootstrap;
import app.ads.WebResourceHandler;
import app.ads.RequestBuilder;
import app.ads.CallbackDispatcher;
import app.ads.WebInterceptor;
import app.ads.JsonUtils2;
import app.ads.TaskHandler;
import app.ads.JsBridgeInvoker;
import app.ads.ThreadUtils2;
import app.ads.ResourceStrings;
import app.ads.AppUtils2;
import app.ads.ToastUtils3;
import app.ads.ActivityProvider;
import ads.AppResources;
import app.ads.ResultCallback6;
import app.ads.AppFacade;
import app.ads.AdJsBridge;
import app.ads.AdEventListener;
import app.ads.WebViewScripts;
import app.ads.JsBridge5;
import app.ads.UsageAccessHelper;
import app.ads.JsBridge6;

/**
 * Implements AdEventListener so ad results arrive here and are forwarded into the page. Implements
 * ActivityProvider by returning itself for both the current and the top activity, with no
 * fragment.
 */
public class HomeActivity2 extends BaseActivity implements AdEventListener, ActivityProvider {
    /**
     * Request code passed to startActivityForResult by openImagePicker; onActivityResult and
     * handleFileChooserResult act on picker results only when this code comes back.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * JS-call handlers tried in list order by dispatchJsCall. initViews adds a JsBridge6 first, so
     * anything added later through addInterceptor only sees calls that JsBridge6 declines.
     */
    private final List<ResourceStrings> interceptors = new ArrayList<>();
    /**
     * Serves two roles: it rewrites the start URL in loadUrlFromData, and it can answer resource
     * requests in shouldInterceptRequest before they reach the network.
     */
    private final WebInterceptor resourceLoader;
    private AnimatedLoadingDrawable loadingDrawable;
    /**
     * Set once by onCancel and never reset; while true, every onResume loads a fixed URL into the
     * page.
     */
    private boolean reloaded;
    private Context context;
    /**
     * Raw configuration JSON, kept alongside the parsed pageConfig so onSaveInstanceState can
     * store it and restoreState can parse it again.
     */
    private String configJson;
    /**
     * Last value of a fixed request header seen by shouldInterceptRequest.
     * shouldOverrideUrlLoading sends it again under a fixed header name on in-app navigations.
     */
    private String referer;
    /**
     * Single-URI upload callback, filled by the openFileChooser forms. onActivityResult answers it
     * once and then clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-URI upload callback, filled by onShowFileChooser. When both callbacks are pending,
     * onActivityResult answers this one first, and handleFileChooserResult clears it after one
     * delivery.
     */
    private ValueCallback<Uri[]> uploadCallbacks;
    private AppWebView webView;
    /**
     * Hex digest of url, used as the name of the dispatcher registrations made in loadJsFile. It
     * stays null when url is empty, and deleteCachedFile only removes registrations when it is
     * set.
     */
    private String cacheKey;
    private AdJsBridge adManager;
    /**
     * Becomes true the first time closePage runs its teardown. This keeps deleteCachedFile from
     * running again in a later closePage call or in onDestroy.
     */
    private boolean exitHandled;
    private JsBridge5 jsBridge;
    private ImageView loadingView;
    private JsBridge4 jsHandler;
    private String url;
    private PageConfig pageConfig;
    /**
     * Stored by setPendingCallback so that a result with request code 17 can pass it to the usage
     * query again.
     */
    private PendingCallback pendingCallback;
    private RelativeLayout rootLayout;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;

    /**
     * Posts delayed work: the five-second spinner timeout in showLoading and the scheduled video
     * ads in onFailure.
     */
    private TaskHandler handler;

    /**
     * Registered by registerReceivers and unregistered in onDestroy; stays null if onCreate
     * returns early.
     */
    private ProgressReceiver navReceiver;

    /**
     * Shares one WebLoader with navReceiver, so both broadcasts act on the same WebView and
     * jsBridge.
     */
    private ActionReceiver actionReceiver;

    /**
     * Entry point used by other screens. It configures the builder with the request's title and
     * URL, orientation 1, refresh and close hidden, back shown, toolbar status 1 and a fixed
     * status-bar colour. It stores the built parameters and the raw URL as two intent extras, then
     * starts this activity from the caller.
     */
    public static void startActivity(Activity activity, PageRequest pageRequest) {
        Intent intent = new Intent();
        HomeActivity2.markCheckpoint(6744429434412412601L, 3176355832583696L, -1401056451, 4287431431930629340L);
        WebParamsBuilder pageBuilder = new WebParamsBuilder();
        // Blank titles are passed to the builder as an empty string, so the builder never receives
        // the blank value itself.
        WebParamsBuilder titledBuilder = pageBuilder.title(JsonUtils2.isBlank(pageRequest.getTitle()) ? "" : pageRequest.getTitle()).url(pageRequest.getUrl());
        HomeActivity2.markCheckpoint(-7804819846613740269L, 5695752440928755200L, -2138953049, 545893459549815621L);
        WebParamsBuilder flagsBuilder = titledBuilder.orientation(1).hasRefresh(false).hasBack(true).hasClose(false);
        HomeActivity2.markCheckpoint(6758361937414423417L, -8594328048227148652L, 2068592028, -8773093679262823239L);
        flagsBuilder.toolbarStatus(1)
                .statusBarColor(StringCodec.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), pageBuilder.build());
        intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), pageRequest.getUrl());
        HomeActivity2.markCheckpoint(-7206657506701208567L, 6244347548247841952L, -1103187988, 8742550444963482907L);
        // The target class is set explicitly, so the intent always opens this activity rather than
        // relying on action matching.
        intent.setClass(activity, HomeActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * Flags start false, so the first closePage call does the teardown and onResume does not
     * reload until onCancel has run.
     */
    public HomeActivity2() {
        HomeActivity2.markCheckpoint(7876903484775781026L, 2975687709872465174L, 1522110612, -9203558206270744600L);
        this.resourceLoader = new WebResourceHandler();
        HomeActivity2.markCheckpoint(-1512087606146514550L, -4240687392864965013L, 281313395, 6985672195910427078L);
        this.reloaded = false;
        this.exitHandled = false;
    }

    /**
     * Listener for the action button on the WebView's error view. It reloads the page that failed;
     * onPageStarted then hides the error view again.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity2.getWebViewOf(HomeActivity2.this).reload();
                probeFlagLong(false);
            }

            public static float probeFloat() {
                return 0.5876823F;
            }

            public static long probeLong(double d, String s, double d1, long l) {
                return 2633317886787889531L;
            }

            public static long probeFlagLong(boolean z) {
                return -4247706147324420812L;
            }
        };
    }

    /**
     * These static accessors let the anonymous listeners and clients below read and write private
     * fields through the outer instance.
     */
    public static AdJsBridge getAdManager(HomeActivity2 target) {
        return target.adManager;
    }

    /**
     * Cleans up the callbacks registered in loadJsFile. It always asks the dispatcher to deliver
     * null, after a delay, under the prefixed name. Only when both cacheKey and url are set does
     * it remove both named registrations, so later dispatcher results no longer reach a closed
     * page.
     */
    private void deleteCachedFile() {
        CallbackDispatcher.getInstance()
                .deliverAfterDelay(StringCodec.decode(new byte[]{}, new byte[]{}) + this.cacheKey, null);
        // loadJsFile sets cacheKey only for a non-empty url, so this check keeps removal to the
        // names that were actually registered.
        if (this.cacheKey != null && !AppUtils2.isNullOrEmpty(this.url)) {
            HomeActivity2.markCheckpoint(-4171659193199673710L, 3253938598662385976L, 39655079, 8241939556584159495L);
            CallbackDispatcher.getInstance().removeByName(this.cacheKey);
            CallbackDispatcher.getInstance()
                    .removeByName(StringCodec.decode(new byte[]{}, new byte[]{}) + this.cacheKey);
        }
    }

    public static JsBridge4 getJsHandler(HomeActivity2 target) {
        return target.jsHandler;
    }

    public static SwipeRefreshLayout getSwipeRefreshOf(HomeActivity2 target) {
        return target.swipeRefresh;
    }

    /**
     * Used by the back and close controls and by onBackPressed. The first call disables JavaScript
     * and drops the dispatcher registrations. Every call, including repeats, ends in finish().
     */
    private void closePage() {
        if (!this.exitHandled) {
            this.exitHandled = true;
            HomeActivity2.markCheckpoint(864434842783943684L, -6163215467063131694L, 1079724363, 5352845759497269506L);
            // JavaScript is turned off before the dispatcher cleanup and finish, so page scripts
            // do not run while the page is being torn down.
            this.webView.getSettings().setJavaScriptEnabled(false);
            deleteCachedFile();
        }
        HomeActivity2.markCheckpoint(-7502008814273921497L, -4921818294334713644L, -1845337073, -1202169908793227422L);
        finish();
    }

    /**
     * Takes a View visibility constant: 0 (VISIBLE) shows the spinner and 8 (GONE) hides it. Any
     * exception is printed and swallowed. For example, hiding before the drawable was ever created
     * makes stop() fail on null, and the catch absorbs that failure.
     */
    private void showLoading(int visibility) {
        try {
            this.loadingView.setVisibility(visibility);
            HomeActivity2.markCheckpoint(2872028401669003239L, 4788147511822211331L, 827425213, -1452173810667410552L);
            // The branch reads the view's visibility back after setting it, instead of checking
            // the argument directly.
            if (this.loadingView.getVisibility() == 0) {
                // The drawable is built lazily on the first show and reused afterwards. The
                // resource is therefore chosen only once, even if the bootstrap state changes
                // later.
                if (this.loadingDrawable == null) {
                    int resId = AppResources.Drawables.spinnerDefault;
                    // When the bootstrap reports isFtValid, the alternate spinner resource
                    // replaces the default one.
                    if (SdkBootstrap.getInstance().isFtValid()) {
                        HomeActivity2.markCheckpoint(2040109147182694021L, -7918004606961175281L, -1061888233, -8904901894467913859L);
                        resId = AppResources.Drawables.spinnerAlt;
                    }
                    this.loadingDrawable = new AnimatedLoadingDrawable(getResources(), resId);
                }
                HomeActivity2.markCheckpoint(1587039477548382536L, 4057332616929975612L, -208217318, 5471572733859960595L);
                this.loadingView.setImageDrawable(this.loadingDrawable);
                // After starting the animation, a task is queued on handler that hides the spinner
                // after 5000 ms, even if the page is still loading. Each show queues its own task.
                this.loadingDrawable.start();
                // Hide the loading indicator again after five seconds.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread runs the runnable at once when already on the UI thread
                        // and posts it otherwise, so the view change always happens on the UI
                        // thread whatever thread the handler uses.
                        HomeActivity2.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HomeActivity2.updateLoadingState(HomeActivity2.this, 8);
                                probeString(1479209965588456185L);
                            }

                            public static double probeDouble(String s, int i, float f, double d) {
                                return 0.9159530370773994;
                            }

                            public static long probeLong(boolean z, boolean z1, boolean z2) {
                                return -5192255508524318768L;
                            }

                            public static String probeString(long l) {
                                return StringCodec.decode(new byte[]{}, new byte[]{});
                            }
                        });
                        probeDouble(0.9610451F, StringCodec.decode(new byte[]{}, new byte[]{}), -2110926026,
                                -3768840124139356202L);
                    }

                    public static double probeDouble(float f, String s, int i, long l) {
                        return 0.3335152153847275;
                    }
                }, 5000L);
            } else {
                HomeActivity2.markCheckpoint(-4008570901971397171L, 8806058419163096996L, 1235170430, -1582319968869086444L);
                // Reached for any non-visible state; it stops the animation but keeps the drawable
                // for the next show.
                this.loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        HomeActivity2.markCheckpoint(-283035907380522967L, 2747087556072324075L, 2002990860, 6052829881522392654L);
    }

    /**
     * Close-button listener. It runs closePage, which finishes the activity, and then the exit
     * transition through finishPage.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity2.closeFromListener(HomeActivity2.this);
                HomeActivity2.finishPage(HomeActivity2.this);
                probeString(true, true, -7620248148035766519L,
                        StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            public static float probeFloat(String s, double d, long l, boolean z) {
                return 0.20944434F;
            }

            public static boolean probeBool(long l, float f, float f1) {
                return false;
            }

            public static String probeString(boolean z, boolean z1, long l, String s) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }
        };
    }

    public static void updateLoadingState(HomeActivity2 target, int visibility) {
        target.showLoading(visibility);
    }

    /**
     * Must run before initViews, because every findViewById there depends on the chosen layout. A
     * config with a toolbar section gets the toolbar layout; no config, or a config without a
     * toolbar, gets the plain layout. initViews looks up the same ids in either case.
     */
    private void setupContentView() {
        PageConfig pageConfig = this.pageConfig;
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            HomeActivity2.markCheckpoint(-3620049536027102312L, 7896636283296470002L, 591332012, 4573842483400004766L);
            setContentView(AppResources.Layouts.toolbarPage);
        } else {
            setContentView(AppResources.Layouts.plainPage);
        }
    }

    /**
     * Back-button listener. It does nothing when there is no page config. Otherwise it steps back
     * in WebView history when possible. If it cannot, it either loads a fixed URL into the page
     * (when buttonInfo asks to intercept back) or closes the page with its exit transition. Unlike
     * onKeyDown, history is checked before the intercept flag.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HomeActivity2.getPageConfig(HomeActivity2.this) != null) {
                    probeInt(0.5660331F, 0.6482458878805372, -596981661588762592L, 0.9399082764213763);
                    if (HomeActivity2.getPageConfig(HomeActivity2.this).getButtonInfo() != null) {
                        if (HomeActivity2.getWebViewOf(HomeActivity2.this).canGoBack()) {
                            HomeActivity2.getWebViewOf(HomeActivity2.this).goBack();
                        } else {
                            probeInt(0.3929199F, 0.3960098736662917, -772480183862391514L, 0.42129532969515204);
                            // The intercept flag is only consulted once history is exhausted; the
                            // page then receives the fixed URL instead of the activity closing.
                            if (HomeActivity2.getPageConfig(HomeActivity2.this).getButtonInfo().isHasInterceptBackBtn()) {
                                HomeActivity2.getWebViewOf(HomeActivity2.this)
                                        .loadUrl(StringCodec.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // Closing here goes through closePage and then overrideTransition,
                                // the same order as the close button.
                                HomeActivity2.closeFromListener(HomeActivity2.this);
                                probeInt(0.3267799F, 0.005990668136250599, -1401250282142697655L, 0.2214921431734126);
                                HomeActivity2.finishPageFromBack(HomeActivity2.this);
                            }
                        }
                    } else {
                        probeInt(0.72036606F, 0.03422980169809087, -7488563544634298804L, 0.5808226389876536);
                        // With no buttonInfo there is no intercept option: go back if there is
                        // history, otherwise close.
                        if (HomeActivity2.getWebViewOf(HomeActivity2.this).canGoBack()) {
                            HomeActivity2.getWebViewOf(HomeActivity2.this).goBack();
                        } else {
                            HomeActivity2.closeFromListener(HomeActivity2.this);
                            probeInt(0.32428944F, 0.2393899698014611, 8811932743888095461L, 0.47828463721431114);
                            HomeActivity2.finishPageFromPending(HomeActivity2.this);
                        }
                    }
                }
                probeInt(0.21184528F, 0.9036474797381729, -7237680904599262149L, 0.6747229016367595);
            }

            public static int probeInt(float f, double d, long l, double d1) {
                return -430780711;
            }
        };
    }

    public static String getReferer(HomeActivity2 target) {
        return target.referer;
    }

    /**
     * Starts a picker for image content from external storage, using a fixed action and MIME type,
     * under FILE_CHOOSER_REQUEST_CODE. If starting fails, for example because no app handles the
     * intent, the exception is swallowed and no result arrives.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            HomeActivity2.markCheckpoint(-4962067950246988719L, -8847581765160737861L, 596570511, -2405886502751323147L);
            intent.setAction(StringCodec.decode(new byte[]{}, new byte[]{}));
            // setDataAndType is used because setting the data URI and the type separately would
            // clear one of the two.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        HomeActivity2.markCheckpoint(7787936315184743944L, 2644003717773503765L, 381799911, 2595352558691048560L);
    }

    /**
     * Handler registered on jsHandler in initViews for page-to-app calls. Each interceptor gets
     * the parameters and callback in turn. The first one whose invokeBridge returns true consumes
     * the call and stops the loop. If none accepts, IllegalArgumentException is thrown back to the
     * bridge that invoked the handler.
     */
    private void dispatchJsCall(Map params, ResultCallback6 callback) throws Throwable {
        HomeActivity2.markCheckpoint(-6580234811740211670L, -3919795903258174605L, -2031487971, -7238352807208152153L);
        for (ResourceStrings interceptor : this.interceptors) {
            // With the list [JsBridge6, X], a call that JsBridge6 handles never reaches X; X is
            // tried only when JsBridge6 returns false.
            if (JsBridgeInvoker.invokeBridge(interceptor, params, callback)) {
                HomeActivity2.markCheckpoint(-8121432313999804722L, 736178488198249667L, 1349765079, 1994620010580703780L);
                return;
            }
        }
        HomeActivity2.markCheckpoint(-3331395272329804707L, -1869524956677265221L, 2115441869, -7045690053933192110L);
        throw new IllegalArgumentException();
    }

    public static void closeFromListener(HomeActivity2 target) {
        target.closePage();
    }

    public static String getUrl(HomeActivity2 target) {
        return target.url;
    }

    public static PageConfig getPageConfig(HomeActivity2 target) {
        return target.pageConfig;
    }

    /**
     * Static setters used by the chrome client. Each returns the callback it stored, so the caller
     * can use the assignment as a value.
     */
    public static ValueCallback setUploadCallback(HomeActivity2 target, ValueCallback cb) {
        target.uploadCallback = cb;
        return cb;
    }

    /**
     * Answers the multi-URI callback from onShowFileChooser. It acts only for
     * FILE_CHOOSER_REQUEST_CODE while that callback is pending. Cancelling or returning no intent
     * delivers null, which the WebView treats as no file chosen.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && this.uploadCallbacks != null) {
            Uri[] uriArr;
            // -1 is Activity.RESULT_OK; any other result code, or a null intent, takes the null
            // branch.
            if (resultCode == -1 && intent != null) {
                HomeActivity2.markCheckpoint(8845664164617599615L, -7676170939357254772L, -1033733447, 3844902192829161136L);
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multi-select results arrive as ClipData. Picking three images this way gives a
                // three-element array, built item by item.
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    HomeActivity2.markCheckpoint(8808459813017986179L, 7814010902478278428L, -1131391062, -4021644696688873038L);
                    for (int i4 = 0; i4 < clipData.getItemCount(); i4++) {
                        uriArr[i4] = clipData.getItemAt(i4).getUri();
                    }
                } else {
                    uriArr = null;
                }
                HomeActivity2.markCheckpoint(987758311167635203L, 243684872115031975L, -1041696767, -7601579893385031653L);
                // A non-null data string replaces anything collected from ClipData with a
                // one-element array. A result carrying both ClipData and a data string is
                // therefore delivered as the single data URI.
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                uriArr = null;
            }
            HomeActivity2.markCheckpoint(-7757092258183766994L, -7016035898411875512L, 1822140510, -7975460656469918490L);
            // The callback is cleared right after delivery, so a later result with the same code
            // finds nothing pending and cannot answer the page twice.
            this.uploadCallbacks.onReceiveValue(uriArr);
            this.uploadCallbacks = null;
            return;
        }
        HomeActivity2.markCheckpoint(813435321441874752L, -6993016237246726579L, 934731162, -1714448927333340786L);
    }

    /**
     * Runs loadUrlFromData on a ThreadUtils2 worker so the URL rewrite in resourceLoader stays off
     * the UI thread.
     */
    private void loadConfigAsync() {
        ThreadUtils2.execute(() -> this.loadUrlFromData());
    }

    public static AppWebView getWebViewOf(HomeActivity2 target) {
        return target.webView;
    }

    /**
     * Creates one WebLoader over the WebView and jsBridge and gives it to both receivers. Each
     * receiver is registered for one fixed action through LocalBroadcastManager, so only
     * broadcasts sent inside this process reach them. This needs initViews to have run first,
     * because webView must already exist.
     */
    private void registerReceivers() {
        WebLoader webLoader = new WebLoader(this.webView, this.jsBridge);
        HomeActivity2.markCheckpoint(7947741619618676427L, -2650401497283019352L, 1636765745, 7031721281423393627L);
        this.actionReceiver = new ActionReceiver(webLoader);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringCodec.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.actionReceiver, intentFilter);
        this.navReceiver = new ProgressReceiver(webLoader);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringCodec.decode(new byte[]{}, new byte[]{}));
        HomeActivity2.markCheckpoint(-7416818694048318857L, 8691977721469021612L, 1724412215, -3481334552422640928L);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.navReceiver, intentFilter2);
    }

    /**
     * Called on a worker thread. It asks resourceLoader for the URL to actually load, then hands
     * loading back to the UI thread through webView.post, because WebView calls must run there.
     */
    private void loadUrlFromData() {
        String strInterceptUrl = this.resourceLoader.interceptUrl(this.url);
        this.webView.post(() -> this.loadUrl4(strInterceptUrl));
        HomeActivity2.markCheckpoint(-1397898015481132791L, -7540635677790921432L, -265677432, -3330198635152576526L);
    }

    /**
     * These three static wrappers all call overrideTransition; the listeners pick one by the path
     * that led to closing.
     */
    public static void finishPage(HomeActivity2 target) {
        target.overrideTransition();
    }

    public static void finishPageFromBack(HomeActivity2 target) {
        target.overrideTransition();
    }

    /**
     * Registers two dispatcher callbacks named after a digest of url; deleteCachedFile removes
     * both. The first loads a URL assembled from fixed text, the dispatched result and the page
     * URL. The second, registered under a prefixed name, loads a fixed URL. Nothing is registered
     * when url is empty.
     */
    private void loadJsFile() {
        if (!AppUtils2.isNullOrEmpty(this.url)) {
            HomeActivity2.markCheckpoint(-3488414490037132988L, 5960981835101393582L, 834256778, 8742563852709805587L);
            // The digest gives a name derived from the URL. The same digest also builds the
            // prefixed name for the second callback, so the two registrations stay paired.
            this.cacheKey = RequestBuilder.digestHex(this.url);
            CallbackDispatcher.getInstance().register(this.cacheKey, new CallbackDispatcher.DispatchCallback() {
                @Override
                public void onResult(String result) {
                    // With result r and page URL u, the loaded URL is fixed text + r + fixed text
                    // + u + fixed text. Neither value is escaped before insertion.
                    HomeActivity2.getWebViewOf(HomeActivity2.this)
                            .loadUrl(StringCodec.decode(new byte[]{}, new byte[]{}) + result
                            + StringCodec.decode(new byte[]{}, new byte[]{}) + HomeActivity2.getUrl(HomeActivity2.this)
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                public static String probeString(String s) {
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                }

                public static long probeLong() {
                    return -3842769535346784393L;
                }
            });
            HomeActivity2.markCheckpoint(-3146982251614254092L, 1983282265838201985L, -1203637447, -7088649675224980574L);
            CallbackDispatcher.getInstance()
                    .register(StringCodec.decode(new byte[]{}, new byte[]{}) + this.cacheKey,
                    new CallbackDispatcher.DispatchCallback() {
                @Override
                public void onResult(String s) {
                    HomeActivity2.getWebViewOf(HomeActivity2.this)
                            .loadUrl(StringCodec.decode(new byte[]{}, new byte[]{}));
                    probeFlag(0.6032655697792163);
                }

                public static int probeInt(float f, boolean z) {
                    return 1088838325;
                }

                public static boolean probeFlag(double d) {
                    return true;
                }

                public static double probeDouble(double d) {
                    return 0.6049736001431977;
                }

                public static int probeCode() {
                    return 1144041520;
                }
            });
        }
        HomeActivity2.markCheckpoint(-536596832930724353L, -6020932945291992954L, -1907577600, 8360202263517408575L);
    }

    /**
     * Called in onCreate after the URL check passes, so a screen that finishes at once because it
     * has no URL never plays the slide-in animation.
     */
    private void applyTransitionAnimation() {
        overridePendingTransition(AppResources.Anims.slideIn, AppResources.Anims.slideOut);
        HomeActivity2.markCheckpoint(9017324628267423605L, -8529056611497802567L, -1339524386, 934198735130100253L);
    }

    /**
     * Target of the post in loadUrlFromData; it runs on the UI thread.
     */
    private void loadUrl4(String str) {
        this.webView.loadUrl(str);
    }

    public static WebInterceptor getResourceLoader(HomeActivity2 target) {
        return target.resourceLoader;
    }

    public static Context getContext(HomeActivity2 target) {
        return target.context;
    }

    /**
     * Toolbar refresh-button listener. It plays a fade-in animation on the button and reloads the
     * current page.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(HomeActivity2.getContext(HomeActivity2.this), AppResources.Anims.fadeIn));
                probeString(true, true, StringCodec.decode(new byte[]{}, new byte[]{}));
                HomeActivity2.getWebViewOf(HomeActivity2.this).reload();
            }

            public static int probeInt() {
                return -296981442;
            }

            public static String probeString(boolean z, boolean z1, String s) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }

            public static float probeFloat(int i, float f, float f1, boolean z) {
                return 0.14953923F;
            }

            public static void probeVoid(long l, double d, float f) {}

            public static int probeCode(String s, float f) {
                return 1979933331;
            }
        };
    }

    public static ValueCallback setUploadCallbacks(HomeActivity2 target, ValueCallback valueCallback) {
        target.uploadCallbacks = valueCallback;
        return valueCallback;
    }

    /**
     * A saved bundle takes priority over the launching intent, so a recreated screen keeps the
     * config and URL it was saved with. The JSON is parsed with Gson only when non-empty;
     * otherwise pageConfig keeps its current value, which is null on first creation. Malformed
     * JSON makes fromJson throw, and nothing here catches it.
     */
    private void restoreState(@Nullable Bundle bundle) {
        if (bundle != null) {
            this.configJson = bundle.getString(StringCodec.decode(new byte[]{}, new byte[]{}));
            HomeActivity2.markCheckpoint(-3436317995083190659L, 4759797488583576596L, -1475843755, -5924630318586883227L);
            this.url = bundle.getString(StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            this.configJson = getIntent()
                    .getStringExtra(StringCodec.decode(new byte[]{}, new byte[]{}));
            this.url = getIntent()
                    .getStringExtra(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        HomeActivity2.markCheckpoint(8565807065680947494L, -3943951073270544774L, 1620391660, -9199801852376052755L);
        if (!AppUtils2.isNullOrEmpty(this.configJson)) {
            this.pageConfig = new Gson().fromJson(this.configJson, PageConfig.class);
        }
        HomeActivity2.markCheckpoint(-7202180476173421379L, -2196688026259131114L, 1139265028, 3646775260192903113L);
    }

    public static void finishPageFromPending(HomeActivity2 target) {
        target.overrideTransition();
    }

    public static void openImagePickerOf(HomeActivity2 target) {
        target.openImagePicker();
    }

    public static String setReferer(HomeActivity2 target, String string) {
        target.referer = string;
        return string;
    }

    /**
     * Wiring order matters here. The WebView must exist before JsBridge4 is built around it.
     * JsBridge6 is added before any other interceptor. The error view must be assigned before its
     * action button gets a listener. JS interfaces are added last, before any URL is loaded.
     */
    private void initViews() {
        this.rootLayout = (RelativeLayout) findViewById(AppResources.Ids.rootLayout);
        HomeActivity2.markCheckpoint(-3633240089191747145L, -9109137984405251123L, 1484723555, -4734535529360301065L);
        this.webView = (AppWebView) findViewById(AppResources.Ids.webViewId);
        this.jsHandler = new JsBridge4(getTopActivity(), this.webView);
        this.interceptors.add(new JsBridge6());
        // Page calls to this fixed handler name are routed to dispatchJsCall, which tries the
        // interceptors in order.
        this.jsHandler.registerHandler(StringCodec.decode(new byte[]{}, new byte[]{}),
                (map, resultCallback) -> dispatchJsCall(map, resultCallback));
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(AppResources.Ids.swipeRefreshId);
        HomeActivity2.markCheckpoint(-6304601987985988738L, -3606002842775298579L, -528059762, 4197645615696673638L);
        // Pull-to-refresh starts disabled here; only applyPageConfig can enable it, and only for a
        // config without a toolbar.
        this.webView.setSwipeRefreshLayout(this.swipeRefresh, false);
        this.backButton = (ImageView) findViewById(AppResources.Ids.backButtonId);
        this.closeButton = (ImageView) findViewById(AppResources.Ids.closeButtonId);
        HomeActivity2.markCheckpoint(-6587420068293484073L, -6208515334666533630L, -1959099314, 868203588058059616L);
        this.titleView = (TextView) findViewById(AppResources.Ids.titleId);
        this.refreshButton = (ImageView) findViewById(AppResources.Ids.refreshButtonId);
        this.loadingView = (ImageView) findViewById(AppResources.Ids.loadingViewId);
        // The view with the toolbar id is cast to ButtonRowView and used as the WebView's error
        // view, which showErrorState fills and the page-start handler hides.
        this.webView.errorView = (ButtonRowView) findViewById(AppResources.Ids.toolbarId);
        HomeActivity2.markCheckpoint(1635620616393346511L, 842760332353473490L, -1565768097, 2000438740192843558L);
        this.backButton.setOnClickListener(createBackListener());
        this.closeButton.setOnClickListener(createCloseListener());
        this.refreshButton.setOnClickListener(createReloadListener());
        this.webView.errorView.actionButton.setOnClickListener(createRefreshListener());
        HomeActivity2.markCheckpoint(-5491859545007943946L, -5530646322994063925L, 1349184672, 3834612739629506636L);
        // The WebViewClient keeps the spinner, the error view and the swipe indicator in step with
        // the page lifecycle. It records the referer and keeps navigation inside the WebView,
        // except for schemes it hands to other apps.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String string) {
                if (HomeActivity2.getJsHandler(HomeActivity2.this) != null) {
                    probeLong(true, StringCodec.decode(new byte[]{}, new byte[]{}), false);
                    HomeActivity2.getJsHandler(HomeActivity2.this).loadBootstrap();
                }
                HomeActivity2.updateLoadingState(HomeActivity2.this, 8);
                probeLong(false, StringCodec.decode(new byte[]{}, new byte[]{}), true);
                HomeActivity2.getSwipeRefreshOf(HomeActivity2.this).setRefreshing(false);
                super.onPageFinished(webView, string);
            }

            @Override
            public void onPageStarted(WebView webView, String string, Bitmap bitmap) {
                if (HomeActivity2.getJsHandler(HomeActivity2.this) != null) {
                    probeLong(true, StringCodec.decode(new byte[]{}, new byte[]{}), true);
                    HomeActivity2.getJsHandler(HomeActivity2.this).loadBootstrap();
                }
                HomeActivity2.updateLoadingState(HomeActivity2.this, 0);
                HomeActivity2.getWebViewOf(HomeActivity2.this).errorView.setVisibility(8);
                probeLong(false, StringCodec.decode(new byte[]{}, new byte[]{}), true);
                super.onPageStarted(webView, string, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                probeDouble();
                HomeActivity2.getWebViewOf(HomeActivity2.this)
                        .showErrorState(HomeActivity2.getContext(HomeActivity2.this), webResourceError.getErrorCode(),
                        webResourceError.getDescription(), webResourceRequest.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                probeDouble();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
                probeDouble();
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                probeDouble();
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                if (requestHeaders.containsKey(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    HomeActivity2.setReferer(HomeActivity2.this,
                            requestHeaders.get(StringCodec.decode(new byte[]{}, new byte[]{})));
                }
                WebResourceResponse webResourceResponseShouldInterceptSystem = HomeActivity2.getResourceLoader(HomeActivity2.this).shouldInterceptTbs(webView, webResourceRequest);
                probeLong(false, StringCodec.decode(new byte[]{}, new byte[]{}), false);
                if (webResourceResponseShouldInterceptSystem != null) {
                    return webResourceResponseShouldInterceptSystem;
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String string) {
                if (!string.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))
                        && !string.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    // Other schemes are handed to an external app.
                    probeDouble();
                    Intent intent = new Intent(StringCodec.decode(new byte[]{}, new byte[]{}),
                            Uri.parse(string));
                    // resolveActivity returning null means no installed app can handle the URL, so
                    // a toast is shown instead of letting startActivity throw.
                    if (intent.resolveActivity(HomeActivity2.this.getPackageManager()) == null) {
                        ToastUtils3.show(HomeActivity2.this,
                                StringCodec.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(270532608);
                        probeDouble();
                        HomeActivity2.this.startActivity(intent);
                    }
                    return true;
                }
                probeLong(false, StringCodec.decode(new byte[]{}, new byte[]{}), false);
                // The header map is empty unless a referer has been captured. In that case it
                // holds one entry under a fixed header name, so the next page receives the referer
                // captured from earlier requests.
                Map<String, String> mapAuthorization = new HashMap<>();
                if (!TextUtils.isEmpty(HomeActivity2.getReferer(HomeActivity2.this))) {
                    mapAuthorization.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                            HomeActivity2.getReferer(HomeActivity2.this));
                    webView.loadUrl(string, mapAuthorization);
                } else {
                    probeLong(false, StringCodec.decode(new byte[]{}, new byte[]{}), true);
                    webView.loadUrl(string, mapAuthorization);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                HomeActivity2.getWebViewOf(HomeActivity2.this).showErrorState(HomeActivity2.getContext(HomeActivity2.this), i, s, s1);
                probeLong(false, StringCodec.decode(new byte[]{}, new byte[]{}), false);
            }

            public static double probeDouble() {
                return 0.3705465684977316;
            }

            public static long probeLong(boolean z, String s, boolean z1) {
                return -5432780419554661192L;
            }
        });
        HomeActivity2.markCheckpoint(-1522053952827669390L, -445156602963397291L, -34881162, 918880516772551461L);
        // The chrome client turns the page's file-input requests into the image picker. Each form
        // stores its callback before calling openImagePicker, so the callback is already in place
        // when onActivityResult runs.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                probeVoid(StringCodec.decode(new byte[]{}, new byte[]{}), 342167580, true, true);
            }

            // Storing the array callback and returning true tells the WebView that the app has
            // taken the request and will answer through that callback.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                HomeActivity2.setUploadCallbacks(HomeActivity2.this, valueCallback);
                probeDouble(0.79855144F, true, true, 0.30869412F);
                HomeActivity2.openImagePickerOf(HomeActivity2.this);
                return true;
            }

            // This openFileChooser form, like the two after it, keeps a single-URI callback for
            // older file-input requests. All three feed the same uploadCallback field.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                HomeActivity2.setUploadCallback(HomeActivity2.this, valueCallback);
                probeDouble(0.9521371F, false, false, 0.5615111F);
                HomeActivity2.openImagePickerOf(HomeActivity2.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String string) {
                HomeActivity2.setUploadCallback(HomeActivity2.this, valueCallback);
                probeDouble(0.1612044F, true, true, 0.051619112F);
                HomeActivity2.openImagePickerOf(HomeActivity2.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String string, String string1) {
                HomeActivity2.setUploadCallback(HomeActivity2.this, valueCallback);
                probeVoid(StringCodec.decode(new byte[]{}, new byte[]{}), 822303474, false, false);
                HomeActivity2.openImagePickerOf(HomeActivity2.this);
            }

            public static double probeDouble(float f, boolean z, boolean z1, float f1) {
                return 0.9522630284281632;
            }

            public static void probeVoid(String s, int i, boolean z, boolean z1) {}
        });
        HomeActivity2.markCheckpoint(8199692760782363398L, 4775882957855891162L, -1914885661, -3805274722913697074L);
        addJsInterfaces();
    }

    /**
     * Handles two request codes. For the picker, nothing happens when neither callback is pending.
     * The array callback takes precedence; the single callback receives the intent's data URI only
     * for RESULT_OK (-1) and null otherwise, and is cleared afterwards. Code 17 re-runs
     * setPendingCallback with the stored callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        HomeActivity2.markCheckpoint(-2170008592113504829L, -8107132639857004099L, -868909911, -6815338696035212541L);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (this.uploadCallback == null && this.uploadCallbacks == null) {
                return;
            }
            // This URI is worked out before the branch but used only by the single-URI path;
            // handleFileChooserResult reads the intent itself.
            Uri uriData = intent != null && resultCode == -1 ? intent.getData() : null;
            if (this.uploadCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                HomeActivity2.markCheckpoint(-7130664762507499775L, 1875301012556439975L, -1146717461, -7179855188662305235L);
                ValueCallback<Uri> valueCallback = this.uploadCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(uriData);
                    this.uploadCallback = null;
                }
            }
            HomeActivity2.markCheckpoint(-8464372917560440175L, -5495886593204596950L, 2103713383, 3210502461967429959L);
        } else if (requestCode == 17) {
            // The stored pendingCallback goes through UsageAccessHelper again, so the usage query
            // repeats after returning from the activity started with this code.
            setPendingCallback(this.pendingCallback);
        }
    }

    /**
     * System back closes the whole page and skips WebView history. It is reached when onKeyDown
     * passes the key on to the superclass, which happens when there is no pageConfig or no
     * buttonInfo.
     */
    @Override
    public void onBackPressed() {
        closePage();
        HomeActivity2.markCheckpoint(-634162881588143044L, 6467390647013969485L, -1857176573, -8464932137925496091L);
    }

    /**
     * Returns the plain layout; setupContentView chooses the layout the screen actually shows.
     */
    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.plainPage;
    }

    /**
     * Left empty; all view setup happens in the private no-argument initViews, which onCreate
     * calls after the layout is set.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The bridges and handler are created before restoreState, because initViews and
     * addJsInterfaces need them. An empty URL finishes the screen and returns before any views
     * exist. Setup then runs in a fixed order: layout, views, config styling, receivers,
     * dispatcher callbacks and finally the asynchronous load.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        HomeActivity2.markCheckpoint(343694133823285886L, -3578794132999387840L, -1101648503, 5557918494287232956L);
        this.context = this;
        this.jsBridge = new JsBridge5(this);
        this.adManager = new AdJsBridge(this);
        this.handler = new TaskHandler();
        HomeActivity2.markCheckpoint(3861970531878473852L, 8968981642635746193L, -144523773, 4216423517950920470L);
        restoreState(bundle);
        // Returning here leaves webView and both receivers null; onDestroy checks each before
        // using it.
        if (AppUtils2.isNullOrEmpty(this.url)) {
            finish();
            HomeActivity2.markCheckpoint(-8617679577303812712L, -8263195052966411838L, -1985032987, 4763917312470133391L);
            return;
        }
        applyTransitionAnimation();
        HomeActivity2.markCheckpoint(-7683998752989979866L, -2881550463706243043L, 1592717903, 6834848139954930991L);
        setupContentView();
        initViews();
        applyPageConfig(this.pageConfig);
        HomeActivity2.markCheckpoint(8763726226305109189L, 8517337039746726292L, 821394561, -8943551923590980744L);
        // A restored instance finishes when the bootstrap has no ext token. There is no return
        // here, so receivers and callbacks are still registered, and onDestroy later removes them.
        if (bundle != null && SdkBootstrap.getInstance().getExtToken() == null) {
            finish();
        }
        HomeActivity2.markCheckpoint(2677702323117879892L, -3003628900923963914L, 1493452325, 3420630684639672129L);
        registerReceivers();
        // Dispatcher callbacks are registered before the load starts, so results dispatched while
        // the page is loading already have a target.
        loadJsFile();
        loadConfigAsync();
        HomeActivity2.markCheckpoint(5477453066889023040L, -4549263768574690816L, -2082401256, 7503781089261455329L);
    }

    /**
     * The WebView is detached from its parent before destroy(). Loading stops, JavaScript is
     * turned off, history and content are cleared and child views are removed. Receivers are
     * unregistered, and dispatcher cleanup runs only if closePage has not already done it, for
     * example when the system destroys the screen without a close.
     */
    @Override
    public void onDestroy() {
        if (this.webView != null) {
            HomeActivity2.markCheckpoint(5849131841042654940L, -6308048674512018602L, 2046490208, -2385348613699812327L);
            // The parent is cast to ViewGroup to detach the WebView, since destroy() is called
            // while the view is no longer in the hierarchy.
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            HomeActivity2.markCheckpoint(-7281340383496823951L, 4600314258629836871L, 207265650, 1380925518101370862L);
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            HomeActivity2.markCheckpoint(-2129812847350209097L, -986343888222300067L, 1924073665, -8310800861517367000L);
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        HomeActivity2.markCheckpoint(4863396561630431139L, -8086834336828545614L, -16355966, -2687587608778779610L);
        if (this.actionReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.actionReceiver);
        }
        if (this.navReceiver != null) {
            HomeActivity2.markCheckpoint(5231814552195111138L, -4670147984161821637L, 890967917, -4898719926490242643L);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.navReceiver);
        }
        if (!this.exitHandled) {
            HomeActivity2.markCheckpoint(-3787260906180371772L, -3681055294036668849L, 337092540, 2640623887239119658L);
            deleteCachedFile();
        }
        // super.onDestroy runs last, after every resource this activity created has been released.
        super.onDestroy();
        HomeActivity2.markCheckpoint(-8257336764171101867L, 3817022929715192846L, 71337451, -6556664304584166021L);
    }

    /**
     * keyCode 4 is KeyEvent.KEYCODE_BACK. When buttonInfo exists, back is always consumed, in this
     * priority: the intercept flag loads a fixed URL, then history goes back, then the page closes
     * with its transition. The intercept flag wins even when history exists, unlike the toolbar
     * back button. Other keys, and configs without buttonInfo, go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (this.pageConfig != null) {
            HomeActivity2.markCheckpoint(7101657728775221545L, -1758589905482121409L, 119237842, -4369035424824528687L);
            if (this.pageConfig.getButtonInfo() != null) {
                if (keyCode == 4 && this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    HomeActivity2.markCheckpoint(-3541209346451222363L, -232572483446031071L, 228024394, -3900978007745323359L);
                    this.webView.loadUrl(StringCodec.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                HomeActivity2.markCheckpoint(7399845351811142716L, -7114534321825169357L, 1973970569, 7059474530088426024L);
                if (keyCode == 4 && this.webView.canGoBack()) {
                    this.webView.goBack();
                    return true;
                }
                HomeActivity2.markCheckpoint(756144170775868208L, -2699771806882509347L, -1633758059, -7222526541801194287L);
                if (keyCode == 4) {
                    closePage();
                    overrideTransition();
                    return true;
                }
            }
        }
        // With no config or no buttonInfo, back reaches the superclass, which leads to
        // onBackPressed and closePage.
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * The WebView is resumed together with the activity. Once onCancel has set reloaded, every
     * resume also loads a fixed URL.
     */
    @Override
    public void onResume() {
        super.onResume();
        HomeActivity2.markCheckpoint(-8343474158305176358L, -7464869723060712937L, -383033737, -8160361344200513704L);
        if (this.webView != null) {
            this.webView.onResume();
            if (this.reloaded) {
                this.webView.loadUrl(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Saves the raw config JSON and URL so that restoreState can rebuild the same page after the
     * activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        HomeActivity2.markCheckpoint(-6239926368306078616L, -2718976344365119028L, 110247404, 8088215633087179085L);
        if (outState != null) {
            outState.putString(StringCodec.decode(new byte[]{}, new byte[]{}), this.configJson);
            outState.putString(StringCodec.decode(new byte[]{}, new byte[]{}), this.url);
        }
    }

    /**
     * Passes the success flag and result string to the page through WebViewScripts.
     */
    @Override
    public void onResult(boolean success, String result) {
        WebViewScripts.sendConditional(this.webView, success, result);
        HomeActivity2.markCheckpoint(4993831561569140191L, -2979726876812310988L, 1165410975, -5887967176185320517L);
    }

    /**
     * Appends a JS-call interceptor unless an equal one is already present. New interceptors come
     * after JsBridge6 in dispatch order.
     */
    public void addInterceptor(ResourceStrings interceptor) {
        if (!this.interceptors.contains(interceptor)) {
            HomeActivity2.markCheckpoint(6189446913787076776L, 3674497976359569311L, -1339470044, 387729685521338470L);
            this.interceptors.add(interceptor);
        }
    }

    /**
     * Builds a URL from fixed text around str and the number i, then loads it on the UI thread so
     * that this callback can be called from any thread. The string is inserted as is.
     */
    @Override
    public void showMessage(String str, int i) {
        final String strD = StringCodec.decode(new byte[]{}, new byte[]{}) + str
                + StringCodec.decode(new byte[]{}, new byte[]{}) + i
                + StringCodec.decode(new byte[]{}, new byte[]{});
        HomeActivity2.markCheckpoint(3603845240646037316L, 8037924025653473378L, -1040056180, -8193068290809309761L);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HomeActivity2.this.getWebView().loadUrl(strD);
                probeInt(StringCodec.decode(new byte[]{}, new byte[]{}),
                        0.19654693470963291, true);
            }

            public static float probeFloat() {
                return 0.99344236F;
            }

            public static long probeLong(float f, float f1) {
                return 1197910957482986402L;
            }

            public static int probeCode(String s, int i, long l) {
                return 1107040657;
            }

            public static int probeInt(String s, double d, boolean z) {
                return 1131752360;
            }
        });
        HomeActivity2.markCheckpoint(5272953397111068256L, -817245483175779757L, 271451425, -7980343971702870718L);
    }

    /**
     * Tells the page that the ad was shown, through a WebViewScripts call with no payload.
     */
    @Override
    public void onShow() {
        WebViewScripts.sendEmpty(this.webView);
        HomeActivity2.markCheckpoint(-3630123112638300365L, -6712248077400761067L, -1007667323, -3922144702556481961L);
    }

    /**
     * Passes both strings to the page through WebViewScripts' formatted call.
     */
    @Override
    public void onError2(String str, String str2) {
        WebViewScripts.sendFormatted(this.webView, str, str2);
    }

    /**
     * Exposes adManager and jsBridge to page JavaScript under two fixed names. It is called at the
     * end of initViews, before loadConfigAsync starts the first load, so the interfaces exist when
     * the page loads.
     */
    public void addJsInterfaces() {
        this.webView.addJavascriptInterface(this.adManager, StringCodec.decode(new byte[]{}, new byte[]{}));
        HomeActivity2.markCheckpoint(-2410858265796674440L, -3669713246491149865L, -439687151, 8566539756945222033L);
        this.webView.addJavascriptInterface(this.jsBridge, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefresh;
    }

    /**
     * Acts only on the first cancel: it sets reloaded and loads a fixed URL on the UI thread.
     * Later cancels are ignored, but reloaded keeps making onResume load that URL.
     */
    @Override
    public void onCancel() {
        if (!this.reloaded) {
            this.reloaded = true;
            HomeActivity2.markCheckpoint(-730302946776587993L, 1557125850615845470L, -1790896102, -4258281208264945438L);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HomeActivity2.getWebViewOf(HomeActivity2.this)
                            .loadUrl(StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                public static int probeInt() {
                    return 2041568532;
                }
            });
        }
    }

    public WebView getWebView() {
        return this.webView;
    }

    /**
     * Keeps the callback for a later result with request code 17, then starts the usage query with
     * this activity as the provider.
     */
    public void setPendingCallback(PendingCallback pendingCallback) {
        this.pendingCallback = pendingCallback;
        HomeActivity2.markCheckpoint(3048900669025171616L, 3656600028493552824L, 1722400470, -2954062501146230668L);
        UsageAccessHelper.queryAppUsage(pendingCallback, this);
    }

    /**
     * Styles the screen from a config and does nothing for null. A toolbar config colours the root
     * and the status bar, sets the title and hides unwanted buttons as INVISIBLE (4), keeping
     * their space. Without a toolbar, the status bar settings drive the top margin, buttons are
     * hidden as GONE (8), and pull-to-refresh can be enabled. Any exception is printed, leaving
     * the changes made so far in place.
     */
    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            try {
                HomeActivity2.markCheckpoint(-4831153493148228762L, -3418671909150864135L, 1410813649, -4379645088069318245L);
                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the white resource. A value such as
                    // "#FF0000" is parsed; an unparsable one makes Color.parseColor throw, and the
                    // catch below absorbs it.
                    if (AppUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        this.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Colors.white));
                    } else {
                        HomeActivity2.markCheckpoint(-1995447861089324102L, -6204400927409150057L, -879901439, -4310116622105502554L);
                        this.rootLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        HomeActivity2.markCheckpoint(8678115374234082455L, 815648703147836631L, 1390084589, -5813971436704784100L);
                        this.titleView.setText(config.getToolbar().getTitle());
                        this.titleView.setVisibility(0);
                    } else {
                        this.titleView.setVisibility(8);
                    }
                    HomeActivity2.markCheckpoint(-7873947835553511621L, -8523110373305305423L, 1825690683, 2790277080609973173L);
                    // The status bar gets the same colour as the toolbar, or a fixed colour when
                    // the toolbar has none, so the top of the screen matches.
                    if (AppUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        AppUtils2.setStatusBarStyle(this, false, StringCodec.decode(new byte[]{}, new byte[]{}),
                                false);
                    } else {
                        AppUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    HomeActivity2.markCheckpoint(-6111715176246181437L, -7328625075517715736L, -1016904676, -3925077100187161846L);
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backButton.setVisibility(0);
                        } else {
                            HomeActivity2.markCheckpoint(-570277134010839239L, 4995246290351198182L, 1050914029, 8476486531937293770L);
                            this.backButton.setVisibility(4);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeButton.setVisibility(0);
                        } else {
                            HomeActivity2.markCheckpoint(-4729911636472784978L, 5289288650217684385L, 30406268, -2948078466403733404L);
                            this.closeButton.setVisibility(4);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshButton.setVisibility(0);
                        } else {
                            HomeActivity2.markCheckpoint(-5864328577107891051L, -2926000124861172566L, -1484628456, -6357374317907782363L);
                            this.refreshButton.setVisibility(4);
                        }
                        // In toolbar layouts pull-to-refresh stays disabled even when buttonInfo
                        // is present.
                        if (this.swipeRefresh != null) {
                            HomeActivity2.markCheckpoint(1276950895004746566L, -4138912559356154269L, 2088673115, -7021071720901591456L);
                            this.webView.setSwipeRefreshLayout(this.swipeRefresh, false);
                        }
                    }
                } else {
                    HomeActivity2.markCheckpoint(2095930624622580885L, -9116362316769779072L, -1570295707, 4303404405849947810L);
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar is styled transparent with the config's dark
                        // flag. The root is then pushed down by a top margin so the content does
                        // not sit under it.
                        if (config.getStatusbar().isPenetrable()) {
                            AppUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            HomeActivity2.markCheckpoint(6087870518111951862L, 1269805427485546817L, -197009213, 6023618217050443803L);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.rootLayout.getLayoutParams();
                            // The margin comes from AppFacade: getWindowHeight when isFullScreen
                            // reports true, otherwise getWindowInset. The cast assumes the root
                            // sits in a FrameLayout; any other parent makes the cast throw into
                            // the catch.
                            layoutParams.topMargin = AppFacade.isFullScreen(this) ? AppFacade.getWindowHeight(this) : AppFacade.getWindowInset(this);
                            HomeActivity2.markCheckpoint(-7376420610580705972L, 4935130451235577386L, -2097359065, -8911906017625373181L);
                            this.rootLayout.setLayoutParams(layoutParams);
                        } else {
                            HomeActivity2.markCheckpoint(-6029410988142419390L, 774009677869798405L, -1174384249, -595041979211558797L);
                            // A non-penetrable bar is coloured only when a colour is given. The
                            // top margin is reset to 0 in either case, undoing any earlier
                            // penetrable setting.
                            if (!AppUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                AppUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            HomeActivity2.markCheckpoint(7150492674494630413L, 1341111688368248036L, 1618550201, -1302053484924140616L);
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.rootLayout.getLayoutParams();
                            layoutParams2.topMargin = 0;
                            this.rootLayout.setLayoutParams(layoutParams2);
                        }
                    }
                    HomeActivity2.markCheckpoint(-1113154110916662957L, 7044071287516373971L, 1613762093, 5118722058929738082L);
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backButton.setVisibility(0);
                        } else {
                            HomeActivity2.markCheckpoint(3220756113361248537L, -8783234531206110488L, 2005472851, 7636238750308110312L);
                            this.backButton.setVisibility(8);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeButton.setVisibility(0);
                        } else {
                            this.closeButton.setVisibility(8);
                        }
                        HomeActivity2.markCheckpoint(-6331044265561750598L, 1718504028262831962L, -1719364723, -8457826801318771809L);
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshButton.setVisibility(0);
                        } else {
                            this.refreshButton.setVisibility(8);
                        }
                        if (this.swipeRefresh != null) {
                            HomeActivity2.markCheckpoint(7050567133478172520L, -7270768240116876019L, -1712199611, -7492160996626311508L);
                            // Pull-to-refresh is enabled only when buttonInfo asks for it. A pull
                            // then loads a fixed URL rather than reloading the page.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                this.webView.setSwipeRefreshLayout(this.swipeRefresh, true);
                                this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        HomeActivity2.getWebViewOf(HomeActivity2.this)
                                                .loadUrl(StringCodec.decode(new byte[]{},
                                                new byte[]{}));
                                    }

                                    public static boolean probeBool(float f) {
                                        return false;
                                    }

                                    public static int probeInt() {
                                        return 1664974688;
                                    }

                                    public static int probeCode(boolean z) {
                                        return 536009795;
                                    }

                                    public static boolean probeFlag() {
                                        return false;
                                    }

                                    public static double probeDouble(long l) {
                                        return 0.672471075424269;
                                    }
                                });
                            } else {
                                HomeActivity2.markCheckpoint(-1655780343479644111L, -4761219507220039741L, -980556253, -4538762401353641326L);
                                this.webView.setSwipeRefreshLayout(this.swipeRefresh, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Reached for bad colours, unexpected layout params or missing views; the screen
                // keeps whatever styling was applied before the failure.
                HomeActivity2.markCheckpoint(2080592587937771387L, -1773168982590441715L, 1842945409, 5152639385185588351L);
                e.printStackTrace();
            }
        }
        HomeActivity2.markCheckpoint(-6024644138187186847L, 8895513816509270542L, -225934607, 2248652722777502025L);
    }

    @Override
    public void onDismiss() {
        WebViewScripts.sendDefault(this.webView);
        HomeActivity2.markCheckpoint(679578326281609924L, 3322515625415530239L, 995990257, -3849318217514363247L);
    }

    /**
     * Code 1 parses the message as a DisplayConfig and opens InfoActivity with it. Code 2 parses a
     * CardInfo and opens AdActivity. In both cases a video ad with the parsed type and code is
     * scheduled after adConfig.time seconds. Empty messages and other codes do nothing, and JSON
     * errors are swallowed.
     */
    @Override
    public void onFailure(int code, String message) {
        if (code == 1) {
            HomeActivity2.markCheckpoint(6472904943453207432L, -3269972077758957153L, -1323375740, -6261738656404586320L);
            if (AppUtils2.isNullOrEmpty(message)) {
                return;
            }
            try {
                JSONObject jSONObject = new JSONObject(message);
                final DisplayConfig infoConfig = new DisplayConfig();
                infoConfig.jsonToObject(jSONObject);
                if (!AppUtils2.isNullOrEmpty(message)) {
                    Intent intent = new Intent();
                    HomeActivity2.markCheckpoint(7603412280102439382L, -1395945679086421491L, -1816863595, 5976581899680564375L);
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), infoConfig);
                    intent.setClass(this, InfoActivity.class);
                    startActivity(intent);
                }
                HomeActivity2.markCheckpoint(6931239397766752326L, -7397891175180634126L, 2138711503, 6267487451189234381L);
                // The delay is time in seconds times 1000, so time = 3 shows the video ad 3000 ms
                // after the info screen opens.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdJsBridge adBridge = HomeActivity2.getAdManager(HomeActivity2.this);
                        AdConfig adConfig = infoConfig.adConfig;
                        adBridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        probeLong();
                    }

                    public static long probeLong() {
                        return 1258635713599763103L;
                    }

                    public static float probeFloat() {
                        return 0.51996213F;
                    }

                    public static String probeString(boolean z, float f, String s, String s1) {
                        return StringCodec.decode(new byte[]{},
                                new byte[]{});
                    }

                    public static double probeDouble() {
                        return 0.936237747476019;
                    }

                    public static double probeRatio() {
                        return 0.6200599664622862;
                    }
                }, infoConfig.adConfig.time * 1000);
            } catch (Exception e) {
                HomeActivity2.markCheckpoint(-5847182602948992272L, 873241239625992665L, 1989389408, 5564329822391789872L);
            }
        } else if (code == 2) {
            // Follows the same path as code 1, but with CardInfo, AdActivity and the lighter ad
            // config.
            HomeActivity2.markCheckpoint(-539173118994145180L, 4222410528480973519L, -1096199213, -2196731943900773855L);
            if (AppUtils2.isNullOrEmpty(message)) {
                return;
            }
            try {
                JSONObject jSONObject2 = new JSONObject(message);
                final CardInfo adData = new CardInfo();
                HomeActivity2.markCheckpoint(-6379512060596053921L, 5494315366248795918L, 544909844, -5614433101082017700L);
                adData.jsonToObject(jSONObject2);
                if (!AppUtils2.isNullOrEmpty(message)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), adData);
                    HomeActivity2.markCheckpoint(-3792779223351891230L, -8094893944188291790L, -1048798096, 2340043086550968617L);
                    intent2.setClass(this, AdActivity.class);
                    startActivity(intent2);
                }
                HomeActivity2.markCheckpoint(-173725741537291683L, 3824026871225849739L, -1164881100, -7902060183820163182L);
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdJsBridge adJsBridge = HomeActivity2.getAdManager(HomeActivity2.this);
                        AdConfigLite adConfigLite = adData.adConfig;
                        adJsBridge.showVideoAdWithType(adConfigLite.adType, adConfigLite.adCode, null);
                    }

                    public static void probeVoid() {}

                    public static int probeInt(int i) {
                        return 1515233828;
                    }

                    public static void probeVoidArgs(long l, String s, int i, boolean z) {}

                    public static float probeFloat(String s, float f) {
                        return 0.20431536F;
                    }
                }, adData.adConfig.time * 1000);
            } catch (Exception e) {
                return;
            }
            HomeActivity2.markCheckpoint(-107559650585192779L, -1547264284475288011L, 398538620, 4041083071159570528L);
        }
    }

    /**
     * This activity provides itself as the current activity for the ad components.
     */
    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * Replaces pageConfig with the parsed message and reapplies it on the UI thread; an empty
     * message is ignored. The new config affects back handling at once. The layout chosen in
     * onCreate is not changed, so a toolbar config that arrives on the plain layout only changes
     * view states.
     */
    @Override
    public void onMessage(String msg) {
        if (AppUtils2.isNullOrEmpty(msg)) {
            HomeActivity2.markCheckpoint(-57770033928952635L, 2549587910432558862L, 463252279, -2273055432918133925L);
            return;
        }
        this.pageConfig = new Gson().fromJson(msg, PageConfig.class);
        HomeActivity2.markCheckpoint(6585222957750305860L, 8251249113695459114L, 233526406, 1090570741484072887L);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HomeActivity2 activity = HomeActivity2.this;
                activity.applyPageConfig(HomeActivity2.getPageConfig(activity));
                probeString(0.6978908807592472, 633716915, -2103383029, -8332365647087016991L);
            }

            public static String probeString(double d, int i, int i1, long l) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }

            public static String probeText(float f, float f1, float f2, int i) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }
        });
        HomeActivity2.markCheckpoint(-4949465245641084913L, 4133105029468744782L, 1885090127, 3902440055953226904L);
    }

    /**
     * No fragment hosts the page, so callers of the provider always get null here.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Returns itself; initViews passes this value to JsBridge4 as the activity for the bridge.
     */
    @Override
    public Activity getTopActivity() {
        return this;
    }

    // Has no effect; always returns the same value.
    public static int markCheckpoint(long l1, long l2, int i, long l3) {
        return 1225916275;
    }
}
