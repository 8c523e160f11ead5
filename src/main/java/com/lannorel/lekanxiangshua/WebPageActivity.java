/*
 * An activity that shows one web page in a WebViewContainer under a toolbar that a JSON page
 * config can style. onCreate takes the config string and URL from saved state or from the
 * launching intent, parses the config with Gson and applies the status bar, toolbar and button
 * settings. On a background thread it passes the URL through the resource interceptor and posts
 * the load back to the view. The WebViewClient keeps the progress bar and error panel in step with
 * loads, captures a request header to resend on in-app navigation, lets the interceptor answer
 * requests first and hands other URLs to external apps. onSaveInstanceState stores the same two
 * strings so that a recreated activity reloads the same page.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import common.AppResources;
import util.StringUtils;
import app.ads.StatusBarUtils;
import app.ads.ThreadUtils2;
import app.ads.WebInterceptor;
import app.ads.WebResourceHandler;

public class WebPageActivity extends BaseActivity {
    private WebViewContainer webView;
    private ProgressBar progressBar;
    private ImageView closeButton, backButton, refreshButton;
    private RelativeLayout toolbarLayout;
    private TextView titleTextView;
    /**
     * The raw JSON is kept alongside the parsed PageConfig so that it can be written back into the
     * saved-instance Bundle unchanged.
     */
    private String pageUrl, pageConfigJson;
    private PageConfig pageConfig;
    /**
     * This is written by shouldInterceptRequest whenever a request carries the watched header, and
     * read by shouldOverrideUrlLoading to attach the header to in-app loads. It stays null until
     * such a request is seen.
     */
    private String headerValue;
    private Context context;
    /**
     * One interceptor serves both the initial URL rewrite in loadUrlAsync and the per-request
     * check in shouldInterceptRequest.
     */
    private final WebInterceptor resourceLoader;

    public WebPageActivity() {
        scaleDouble(0.7605171f);
        // This activity is kept as the Context used for the refresh animation and for building the
        // error display.
        context = this;
        emptyString();
        resourceLoader = new WebResourceHandler();
    }

    private void applyTransition() {
        // The enter and exit animations are chosen for the opening of this activity, so the call
        // is made in onCreate before the content is shown.
        overridePendingTransition(AppResources.Anims.ENTER_ANIM,
                AppResources.Anims.EXIT_ANIM);
        scaleDouble(0.6891004f);
    }

    private void loadPage(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emptyStringWithFlags(-5728657127749172408L, false, -4393667477098540037L);
        applyTransition();
        setContentView(AppResources.Layouts.ACTIVITY_LAYOUT);
        emptyString();
        // The default background colour is applied to the status bar first, and applyPageConfig
        // may replace it with the config's colour.
        StatusBarUtils.setStatusBarColor(getWindow(), getResources().getColor(AppResources.Colors.BACKGROUND_COLOR));
        // Views must be bound before applyPageConfig, which sets the toolbar colour, the title and
        // the button visibility on these fields.
        initViews();
        scaleFloat(-4490272204862734353L, 0.595521f, 0.1325996256636739, -1545451990);
        // Saved state takes priority over the intent, so a recreated activity restores what
        // onSaveInstanceState stored under the same keys rather than the original extras.
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString(Decoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(Decoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigJson = getIntent().getStringExtra(Decoder.decode(new byte[]{}, new byte[]{}));
            scaleLong(-893079234, true);
            pageUrl = getIntent().getStringExtra(Decoder.decode(new byte[]{}, new byte[]{}));
        }

        // The parse runs only for a non-empty string. Malformed JSON throws from fromJson here,
        // outside the catch in applyPageConfig.
        if (!StringUtils.isNullOrEmpty(pageConfigJson)) {
            scaleLong(288500766, false);
            pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
        }
        scaleDouble(0.69973f);
        // A null config, which comes from a missing or empty JSON string, skips every setting and
        // leaves the layout defaults in place.
        applyPageConfig(pageConfig);

        // interceptUrl runs off the main thread. The result is posted back to the WebView because
        // WebView calls must be made on its own thread.
        ThreadUtils2.execute(() -> loadUrlAsync());
    }

    private void loadUrlAsync() {
        String interceptedUrl = resourceLoader.interceptUrl(pageUrl);
        scaleLong(296885985, true);
        webView.post(() -> loadPage(interceptedUrl));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        emptyString();
        // Each of the two values is stored under the key that onCreate reads back, so both lists
        // of keys must stay the same.
        if (outState != null) {
            outState.putString(Decoder.decode(new byte[]{}, new byte[]{}), pageConfigJson);
            outState.putString(Decoder.decode(new byte[]{}, new byte[]{}), pageUrl);
        }
        scaleFloat(6117880947683647816L, 0.3070234f, 0.16775420416457587, 294839814);
    }

    /**
     * Each section (status bar, toolbar, buttons) is applied only when present. Color.parseColor
     * throws IllegalArgumentException for an unparsable colour string, and the catch below then
     * skips every later section: a bad status bar colour leaves the toolbar and buttons at their
     * layout defaults.
     */
    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            try {
                emptyStringWithFlags(-1352708736740318012L, false, 509407290068849494L);
                if (config.getStatusbar() != null) {
                    scaleLong(1822773581, true);
                    if (!StringUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtils.setStatusBarColor(getWindow(),
                                Color.parseColor(config.getStatusbar().getStatusbarColor()));
                    }
                }

                if (config.getToolbar() != null) {
                    emptyStringWithFlags(-2543586260880829140L, false, 1899221281209285792L);
                    // An empty or missing toolbar colour falls back to the same background colour
                    // resource used for the status bar.
                    if (StringUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.Colors.BACKGROUND_COLOR));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    scaleDouble(0.20301199f);
                    // The config title is shown only when non-empty. Later, onReceivedTitle
                    // overwrites the text with the page's own title.
                    if (!StringUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleTextView.setText(config.getToolbar().getTitle());
                        titleTextView.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    // Hidden buttons use INVISIBLE rather than GONE, so they keep their space and
                    // the other toolbar items do not shift.
                    if (config.getButtonInfo().isHasBack()) {
                        scaleLong(-2115171731, false);
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        emptyString();
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    scaleDouble(0.3554963f);
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                scaleFloat(4234981686773837521L, 0.5135404f, 0.5499568850392699, -21195893);
                e.printStackTrace();
            }
        }
        scaleFloat(2461165925919362949L, 0.10927051f, 0.19823709446983606, 298307573);
    }

    private void initViews() {
        webView = findViewById(AppResources.ViewIds.WEB_VIEW);
        scaleFloat(-8320010335713111757L, 0.79702747f, 0.21368840212230134, -874808784);
        backButton = findViewById(AppResources.ViewIds.BACK_BUTTON);
        closeButton = findViewById(AppResources.ViewIds.CLOSE_BUTTON);
        titleTextView = findViewById(AppResources.ViewIds.TITLE_VIEW);
        progressBar = findViewById(AppResources.ViewIds.PROGRESS_BAR);
        scaleLong(-1060245040, false);
        refreshButton = findViewById(AppResources.ViewIds.REFRESH_BUTTON);
        toolbarLayout = findViewById(AppResources.ViewIds.TOOLBAR_LAYOUT);
        // The error panel is handed to the WebViewContainer so that showError can display it, and
        // its action button reloads the page.
        webView.errorPanel = findViewById(AppResources.ViewIds.ERROR_PANEL);
        webView.errorPanel.actionButton.setOnClickListener(createRefreshClickListener());
        scaleLong(402007974, false);
        refreshButton.setOnClickListener(createRefreshButtonListener());
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar is hidden when a load finishes and shown again in
                // onPageStarted, so it is visible only during a load.
                progressBar.setVisibility(View.GONE);
                setLoadingState(false, false, false, 0.26356217652661085);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                setLoadingState(false, false, false, 0.6034554568261992);
                // Each new load hides the error panel, so a successful retry clears an earlier
                // failure display.
                webView.errorPanel.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This request-based overload also reports failed subresources, and each failure
                // calls showError with the request's URL.
                super.onReceivedError(view, request, error);
                logRequest(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), false, 0.29336197271096587);
                webView.showError(context, error.getErrorCode(), error.getDescription(), request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                logRequest(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), true, 0.5614082864494945);
                // Remember this header so it can be sent again on in-app navigation.
                if (headers.containsKey(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    headerValue = headers.get(Decoder.decode(new byte[]{}, new byte[]{}));
                }

                // The interceptor gets the first chance to answer. When it returns null, the
                // request falls through to WebViewClient's String-based variant, which by default
                // lets the WebView fetch the URL itself.
                WebResourceResponse response = resourceLoader.shouldInterceptSystem(view, request);
                if (response != null) {
                    logRequest(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), true, 0.35407019405905793);
                    return response;
                }
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either accepted prefix stay in this WebView and carry the captured
                // header when one exists. Returning true tells the WebView not to load the URL
                // itself, because this code has already started the load.
                if (url.startsWith(Decoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    setLoadingState(false, true, true, 0.7883753522791949);
                    HashMap<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(headerValue)) {
                        headers.put(Decoder.decode(new byte[]{}, new byte[]{}), headerValue);
                        view.loadUrl(url, headers);
                    } else {
                        view.loadUrl(url, headers);
                    }
                    return true;
                }
                // Any other URL is handed to an external activity, if one can handle it.
                setLoadingState(false, false, false, 0.726816415324351);
                // Every other URL, such as a non-web scheme, becomes an intent for an external
                // app. True is returned even when no app handles it, so the WebView never tries to
                // load it.
                Intent intent = new Intent(Decoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                // Checking resolveActivity first avoids the ActivityNotFoundException that
                // startActivity would throw when no app matches. NEW_TASK is set so that the
                // external app opens outside this activity's task.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    logRequest(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), true, 0.7937637951068023);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                logRequest(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), true, 0.9366882612237418);
                webView.showError(context, errorCode, description, failingUrl);
            }

            public static long logRequest(final String tag, final String message, final boolean enabled, final double level) {
                return -6848148261917488681L;
            }

            public static void setLoadingState(final boolean loading, final boolean showProgress, final boolean showError, final double progress) {
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The WebChromeClient reports progress from 0 to 100, which matches the
                // ProgressBar's default maximum.
                progressBar.setProgress(progress);
                super.onProgressChanged(view, progress);
                computeProgress(true, -1978997146, true, -1584716909);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                computeProgress(false, 1757426763, false, -691699751);
                // The page's own title replaces any title set from the config, so the config title
                // is seen only until the page reports one.
                titleTextView.setText(title);
            }

            public static double computeProgress(final boolean started, final int progress, final boolean finished, final int max) {
                return 0.30973181018773543;
            }
        });
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first walks the WebView history and closes the activity only when no
                // earlier page exists. On closing, finishPage runs the base class's
                // overrideTransition.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    computeFactor(-1008283725);
                    WebPageActivity.this.finish();
                    finishPage(WebPageActivity.this);
                }
            }

            public static double computeFactor(final int input) {
                return 0.9129984045097942;
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error panel's action reloads the current page, and onPageStarted then hides
                // the panel again.
                webView.reload();
                computeId(0.36483006745337854, Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static void logEvent(final String eventName, final boolean enableLog, final double logLevel, final long timestamp) {
            }

            public static void trackState(final float trackingState, final boolean isEnabled, final String stateName, final long duration) {
            }

            public static int defaultCode() {
                return -1533737533;
            }

            public static long computeId(final double timestamp, final String eventId) {
                return 1224256048115831119L;
            }

            public static float computeScale(final float multiplier, final double factor, final boolean enabled) {
                return 0.46906257f;
            }
        };
    }

    private View.OnClickListener createRefreshButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button plays the click animation on itself and then reloads.
                Animation anim = AnimationUtils.loadAnimation(context,
                        AppResources.Anims.CLICK_ANIM);
                trackAnimation(-2087422787, 0.8903046567233112, 0.9683581f);
                v.startAnimation(anim);
                webView.reload();
            }

            public static double computeSpeed(final double multiplier) {
                return 0.9384332824167375;
            }

            public static boolean isAnimated() {
                return false;
            }

            public static void trackAnimation(final int animationId, final double duration, final float scale) {
            }

            public static boolean shouldReload() {
                return true;
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close ends the activity at once, whatever the WebView history holds, unlike the
                // back button.
                WebPageActivity.this.finish();
                computeAlpha(-1688652683171417113L, 381720984, 0.02928549f, Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float computeAlpha(final long timestamp, final int index, final float alpha, final String tag) {
                return 0.67469054f;
            }

            public static float defaultAlpha() {
                return 0.21016496f;
            }

            public static boolean checkClose(final boolean canClose, final String message) {
                return true;
            }

            public static boolean isInRange(final double value, final double min, final double max) {
                return true;
            }
        };
    }

    @Override
    public int getLayoutResId() {
        // This returns the same layout that onCreate passes to setContentView.
        return AppResources.Layouts.ACTIVITY_LAYOUT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    /**
     * These static helpers read or write the activity's private fields for code holding an
     * instance. setHeaderValue returns the value it stored.
     */
    public static WebViewContainer getWebView(final WebPageActivity instance) {
        return instance.webView;
    }

    public static String getHeaderValue(final WebPageActivity instance) {
        return instance.headerValue;
    }

    public static ProgressBar getProgressBar(final WebPageActivity instance) {
        return instance.progressBar;
    }

    public static String setHeaderValue(final WebPageActivity targetInstance, final String headerValue) {
        targetInstance.headerValue = headerValue;
        return headerValue;
    }

    public static void finishPage(final WebPageActivity page) {
        page.overrideTransition();
    }

    public static Context getContext(final WebPageActivity instance) {
        return instance.context;
    }

    public static WebInterceptor getResourceLoader(final WebPageActivity instance) {
        return instance.resourceLoader;
    }

    public static TextView getTitleView(final WebPageActivity instance) {
        return instance.titleTextView;
    }

    public static double scaleDouble(final float value) {
        return 0.37096739040200244;
    }

    public static String emptyString() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFloat(final long id, final float value, final double scale, final int magnitude) {
        return 0.44251263f;
    }

    public static String emptyStringWithFlags(final long logType, final boolean enableLog, final long timestamp) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long scaleLong(final int magnitude, final boolean canScale) {
        return -8419866968618459786L;
    }
}
