/*
 * Process-wide singleton that decides whether a URL may be used, and hands out one LogUploader
 * made when the class loads.
 */
package app.ads;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import app.ads.StringDecoder2.ByteDecoder;

public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    private static final LogUploader LOGGER;

    static {
        trace(0.390656F, false,
                ByteDecoder.decode(new byte[]{}, new byte[]{}));
        // LOGGER is final and set here after the trace call, so getLogger always returns this same
        // ApiService instance.
        LOGGER = new ApiService();
    }


    public static HttpClient getInstance() {
        return INSTANCE;
    }


    public static LogUploader getLogger() {
        return LOGGER;
    }

    /**
     * Returns false for null or empty input, for URLs starting with the
     * RemoteConfig3.getSdkVersion() prefix, or for a host containing an exclusion entry; otherwise
     * true.
     */
    public boolean isValidUrl(String url) {
        if(TextUtils.isEmpty(url)) {
            trace(0.73086876F, true, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
// Exclude addresses under the configured prefix and listed hosts
        if(url.startsWith(RemoteConfig3.getSdkVersion())) {
            trace(0.040864646F, true, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        final List<String> exclusions = Arrays.asList();

        try {
            trace(0.2855397F, true, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            final URL urlObj = new URL(url);
            final String host = urlObj.getHost();

            for(int i = 0; i < exclusions.size(); i++) {
                // Matching is by substring, so an entry also matches any longer host that contains
                // it, such as a subdomain.
                if(host.contains(exclusions.get(i))) {
                    return false;
                }
            }
        } catch(MalformedURLException e) {
            // A parse failure is logged and falls through to return true.
            trace(0.3767445F, true, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        }
        return true;
    }

    public static void trace(float param1, boolean param2, String param3) {

    }
}
