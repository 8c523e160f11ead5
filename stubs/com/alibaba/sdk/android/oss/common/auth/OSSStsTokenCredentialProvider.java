// Stands in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk): uploads nothing, each upload reports failure.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
    }
}
