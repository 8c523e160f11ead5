// Stands in for Alibaba Cloud HTTPDNS (com.alibaba.sdk.android.httpdns): resolves nothing, so callers fall back to system DNS.
package com.alibaba.sdk.android.httpdns.log;

public class HttpDnsLog {
    public static void enable(boolean enable) {
    }
}
