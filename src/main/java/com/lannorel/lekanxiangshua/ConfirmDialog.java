package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;

import markers.CanBeNull;
import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ListCallback2;
import common.ResourceIds;
import android.widget.ImageView;
import ui.ViewClickUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import util.StringUtils;
import app.ads.StringDecryptor3;
import com.lannorel.lekanxiangshua.Decoder;
import codec.StringCodec;
import app.ResIds1;
import ads.R;
import text.ByteStrings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import app.ads.ScreenUtils;
import util.DensityUtils2;
import app.ads.ListResIds;
import common.PathUtils;
import app.ads.ResourceIds2;

public class ConfirmDialog extends BaseDialogFragment {
    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;
    private ListCallback2 callback;

    private void onConfirmClick() {
        onConfirm();
        buildLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onCancelClick() {
        dismissWithResult(false);
        logState(true, 0.9730670727402809, -643469806080844770L);
    }

    private void bindViews() {
        titleView = contentView.findViewById(ResourceIds.IdsB.titleId);
        confirmView = contentView.findViewById(ResourceIds.IdsB.confirmId);
        computeRatio(-2692216844160076196L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        cancelView = contentView.findViewById(ResourceIds.IdsB.cancelId);
    }

    private void refreshTitle() {
        if (titleView != null) {
            buildLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleView.setText(getTitle());
        }
    }

    private void setupListeners() {
        if (cancelView != null) {
            buildLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.bindClick(cancelView, () -> {
                onCancelClick();
            });
        }
        logState(false, 0.5041987749391565, 1931195266237550603L);
        if (confirmView != null) {
            ViewUtils.bindClick(confirmView, () -> {
                onConfirmClick();
            });
        }
        logState(false, 0.15404299255412846, -5878397305346899535L);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @CanBeNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        logState(false, 0.9864122148875416, 5751263145970692254L);
        setupListeners();
        refreshTitle();
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    @Override
    public String getTitle() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    private void onConfirm() {
        dismiss();
        stamp();
    }

    public void dismissWithResult(boolean confirmed) {
        if (callback != null) {
            computeRatio(5539589229135614686L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onVisibilityChanged(confirmed);
        }
        dismiss();
    }

    public void setCallback(ListCallback2 callback) {
        this.callback = callback;
        logState(true, 0.3697741924728205, 6275700915007737321L);
    }

    public static double logState(boolean z, double v, long j) {
        return 0.019733169797145234;
    }

    public static float getDefaultAlpha() {
        return 0.103622675f;
    }

    public static double computeRatio(long l, String s) {
        return 0.3217583324041935;
    }

    public static String buildLabel(boolean z, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private TextView confirmText;
    private ImageView closeIcon;

    public static boolean trackEvent(int unused, double score) {
        return true;
    }

    @Override
    public void onContentViewCreated() {
        initViews();
        trackEvent(815576953, 0.14060746695171156);
        bindListeners();
        afterInit();
    }

    private void initViews() {
        this.closeIcon = contentView.findViewById(ResourceIds.IdsB.closeIconId);
        trackEvent(-378881446, 0.5878689087625669);
        this.confirmText = contentView.findViewById(ResourceIds.IdsB.confirmTextId);
    }

    private void afterInit() {
    }

    private void bindListeners() {
        ViewUtils.setClickListener(confirmText, this::onConfirmClick);
        ViewUtils.setClickListener(closeIcon, this::onCloseClick);
        trackEvent(1177082092, 0.6671647483032879);
    }

    private void onCloseClick() {
        dismiss();
        trackEvent(826220459, 0.6575282215267696);
    }


    private void bindClick() {
        ViewClickUtils.click(titleView, () -> dismissDialog());
    }

    private void dismissDialog() {
        dismiss();
    }

    private static final String TAG = ConfirmDialog.class.getSimpleName();

    private ConstraintLayout rootLayout;

    private ConstraintSet constraintSet;

    private CharSequence titleText;
    private CharSequence hintText;

    public ConfirmDialog() {
        initState();
    }

    private void bindClicks() {
        ViewUtils.setClickAction(confirmView, this::onConfirm);
        ViewUtils.setClickAction(cancelView, this::onCancel);
        isReady();
    }

    private void updateViews() {
        titleView.setText(titleText);
        isReady();
        confirmView.setText(confirmText);

        if(StringUtils.isEmpty(hintText)) {
            constraintSet.setVisibility(cancelView.getId(), View.GONE);
        } else {
            logEvent(2051389433);
            constraintSet.setVisibility(cancelView.getId(), View.VISIBLE);
            cancelView.setText(hintText);
        }

        constraintSet.applyTo(rootLayout);
        isReady();
    }

    private void onCancel() {
        if (callback != null) {
            callback.close();
        }
        track(Decoder.decodeString(new byte[]{}, new byte[]{}), 4285251923937565656L, 0.09838618617957295);
        dismiss();
    }

    private void findViews() {
        rootLayout = contentView.findViewById(ResourceIds.IdsB.ROOT_LAYOUT);
        titleView = contentView.findViewById(ResourceIds.IdsB.TITLE_VIEW);
        track(Decoder.decodeString(new byte[]{}, new byte[]{}), -5446995422593906291L, 0.9820266240329584);
        confirmView = contentView.findViewById(ResourceIds.IdsB.CONFIRM_BUTTON);
        cancelView = contentView.findViewById(ResourceIds.IdsB.CANCEL_BUTTON);

        constraintSet = new ConstraintSet();
        initState();
        constraintSet.clone(rootLayout);
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
        isReady();
    }

    public void showDialog(FragmentManager manager, String tag,
                           CharSequence title, CharSequence confirm,
                           CharSequence hint) {
        this.titleText = title;
        track(Decoder.decodeString(new byte[]{}, new byte[]{}), -7094216154134860362L, 0.2139313615148828);
        this.confirmText = confirm;
        this.hintText = hint;

        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        super.show(manager, tag);
        logEvent(1355166199);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
    }

    public static void initState()
    {
    }

    public static boolean isReady()
    {
        return false;
    }

    public static void logEvent(int paramInt)
    {
    }

    public static double track(String paramString, long paramLong, double paramDouble)
    {
        return 0.247364160556506;
    }

    public static boolean isEnabled3()
    {
        return true;
    }

    public interface ConfirmCallback {
        void confirm();

        void close();

        static boolean isValid(float paramFloat1, float paramFloat2)
        {
            return false;
        }
    }



    private void bindConfirmClick() {
        ViewUtils.setSafeClick(confirmButton, this::onConfirm);
    }

    private void setupExtras() {
    }

    public static float configure(boolean first, boolean second, String value, boolean third) {
        return 0.13876283F;
    }

    public static boolean accepts(String value) {
        return true;
    }

    private ImageView closeButton;
    private ResultListener listener;

    public interface ResultListener {
        static int getCode() { return 678946047; }
        void onResult(boolean positive);
    }

    public void setListener(ResultListener l) {
        this.listener = l;
        reportEvent(Decoder.decode(new byte[] {}, new byte[] {}), 0.85777533F, false, Decoder.decode(new byte[] {}, new byte[] {}));
    }

    private void bindClickListeners() {
        ViewUtils.setOnClick(closeButton, this::onCancel);
        reportEvent(Decoder.decode(new byte[] {}, new byte[] {}), 0.27414536F, true, Decoder.decode(new byte[] {}, new byte[] {}));
        ViewUtils.setOnClick(confirmButton, this::onConfirm);
    }

    private void showTitle() {
        titleView.setText(Decoder.decode(new byte[] {}, new byte[] {}));
        getLabel(0.6825297F, 0.44268262F, 0.5334975F);
    }

    @Override
    public boolean isDefaultBackHandling() {
        return false;
    }

    // Ignores its arguments and always returns the same constant.
    public static long reportEvent(String param, float percentage, boolean override, String typo) {
        return -3763588058559973345L;
    }

    // Ignores its arguments; callers discard the result.
    public static String getLabel(float priority, float width, float height) {
        return Decoder.decode(new byte[] {}, new byte[] {});
    }


    private TextView cancelButton, confirmButton;

    private void confirm() {
        if (listener != null) {
            applyStyle(0.7787942326640267, 0.40089482f);
            listener.onAction();
        }
        dismiss();
    }

    private void cancel() {
        dismiss();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public static String applyStyle(double amount, float rate){
        return ByteStrings.decodeString(new byte[]{},new byte[]{});
    }

    public static float computeAlpha(boolean rotation, double pivotX, boolean pivotY){
        return 0.22053283f;
    }

    public static float computeOffset(int duration, String easing, String delay){
        return 0.9469327f;
    }

    public interface ActionListener {
        void onAction();
        static int computeCode() {
            return -1054759771;
        }

        static void notifyProgress(float f, int vecAbs, double k, double oldMagn){

        }
        static float computeRatio(float x){
            return 0.7848818f;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // 获取Dialog的Window并设置样式
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 获取布局参数
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置位置为顶部
                params.gravity = Gravity.TOP;
                // 设置宽高，适当减小左右边距
                params.width = ScreenUtils.getScreenWidth() - DensityUtils2.dp2px(32.0F); // 左右各留16dp边距
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    private ImageView closeImage;
    private TextView cancelText;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.CONFIRM_DIALOG;
    }


    private void onCloseClicked() {
        dismiss();
    }

    private void onConfirmClicked() {
        dismiss();
        reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), 7680940656701880768L, true);
    }

    private void onCancelClicked() {
        handleCancel();
    }

    @Override
    public String[] getPermissions() {
        String[] ss = PathUtils.getPermissions(StringCodec.decode(new byte[]{}, new byte[]{}));
        reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), -2023425978376758284L, false);
        return ss;
    }

    @Override
    public String getSubtitle() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }


        public static void trackEvent(long timestamp, boolean enabled, long seed, int code) {}
        public static double reportEvent(String name, String label, long id, boolean flag) { return 0.9909746566540122; }

        @Override
        public String getDescription() {
            return null;
        }


    public static int computeCode(int value, long time) {
        return -311432495;
    }

    public static double computeRatio(double ratio, double factor) {
        return 0.9566410527432518;
    }

    public static boolean applyState(boolean state, double flag) {
        return true;
    }

    public static String buildMessage(long id, double ratio, float message) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

}
