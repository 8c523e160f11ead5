/*
 * Configures a Tencent X5 WebView with JavaScript, DOM storage, file access, wide viewport and
 * zoom turned off, and sends every download it meets to FileDownloader2. When a page fails,
 * showErrorState reports the failure and may fill the externally assigned errorView with an icon
 * and a decoded message. setSwipeRefreshLayout links a pull-to-refresh container, and from then on
 * scrolling decides whether that container is enabled. MessageListener callbacks load the URL they
 * are given: onEvent posts the load to the view's queue, while onError loads it at once.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import codec.StringDecoder2;

import app.ads.CommonResources;
import app.ads.DeviceInfo;
import app.ads.FileDownloader2;
import app.ads.MessageListener;
import app.ads.NetworkUtils2;
import app.ads.SlsReporter;

public class AppWebView extends WebView implements MessageListener {
    /**
     * Assigned from outside and never checked for null here, so it must be set before
     * showErrorState reaches either branch that shows it.
     */
    public ButtonRowView errorView;
    /**
     * The caller's choice for pull-to-refresh. The layout is only enabled while this is true and
     * the page is scrolled to the very top.
     */
    private boolean refreshEnabled;
    private SwipeRefreshLayout swipeLayout;

    /**
     * Settings and the download listener are applied during construction, so they are already in
     * place before the first load.
     */
    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
        traceCall(true, 2502020294646575054L, -5538537966019427606L, -3256814196846974820L);
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceCall(true, 1046579866667098797L, -2175392018403604943L, -1248133943739143948L);
        initSettings();
    }

    /**
     * The body is empty, so every call to it leaves all state unchanged.
     */
    public static void traceCall(boolean file, long m, long line, long key) {
    }

    public void showErrorState(Context context, int code, CharSequence message, String failUrl) {
        // A failure whose URL differs from the view's original URL returns here, before any report
        // is made. TextUtils.equals counts two nulls as equal, so a null failUrl still passes when
        // no original URL exists yet.
        if (!TextUtils.equals(failUrl, getOriginalUrl())) {
            traceCall(true, -3414278710215520409L, -1552551673043865880L, 175526690496753519L);
            return;
        }
        // The report is sent before the UI branches run, so every accepted failure is reported,
        // including ones for which neither branch shows the panel.
        boolean network = NetworkUtils2.isNetworkAvailable(context);
        reportEvent(network, failUrl, code, message);
        // Being offline takes priority over the error code: with no network the panel is shown
        // whatever the code is.
        if (!network) {
            traceCall(true, 5956457243210771828L, 568522293382181923L, 6357929367414634721L);
            this.errorView.setVisibility(VISIBLE);
            this.errorView.iconView.setImageDrawable(context.getResources().getDrawable(CommonResources.Drawables.ic_load_error));
            this.errorView.labelView.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (code == -4 || code == -8 || code == -6 || code == -7) {
            traceCall(false, -8098555226155006871L, -1822378159044370178L, -7375302162658328065L);
            this.errorView.setVisibility(VISIBLE);
            this.errorView.iconView.setImageDrawable(context.getResources().getDrawable(CommonResources.Drawables.ic_load_error));
            String tip = StringDecoder2.decode(new byte[]{}, new byte[]{});
            traceCall(false, -1968010200746622180L, 4011506762820064420L, 5848635727099390078L);
            this.errorView.labelView.setText(tip);
        }
        traceCall(false, -7749499063337486427L, 149402802417947612L, 7554805633484271022L);
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
        traceCall(false, -6443899536954485711L, -6819039253945232823L, 6122691000431665195L);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        traceCall(true, -6220820444730923967L, -8418818100786108367L, -7151132177155326731L);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        traceCall(false, -636234379932757708L, -311318222450095023L, -1514135245135558205L);
        webSettings.setDisplayZoomControls(false);
        // default cache mode
        webSettings.setCacheMode(-1);
        // never allow mixed content
        webSettings.setMixedContentMode(1);
        traceCall(false, -2266631929103379492L, -5649145261646982243L, -542805331374339515L);
        webSettings.setBlockNetworkImage(false);
        // Registered from inside initSettings, so every constructor path installs the download
        // listener.
        setupDownloads();
        traceCall(true, 3131122721500088453L, 1115043181116172786L, 7839747170223710400L);
    }

    private void setupDownloads() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Only the URL is passed on. User agent, content disposition, mime type and length
                // are dropped, so every download is handled the same way.
                FileDownloader2.downloadToExternal(getContext(), url);
            }

            public static int getDownloadCode() {
                return 2116601155;
            }

        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.swipeLayout == null) {
            traceCall(false, 7776916784090146200L, -1869017249408745873L, -5114786002407890690L);
        } else {
            // Refresh is enabled only at scrollY 0. For example, scrolling to 120 disables it, and
            // coming back to 0 enables it again if refreshEnabled is true. This keeps a downward
            // swipe in the middle of the page scrolling the content instead of starting a refresh.
            this.swipeLayout.setEnabled(getScrollY() == 0 && this.refreshEnabled);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        this.swipeLayout = swipeRefreshLayout;
        traceCall(false, -2899516962860641750L, 6829828569733101179L, -2784829565529814417L);
        this.refreshEnabled = refreshEnabled;
        // The layout is dereferenced at once, so it must not be null. Its initial state follows
        // only the flag, whatever the current scroll position.
        this.swipeLayout.setEnabled(refreshEnabled);
    }

    public void reportEvent(boolean networkConnected, String failedUrl, int errorCode, CharSequence message) {
        JSONObject params = new JSONObject();
        try {
            traceCall(false, -6373625714553616283L, 4748943790959273990L, 7055240477008174103L);
            // Four decoded keys hold the network flag, URL, code and message. If a put throws, the
            // catch below swallows it, and the report still goes out with whatever keys were set
            // before the failure.
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), networkConnected);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), failedUrl);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorCode);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
            traceCall(true, -3110204797445874620L, -5809692527489328045L, -9055766708930504407L);
        } catch (Throwable th) {
        }
        // The same params object is sent to two places: DeviceInfo under a decoded event name, and
        // SlsReporter.
        DeviceInfo.report(StringDecoder2.decode(new byte[]{}, new byte[]{}), params);
        SlsReporter.reportWithKey(params);
    }

    @Override
    public void onEvent(final String url) {
        // Posting moves loadUrl onto the view's thread, because WebView methods must run on the UI
        // thread. This lets the event come from another thread.
        post(new Runnable() {
            @Override
            public void run() {
                AppWebView.this.loadUrl(url);
            }

            public static double computeUnused(boolean flag, String input, int count, long scale) {
                return 0.35607684794684047;
            }
        });
        traceCall(false, -4387092302885274958L, 4380480590301332311L, 7610302609062481480L);
    }

    @Override
    public void onError(String url) {
        // Unlike onEvent, this calls loadUrl directly, so it must be invoked on the UI thread.
        loadUrl(url);
        traceCall(false, -7902606285539857588L, 6923747334381201905L, -5543706054107819037L);
    }
}
