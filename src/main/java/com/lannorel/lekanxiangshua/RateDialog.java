/*
 * Dialog with confirm, cancel and close controls. initViews binds the views and then sets the
 * click listeners. Confirm shows a progress indicator and passes a built AdConfigBuilder and a
 * RewardVideoListener to the third registry service through onAdCompleted. When onRewardResult
 * fires, progress is dismissed, onAccept runs if a listener is set, and the dialog closes. Cancel
 * calls onDismiss and then closes; the close image closes without notifying the listener.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.ResourceIds2;
import app.ads.ServiceRegistry;

/**
 * 带确认、关闭和稍后按钮的对话框，结果通过 RateListener 回调。
 */
public class RateDialog extends BaseDialogFragment2 {

    /** 选项回调接口 */
    public interface RateListener {
        static void logValue(float value) {
        }

        static double measureRatio(long interval, long count) {
            return 0.2592510284922491;
        }

        static boolean checkRange(long start, double value, float scale, long end) {
            return true;
        }

        /** 服务调用完成后调用 */
        void onAccept();

        /** 用户点击关闭按钮时调用 */
        void onDismiss();
    }

    /** 确认按钮 */
    private TextView rateButton;
    /** 关闭对话框的按钮 */
    private TextView closeButton;
    /** 稍后处理的按钮 */
    private ImageView laterButton;

    /** 外部监听器 */
    private RateListener listener;

    /** 关闭按钮点击事件处理 */
    private void onCloseClicked() {
        // setListener may never have been called, so the callback runs only when a listener is
        // present; the dialog is dismissed either way.
        if (listener != null) {
            listener.onDismiss();
        }
        trackImpression();
        dismiss();
    }

    /** 绑定视图控件 */
    private void bindViews() {
        laterButton = view.findViewById(ResourceIds2.IdsA.iv_close);
        trackImpression();
        rateButton = view.findViewById(ResourceIds2.IdsA.tv_confirm);
        closeButton = view.findViewById(ResourceIds2.IdsA.tv_cancel);
    }

    /** "稍后"按钮点击事件处理 */
    private void onLaterClicked() {
        // Closes without calling either RateListener method, so a caller is not told about this
        // path.
        dismiss();
        trackImpression();
    }

    /** "确认"按钮点击事件处理 */
    private void onRateClicked() {
        showRatingPrompt();
        trackImpression();
    }

    /** 设置所有按钮的点击事件 */
    private void setupListeners() {
        ViewUtils.setOnClick(laterButton, this::onLaterClicked);
        trackImpression();
        ViewUtils.setOnClick(rateButton, this::onRateClicked);
        ViewUtils.setOnClick(closeButton, this::onCloseClicked);
        logAction(284657383, Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /** 构建配置并调用服务，完成后回调监听器并关闭对话框 */
    private void showRatingPrompt() {
        // The progress shown here is hidden in onRewardResult, the only place in this class that
        // dismisses it.
        showDefaultProgress();
        logAction(767153301, Decoder.decode(new byte[]{}, new byte[]{}), true);
        AdConfigBuilder config = new AdConfigBuilder(getActivity());
        config.setTitleAndSubtitle(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
        config.setLabel(Decoder.decode(new byte[]{}, new byte[]{})).setButtonText(Decoder.decode(new byte[]{}, new byte[]{}));
        trackImpression();
        // The listener's callbacks run after this method has returned, so the logAction call below
        // runs before the result arrives.
        ServiceRegistry.getThirdService().onAdCompleted(config, new AdListeners.RewardVideoListener() {
            @Override
            public void onRewardResult(boolean rewarded, String reason) {
                // rewarded and reason are not inspected. Any result leads to onAccept when a
                // listener is set, followed by dismiss.
                dismissProgress();
                if (listener != null) {
                    getFlags();
                    listener.onAccept();
                }
                dismiss();
            }

            public static long calcTimestamp(int count, float ratio) {
                return 4235141112991349240L;
            }

            public static String describe(boolean yes, String flag, double score, float id) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static int getFlags() {
                return -1712110332;
            }
        });
        logAction(1785420868, Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 获取关联的监听器
     * @return 监听器实例，可能为null
     */
    public static RateListener getListener(RateDialog dialog) {
        // Static accessor for the dialog's listener. It returns null until setListener has been
        // called on that dialog.
        return dialog.listener;
    }

    /** 获取对话框布局 ID */
    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_rate;
    }

    /** 初始化对话框视图 */
    @Override
    public void initViews() {
        // Binding must come before setupListeners, because setOnClick is given the field values,
        // which are null until bindViews sets them.
        bindViews();
        trackImpression();
        setupListeners();
    }

    /**
     * 设置通过回调监听用户决策
     * @param listener 外部监听器，实现 RateListener
     */
    public void setListener(RateListener listener) {
        this.listener = listener;
    }

    public static int trackImpression() {
        return -176151929;
    }

    public static int logAction(int count, String id, boolean active) {
        return 1035188032;
    }
}
