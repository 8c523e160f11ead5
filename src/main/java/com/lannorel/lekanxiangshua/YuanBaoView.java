/*
 * Shows a coin count that is shared by every instance through one static MutableLiveData.
 * updateYuanBao and addYuanBao write that value from any thread and also send an HTTP request. An
 * attached view observes the value and refreshes its text, and it plays a delayed "+n" animation
 * when addYuanBao left a pending change. After the first layout with a positive pivot, the view
 * records its on-screen pivot point as an animation anchor for callers. Detaching removes the
 * observer and the layout listener.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import net.HttpRequest;

import decoder.StringDecoder;

import util.ActivityNavigator;

import ui.ViewUtils;

import com.lannorel.lekanxiangshua.AppResources2;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor2;

/**
 * 元宝效果
 */
public class YuanBaoView extends LifecycleLayout {

    private final String tag;

    /**
     * The last non-zero type passed to updateState. It is sent to the detail screen as an extra
     * and is part of the duplicate check.
     */
    private volatile int animType;

    /**
     * 当前元宝
     */
    private int yuanBao;

    /**
     * 元宝数量增加的动画
     */
    private Animation yuanBaoAnim;

    private Observer<Integer> yuanBaoObserver;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 用于获取一个View在屏幕的绝对位置
     */
    private int[] anchorLocation;

    // 元宝的存储为了修改变化时自动修改界面，采用LiveData
    private static MutableLiveData<Integer> yuanBaoLiveData = new MutableLiveData<>();
    private TextView addText;
    /**
     * Static and shared by all instances. The first onYuanBaoChanged that sees it positive shows
     * "+n" and resets it to 0, so with several views attached only one animates. A zero or
     * negative change shows nothing.
     */
    private static int pendingYuanBao;

    public YuanBaoView(@NonNull Context context) {
        this(context, null);
        markVisible(false);
    }

    public YuanBaoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logBreadcrumb(-6024753605560049816L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public YuanBaoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logBreadcrumb(6420406775639353402L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The other constructors delegate here. anchorLocation is allocated before initView and before
     * any layout.
     */
    public YuanBaoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        tag = YuanBaoView.class.getSimpleName();
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Because this is allocated here, getYuanBaoAnimAnchorLocation never returns null; it
        // holds 0,0 until updateAnchorLocation fills it.
        anchorLocation = new int[2];
        recordStep();
        initView();
    }

    /**
     * Returns the live array rather than a copy, so callers see later updates.
     */
    public int[] getYuanBaoAnimAnchorLocation() {
        return anchorLocation;
    }

    private void initView() {
        if (!ServiceRegistry.getNinthService().isEnabled()) {//元宝功能未开启，不显示元宝按钮
            return;
        }

        recordStep();
        LayoutInflater.from(getContext()).inflate(AppResources2.Layouts.layout_yuan_bao, this);
        //设置点击事件
        ViewUtils.setClickListener(this, () -> openYuanBaoDetail());

        addText = findViewById(AppResources2.Views.tv_add_yuan_bao);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The view starts invisible; a later updateState with a non-zero type shows it.
        setVisibility(View.INVISIBLE);
        setClipChildren(false);
    }

    private void openYuanBaoDetail() {
        Intent intent = new Intent(getContext(), YuanBaoDetailActivity.class);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), animType);
        intent.putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), yuanBao);
        getContext().startActivity(intent);
    }

    /**
     * 对外接口，更新元宝显示状态
     */
    public void updateState(int coin, int type) {
        if (type == 0) {
            recordStep();
            setVisibility(View.INVISIBLE);
        } else {
            if (animType == type && coin == yuanBao) {
                recordStep();
                return;
            }
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
            markVisible(true);
            animType = type;
            yuanBaoLiveData.setValue(coin);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        markVisible(true);
        // The observer is bound to getLifecycleOwner(). LiveData delivers the current value once
        // the owner is active, so a new view shows the latest count. The framework calls
        // onFinishInflate only after XML inflation.
        yuanBaoLiveData.observe(getLifecycleOwner(), yuanBaoObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer coins) {
                onYuanBaoChanged(coins);
            }
        });
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        ServiceRegistry.getFourthService()
                .launchApp(
                        ActivityNavigator.intentFor(getContext()),

                        StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // This listener fires on every layout pass until updateAnchorLocation sees a positive
        // pivot and removes it.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener =
                                                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                    @Override
                                                                    public void onGlobalLayout() {
                                                                        updateAnchorLocation();
                                                                    }
                                                                });
        recordStep();
    }

    private void updateAnchorLocation() {
        // The pivot defaults to the view centre, so it stays 0 until the view has a size. Example:
        // screen position (100, 200) with pivot (30, 20) gives the anchor (130, 220).
        if (getPivotX() > 0 && getPivotY() > 0) {
            markVisible(true);
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;

            getLocationOnScreen(anchorLocation);
            anchorLocation[0] += getPivotX();
            markVisible(false);
            anchorLocation[1] += getPivotY();
            String.format(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), anchorLocation[0], anchorLocation[1]);
        }
    }

    /**
     * A null value leaves the count text unchanged but still checks for a pending animation.
     */
    private void onYuanBaoChanged(Integer yuanBao) {
        new StringBuilder().append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .append(yuanBao == null ? "" : yuanBao.toString()).toString();
        if (yuanBao != null) {
            recordStep();
            this.yuanBao = yuanBao;

            TextView tvYuanBao = findViewById(AppResources2.Views.tv_yuan_bao);
            tvYuanBao.setText(String.valueOf(this.yuanBao));
        }

        // The "+n" text is hidden and then animated after 2000 ms; the listener shows it when the
        // animation starts and hides it when it ends.
        if (pendingYuanBao > 0) {
            addText.setVisibility(View.INVISIBLE);
            markVisible(false);
            addText.setText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) + pendingYuanBao);
            pendingYuanBao = 0;
            // The animation and its listener are created once and then reused for every later
            // change.
            if (yuanBaoAnim == null) {
                yuanBaoAnim = AnimationUtils.loadAnimation(getContext(), AppResources2.Animations.anim_yuan_bao_add);
                recordStep();
                yuanBaoAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        YuanBaoView.this.addText.setVisibility(View.VISIBLE);
                        logAnimStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.06252826019692526, -4474739474466602617L);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        YuanBaoView.this.addText.setVisibility(View.INVISIBLE);
                        endStamp();
                    }

                    public static void logAnimStep(String label, double ratio, long stamp) {}

                    public static long endStamp() {
                        return -3414252108698283718L;
                    }

                    public static float computeProgress(String label, int value) {
                        return 0.02927196F;
                    }

                    public static String animLabel() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            markVisible(true);
            // Clearing any running animation lets a new change start the animation from the
            // beginning.
            addText.clearAnimation();
            addText.postDelayed(() -> playAddAnim(), 2000);
        }
    }

    private void playAddAnim() {
        addText.startAnimation(yuanBaoAnim);
    }

    /**
     * Sets an absolute count and leaves pendingYuanBao alone, so this call plays no "+n"
     * animation. Example: (10, 3) shows 10, while the request carries 3 and 13.
     */
    public static void updateYuanBao(int yuanBao, int change) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            markVisible(false);
            yuanBaoLiveData.setValue(yuanBao);
        } else {
            yuanBaoLiveData.postValue(yuanBao);
        }

        HttpRequest.create(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .param(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), change)
                .param(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), yuanBao + change)
                .send();
        logBreadcrumb(5152621714557504843L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads the last value applied on the main thread, or 0 if none has been set; a value posted
     * from another thread is not visible until the main thread applies it.
     */
    public static int getCurrYuanBao() {
        return yuanBaoLiveData.getValue() == null ? 0 : yuanBaoLiveData.getValue();
    }

    /**
     * Example: with a count of 10, addYuanBao(3) stores 13 and a pending change of 3, so observers
     * show 13 and play "+3". The request carries 3 and 13.
     */
    public static void addYuanBao(int change) {
        int yuanBao = getCurrYuanBao() + change;

        markVisible(true);
        // remembered so the change handler plays the "+n" animation
        pendingYuanBao = change;
        // pendingYuanBao is set before the value because setValue notifies observers
        // synchronously; otherwise the handler would still see 0.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            yuanBaoLiveData.setValue(yuanBao);
        } else {
            logBreadcrumb(-1108289378767210017L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            yuanBaoLiveData.postValue(yuanBao);
        }

        HttpRequest.create(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .param(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), change)
                .param(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), yuanBao)
                .send();
    }

    @Override
    public void onDetachedFromWindow() {
        // The LiveData is static, so without this removal it would keep a reference to this view
        // through the observer until the lifecycle owner is destroyed.
        if (yuanBaoObserver != null) {
            yuanBaoLiveData.removeObserver(yuanBaoObserver);
        }
        recordStep();
        if (layoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDetachedFromWindow();
    }

    public static void logBreadcrumb(long stamp, String str) {}

    public static long markVisible(boolean visible) {
        return 3288289571483979621L;
    }

    public static void recordStep() {

    }

    public static String traceStep(String label, String msg, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
