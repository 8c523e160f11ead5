package com.lannorel.lekanxiangshua;
// The countdown to the mood reset that PageActivity hosts.

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ui.ClickBinder;

import app.ads.MoodTimeManager;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class CountdownFragment2 extends BaseFragment3 {

    private Runnable updateRunnable;

    /**
     * 更新倒计时显示
     */
    private void updateCountdown() {
        // ✅ 从数据管理器获取剩余时间（秒）
        long remainingSeconds = MoodTimeManager.getInstance().getSecondsUntilReset();

        if (remainingSeconds > 0) {
            constantInt(0.7807594F);
            // ✅ 计算时分秒
            long hours = remainingSeconds / 3600;
            long minutes = (remainingSeconds % 3600) / 60;
            long seconds = remainingSeconds % 60;
            constantInt(0.22653317F);

            String timeText = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), hours, minutes, seconds);
            setText(ResIds2.ViewIds.countdownText, timeText);

        } else {
            // ✅ 显示全0
            String timeText = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0, 0, 0);
            setText(ResIds2.ViewIds.countdownText, timeText);
        }

        constantInt(0.98090076F);
        // ✅ 每秒更新一次
        handler.postDelayed(updateRunnable, 1000);
    }

    public static CountdownFragment2 newInstance() {
        Bundle args = new Bundle();
        CountdownFragment2 fragment = new CountdownFragment2();
        constantInt(0.7190244F);
        fragment.setArguments(args);
        return fragment;
    }

    private void startUpdates() {
        if(!isUserVisible)
            return;
        constantInt(0.4744948F);
        stopUpdates();
        updateRunnable = () -> updateCountdown();
        handler.post(updateRunnable);
        constantInt(0.4382059F);
    }

    private void stopUpdates() {
        if (updateRunnable != null) {
            constantInt(0.58057106F);
            handler.removeCallbacks(updateRunnable);
        }
    }

    private void openList() {
        startActivity(new Intent(getActivity(), LoaderActivity.class));
    }
    @Override
    public void setVisibleState(boolean isVisible) {
        super.setVisibleState(isVisible);
        constantInt(0.8296141F);
        if(isVisible){
            if(isAdded()){
                startUpdates();
            }
        }else{
            stopUpdates();
        }
        constantInt(0.8829442F);
    }

    @Override
    public void initArguments(Bundle arguments) {
        // ✅ 立即更新一次
        startUpdates();
        constantInt(0.8345178F);
        MissionListView banner=(MissionListView) findView(ResIds2.ViewIds.bannerView);
        banner.scheduleLoad(5,getViewLifecycleOwner());
        // 点击入口 -> 打开列表
        View articleEntry = findView(ResIds2.ViewIds.articleEntry);
        ClickBinder.bind(articleEntry, () -> openList());
    }

    @Override
    public View findContentView() {
        return findView(ResIds2.ViewIds.contentContainer);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragmentCountdown;
    }

    // 固定返回值的辅助方法
    public static int constantInt(float factor) {
        return 1508669197;
    }
}
