/*
 * A system WebView that shows its errorPanel with the error icon when a load error hits the page
 * it currently shows and the device is either offline or the error code is one of four listed
 * values.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import ads.AppResources;
import com.blankj.utilcode.util.NetworkUtils;

// The system-WebView twin of AppWebView that WebPageActivity's layout holds.
public class WebViewContainer extends WebView {
    /**
     * Must be assigned before showError runs; showError only ever makes it visible, never hides
     * it.
     */
    public ButtonRowView errorPanel;

    public WebViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showError(Context context, int errorCode, CharSequence description, String url) {
        // Errors reported for a url other than getOriginalUrl() leave the panel untouched.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        // Offline, any code shows the panel; online, only codes -4, -6, -7 and -8 do.
        if (!NetworkUtils.isConnected()
                || errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            errorPanel.setVisibility(View.VISIBLE);
            errorPanel.iconView.setImageDrawable(context.getResources().getDrawable(AppResources.Icons.ERROR_ICON));
        }
    }
}
