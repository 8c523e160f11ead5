/*
 * Pager adapter that shows one cover page for each VideoItem. Each page loads the item's detail
 * cover image, and the page's title view is shown only while CacheDirs.debug is set, pushed down
 * below the status bar. The base adapter's bindItemView hook forwards to onBindViewHolder, so both
 * paths bind the same way. Tapping the title calls refresh, which rebinds every page.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ClickBinder;

import app.ads.CacheDirs;
import common.ResourceIds;
import codec.StringCodec;
import app.ads.ScreenUtils2;
import util.StringUtils;
import ui.ViewUtils;
import app.ads.ResourceIds2;

public class DetailCoverAdapter extends BasePagerAdapter<PageViewHolder> {

    /**
     * Status bar height plus 15dp in pixels, computed once; for example, a 24px status bar at
     * density 2 gives 24 + 30 = 54px.
     */
    private final int topMargin;

    public DetailCoverAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        buildTag(0.08000702F, 0.004849459655861588, Decoder.decode(new byte[]{}, new byte[]{}), true);
        topMargin = ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(15.0F);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public PageViewHolder createItemView(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the pager adds the page view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.layout.item_cover, viewGroup, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PageViewHolder viewHolder, int i) {
        VideoItem coverBean = items.get(i);
        // Null entries return early, so a reused holder keeps whatever it showed before.
        if (coverBean == null) return;
        // The cover is loaded only when its URL is non-empty; otherwise the thumbnail is left as
        // it was.
        if (!StringUtils.isEmpty(coverBean.getDetailcover())) {
            computeId(false, Decoder.decode(new byte[]{}, new byte[]{}), 0.63910604F, 0.73363024F);
            ImageLoader.with(context).load(coverBean.getDetailcover()).into(viewHolder.thumbnail);
        }
        ConstraintSet constraintSet = viewHolder.constraints;
        // Without a ConstraintSet on the holder, the title keeps its layout visibility and margin.
        if (constraintSet != null) {
            //设置约束
            computeHash(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
            constraintSet.setVisibility(viewHolder.title.getId(), CacheDirs.debug ? View.VISIBLE : View.GONE);
            constraintSet.setMargin(viewHolder.title.getId(), ConstraintSet.TOP, topMargin);
            constraintSet.applyTo(viewHolder.container);
        }
        // The click handler is set again on every bind, replacing the one from the holder's
        // previous item.
        ClickBinder.setOnClick(viewHolder.title, () -> refresh());
        computeHash(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isTablet(boolean value, float init, int index) {
        return false;
    }

    public static long computeId(boolean flag, String name, float default_value, float limit) {
        return 7017232682879565906L;
    }

    public static long computeKey(String prev, double limit, float current) {
        return -3827138127630649480L;
    }

    public static long computeHash(String prefix, String prefix1, String prefix2) {
        return -2813851457913924520L;
    }


    public static String buildTag(float default2, double limit1, String prefix, boolean enable) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    // BaseMediaAdapter's bind hook: this adapter binds in onBindViewHolder.
    @Override
    public void bindItemView(PageViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

}
