/*
 * Lets one implementation intercept resource loads for both the system WebView and the TBS
 * WebView, whose request and response types are separate classes sharing the same simple names,
 * and rewrite a URL through interceptUrl. The static helpers return fixed codes regardless of
 * their arguments.
 */
package app.ads;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebInterceptor {
    WebResourceResponse shouldInterceptSystem(WebView view, WebResourceRequest request);

    /**
     * The TBS types are written fully qualified because the android.webkit classes of the same
     * names are already imported.
     */
    com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptTbs(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request);

    String interceptUrl(String url);

    static int computeCode(String a, long b, double c) {
        return 947787422;
    }

    static int defaultCode() {
        return -1774963502;
    }

    static int computeFlags(double a, String b, long c, double d) {
        return -865864429;
    }
}
