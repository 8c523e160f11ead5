package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.lannorel.lekanxiangshua.MainApplication;
import com.lannorel.lekanxiangshua.AppConfigManager;
import com.lannorel.lekanxiangshua.StsCredentials;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import codec.StringCodec;

import util.StringUtils;
import util.ListUtils;
import util.FileUtils;

import annotations.MarkerAnnotation;

public class FaceUploader {

    public static class InstanceHolder {
        private static FaceUploader instance = new FaceUploader();

        private InstanceHolder() {
        }

        public static FaceUploader getInstance() {
            return instance;
        }
    }

    public static FaceUploader getInstance() {
        return InstanceHolder.getInstance();
    }

    private static final String endpoint = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String region = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String bucketName = StringCodec.decode(new byte[]{}, new byte[]{});

    private OSSClient ossClient;
    private String userFolder = null;
    private String fileTag;


    private final static String TAG = FaceUploader.class.getSimpleName();

    private FaceUploader() {
        fileTag = null;
    }

    private void applyCredentials(StsCredentials credentials) {
        if (credentials == null) {
            return;
        }
        String accessKeyId = credentials.getAccessKeyId();
        String accessKeySecret = credentials.getAccessKeySecret();
        String securityToken = credentials.getSecurityToken();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // built but not passed to the client
        ClientConfiguration conf = new ClientConfiguration();
        conf.setSignVersion(SignVersion.V4);

        if (ossClient == null) {
            ossClient = new OSSClient(MainApplication.instance, endpoint, credentialProvider);
            ossClient.setRegion(region);
        }else {
            ossClient.updateCredentialProvider(credentialProvider);
        }
    }

    private void requestCredentials(final Callbacks.Consumer2<StsCredentials> callback) {
        String path = ApiConfig.describeMode();
        String project = StringCodec.decode(new byte[]{}, new byte[]{});
        PayRequest request = PayRequest.of(path, project);
        String key = StringCodec.decode(new byte[]{}, new byte[]{});
        String value = StringCodec.decode(new byte[]{}, new byte[]{});
        request.put(key, value).request(new RemoteApi.ResponseCallback<StsCredentials>() {
            @Override
            public void onSuccess(StsCredentials credentials) {
                if (credentials != null && callback != null) {
                    callback.invoke(credentials);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject body) {
                if (callback != null){
                    callback.invoke(null);
                }
            }

            @Override
            public Class<StsCredentials> getResponseClass() {
                return StsCredentials.class;
            }
        });
    }

    private void refreshCredentials(final Callbacks.Action callback){
        requestCredentials(new Callbacks.Consumer2<StsCredentials>() {
            @Override
            public void invoke(StsCredentials credentials) {
                applyCredentials(credentials);
                if (callback != null){
                    callback.invoke();
                }
            }
        });
    }

    public void detectFaceCount(File file, final Callbacks.Consumer2<Integer> callback){
        FaceDetectorOptions options = new FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .build();
        FaceDetector detector = FaceDetection.getClient(options);

        final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }

        InputImage image = InputImage.fromBitmap(bitmap, 0);
        detector.process(image)
            .addOnSuccessListener(new OnSuccessListener<List<Face>>(){
                @Override
                public void onSuccess(List<Face> faces) {
                    int count = 0;
                    if(!ListUtils.isEmpty(faces)){
                        count = faces.size();
                    }
                    if (callback != null) {
                        callback.invoke(count);
                    }
                }
            })
            .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    if (callback != null) {
                        callback.invoke(null);
                    }
                }
            })
            .addOnCompleteListener(new OnCompleteListener<List<Face>>() {
                @Override
                public void onComplete(@NonNull @MarkerAnnotation Task<List<Face>> task) {
                    if(bitmap != null){
                        bitmap.recycle();
                    }
                }
            });
    }

    public void uploadImage(File file, Callbacks.Consumer2<String> callback){
        if(!FileUtils.isValidFile(file)){
            return;
        }
        refreshCredentials(new Callbacks.Action(){
            @Override
            public void invoke() {
                if(ossClient == null){
                    return;
                }

                uploadFile(file, callback);
            }
        });
    }

    private void uploadFile(File file, Callbacks.Consumer2<String> callback) {
        if(StringUtils.isEmpty(userFolder) && AppConfigManager.getInstance().getAppConfig() != null){
            userFolder = AppConfigManager.getInstance().getAppConfig().getUserFolder();
        }
        if(StringUtils.isEmpty(fileTag) && AppManager.getInstance().getUserInfo() != null){
            fileTag = AppManager.getInstance().getUserInfo().getUid();
        }

        String fileFullPath = StringCodec.decode(new byte[]{}, new byte[]{}) + (StringUtils.isEmpty(userFolder) ? "" : userFolder + "/") + (StringUtils.isEmpty(fileTag) ? "" : fileTag + "_") + file.getName();
        try {
            // 检查对象是否存在
            boolean exists = ossClient.doesObjectExist(bucketName, fileFullPath);
            if (exists) {
                // decoded values are not used
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.invoke(fileFullPath);
                }
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        PutObjectRequest put = new PutObjectRequest(bucketName, fileFullPath, file.getAbsolutePath());

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // decoded values and result fields are not used
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                result.getETag();
                StringCodec.decode(new byte[]{}, new byte[]{});
                result.getRequestId();

                if(callback != null){
                    callback.invoke(fileFullPath);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (callback != null){
                    callback.invoke(null);
                }
                String backVal = StringCodec.decode(new byte[]{}, new byte[]{});

                ToastHelper.showToast(backVal);
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                // 服务异常
                if (serviceException != null) {
                    Log.e(StringCodec.decode(new byte[]{}, new byte[]{}), serviceException.getErrorCode());
                    Log.e(StringCodec.decode(new byte[]{}, new byte[]{}), serviceException.getRequestId());
                    Log.e(StringCodec.decode(new byte[]{}, new byte[]{}), serviceException.getHostId());
                    Log.e(StringCodec.decode(new byte[]{}, new byte[]{}), serviceException.getRawMessage());
                }
            }
        });
    }
}
