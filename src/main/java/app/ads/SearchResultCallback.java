/*
 * Handles each status response for a submitted selection and picks the next step from its code: 0
 * schedules another PollTask five seconds later, 1 closes the preview and opens a result screen,
 * and -1 or a null response reports an error. It reaches the presenter's timer, dialogs and
 * callback only through public members, and keeps the path so every poll round asks about the same
 * selection.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ExtraActivity;
import com.lannorel.lekanxiangshua.ImageInfo;
import com.lannorel.lekanxiangshua.ImageTaskResult;
import com.lannorel.lekanxiangshua.ImageEditActivity2;

import java.util.List;
import java.util.Timer;

import codec.StringDecoder;

import util.ListUtils;

public class SearchResultCallback implements RemoteApi.ResponseCallback<ImageTaskResult>
{

    public final String selection;
    public final DetailPresenter owner;

    public SearchResultCallback(DetailPresenter owner, String selection)
    {
        this.owner = owner;
        this.selection = selection;
    }

    @Override
    public Class<ImageTaskResult> getResponseClass()
    {
        return ImageTaskResult.class;
    }

    @Override
    public void onSuccess(ImageTaskResult response)
    {

        if (response != null)
        {
            // Any code other than 0, 1 or -1 falls through with no action, which also ends
            // polling.
            if (response.getCode() == 0)
            { // 处理中，再次轮询
                // The timer may have been nulled by cancelTimers, so a fresh one is made; the task
                // is new each round because a TimerTask runs only once.
                if (owner.getTimer() == null)
                {
                    owner.setTimer(new Timer());
                }
                owner.setPollTask(new PollTask(this));
                // 5000 ms delay, so a pending result is rechecked every five seconds until the
                // code changes.
                owner.getTimer().schedule(owner.getPollTask(), 5000);
            }
            else if (response.getCode() == 1)
            { //处理完成
                owner.hidePreview();

                //判断处理结果，进入到结果页
                List<ImageInfo> imageInfos = response.getImageInfos();
                String resultPath = null;
                // Only the first image is used; which screen opens depends on whether the ad
                // configuration is fresh.
                if (!ListUtils.isEmpty(imageInfos))
                {
                    ImageInfo imageInfo = imageInfos.get(0);
                    if (imageInfo != null)
                    {
                        resultPath = imageInfo.getOriginalPath();

                        if (AdConfigManager.getInstance().isConfigFresh())
                        {
                            ExtraActivity.start(DetailPresenter.contextOf(owner), resultPath);
                        }
                        else
                        {
                            ImageEditActivity2.start(DetailPresenter.contextOf(owner), resultPath);
                        }
                    }
                }

                // Fires even when no image was found, passing null in that case.
                if (owner.getCallback() != null)
                {
                    owner.getCallback().onImageSelected(resultPath);
                }
            }
            else if (response.getCode() == -1)
            { //处理失败
                if (owner.getCallback() != null)
                {
                    owner.getCallback().onError();
                }

                //关闭预览弹窗
                owner.hidePreview();
                // After a failure the loading dialog is shown in place of the preview.
                owner.showLoading();

                ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        else
        {

            // A null response is treated as failure but, unlike code -1, shows neither the loading
            // dialog nor a toast.
            if (owner.getCallback() != null)
            {
                owner.getCallback().onError();
            }

            owner.hidePreview();
        }
    }

    @Override
    public void onActiveChanged(boolean needLogin)
    {
    }
}
