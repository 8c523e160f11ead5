package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONObject;

import ads.AppResources;
import app.ads.DeviceInfo;
import app.ads.FileDownloader2;
import app.ads.MessageListener;
import app.ads.NetworkUtils2;
import app.ads.SlsReporter;

import com.lannorel.lekanxiangshua.ByteStrings;

// The system-WebView page view that WebPageActivity's layout holds.
public class WebViewContainer extends WebView implements MessageListener {

    public ButtonRowView errorPanel;

    private SwipeRefreshLayout swipeRefresh;

    private boolean refreshEnabled;

    public WebViewContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        flagCode(false, -4164674669775232500L, 0.689301F);

        initSettings();
    }

    private void initSettings()
    {
        WebSettings settings = getSettings();

        getSourceKey();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        getSourceKey();
        settings.setLoadsImagesAutomatically(true);

        settings.setDomStorageEnabled(true);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        getEventKey(1333611536, true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);

        setupDownloads();
        getEventKey(645198555, true);
    }

    private void reportLoad(boolean connected, String url, int errorCode, CharSequence description) {

        JSONObject object = new JSONObject();

        try {
            object.put(ByteStrings.decode(new byte[]{}, new byte[]{}),connected);
            object.put(ByteStrings.decode(new byte[]{}, new byte[]{}),url);
            getSourceKey();
            object.put(ByteStrings.decode(new byte[]{}, new byte[]{}),errorCode);
            object.put(ByteStrings.decode(new byte[]{}, new byte[]{}),description);
        } catch (Throwable ignored) {

        }
        noopDouble(true, 2297113618145477481L, 0.3194754F, 0.6801392F);
        DeviceInfo.report(ByteStrings.decode(new byte[]{}, new byte[]{}),object);
        SlsReporter.reportWithKey(object);
    }

    /**
     * Hands every download started in the page to FileDownloader2.
     */
    private void setupDownloads() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimeType, long contentLength) {

                FileDownloader2.downloadToExternal(getContext(), url);
                stubBoolean(false, -2880982009629587217L);
            }

            public static boolean stubBoolean(boolean z, long j) {
                return false;
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);

        getHeaderKey();
        if(swipeRefresh == null) {
            return;
        }

        swipeRefresh.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    public static String getHeaderKey()
    {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static String getSourceKey() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefresh, boolean enable)
    {
        this.swipeRefresh = swipeRefresh;
        getSourceKey();
        this.refreshEnabled = enable;
        swipeRefresh.setEnabled(enable);
    }

    public static String getEventKey(int i, boolean z) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onEvent(String url)
    {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                stubBoolean(0.7876820345568045, 701641520647455735L);
            }

            public static long stubLong(double d) {
                return 4787208490666607884L;
            }

            public static float stubFloat(String str, int i) {
                return 0.9860638F;
            }

            public static boolean stubBoolean(double d, long j) {
                return true;
            }
        });
        flagCode(false, -2800651671121170287L, 0.12381977F);
    }

    @Override
    public void onError(String url)
    {
        loadUrl(url);
        flagCode(false, -8795162172318875929L, 0.93255335F);
    }

    public void showError(Context context, int errorCode, CharSequence description, String url){

        if (!TextUtils.equals(url, getOriginalUrl())) {
            getHeaderKey();
            return;
        }

        boolean connected = NetworkUtils2.isNetworkAvailable(context);
        reportLoad(connected, url, errorCode, description);
        getEventKey(47049623, false);

        if (!connected) {

            errorPanel.setVisibility(View.VISIBLE);

            errorPanel.iconView.setImageDrawable(context.getResources().getDrawable(AppResources.Icons.ERROR_ICON));
            getEventKey(-645520071, false);
            errorPanel.labelView.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));

        } else {

            getSourceKey();
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorPanel.setVisibility(View.VISIBLE);
                getSourceKey();
                errorPanel.iconView.setImageDrawable(context.getResources().getDrawable(AppResources.Icons.ERROR_ICON));
                String error = ByteStrings.decode(new byte[]{}, new byte[]{});
                getEventKey(2098253346, false);

                errorPanel.labelView.setText(error);
            }
        }
        flagCode(true, -8005348037045061764L, 0.71313447F);
    }

    public static double noopDouble(boolean z, long j, float f, float f2) {
        return 0.8541337495817655d;
    }

    public static int flagCode(boolean z, long j, float f) {
        return -1681446519;
    }

    public WebViewContainer(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initSettings();
        flagCode(false, -7858569665136063191L, 0.20448297F);

    }
}
