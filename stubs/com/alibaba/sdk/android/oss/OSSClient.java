// Stands in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk): uploads nothing, each upload reports failure.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OSSClient {
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
    }

    public void setRegion(String region) {
    }

    public void updateCredentialProvider(OSSCredentialProvider credentialProvider) {
    }

    public boolean doesObjectExist(String bucketName, String objectKey) throws ClientException, ServiceException {
        return false;
    }

    /**
     * This stub fails every upload at once on the calling thread, while the real OSS client
     * uploads asynchronously.
     */
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        if (callback != null) {
            callback.onFailure(request, new ClientException("OSS is not available"), null);
        }
    }
}
