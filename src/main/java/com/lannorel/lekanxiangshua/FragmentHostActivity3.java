/*
 * Shows a single ItemListFragment, created with argument 0, by attaching it through
 * FragmentPagerHelper into the container view of this activity's layout. It reports title resource
 * 0 and returns false from shouldAdjustPadding.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import utils.FragmentPagerHelper;

import app.ads.ResIds2;

/**
 * 承载ItemListFragment的Activity
 * 功能：通过FragmentPagerHelper加载ItemListFragment作为界面内容，不调整内边距
 */
public class FragmentHostActivity3 extends BaseActivity {

    /**
     * 获取当前Activity对应的布局资源ID
     */
    @Override
    public int getLayoutResId() {
        // This layout must contain the view with fragmentContainerId, because initViews attaches
        // the fragment there.
        return ResIds2.LayoutIds.layoutFragmentHost;
    }

    /**
     * 初始化视图：加载Fragment内容
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 1. 通过FragmentPagerHelper添加ItemListFragment
        FragmentPagerHelper.attach(
                getSupportFragmentManager(),  // 获取Fragment管理类，用于处理Fragment事务
                ItemListFragment.newInstance(0),  // 创建ItemListFragment实例作为内容
                ResIds2.ViewIds.fragmentContainerId  // Fragment容器的视图ID，指定内容显示位置
        );
        // computeOffset returns a constant whatever its arguments, and the result is discarded.
        computeOffset(0.06622968142801289, 0.382341141242617, 1776447015, 0.16645367465256433);
    }

    public static float computeOffset(double start, double end, int steps, double scale) {
        return 0.37980133F;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    /**
     * 声明是否需要调整内边距
     * @return false：不调整内边距
     */
    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

}
