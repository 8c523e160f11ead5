/*
 * Drives a face-based search from a picked image to an opened result. startSearch stores the
 * parameters, then the image is compressed into a cache folder, checked for at least one face,
 * uploaded, and submitted with the stored height, width and target video. A successful submission
 * opens the preview dialog and starts polling through SearchResultCallback, which reschedules
 * PollTask on this presenter's timer until the task finishes or fails. The presenter owns every
 * dialog and the shared timer, and exposes getters, setters and thin public wrappers so the
 * polling classes can reach them. Progress is reported through the optional SearchCallback.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.BottomActionView;
import com.lannorel.lekanxiangshua.ImageGenItem;
import com.lannorel.lekanxiangshua.LoadingDialog;
import com.lannorel.lekanxiangshua.NoticeFragment;
import com.lannorel.lekanxiangshua.VideoDialogFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import codec.StringDecoder;

import compress.FileNameProvider;

import util.FileUtils;
import util.StringUtils;

public class DetailPresenter
{
    private LoadingDialog loadingDialog;
    private NoticeFragment uploadDialog;//人脸上传弹窗
    private BottomActionView resultDialog;//未检测到人脸时的弹窗
    private VideoDialogFragment previewDialog;//处理中的合成弹窗

    private final FragmentManager fragmentManager;
    /**
     * Held weakly so the presenter does not keep the context alive; getContext returns null once
     * it has been collected.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Created here and shared with SearchResultCallback, which recreates it when null;
     * cancelTimers nulls it because a cancelled java.util.Timer cannot schedule again.
     */
    private Timer timer;
    /**
     * The pending poll round; a new one is stored each round because a TimerTask cannot be
     * scheduled twice.
     */
    private TimerTask pollTask;
    /**
     * Optional listener; every call site checks for null, so leaving it unset only silences
     * notifications.
     */
    private DetailPresenter.SearchCallback callback;
    /**
     * Set by startSearch and read later by uploadImage and showPreviewFor, so it must be set
     * before the asynchronous chain runs.
     */
    private ImageGenItem searchParams;

    public DetailPresenter(Context context, FragmentManager fragmentManager)
    {
        this.contextRef = new WeakReference<>(context);
        this.fragmentManager = fragmentManager;
        timer = new Timer();
    }

    private void showLoadingDialog()
    {
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialog();
        }

        // Shown only while the manager is alive and the dialog is not yet attached, so repeated
        // calls never add it twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !loadingDialog.isAdded())
        {
            loadingDialog.showIn(fragmentManager);
        }
    }

    public boolean isPreviewShowing()
    {
        return previewDialog != null && previewDialog.isAdded();
    }

    /**
     * 关闭人脸识别上传图片弹窗
     */
    private void dismissUploadDialog()
    {
        if (uploadDialog !=null && uploadDialog.isAdded())
        {
            uploadDialog.dismiss();
        }
    }

    /**
     * 关闭当前预览窗口
     */
    private void dismissPreview()
    {
        if (previewDialog != null && previewDialog.isAdded())
        {
            previewDialog.dismiss();
        }
    }

    public void setCallback(SearchCallback callback)
    {
        this.callback = callback;
    }

    /**
     * A null param aborts silently with no callback; otherwise the params are kept for the later
     * asynchronous steps and the chain starts with downloadImage.
     */
    public void startSearch(String targetVideo, ImageGenItem param)
    {
        if (param == null)
        {
            return;
        }
        searchParams = param;
        downloadImage(targetVideo);
    }

    /**
     * 上传图片
     */
    private void uploadImage(File imgFile)
    {
        // Guards against the params being absent when the face check completes, ending the flow
        // with onError instead of submitting.
        if (searchParams == null)
        {
            dismissUploadDialog();
            if (callback != null)
            {
                callback.onError();
            }
            return;
        }
        // The uploader returns a string that becomes the portrait value for submitSearch; an empty
        // string counts as failure.
        FaceUploader.getInstance().uploadImage(imgFile, new Callbacks.Consumer2<String>()
        {
            @Override
            public void invoke(String s)
            {
                if (StringUtils.isEmpty(s))
                {
                    dismissUploadDialog();
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (callback != null)
                    {
                        callback.onError();
                    }
                    return;
                }
                // Keeps the upload dialog open through the search request; the call does nothing
                // if it is already attached.
                showUploadDialog();
                // 提交搜索
                submitSearch(searchParams.getHeight(), searchParams.getWidth(), s
                        , searchParams.getTargetVideo());
            }
        });
    }

    /**
     * 下载待搜索的图片
     */
    private void downloadImage(final String uri)
    {
        // Turns the uri into a local file; null means it could not be resolved.
        File file = FileUtils.toFile(uri);

        if (file != null)
        {
            showUploadDialog();
            // Compressed output goes to a subfolder of the app cache directory, created first if
            // missing.
            String dirPath = getContext().getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{});
            FileUtils.ensureDir(dirPath);
            ImageCompressor.compressImage(getContext(), file, dirPath, new ImageCompressor.CompressListener()
                    {
                        @Override
                        public void onSuccess(File compressedFile)
                        {
                            // A null result ends the flow with a toast only; unlike the upload
                            // path, no callback is notified.
                            if (compressedFile == null)
                            {
                                dismissUploadDialog();
                                ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return;
                            }
                            FaceUploader.getInstance().detectFaceCount(compressedFile, count ->
                            {
                                // Both a null count and zero mean no face, so the upload dialog
                                // closes and the no-face dialog opens without any callback; a
                                // count of 2, for example, proceeds to upload.
                                if (count != null && count > 0)
                                {
                                    uploadImage(compressedFile);
                                }
                                else
                                {
                                    dismissUploadDialog();
                                    showResultDialog();
                                }
                            });
                        }

                        @Override
                        public void error(Throwable throwable)
                        {
                            // Compression errors end the flow with a toast, again without
                            // notifying the callback.
                            dismissUploadDialog();
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }, new FileNameProvider()
                    {
                        @Override
                        public String provideName(String filePath)
                        {
                            // When the source uri equals the launcher cache path, the output name
                            // is the current time in milliseconds plus a fixed suffix; otherwise
                            // it keeps the source file's name.
                            if (LauncherIconManager.cacheDir.equals(uri))
                            {
                                return System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            return file.getName();
                        }
                    });
        }
        else
        {
            // Reached when the uri cannot be resolved; the flow stops with a toast and no
            // callback.
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 提交搜索
     */
    private void submitSearch(int height, int width, String portrait, String fsUrl)
    {
        // onReset has an empty default, so listeners may ignore it.
        if (callback != null)
        {
            callback.onReset();
        }
        JSONObject param = new JSONObject();
        // A JSON failure is only printed; the request still goes out with whatever fields were
        // added.
        try
        {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), portrait);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fsUrl);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The first value depends on the ad configuration, 9 when it is fresh and 8 otherwise; the
        // second is always 9.
        PayRequest.ofRaw(ApiConfig.describeMode(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().isConfigFresh() ? 9 : 8)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), param)
                .request(new RemoteApi.ResponseCallback<TextHolder>()
                {
                    @Override
                    public Class<TextHolder> getResponseClass()
                    {
                        return TextHolder.class;
                    }

                    @Override
                    public void onSuccess(TextHolder response)
                    {
                        // The upload dialog closes on success and failure alike; a null response
                        // then stops without any callback.
                        dismissUploadDialog();
                        if (response == null)
                        {
                            return;
                        }
                        if (callback != null)
                        {
                            callback.onResultReady();
                        }
                        // The returned text is both the key later passed to checkImage on
                        // dismissal and the path polled by submitSelection.
                        showPreviewFor(response.getText());
                        submitSelection(response.getText());
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg, JSONObject errBody)
                    {
                        dismissUploadDialog();
                        if (callback != null)
                        {
                            callback.onError();
                        }
                    }

                });
    }

    private void showPreviewFor(String imageUrl)
    {
        // One preview dialog is reused, but its dismiss listener is replaced on every call so it
        // refers to the latest image.
        if (previewDialog == null)
        {
            previewDialog = new VideoDialogFragment();
        }
        previewDialog.setOnDismissListener(new Callbacks.Action()
        {
            @Override
            public void invoke()
            {
                // On dismissal the image is checked, polling is stopped and the callback is told
                // the preview is done.
                checkImage(imageUrl);
                cancelTimers();
                if (callback != null)
                {
                    callback.onPreviewReady();
                }
            }
        });
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !previewDialog.isAdded())
        {
            // The dialog plays the reference image URL from the stored params, not the text
            // returned by the search.
            previewDialog.showWithVideo(fragmentManager, searchParams.getReferenceImgUrl());
        }
    }

    /**
     * 显示用户人脸上传弹窗
     */
    private void showUploadDialog()
    {
        if (uploadDialog == null)
        {
            uploadDialog = new NoticeFragment();
        }
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !uploadDialog.isAdded())
        {
            uploadDialog.showIn(fragmentManager);
        }
    }

    /**
     * Opened only from the face check when no face is found.
     */
    private void showResultDialog()
    {
        if (resultDialog == null)
        {
            resultDialog = new BottomActionView();
        }
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !resultDialog.isAdded())
        {
            resultDialog.showIn(fragmentManager);
        }
    }

    /**
     * Idempotent: both fields are nulled after cancelling, so a later poll round builds a fresh
     * Timer instead of scheduling on a cancelled one.
     */
    public void cancelTimers()
    {
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }
        if (pollTask != null)
        {
            pollTask.cancel();
            pollTask = null;
        }
    }

    /**
     * 提交目标素材
     *
     * @param filePath 素材路径
     */
    private void submitSelection(String filePath)
    {

        // Each call, first or from PollTask, sends one status request with a new
        // SearchResultCallback bound to the same path.
        PayRequest.ofRaw(ApiConfig.describeMode(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), filePath)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE)
                .request(new SearchResultCallback(this, filePath));
    }

    private void checkImage(String filePath)
    {
        // The Boolean response is not used; only sending the request matters here.
        PayRequest.ofRaw(ApiConfig.describeMode(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), filePath)
                .request(new RemoteApi.ResponseCallback<Boolean>()
                {
                    @Override
                    public Class<Boolean> getResponseClass()
                    {
                        return Boolean.class;
                    }

                    @Override
                    public void onSuccess(Boolean result)
                    {}
                });

    }

    private Context getContext()
    {
        return contextRef.get();
    }

    // 供轮询回调访问的方法
    public static Context contextOf(DetailPresenter presenter)
    {
        // Static bridge to the private getContext; it returns null once the context has been
        // collected.
        return presenter.getContext();
    }

    public Timer getTimer()
    {
        return timer;
    }

    public void setTimer(Timer timer)
    {
        this.timer = timer;
    }

    public TimerTask getPollTask()
    {
        return pollTask;
    }

    public void setPollTask(TimerTask pollTask)
    {
        this.pollTask = pollTask;
    }

    public SearchCallback getCallback()
    {
        return callback;
    }

    /**
     * These public wrappers give SearchResultCallback access to the private dialog and request
     * methods.
     */
    public void hidePreview()
    {
        dismissPreview();
    }

    public void showLoading()
    {
        showLoadingDialog();
    }

    /**
     * Called from PollTask on the Timer's background thread, so each repeated request starts off
     * the main thread.
     */
    public void pollSelection(String filePath)
    {
        submitSelection(filePath);
    }

    /**
     * Only onReset has a default, so implementers must supply the other four methods.
     */
    public interface SearchCallback
    {
        void onResultReady();

        void onError();

        void onPreviewReady();

        /**
         * Receives the first result's original path, or null when the result list was empty.
         */
        void onImageSelected(String path);

        default void onReset()
        {
        }
    }

}
