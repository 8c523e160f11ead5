/*
 * Hosts one web page in an embedded WebView whose toolbar, status bar and buttons are driven by a
 * JSON page description taken from the launching Intent or from saved state. onCreate reads the
 * URL and description, picks a layout, wires buttons, WebView clients and script bridges, applies
 * the description, and registers two local receivers and two digest-keyed dispatcher callbacks. It
 * then resolves the URL on a worker thread and loads the result on the view's thread. Native
 * results go back to the page as loadUrl calls or through WebViewScripts helpers. The isExiting
 * flag makes sure script shutdown and callback removal run once, whether the page closes through
 * exitPage or onDestroy.
 */
package com.lannorel.lekanxiangshua;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import drawable.AnimatedLoadingDrawable;

import codec.StringDecoder2;

import app.ads.SdkBootstrap;
import app.ads.WebResourceHandler;
import app.ads.RequestBuilder;
import app.ads.JsBridge4;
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
import common.AppResources;
import app.ads.ResultCallback6;
import app.ads.AppFacade;
import app.ads.AdJsBridge;
import app.ads.AdEventListener;
import app.ads.WebViewScripts;
import app.ads.JsBridge5;
import app.ads.UsageAccessHelper;
import app.ads.JsBridge6;
import android.webkit.WebSettings;
import StringCodec.StringDecoder;

/**
 * As an AdEventListener it turns ad and bridge callbacks into script calls on the page. As an
 * ActivityProvider it hands out this activity itself and no fragment.
 */
public class WebViewActivity extends ToolbarStyler implements AdEventListener, ActivityProvider {

    /**
     * Shared by every file chooser path. onActivityResult uses it to tell chooser results apart
     * from request code 17.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private Context context;
    private RelativeLayout toolbarLayout;
    /**
     * The unresolved page address. onCreate finishes at once when it is null or empty, and it is
     * also the input to the cache digest in loadCachedPage.
     */
    private String originalUrl;
    private AppWebView webView;
    private AdJsBridge adManager;
    private JsBridge5 jsInterface;
    private ActionReceiver receiver;
    private PageConfig pageConfig;
    private ImageView backButton;
    private TextView titleView;
    private ImageView closeButton;
    private ImageView refreshButton;
    private ImageView loadingView;
    /**
     * Kept so that a return with request code 17 can send the same request to setPendingRequest
     * again.
     */
    private PendingCallback pendingRequest;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Single-Uri callback filled by the openFileChooser variants. When filePathCallback is also
     * set, only filePathCallback gets the result.
     */
    private ValueCallback<Uri> uploadMessage;
    private TaskHandler handler;
    private JsBridge4 bridgeManager;
    /**
     * Hex digest of originalUrl, or null when no URL was given. It is used as one dispatcher name
     * on its own and as a second name behind a decoded prefix.
     */
    private String cacheKey;
    private ProgressReceiver receiver2;
    /**
     * Last value of one request header seen in shouldInterceptRequest. shouldOverrideUrlLoading
     * sends it back as an extra header on in-view loads.
     */
    private String referer;
    /**
     * Set only by the first onShow call and never cleared. From then on every onResume reloads a
     * decoded URL.
     */
    private boolean needsReload = false;
    /**
     * Guards exitPage's one-time teardown. onDestroy reads it to avoid clearing the cache
     * callbacks a second time.
     */
    private boolean isExiting = false;
    private String configJson;
    private AnimatedLoadingDrawable loadingDrawable;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Tried in insertion order by handleBridgeCall. initViews puts a JsBridge6 first, and
     * addInterceptor appends further entries without duplicates.
     */
    private final List<ResourceStrings> interceptors = new ArrayList<>();
    /**
     * Resolves the start URL in resolveUrl and gets the first chance to answer every request in
     * shouldInterceptRequest.
     */
    private final WebInterceptor urlResolver = new WebResourceHandler();

    /**
     * Launches a page fixed to portrait, with only a back button, no pull refresh and toolbar
     * status 1. A blank title becomes an empty string. The built parameters and the raw URL travel
     * as two string extras for the new instance to read.
     */
    public static void startActivity(Activity activity, PageRequest pageRequest) {
        Intent intent = new Intent();
        WebParamsBuilder builder = new WebParamsBuilder();
        builder.title(JsonUtils2.isBlank(pageRequest.getTitle()) ? "" : pageRequest.getTitle())
                .url(pageRequest.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageRequest.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * This and the other static one-liners give the anonymous listeners, clients and runnables
     * access to private fields and methods.
     */
    public static AdJsBridge getAdManager(WebViewActivity activity) {
        return activity.adManager;
    }

    /**
     * Opens an image picker for FILE_CHOOSER_REQUEST_CODE. Any exception, such as no activity
     * being able to handle the Intent, is dropped silently.
     */
    private void openImageChooser() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    public static JsBridge4 getBridgeManager(WebViewActivity activity) {
        return activity.bridgeManager;
    }

    public static SwipeRefreshLayout swipeLayoutOf(WebViewActivity activity) {
        return activity.swipeRefreshLayout;
    }

    /**
     * First delivers null to the prefixed name. Then, only when both the key and the URL exist, it
     * unregisters both names that loadCachedPage added. With a null cacheKey the delivery name
     * ends in the text "null".
     */
    private void clearCache() {
        CallbackDispatcher.getInstance().deliverAfterDelay(StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null && !AppUtils2.isNullOrEmpty(originalUrl)) {
            CallbackDispatcher.getInstance().removeByName(cacheKey);
            CallbackDispatcher.getInstance().removeByName(StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    /**
     * Closing tears the page down through exitPage and then applies the exit transition.
     */
    private View.OnClickListener createCloseListener() {
        return view -> {
            exit(WebViewActivity.this);
            stopLoadingOnExit(WebViewActivity.this);
        };
    }

    public static void setLoadingVisibility(WebViewActivity activity, int visibility) {
        activity.showLoading(visibility);
    }

    /**
     * The back button first walks WebView history. With no history left it either loads a decoded
     * URL, when the page asked to intercept back, or closes the activity. When no buttonInfo is
     * set, history runs out straight into closing. When pageConfig is null the tap does nothing at
     * all.
     */
    private View.OnClickListener createBackListener() {
        return v -> {
            if (getPageConfig(WebViewActivity.this) != null) {
                if (getPageConfig(WebViewActivity.this).getButtonInfo() != null) {
                    if (requireWebView(WebViewActivity.this).canGoBack()) {
                        requireWebView(WebViewActivity.this).goBack();
                    } else {
                        if (getPageConfig(WebViewActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                            requireWebView(WebViewActivity.this).loadUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        } else {
                            exit(WebViewActivity.this);
                            finishFromBack(WebViewActivity.this);
                        }
                    }
                } else {
                    if (requireWebView(WebViewActivity.this).canGoBack()) {
                        requireWebView(WebViewActivity.this).goBack();
                    } else {
                        exit(WebViewActivity.this);
                        handleExit(WebViewActivity.this);
                    }
                }
            }
        };
    }

    public static String getReferer(WebViewActivity activity) {
        return activity.referer;
    }

    /**
     * Used by the error view's action button. It reloads without the animation that the toolbar
     * refresh button plays.
     */
    private View.OnClickListener createRefreshListener() {
        return v -> webView.reload();
    }

    /**
     * Saved state wins over the Intent, so a recreated activity keeps the values written in
     * onSaveInstanceState. pageConfig stays null when the JSON is null or empty, and later steps
     * treat that as "no toolbar, default buttons".
     */
    private void parseArguments(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            configJson = getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            originalUrl = getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = savedInstanceState.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            originalUrl = savedInstanceState.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (!AppUtils2.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    private View.OnClickListener createReloadListener() {
        return view -> {
            // Plays the enter animation on the tapped toolbar button as feedback before reloading
            // the page.
            Animation refreshAnim = AnimationUtils.loadAnimation(getContext(WebViewActivity.this), AppResources.anim.enterAnim);
            view.startAnimation(refreshAnim);
            requireWebView(WebViewActivity.this).reload();
        };
    }

    public static void exit(WebViewActivity activity) {
        activity.exitPage();
    }

    /**
     * Must run before initViews, because the views it looks up come from the layout chosen here.
     * Only a description with a toolbar section gets the toolbar layout.
     */
    private void setupContentView() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(AppResources.layout.withToolbar);
        } else {
            setContentView(AppResources.layout.noToolbar);
        }
    }

    public static String getOriginalUrl(WebViewActivity activity) {
        return activity.originalUrl;
    }

    public static PageConfig getPageConfig(WebViewActivity activity) {
        return activity.pageConfig;
    }

    /**
     * Stores the legacy single-Uri callback and returns the same object.
     */
    public static ValueCallback setUploadMessage(WebViewActivity activity, ValueCallback callback) {
        activity.uploadMessage = callback;
        return callback;
    }

    /**
     * Starts the resolve step off the main thread through ThreadUtils2.
     */
    private void startUrlResolve() {
        ThreadUtils2.execute(() -> resolveUrl());
    }

    /**
     * interceptUrl runs on the worker thread. The load is posted to the WebView so that loadUrl
     * runs on the view's own thread.
     */
    private void resolveUrl() {
        final String url = urlResolver.interceptUrl(originalUrl);
        webView.post(() -> loadUrl6(url));
    }

    public static AppWebView requireWebView(WebViewActivity activity) {
        return activity.webView;
    }

    /**
     * Both receivers share one WebLoader over the WebView and the script interface. They are
     * registered with LocalBroadcastManager, so only in-process broadcasts reach them, and
     * onDestroy unregisters both.
     */
    private void registerReceivers() {
        WebLoader loader = new WebLoader(webView, jsInterface);
        receiver = new ActionReceiver(loader);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        receiver2 = new ProgressReceiver(loader);
        IntentFilter query = new IntentFilter();
        query.addAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver2, query);
    }

    /**
     * The order matters here. bridgeManager must exist before the clients that check it for null,
     * and webView.errorView must be assigned before its button gets a listener.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(AppResources.id.toolbarLayout);
        webView = (AppWebView) findViewById(AppResources.id.webView);
        bridgeManager = new JsBridge4(getTopActivity(), webView);
        interceptors.add(new JsBridge6());
        // Every bridge call under this decoded handler name goes to handleBridgeCall, which tries
        // the interceptors in turn.
        bridgeManager.registerHandler(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                (call, data) -> handleBridgeCall(call, data));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.swipeLayout);
        // Pull-to-refresh starts disabled. applyPageConfig turns it on only in the no-toolbar
        // branch when the page asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = (ImageView) findViewById(AppResources.id.backButton);
        closeButton = (ImageView) findViewById(AppResources.id.closeButton);
        titleView = (TextView) findViewById(AppResources.id.titleView);
        refreshButton = (ImageView) findViewById(AppResources.id.refreshButton);
        loadingView = (ImageView) findViewById(AppResources.id.loadingView);
        webView.errorView = (ButtonRowView) findViewById(AppResources.id.errorView);
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createReloadListener());
        webView.errorView.actionButton.setOnClickListener(createRefreshListener());
        webView.setWebViewClient(new WebViewClient() {
            // Loads the bootstrap again once the page is done, hides the loading image and stops
            // any swipe spinner.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (getBridgeManager(WebViewActivity.this) != null) {
                    getBridgeManager(WebViewActivity.this).loadBootstrap();
                }
                setLoadingVisibility(WebViewActivity.this, View.GONE);
                swipeLayoutOf(WebViewActivity.this).setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (getBridgeManager(WebViewActivity.this) != null) {
                    getBridgeManager(WebViewActivity.this).loadBootstrap();
                }
                setLoadingVisibility(WebViewActivity.this, View.VISIBLE);
                requireWebView(WebViewActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                requireWebView(WebViewActivity.this).showErrorState(getContext(WebViewActivity.this), error.getErrorCode(), error.getDescription(), request.getUrl().toString());
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(WebViewActivity.this, headers.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                WebResourceResponse response = getUrlResolver(WebViewActivity.this).shouldInterceptTbs(view, request);
                if (response != null) {
                    return response;
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getReferer(WebViewActivity.this))) {
                        extraHeaders.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getReferer(WebViewActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                // 只交给声明可由网页打开的页面
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // When no installed activity accepts the Intent, a toast is shown instead of
                // starting anything.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils3.show(WebViewActivity.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                requireWebView(WebViewActivity.this).showErrorState(getContext(WebViewActivity.this), errorCode, description, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewActivity.this, filePathCallback);
                triggerImageChooser(WebViewActivity.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                setUploadMessage(WebViewActivity.this, filePathCallback);
                triggerImageChooser(WebViewActivity.this);
            }

            public void stubOpenFileChooser(ValueCallback filePathCallback, String acceptType) {
                setUploadMessage(WebViewActivity.this, filePathCallback);
                triggerImageChooser(WebViewActivity.this);
            }

            public void stubOpenFileChooser2(ValueCallback<Uri> filePathCallback) {
                setUploadMessage(WebViewActivity.this, filePathCallback);
                triggerImageChooser(WebViewActivity.this);
            }
        });
        addJsInterfaces();
    }

    private void loadUrl6(String url) {
        webView.loadUrl(url);
    }

    /**
     * Like finishFromBack and handleExit, this only applies overrideTransition. The three names
     * mark the different exit paths.
     */
    public static void stopLoadingOnExit(WebViewActivity activity) {
        activity.overrideTransition();
    }

    public static void finishFromBack(WebViewActivity activity) {
        activity.overrideTransition();
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * The first interceptor for which invokeBridge returns true handles the call and the search
     * stops. If none does, IllegalArgumentException goes back to the bridge caller.
     */
    private void handleBridgeCall(Map call, ResultCallback6 callParams) throws Throwable {
        boolean handled = false;
        for (ResourceStrings interceptor : interceptors) {
            if (JsBridgeInvoker.invokeBridge(interceptor, call, callParams)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    public static WebInterceptor getUrlResolver(WebViewActivity activity) {
        return activity.urlResolver;
    }

    public static Context getContext(WebViewActivity activity) {
        return activity.context;
    }

    /**
     * Registers two named callbacks under the URL digest. The first loads the delivered result
     * wrapped with the original URL between decoded fragments. The second loads a fixed decoded
     * URL. clearCache removes both.
     */
    private void loadCachedPage() {
        if (!AppUtils2.isNullOrEmpty(originalUrl)) {
            cacheKey = RequestBuilder.digestHex(originalUrl);
            CallbackDispatcher.getInstance().register(cacheKey,
                    result -> requireWebView(WebViewActivity.this).loadUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}) + result
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getOriginalUrl(WebViewActivity.this)
                            + StringDecoder2.decode(new byte[]{}, new byte[]{})));
            CallbackDispatcher.getInstance().register(StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheKey,
                    result -> requireWebView(WebViewActivity.this).loadUrl(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Script shutdown and callback removal happen only on the first call. finish is called every
     * time, so repeated back presses are harmless.
     */
    private void exitPage() {
        if (!isExiting) {
            isExiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    public static ValueCallback setFilePathCallback(WebViewActivity activity, ValueCallback callback) {
        activity.filePathCallback = callback;
        return callback;
    }

    /**
     * The visibility actually applied decides the branch. The drawable is built once, from the
     * alternate resource when isFtValid holds. Each visible call posts its own 5000 ms hide. For
     * example, shows at 0 s and 3 s hide the image at 5 s and again at 8 s.
     */
    private void showLoading(int status) {
        try {
            loadingView.setVisibility(status);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    int loadingRes = AppResources.drawable.loadingDefault;
                    if (SdkBootstrap.getInstance().isFtValid()) {
                        loadingRes = AppResources.drawable.loadingAlt;
                    }
                    loadingDrawable = new AnimatedLoadingDrawable(getResources(), loadingRes);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebViewActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void handleExit(WebViewActivity activity) {
        activity.overrideTransition();
    }

    public static void triggerImageChooser(WebViewActivity activity) {
        activity.openImageChooser();
    }

    public static String setReferer(WebViewActivity activity, String referer) {
        activity.referer = referer;
        return referer;
    }

    /**
     * Called in onCreate before the layout is set, so it sets the animation for this activity's
     * opening.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(AppResources.anim.exitAnim, AppResources.anim.enterAnim2);
    }

    /**
     * Chooser results go to the array callback when present, otherwise to the legacy single-Uri
     * callback. A result arriving with neither callback set is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // A null Intent or a result other than RESULT_OK gives null, which tells the page that
            // nothing was picked.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 sends the stored pending request back into the usage query.
            setPendingRequest(pendingRequest);
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * Only the base class's default layout. The layout actually shown is chosen in
     * setupContentView.
     */
    @Override
    public int getLayoutResId() {
        return AppResources.layout.noToolbar;
    }

    /**
     * Left empty. View setup happens in the private initViews() that onCreate calls.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new JsBridge5(this);
        adManager = new AdJsBridge(this);
        handler = new TaskHandler();
        parseArguments(savedInstanceState);
        if (AppUtils2.isNullOrEmpty(originalUrl)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setupContentView();
        initViews();
        applyPageConfig(pageConfig);
        if (savedInstanceState != null) {
            if (SdkBootstrap.getInstance().getExtToken() == null) {
                finish();
            }
        }
        registerReceivers();
        loadCachedPage();
        startUrlResolve();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        if (receiver2 != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver2);
        }
        if (!isExiting) {
            clearCache();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    overrideTransition();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), configJson);
            outState.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), originalUrl);
        }
    }

    @Override
    public void onResult(boolean success, String data) {
        WebViewScripts.sendConditional(webView, success, data);
    }

    /**
     * Duplicates are detected with equals. New entries go after JsBridge6, so they are tried only
     * when earlier ones decline.
     */
    public void addInterceptor(ResourceStrings callback) {
        if (!interceptors.contains(callback)) {
            interceptors.add(callback);
        }
    }

    @Override
    public void showMessage(String event, int type) {
        final String js3 = StringDecoder2.decode(new byte[]{}, new byte[]{})
                + event + StringDecoder2.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js3);
            }
        });
    }

    @Override
    public void onCancel() {
        WebViewScripts.sendEmpty(webView);
    }

    @Override
    public void onError2(String errorCode, String message) {
        WebViewScripts.sendFormatted(webView, errorCode, message);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * With a toolbar section, hidden buttons become INVISIBLE and keep their space, and
     * pull-to-refresh stays off. Without one, hidden buttons become GONE, and the status bar and
     * pull-to-refresh follow the description. Any exception, such as an unparseable color, is
     * printed and the remaining settings are skipped.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    if (AppUtils2.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.colorDefault));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils2.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (AppUtils2.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        // A missing toolbar color still styles the status bar, using a decoded
                        // fallback color string.
                        AppUtils2.setStatusBarStyle(this, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        AppUtils2.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            AppUtils2.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // In penetrable mode the toolbar is pushed down below the status area.
                            // It uses the window height when the window is full screen and the
                            // window inset otherwise.
                            params.topMargin = AppFacade.isFullScreen(this) ? AppFacade.getWindowHeight(this) : AppFacade.getWindowInset(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!AppUtils2.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils2.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A status bar that is not penetrable sits above the content, so the
                            // toolbar needs no top margin.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            // When enabled, a pull loads a decoded URL rather than reloading the
                            // current page.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        requireWebView(WebViewActivity.this).loadUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onShow() {
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requireWebView(WebViewActivity.this).loadUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Stores the request for a later request code 17 result and starts the usage query with this
     * activity.
     */
    public void setPendingRequest(PendingCallback request) {
        pendingRequest = request;
        UsageAccessHelper.queryAppUsage(request, this);
    }

    /**
     * Exposes both bridge objects to page scripts under decoded names. It runs at the end of
     * initViews, before any URL is loaded.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDismiss() {
        WebViewScripts.sendDefault(webView);
    }

    @Override
    public void onFailure(int stage, String response) {
        if (stage == 1) {
            if (!AppUtils2.isNullOrEmpty(response)) {
                try {
                    final JSONObject responseData = new JSONObject(response);
                    final DisplayConfig pageInfo = new DisplayConfig();
                    pageInfo.jsonToObject(responseData);
                    if (!AppUtils2.isNullOrEmpty(response)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageInfo);
                        intent.setClass(WebViewActivity.this, InfoActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebViewActivity.this).showVideoAdWithType(pageInfo.adConfig.adType,
                                    pageInfo.adConfig.adCode, null);
                        }
                    }, pageInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (stage == 2) {
            if (!AppUtils2.isNullOrEmpty(response)) {
                try {
                    final JSONObject responseData = new JSONObject(response);
                    final CardInfo cardInfo = new CardInfo();
                    cardInfo.jsonToObject(responseData);
                    if (!AppUtils2.isNullOrEmpty(response)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), cardInfo);
                        intent.setClass(WebViewActivity.this, SplashActivity2.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebViewActivity.this).showVideoAdWithType(cardInfo.adConfig.adType,
                                    cardInfo.adConfig.adCode,
                                    null);
                        }
                    }, cardInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onMessage(String message) {
        if (AppUtils2.isNullOrEmpty(message)) {
            return;
        }
        pageConfig = new Gson().fromJson(message, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(getPageConfig(WebViewActivity.this));
            }
        });
    }

    @Override
    public Activity getCurrentActivity() {
        return WebViewActivity.this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getTopActivity() {
        return WebViewActivity.this;
    }
}
