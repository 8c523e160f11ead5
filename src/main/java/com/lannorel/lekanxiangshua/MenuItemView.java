package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import util.ActivityNavigator;

import ui.ViewUtils;

import app.ads.ResIds2;

public abstract class MenuItemView extends ConstraintLayout {

    private TextView titleView;
    private ImageView iconView;

    public abstract String getTitle();
    public abstract int getIconResId();
    public abstract Class<? extends Activity> getJumpClass();

    public MenuItemView(@NonNull Context context) {
        this(context, null);
    }

    public MenuItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 加载布局
        LayoutInflater.from(context).inflate(ResIds2.LayoutIds.view_menu_item, this);

        // 初始化View
        initView();
    }

    private void initView() {

        setBackgroundResource(ResIds2.DrawableIds2.bg_menu_item);

        // 获取控件
        titleView = findViewById(ResIds2.ViewIds.title);
        iconView = findViewById(ResIds2.ViewIds.icon);

        // 设置标题和图标
        titleView.setText(getTitle());
        iconView.setImageResource(getIconResId());

        // 设置点击事件
        ViewUtils.setOnClick(this, this::onItemClick);
    }

    private void onItemClick() {

        // 跳转类
        if (getJumpClass() != null) {
            ActivityNavigator.startActivity(getJumpClass());
        }

    }
}
