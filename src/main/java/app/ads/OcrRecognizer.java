/*
 * Turns an image file into recognized text and a saved record. begin either sends the file
 * straight to recognition or first compresses it into an app-private folder. startRecognition then
 * refreshes the credential with key 1 if it has expired, and uploadImage posts the image to the
 * OCR service. On success the recognized lines are joined with newlines, put into a shared object
 * cache and stored in the PicRecord, which is saved before the listener's onSuccess runs. The
 * record field is set by begin and filled in later by the upload callback, so a second begin
 * before the first finishes replaces the record the first callback writes to.
 */
package app.ads;

import android.content.Context;

import com.lannorel.lekanxiangshua.PicRecord;
import com.lannorel.lekanxiangshua.OcrResult;
import com.lannorel.lekanxiangshua.WordItem;

import java.io.File;
import java.lang.ref.WeakReference;

import util.ListUtils;
import util.FileUtils;

import top.zibin.luban.OnRenameListener;

/**
 * OCR 识别器
 */
public class OcrRecognizer {
    /**
     * Held weakly so a pending compression does not keep the Context alive; cacheImage returns
     * without reporting anything once it has been cleared.
     */
    private WeakReference<Context> contextRef;
    private RecognitionListener listener;
    /**
     * Record to update; when begin passes null, uploadImage creates one with the current time and
     * the image path.
     */
    private PicRecord record;

    /**
     * fail receives a decoded message, sometimes with the server code and text appended; onSuccess
     * runs only after the record has been saved.
     */
    public interface RecognitionListener {
        void fail(String msg);
        void onSuccess();
    }

    public OcrRecognizer(Context context, RecognitionListener listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * When the credential with key 1 has expired, uploading waits for fetchToken to succeed, and a
     * fetch error ends the run with a failure instead of uploading.
     */
    private void startRecognition(File imgFile) {
        // 凭证需要刷新时先获取，成功后再上传
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, new ResultListener2() {
                @Override
                public void success() { uploadImage(imgFile); }
                @Override
                public void error() { reportFailure(TextDecoder.decode(new byte[]{}, new byte[]{})); }
            });
        } else {
            uploadImage(imgFile);
        }
    }

    private void uploadImage(File imgFile) {
        // The file's absolute path goes through DisplayUtils3.convertString, and the resulting
        // string is sent with a true flag to recognizeGeneral.
        String imgData = DisplayUtils3.convertString(imgFile.getAbsolutePath());
        RetrofitClient.createService(OcrApi.class)
            .recognizeGeneral(true, imgData)
            .compose(RetrofitClient.getInstance().wrap(new ResultObserver<OcrResult>() {
                @Override
                public void onFailure(int code, String msg) {
                    // Message is built as a decoded prefix, the numeric code, a decoded separator,
                    // then the server's message.
                    String errMsg = TextDecoder.decode(new byte[]{}, new byte[]{}) + code
                            + TextDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                    reportFailure(errMsg);
                }

                @Override
                public void onData(OcrResult res) {
                    if (res != null) {
                        // A count of zero or less is reported as a failure, even if the list
                        // itself is non-empty.
                        if (res.getWords_result_num() > 0) {
                            StringBuilder sb = new StringBuilder();
                            if (!ListUtils.isEmpty(res.getWords_result())) {
                                for (int i = 0; i < res.getWords_result().size(); i++) {
                                    WordItem item = res.getWords_result().get(i);
                                    sb.append(item.getWords());
                                    // When the reported count matches the list size, three items
                                    // a, b, c join to "a\nb\nc" with no trailing newline.
                                    if (i != res.getWords_result_num() - 1) {
                                        sb.append("\n");
                                    }
                                }
                            }
                            // The joined text is also placed in ObjectCache2 under a fixed decoded
                            // key, overwriting any earlier result there.
                            ObjectCache2.getInstance().put(TextDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
                            // A record passed to begin keeps its own time and path; only its
                            // result is overwritten.
                            if (record == null) {
                                record = new PicRecord();
                                record.setCreateTime(System.currentTimeMillis());
                                record.setPicFilePath(imgFile.getAbsolutePath());
                            }
                            record.setResult(sb.toString());
                            // The listener is told only after saveRecord reports completion
                            // through this callback.
                            DatabaseManager2.getInstance().saveRecord(record, new Callbacks.Action() {
                                @Override
                                public void invoke() {
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }
                            });
                        } else {
                            reportFailure(TextDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }));
    }

    private void reportFailure(String msg) {
        if (listener != null) {
            listener.fail(msg);
        }
    }

    private void cacheImage(File originFile) {
        Context context = contextRef.get();
        if (context == null) return;

        // Target folder is the app's files directory plus a decoded suffix; it is created if
        // missing before compression writes into it.
        String targetDir = context.getFilesDir() + TextDecoder.decode(new byte[]{}, new byte[]{});
        FileUtils.ensureDir(targetDir);

        ImageCompressor.compressImage(context, originFile, targetDir,
            new ImageCompressor.CompressListener() {
                @Override
                public void onSuccess(File cachedFile) {
                    File finalFile = cachedFile;
                    // 压缩后仍是原文件时，复制一份到目标目录
                    if (finalFile != null && finalFile.getAbsolutePath().equals(originFile.getAbsolutePath())) {
                        // The copy gets a name of decoded prefix, current milliseconds and decoded
                        // suffix, so recognition runs on a file inside targetDir rather than on
                        // the caller's file.
                        File targetFile = new File(targetDir, TextDecoder.decode(new byte[]{}, new byte[]{})
                                + System.currentTimeMillis()
                                + TextDecoder.decode(new byte[]{}, new byte[]{}));
                        boolean copied = FileUtils.copyFile(originFile, targetFile);
                        if (!copied) {
                            reportFailure(TextDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        finalFile = targetFile;
                    }
                    // A null file from the compressor ends the run through reportFailure without
                    // recognition, as does a failed copy above.
                    if (finalFile != null) {
                        startRecognition(finalFile);
                    } else {
                        reportFailure(TextDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void error(Throwable e) {
                    reportFailure(TextDecoder.decode(new byte[]{}, new byte[]{}));
                }
            },
            new OnRenameListener() {
                @Override
                public String rename(String originName) {
                    // Compressed output is named the same way as the copy: decoded prefix, current
                    // milliseconds, decoded suffix.
                    return TextDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis()
                            + TextDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
    }

    /**
     * A null file fails at once. Otherwise the record is stored and needCompress chooses between
     * compress-then-recognize and direct recognition, with results arriving later through the
     * listener.
     */
    public void begin(File imgFile, boolean needCompress, PicRecord rec) {
        if (imgFile == null) {
            listener.fail(TextDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        this.record = rec;
        if (needCompress) {
            cacheImage(imgFile);
        } else {
            startRecognition(imgFile);
        }
    }

}
