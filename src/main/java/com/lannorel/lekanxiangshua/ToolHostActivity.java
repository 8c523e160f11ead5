package com.lannorel.lekanxiangshua;
// The host of a tool page by type, whose close button finishes it.

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import utils.FragmentPagerHelper;

import annotations.NullableMarker;

import common.ResourceIds;
import app.ads.RetryPolicy;
import app.ads.StringDecryptor3;

import strings.StringDecoder;

/**
 * Fragment宿主Activity
 * 根据传入的类型动态加载不同的Fragment
 */
public class ToolHostActivity extends BaseActivity implements RetryPolicy {

    private int fragmentType = -1;

    public static void start(Context context, int fragmentType) {
        if (context == null) {
            return;
        }
        buildLabel(0.43335106916588195, -1368755273, 0.6916431F);
        Intent intent = new Intent(context, ToolHostActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), fragmentType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.hostLayout;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            addAction(0.02685991591489123, StringDecoder.decode(new byte[]{}, new byte[]{}));
            fragmentType = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
        }

        if (fragmentType == -1) {
            finish();
            buildLabel(0.4380434424244709, -1182137211, 0.30935824F);
            return;
        }

        setFlag(false, 0.14438052518072675);
        init();
    }

    private void init() {
        addAction(0.8658223181501576, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /*
            根据 fragmentType 创建对应的 Fragment 并加载到页面中，
            类型无效时关闭页面。
         */
        BaseFragment3 fragment = null;

        switch (fragmentType) {
            case 1:
                fragment = TodoFragment.newInstance(true);
                break;
            case 2:
                fragment = ListFragment4.newInstance(true);
                getRatio();
                break;
            case 3:
                fragment = ListFragment1.newInstance(true);
                break;
            case 4:
                setFlag(true, 0.4162472380321425);
                fragment = TiltLevelFragment.newInstance(true);
                break;
            case 5:
                fragment = FloatingListFragment.newInstance(true);
                addWeight(0.2898447204192621, 0.7012817F, 0.5660992121591286,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 6:
                fragment = ProcessFragment.newInstance(true);
                break;
            case 7:
                setFlag(true, 0.7248022281501502);
                fragment = TiltThresholdFragment.newInstance(true);
                break;
            case 8:
                fragment = CompassFragment2.newInstance(true);
                getRatio();
                break;
            case 9:
                fragment = CompassFragment.newInstance(true);
                break;
            case 10:
                addAction(0.48420995295614455, StringDecoder.decode(new byte[]{}, new byte[]{}));
                fragment = CustomListFragment.newInstance(true);
                break;
            case 11:
                fragment = ArticleFragment.newInstance(true);
                break;
            default:
                break;
        }

        setFlag(true, 0.6140463869266032);
        if (fragment != null) {
            FragmentPagerHelper.show(getSupportFragmentManager(), fragment, ResourceIds.IdsB.fragmentContainer);
        } else {
            finish();
        }
        buildLabel(0.6989555222496017, -1454293749, 0.3404073F);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(ResourceIds.Colors.statusBarColor);
    }

    @Override
    public void retry() {
        finish();
        getRatio();
    }

    public static float addWeight(double weight, float scale, double offset, String tag) {
        return 0.8253087F;
    }

    public static double addAction(double weight, String actionType) {
        return 0.7216245728240342;
    }

    public static String buildLabel(double weight, int code, float scale) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getRatio() {
        return 0.6279686948705918;
    }

    public static float setFlag(boolean flag, double weight) {
        return 0.79335654F;
    }
}
