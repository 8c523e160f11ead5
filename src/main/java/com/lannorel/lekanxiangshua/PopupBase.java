/*
 * A base popup built on BasePopupWindow. Each subclass gives only a layout id, and
 * onCreateContentView inflates that layout through createPopupById. Helpers then find views in the
 * content by id to set text, images, or a banner ad code. The banner is configured only while
 * AdConfigManager reports that its config is not fresh.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import razerdp.basepopup.BasePopupWindow;

import codec.StringDecoder2;

import app.ads.AdConfigManager;
import app.ads.ResourceIds2;

/**
 * 弹窗基类
 * <p>
 * 提供通用的文本、图片设置方法，并由子类通过getLayoutId()提供布局。
 *
 * @see AdConfigManager
 * @see BasePopupWindow
 */
public abstract class PopupBase extends BasePopupWindow {

    /**
     * 构造函数
     *
     * @param context 上下文环境
     */
    public PopupBase(Context context) {
        super(context);
    }

    /**
     * 通用文本设置方法
     * 根据资源ID设置TextView的显示内容
     *
     * @param viewRes 目标TextView的资源ID
     * @param text    需要设置的文本内容
     * @return 对应的TextView实例，找不到时为null
     */
    public TextView setTextView(@IdRes int viewRes, CharSequence text) {
        // A missing id is allowed here: the text is skipped and null is returned.
        TextView view = findViewById(viewRes);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    /**
     * 创建内容视图
     * 通过getLayoutId()获取布局资源ID并完成视图创建
     *
     * @return 创建完成的内容视图
     */
    @Override
    public View onCreateContentView() {
        // Called by the popup framework to build the content, so getLayoutId must return a valid
        // layout resource.
        return createPopupById(getLayoutId());
    }

    /**
     * 获取布局资源ID
     * 由子类实现，提供弹窗所需的布局资源
     *
     * @return 布局资源ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 通用图片设置方法
     * 根据资源ID设置ImageView的显示内容
     *
     * @param viewRes 目标ImageView的资源ID
     * @param resId   需要设置的Drawable资源ID
     * @return 设置完成的ImageView实例
     */
    public ImageView setImageById(@IdRes int viewRes, @DrawableRes int resId) {
        // viewRes must name an ImageView in the content view, because the result is used below
        // without a null check.
        ImageView view = findViewById(viewRes);
        reportEvent(0.6328081F, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1729867999859450059L, 4448523180277925378L);
        view.setImageResource(resId);
        return view;
    }

    /**
     * 显示底部广告
     * 仅在配置未刷新时设置广告位ID
     *
     * @param codeId 广告位ID
     */
    public void showTip(String codeId) {
        // The banner gets its code id only while the config is not fresh. The layout must then
        // contain a BannerAdView under bannerId, since the lookup result is used directly.
        if (!AdConfigManager.getInstance().isConfigFresh()) {
            reportEvent(0.63129175F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 6204246214201374614L, -1994487201149081585L);
            BannerAdView bannerView = findViewById(ResourceIds2.IdsA.bannerId);
            bannerView.setCodeId(codeId);
        }
    }

    /**
     * Returns a constant whatever its arguments, and the callers here ignore it.
     */
    public static long reportEvent(float ratio, String label, long first, long second) {
        return 7294541427564648873L;
    }
}
