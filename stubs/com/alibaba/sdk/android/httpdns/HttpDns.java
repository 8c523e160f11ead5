// Stands in for Alibaba Cloud HTTPDNS (com.alibaba.sdk.android.httpdns): resolves nothing, so callers fall back to system DNS.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public class HttpDns {
    public static void init(String accountId, InitConfig config) {
    }

    public static HttpDnsService getService(Context context, String accountId, String secretKey) {
        return new HttpDnsService();
    }
}
