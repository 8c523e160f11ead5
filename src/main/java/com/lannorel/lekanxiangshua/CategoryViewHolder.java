/*
 * Caches the views of one RecyclerView list row so they are looked up once instead of on every
 * bind. Each of the two constructors takes a different adapter type and keeps it in the shared
 * adapter field. The first fills titleView and animationView, and the second fills only titleText,
 * so fields that one constructor does not set stay null.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import codec.StringDecoder2;

import core.ResourceIds;
import com.lannorel.lekanxiangshua.Decoder;
/**
 * 列表项的视图持有者（ViewHolder）
 * 作用：缓存每个列表项的视图控件，避免列表滚动时重复查找视图
 */

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * Declared as a wildcard adapter so that both adapter types fit, and final, so each
     * constructor must assign it exactly once.
     */
    public final RecyclerView.Adapter<?> adapter;

    /**
     * Holds null when this holder was built with CategoryAdapter.
     */
    public TextView titleView;

    public LottieAnimationView animationView;


    /**
     * Constructor for rows of CategoryAdapter4; super must run first so that itemView is stored
     * before the lookups.
     */
    public CategoryViewHolder(CategoryAdapter4 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        decodeString(-245839890, 0.4146428f, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // findViewById returns null when the row layout has no view with this ID.
        titleView = itemView.findViewById(ResourceIds.IdsB.title_view);
        animationView = itemView.findViewById(ResourceIds.IdsB.animation_view);
        decodeString(-447337095, 0.027858675f, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    public static String decodeString(int i, float f, String s, boolean z) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Only the CategoryAdapter constructor sets this, so it is null for CategoryAdapter4 rows.
     */
    public TextView titleText;          // 显示标题的文本控件


    /**
     * 构造方法：初始化视图控件和适配器关联
     * @param fAdapter 关联的适配器实例
     * @param itemView 列表项的根视图
     */
    public CategoryViewHolder(CategoryAdapter fAdapter, View itemView) {
        super(itemView);  // 调用父类构造方法，传入根视图
        this.adapter = fAdapter;  // 保存适配器实例引用
        encodeKey(Decoder.decode(new byte[]{}, new byte[]{}), 707687988, 0.8855987618673521, 4629283488837155413L);
        // 初始化标题文本控件，从当前项视图中通过ID查找获取
        titleText = itemView.findViewById(ResourceIds.IdsB.titleTextId);
    }

    public static long encodeKey(String key, int salt, double ratio, long seed) {
        return -7485617774795185001L;
    }

}
