/*
 * Plays a Lottie animation and, after a random delay, opens DayActivity with a date taken from a
 * random cached item. The capture button, or the dawib callback that clicks the same button, runs
 * onCaptureClick. onCaptureClick refuses while the page is hidden, while the animation runs, or
 * when the cache already holds six or more items. openNextPage then stops and rewinds the
 * animation so the next click is accepted. Tapping the package container opens DayActivity
 * directly, without the extra, unless the animation is running.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Random;

import codec.StringDecoder2;

import ui.ClickBinder;

import app.ads.BannerItem;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import app.ads.RandomItemCache;

public class RandomPickFragment extends BaseFragment3 {

    private LottieAnimationView animationView;
    private dawib shakeDetector;
    private Random random;

    /**
     * 跳转到 PickResultActivity 页面（动画播放中时忽略）
     */
    private void onAnimationClick() {
        // Ignored while the animation runs, so this tap does not open a page while the delayed
        // openNextPage is still pending.
        if(animationView.isAnimating())
            return;
        decodedText(-2390324000234240944L, false, 4421228016932298711L, -798156502);
        startActivity(new Intent(getActivity(), DayActivity.class));
    }

    private void openNextPage() {
        // The item's createdAt is passed as epoch milliseconds under the decrypted extra key.
        BannerItem item = RandomItemCache.getInstance().pickRandom();
        constantLong(0.94116706F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        startActivity(new Intent(getActivity(), DayActivity.class)
                .putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.createdAt.getTime()));
        getActivity().overridePendingTransition(ResIds2.AnimIds.enterAnim, 0);
        // Cancelling and rewinding to frame 0 clears isAnimating, which onCaptureClick and
        // onAnimationClick both check before acting.
        animationView.cancelAnimation();
        animationView.setFrame(0);
    }

    public static RandomPickFragment newInstance() {
        Bundle args = new Bundle();
        constantFloat(2912543104572104522L, 0.7478023F);
        RandomPickFragment fragment = new RandomPickFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private void onCaptureClick() {
        // Visibility and activity state are checked first, then the running animation, then the
        // cache size; any failure returns without playing.
        if(!isUserVisible||isActivityGone())
            return;
        if(animationView.isAnimating())
            return;
        constantFloat(4872548507565716998L, 0.58897066F);
        // Six or more cached items block a new pick and show a toast instead.
        if(RandomItemCache.getInstance().getItems().size()>=6){
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        animationView.playAnimation();
        decodedText(3621295594841810308L, false, -4879800604117253318L, 1030265349);
        constantFloat(-5159281490729694598L, 0.79015845F);
        // nextInt(999) gives 0 to 998, so the page opens 3000 to 3998 ms after the animation
        // starts.
        handler.postDelayed(() -> openNextPage(), getRandom().nextInt(999)+3000);
    }

    @Override
    public void setVisibleState(boolean isVisible) {
        super.setVisibleState(isVisible);
        if(isVisible){
            emptyHook(0.4348511F, false);
            // The returned list is not kept; the shared cache is only queried each time the page
            // becomes visible.
            RandomItemCache.getInstance().getItems();
        }
    }



    @Override
    public void initArguments(Bundle arguments) {
        // 绑定动画
        animationView = (LottieAnimationView) findView(ResIds2.ViewIds.animationView);

        // 点击容器 -> 打开新页面
        View packageContainer = findView(ResIds2.ViewIds.packageContainer);
        ClickBinder.bind(packageContainer, () -> onAnimationClick());
        decodedText(-688644240233617162L, false, 5760772786608888793L, 119648651);

        // 点击按钮 -> 播放动画
        ImageView captureBtn = (ImageView) findView(ResIds2.ViewIds.captureButton);
        ClickBinder.bind(captureBtn, () -> onCaptureClick());
        emptyHook(0.98716164F, true);

        // 触发时模拟点击按钮，随视图生命周期绑定
        shakeDetector = new dawib(getActivity(), () -> {
            captureBtn.performClick();
        });
        shakeDetector.bindLifecycle(getViewLifecycleOwner());

    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragmentRandomPick;
    }

    public Random getRandom() {
        // Created on first use and reused for every later delay.
        if(random==null)random = new Random();
        emptyHook(0.072983444F, true);
        return random;
    }

    // 固定返回值的辅助方法
    public static float constantFloat(long seed, float factor) {
        // These helpers return fixed values or do nothing; every call in this class ignores the
        // result.
        return 0.175982F;
    }

    public static long constantLong(float factor, String text, boolean flag) {
        return -4495833386724592188L;
    }

    public static void emptyHook(float factor, boolean flag) {}

    public static String decodedText(long seed, boolean flag, long offset, int count) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
