// Stands in for Alibaba Cloud HTTPDNS (com.alibaba.sdk.android.httpdns): resolves nothing, so callers fall back to system DNS.
package com.alibaba.sdk.android.httpdns;

public class InitConfig {
    public static class Builder {
        public Builder setRegion(Region region) {
            return this;
        }

        public Builder setEnableHttps(boolean enable) {
            return this;
        }

        public Builder setTimeoutMillis(int timeout) {
            return this;
        }

        public Builder setEnableCacheIp(boolean enable) {
            return this;
        }

        public Builder setEnableExpiredIp(boolean enable) {
            return this;
        }

        public Builder setPreResolveAfterNetworkChanged(boolean enable) {
            return this;
        }

        public Builder setNotUseHttpDnsFilter(NotUseHttpDnsFilter filter) {
            return this;
        }

        /**
         * Every Builder setter here ignores its argument and build returns an empty config, unlike
         * the real HTTPDNS builder, which keeps them.
         */
        public InitConfig build() {
            return new InitConfig();
        }
    }
}
