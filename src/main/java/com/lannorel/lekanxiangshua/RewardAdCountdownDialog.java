package com.lannorel.lekanxiangshua;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import annotations.MarkerAnnotation;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import util.StringUtils;
import text.TextFormatter;
import ui.ViewUtils;
import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import ads.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;

@Deprecated
public class RewardAdCountdownDialog extends BaseDialogFragment {
    private static final String TAG = RewardAdCountdownDialog.class.getSimpleName();
    private CountdownListener listener;
    private int requestCode = -1;
    private TextView messageText;
    private TextView countdownText;
    private ImageView closeButton;
    private TextView confirmButton;
    private CountDownTimer countdownTimer;
    private int delaySeconds = 2;
    private String primaryText = null;
    private String secondaryText = null;
    private String messageArg = null;
    private String appId = null;
    private String fallbackUrl = null;

    /**
     * 设置按钮点击或自动跳出时间等倒计时结束事件回调监听
     */
    public interface CountdownListener {
        /**
         * 倒计时结束并完成广告流程后触发
         */
        void onResult(int requestCode);

        /**
         * 点击确认按钮时触发
         */
        default void onCountdownEnd(int requestCode) {
            // 默认实现为空，子类可选择性地重写
        }

    }

    public static long setRemainingMillis(RewardAdCountdownDialog dialog, long l) {
        dialog.remainingMillis = l;
        return l;
    }

    private void bindClickListeners() {
        // 绑定关闭按钮点击事件
        ViewUtils.setOnClick(closeButton, this::onCloseClicked);
        // 绑定确认按钮点击事件
        ViewUtils.setOnClick(confirmButton, this::onConfirmClicked);
    }

    /**
     * 确认按钮点击事件
     */
    private void onConfirmClicked() {
        // 通知监听器
        if (listener != null) {
            listener.onCountdownEnd(requestCode);
        }

        // 关闭对话框
        dismiss();
    }

    public static CountdownListener getListener(RewardAdCountdownDialog dialog) {
        return dialog.listener;
    }

    public static TextView getCountdownText(RewardAdCountdownDialog dialog) {
        return dialog.countdownText;
    }

    private void bindViews() {
        closeButton = contentView.findViewById(ResourceIds.Id.closeButton);
        // 绑定文本视图
        messageText = contentView.findViewById(ResourceIds.Id.messageText);
        countdownText = contentView.findViewById(ResourceIds.Id.countdownText);
        confirmButton = contentView.findViewById(ResourceIds.Id.confirmButton);
    }

    public static int getRequestCode(RewardAdCountdownDialog dialog) {
        return dialog.requestCode;
    }

    public static String getFallbackUrl(RewardAdCountdownDialog dialog) {
        return dialog.fallbackUrl;
    }

    private void startCountdown() {
        countdownTimer = new CountDownTimer(remainingMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownText.setText(String.format(getString(ResourceIds.Strings.countdownFormat), millisUntilFinished / 1000L + 1L));
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // 更新倒计时文本
                countdownText.setText(String.format(getString(ResourceIds.Strings.countdownFormat), 0));

                AdConfigBuilder config = new AdConfigBuilder(getActivity());
                config.setTitleAndSubtitle(appId, fallbackUrl);
                showLoadingDefault();
                ServiceRegistry.getThirdService().onAdCompleted(config, new AdListeners.RewardVideoListener() {
                    @Override
                    public void onRewardResult(boolean success, String msg) {
                        hideLoading();
                        if (listener != null) {
                            listener.onResult(requestCode);
                        }
                        RewardAdCountdownDialog.this.dismiss();
                    }
                });
            }


        };

        countdownTimer.start();
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClicked() {
        // 关闭对话框
        dismiss();
    }

    public static String getLogTag() {
        return TAG;
    }

    public static String getAppId(RewardAdCountdownDialog dialog) {
        return dialog.appId;
    }

    /**
     * 根据不同请求类型设置文本内容
     */
    private void populateContent() {

        primaryText = null;

        switch (requestCode) {
            case 1:
                messageArg = getString(ResourceIds.Strings.typeOneLabel);
                appId = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                primaryText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                fallbackUrl = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                messageArg = getString(ResourceIds.Strings.typeTwoLabel);
                primaryText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                appId = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                fallbackUrl = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                messageArg = getString(ResourceIds.Strings.typeThreeToSixLabel);
                primaryText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                appId = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                fallbackUrl = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7:
                appId = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                messageArg = getString(ResourceIds.Strings.typeSevenLabel);
                primaryText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                fallbackUrl = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                primaryText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                messageArg = getString(ResourceIds.Strings.typeTwelveLabel);
                fallbackUrl = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                appId = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                break;

            case 9:
            case 10:
                primaryText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                messageArg = TextFormatter.format(getString(ResourceIds.Strings.typeNineLabel));
                appId = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                fallbackUrl = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                break;

        }

        // 处理无效类型
        if (StringUtils.isEmpty(primaryText)) {
            // 关闭页面
            dismiss();
            return;
        }
        if (ServiceRegistry.getNinthService().isEnabled()) {
            if (!StringUtils.isEmpty(appId) && !StringUtils.isEmpty(fallbackUrl)) {
                ServiceRegistry.getFourthService().shareWithTitle(getActivity(), appId, fallbackUrl);
            }

        }

        // 设置提示消息
        String fullMessage = getString(ResourceIds.Strings.messageFormat, messageArg);

        // 使用SpannableString为特定文本添加加粗样式
        SpannableString spannableString = new SpannableString(fullMessage);

        // 找出需要加粗的文本部分
        String targetText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        int startIndex = fullMessage.lastIndexOf(targetText);
        if (startIndex != -1) {
            int endIndex = startIndex + 6;
            // 设置加粗样式
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, startIndex, endIndex, 0);
        }

        messageText.setText(spannableString);

        // 更新倒计时总时间
        remainingMillis = (long) delaySeconds * 1000;
    }
    public void setListener(CountdownListener listener) {
        this.listener = listener;

    }

    public void show15(FragmentManager fragmentManager, int requestCode) {

        this.requestCode = requestCode;

        super.showByClassName(fragmentManager);
    }

    // ========== 倒计时 ==========
    private long remainingMillis = 0L;

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);


        // 关闭时取消倒计时
        if (countdownTimer != null) {

            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onPause() {

        // 暂停时取消倒计时
        super.onPause();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // 在页面重新获得焦点时恢复倒计时
        startCountdown();
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.Layout.countdownDialog;
    }

    @Override
    public void onContentViewCreated() {

        // 绑定视图
        bindViews();
        // 绑定点击监听器
        bindClickListeners();

        // 根据请求类型设置内容
        populateContent();
    }
}
