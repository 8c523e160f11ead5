// Stands in for Alibaba Cloud HTTPDNS (com.alibaba.sdk.android.httpdns): resolves nothing, so callers fall back to system DNS.
package com.alibaba.sdk.android.httpdns;

import java.util.Collections;
import java.util.Map;

public class HTTPDNSResult {
    private final String host;

    public HTTPDNSResult(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public String[] getIps() {
        return new String[0];
    }

    public String[] getIpv6s() {
        return new String[0];
    }

    public Map<String, String> getExtras() {
        return Collections.emptyMap();
    }

    public int getTtl() {
        return 0;
    }

    public boolean isExpired() {
        return true;
    }

    public boolean isFromLocalDns() {
        return false;
    }

    public boolean isFromDB() {
        return false;
    }
}
