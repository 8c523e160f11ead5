/*
 * Sends content to WeChat through the Open SDK as SendMessageToWX requests: shareImage sends a
 * bitmap, and shareLink sends a webpage or a text message. Every path ends in sendMessage, which
 * supplies a default thumbnail if none is set, builds the request with a timestamped transaction
 * id, maps the scene, and sends through the IWXAPI from WeChatAuthHelper. When shareLink gets a
 * thumbnail URL, the download, scaling and send run on a new thread in loadThumbAndSend; otherwise
 * they run on the caller's thread. Thumbnails are scaled to 150x150 and PNG-encoded by
 * bitmapToPng, which recycles the bitmap when asked.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.lannorel.lekanxiangshua.LoginManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import u2c32.StringDecoder2;

/**
 * 分享底层类, 封装分享到微信功能
 */
public abstract class ShareSender {

    //region 常量定义
    public static final int CODE_SUCCESS = 200;
    /**
     * 分享到微信好友
     */
    public static final int SCENE_SESSION = 0;
    /**
     * 分享到微信朋友圈
     */
    public static final int SCENE_TIMELINE = 1;
    /**
     * 图片压缩微信缩略图预定大小
     */
    private static final int THUMB_SIZE = 150;
    /**
     * 分享好友
     */
    public static final int SHARE_TYPE_SESSION = 100;
    //endregion

    public ShareSender() {
        // The constructor's only step is a logTag call whose result is discarded.
        logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 下载缩略图并发送
     *
     * @param imageUrl  缩略图地址
     * @param message   分享的消息
     * @param context   上下文
     * @param appId     应用id
     * @param scene     分享的场景（朋友圈或者好友）
     * @param requestId transaction前缀
     */
    private void loadThumbAndSend(String imageUrl, WXMediaMessage message, Context context, String appId, int scene, String requestId) {
        // bitmap stays null if the URL is malformed, the connection fails or decoding fails; every
        // such exception is caught and leads to the default thumbnail.
        Bitmap bitmap = null;
        try {
            logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // openStream does network I/O on the current thread, which Android forbids on the main
            // thread; this is why shareLink calls this method on a separate thread.
            URL url = new URL(imageUrl);
            InputStream inputStream = url.openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            recordTiming(0.6813290881665183, StringDecoder2.decode(new byte[]{}, new byte[]{}), 947088795, 0.6276482894912695);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            // 下载失败就用默认的图片做缩略图
            message.thumbData = defaultThumb(context);
        } else {
            recordTiming(0.17430942900209945, StringDecoder2.decode(new byte[]{}, new byte[]{}), 634444623, 0.0975828843118991);
            // 下载成功，进行压缩处理。
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // 尺寸相同时createScaledBitmap返回原图，不能提前回收
            if (thumb != bitmap) {
                bitmap.recycle();
            }
            // Passing true recycles thumb after encoding, so thumb must not be used after this
            // call.
            byte[] thumbBytes = bitmapToPng(thumb, true);
            message.thumbData = thumbBytes;
        }
        // The send also runs on the download thread; sendMessage tries the default thumbnail again
        // if thumbData is still null.
        sendMessage(context, appId, message, scene, requestId);
        logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    //region 工具方法
    /**
     * 组合成带标题及描述的字符串
     */
    public static String composeText(String title, String description, String qJsonShareInfo) {
        // A non-empty third argument wins and replaces the description entirely, dropping the
        // title. Otherwise a non-empty title is put in front of the description. If both are
        // empty, the description is returned unchanged, possibly null. shareLink passes its
        // shortUrl as the third argument.
        if (!TextUtils.isEmpty(qJsonShareInfo)) {
            description = Decryptor.decrypt(new byte[]{}, new byte[]{}) + qJsonShareInfo + Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            description = Decryptor.decrypt(new byte[]{}, new byte[]{}) + title + Decryptor.decrypt(new byte[]{}, new byte[]{}) + description;
        }
        return description;
    }
    //endregion

    private String withTimestamp(String prefix) {
        // A null prefix gives just the millisecond digits; otherwise the digits are appended to
        // the prefix. Two sends in the same millisecond with the same prefix get equal ids.
        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return prefix + System.currentTimeMillis();
    }

    private byte[] defaultThumb(Context context) {
        // A resolved id of 0 means no resource was found, so a second lookup through
        // resolveIdentifierC is tried.
        int thumbId = ResourceUtils.resolveIdentifierF(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (thumbId == 0) {
            thumbId = ResourceUtils.resolveIdentifierC(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), thumbId);
        // No bitmap means null thumbnail bytes; callers then send without a thumbnail.
        if (bitmap == null) {
            return null;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        logStep(0.18376702f);
        // 尺寸相同时createScaledBitmap返回原图，不能提前回收
        if (thumb != bitmap) {
            bitmap.recycle();
        }
        return bitmapToPng(thumb, true);
    }

    private void sendMessage(Context context, String appId, WXMediaMessage message, int scene, String requestId) {
        // This second fallback can still leave thumbData null if defaultThumb finds nothing.
        if (message.thumbData == null) {
            logStep(0.9173616f);
            message.thumbData = defaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = withTimestamp(requestId);
        req.message = message;
        logStep(0.5548219f);
        // Only SHARE_TYPE_SESSION (100) maps to SCENE_SESSION (0); any other value maps to
        // SCENE_TIMELINE. Passing SCENE_SESSION (0) itself therefore posts to the timeline.
        req.scene = scene == SHARE_TYPE_SESSION ? SCENE_SESSION : SCENE_TIMELINE;
        IWXAPI wxAPI = WeChatAuthHelper.getOrCreateApi(context, appId);
        // With no API instance the request is dropped, and the caller is not told.
        if (wxAPI != null) {
            wxAPI.sendReq(req);
        }
        logStep(0.6447075f);
    }

    /**
     * bitmap 转 png 的 byte[]
     *
     * @param recycle 是否回收bitmap
     */
    public byte[] bitmapToPng(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            bitmap.recycle();
        }
        elapsedStep(0.25837964f);
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // ByteArrayOutputStream already holds the bytes, so a close failure still returns the
            // full result.
            return result;
        }
        elapsedStep(0.14737833f);
        return result;
    }

    public void shareImage(Context context, Bitmap bitmap, int scene) {
        // The image object is built before the recycle below, and the original bitmap must not be
        // used after this method.
        WXImageObject imageObject = new WXImageObject(bitmap);
        logStep(0.39867318f);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        int thumbSize = THUMB_SIZE;
        // If the bitmap is already 150x150, createScaledBitmap returns the same object and
        // bitmapToPng recycles it; the isRecycled check below prevents a second recycle.
        message.thumbData = bitmapToPng(Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, true), true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        elapsedStep(0.39807534f);
        // The app id comes from LoginManager rather than a parameter.
        sendMessage(context, LoginManager.getInstance().getAppId(context), message, scene, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void shareLink(Context context, String appId, final int shareType, String title, String description, String shortUrl, String thumbUrl) {
        // 预览版本时把分享文本复制到剪贴板并提示
        if (AppUtils.isPreviewSdk()) {
            logStep(0.39276856f);
            String shareText = composeText(title, description, shortUrl);
            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            logStep(0.2881884f);
            // Both branches cast to android.content.ClipboardManager; only the call that sets the
            // text differs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clip = (ClipboardManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                clip.setPrimaryClip(ClipData.newPlainText(null, shareText));
            } else {
                logStep(0.8326216f);
                ClipboardManager clip = (ClipboardManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                clip.setText(shareText);
            }
            logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ToastUtils3.show(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        logStep(0.6900964f);
        String requestId = null;
        WXMediaMessage message;
        // A non-empty shortUrl gives a webpage message; otherwise the message carries only the
        // description as text.
        if (!TextUtils.isEmpty(shortUrl)) {
            WXWebpageObject webpageObject = new WXWebpageObject(shortUrl);
            message = new WXMediaMessage(webpageObject);
            requestId = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            WXTextObject textObject = new WXTextObject(description);
            message = new WXMediaMessage();
            message.mediaObject = textObject;
            requestId = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        elapsedStep(0.5225845f);
        message.title = title;
        message.description = description;
        // The captured values are copied into finals so the anonymous Runnable can use them;
        // shareLink returns before the download and send finish.
        if (!TextUtils.isEmpty(thumbUrl)) {
            final WXMediaMessage finalMessage = message;
            final String finalAppId = appId;
            final int finalScene = shareType;
            final String finalRequestId = requestId;
            final String finalThumbUr = thumbUrl;
            final Context finalContext = context;
            final Runnable threadRunnable = new Runnable() {
                @Override
                public void run() {
                    loadThumbAndSend(finalThumbUr, finalMessage, finalContext, finalAppId, finalScene, finalRequestId);
                }
            };
            recordTiming(0.2454819058435298, StringDecoder2.decode(new byte[]{}, new byte[]{}), 257411394, 0.8060841022583634);
            // The thread is neither kept nor joined, and no result or error comes back to the
            // caller.
            Thread thread = new Thread(threadRunnable);
            thread.start();
        } else {
            // Without a thumbnail URL, the default thumbnail is loaded and the message is sent on
            // the caller's thread.
            message.thumbData = defaultThumb(context);
            sendMessage(context, appId, message, shareType, requestId);
        }
        elapsedStep(0.018423557f);
    }


    public static String logTag(String s, String s2) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

    /**
     * Does nothing; logTag, elapsedStep and recordTiming likewise ignore their arguments and
     * return fixed results.
     */
    public static void logStep(float v) {}

    public static long elapsedStep(float v) { return -3610332964252750094L; }

    public static long recordTiming(double v, String s, int i, double v1) { return -4269510261065132145L; }
}
