/*
 * Binds video items to card pages in a pager. createItemView inflates one card layout into a
 * PageViewHolder. bindItemView then loads the item's detail cover, pushes the title down by a top
 * margin through the holder's ConstraintSet, and makes a title click refresh the list. The margin
 * is computed once per adapter and reused for every bind.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import codec.StringDecoder;

import util.StringUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.AdPagerAdapter;
import app.ads.LazyTabAdapter;
import app.ads.CacheDirs;
import app.ads.ResourceIds2;

//定义 CardListAdapter 类，继承 BasePagerAdapter
public class CardListAdapter extends BasePagerAdapter<PageViewHolder> {
    // 顶部偏移量：状态栏高度加上固定间距
    private final int topMargin = ScreenUtils2.getStatusBarHeight() + DensityUtils.dp(15.0F);

    /**
     * Both helper adapters are built from the same FragmentManager and context that the base class
     * receives.
     */
    public CardListAdapter(Context context, FragmentManager fm) {
        // 构造器
        super(context, fm, new AdPagerAdapter(fm, context), new LazyTabAdapter(fm, context));
        noOp(1989869058);
    }

    // 重写 onBindViewHolder14 方法
    @Override
    public void bindItemView(PageViewHolder holder, int position) {
        //获取特定位置的数据项
        VideoItem item = items.get(position);
        fixedFloat(-3026562517508969703L);
        // 如果数据项缺失,则直接返回
        if (item == null) return;
        // 加载图片
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            // When the cover string is empty no load is made, so the thumbnail is left as this
            // method found it.
            ImageLoader.with(context).load(item.getDetailcover()).into(holder.thumbnail);
        }
        fixedFloat(-1582596372982274875L);
        // 设置顶部偏移量
        if (holder.constraints != null) {
            // The margin is in pixels: a 24 px status bar plus dp(15), if that yields 30 px, gives
            // 54 px.
            holder.constraints.setMargin(holder.title.getId(), ConstraintSet.TOP, topMargin);
            fixedLong(true);
            // The title shows only when CacheDirs.debug is set. INVISIBLE rather than GONE keeps
            // its space, so views laid out against it do not move.
            holder.constraints.setVisibility(holder.title.getId(), CacheDirs.debug ? View.VISIBLE : View.INVISIBLE);
            // ConstraintSet edits take effect only when applyTo writes them into the container;
            // without this line the margin and visibility changes are lost.
            holder.constraints.applyTo(holder.container);
        }
        noOp(-1696185355);
        // 点击标题区域，刷新
        ViewUtils.setClickAction(holder.title, this::refreshCard);
    }

    // 重写 createItemView 方法
    @Override
    public PageViewHolder createItemView(ViewGroup parent, int viewType) {
        // 获取 LayoutInflater
        LayoutInflater mInflater = LayoutInflater.from(context);
        // 加载卡片布局生成 View
        View view = mInflater.inflate(ResourceIds2.LayoutsA.cardLayoutId, parent, false);
        // 返回创建的 PageViewHolder
        return new PageViewHolder(view);
    }

    /**
     * Method-reference target for the title click; it reloads the list through the base class
     * refresh().
     */
    private void refreshCard() {
        // 刷新列表
        refresh();
        decodedLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long fixedLong(boolean flag) {
        return -5430903669648702509L;
    }

    public static String decodedLabel(String first, String second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noOp(int value) {}

    public static float fixedFloat(long value) {
        return 0.119330406F;
    }
}
