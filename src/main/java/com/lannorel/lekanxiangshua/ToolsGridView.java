/*
 * Shows tool entries as a two-column grid of cards, each with an icon, a title, a subtitle line
 * and a button. The constructor sets the grid layout and spacing and, outside the layout editor,
 * builds and fills the adapter; inside the editor that happens on attach instead. A card's button
 * opens the card's target class inside ContainerActivity once PermissionHelper reports the
 * permission granted. Otherwise a dialog, kept in a field and reused, shows an explanation and
 * starts the permission request when it is dismissed.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ActivityNavigator;
import util.ListUtils;
import util.DensityUtils;

import common.BaseDialog;
import app.ads.DrawableUtils2;
import app.ads.StringDecryptor;
import app.ads.ResIds2;

public class ToolsGridView extends RecyclerView {
    /**
     * Created on the first button press made without the permission and reused for every later
     * press, so its callbacks are built only once.
     */
    private BaseDialog adDialog;

    public ToolsGridView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Builds the card adapter and submits the list returned by ListUtils.asList(). The four view
     * IDs are fields of the adapter, so the views made in onCreateDefViewHolder and the lookups in
     * convert use the same IDs.
     */
    private void setupAdapter() {
        SimpleListAdapter toolsAdapter = new SimpleListAdapter<ToolsGridView.GridItem, ItemHolder>() {
            // 生成视图ID（图标，标题，描述，按钮）
            private int iconId = View.generateViewId();
            private int titleId = View.generateViewId();
            private int descId = View.generateViewId();
            private int btnId = View.generateViewId();

            // Either path ends in openTargetActivity: directly when already granted, or from the
            // permission callback after the dialog closes.
            private void forwardOpenActivity(ToolsGridView.GridItem item) {
                // 已授权则直接跳转，否则先弹出说明框
                if (PermissionHelper.isGranted()) {
                    openTargetActivity(item.targetClass);
                } else {
                    if (adDialog == null) {
                        // The cast needs the view's context to be an Activity, or a
                        // ClassCastException is thrown here.
                        adDialog = new BaseDialog((Activity)getContext()) {
                            @Override
                            public int getLayoutId() {
                                return ResIds2.LayoutIds.permission_dialog;
                            }

                            @Override
                            public void onViewsReady() {
                                // One pattern string is formatted with a second string chosen by
                                // API level: API 30 and above take the first branch, lower levels
                                // the second.
                                final String desc = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        android.os.Build.VERSION.SDK_INT >= 30
                                                ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                                : StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                );
                                messageView.setText(desc);
                            }

                            @Override
                            public void onNegativeAction() {
                                // doNothing
                            }

                            @Override
                            public void onDismissed() {
                                // The request starts whenever the dialog is dismissed; a grant
                                // opens the target class and a denial leaves the grid unchanged.
                                PermissionHelper.requestPermission(new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        openTargetActivity(item.targetClass);
                                    }

                                    @Override
                                    public void onDenied() {
                                        // doNothing
                                    }
                                },null);
                            }
                        };
                    }
                    adDialog.show();
                }
            }

            // A Class object is Serializable, so the target class can travel in the Bundle; a
            // fixed string extra goes along with it to ContainerActivity.
            private void openTargetActivity(Class<?> targetClass) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), targetClass);
                bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                ActivityNavigator.startActivity(bundle, ContainerActivity.class);
            }

            @Override
            public void convert(@NonNull ItemHolder holder, int position, ToolsGridView.GridItem item) {
                holder.setText(titleId, item.title);
                holder.setText(descId, item.subtitle);
                holder.setText(btnId, item.description);
                holder.setImageRes(iconId, item.iconRes);
                holder.setViewClickAction(btnId, () -> forwardOpenActivity(item));
            }

            @Override
            public ItemHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                // 垂直布局
                LinearLayout rootLayout = new LinearLayout(context);
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                rootLayout.setGravity(Gravity.CENTER);
                rootLayout.setPadding(0, DensityUtils.dp2px(20), 0, DensityUtils.dp2px(18));
                rootLayout.setBackground(DrawableUtils2.createSolid(Color.WHITE, DensityUtils.dp2px(15)));

                // 第一行：图标
                ImageView image = new ImageView(context);
                image.setId(iconId);
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                rootLayout.addView(image);

                // 第二行：标题
                TextView title = createTextView(context, titleId, 0xFF282729, 17, Typeface.DEFAULT_BOLD);
                // -2 is LayoutParams.WRAP_CONTENT for both width and height.
                LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(-2, -2);
                paramsTitle.topMargin = DensityUtils.dp2px(14);
                rootLayout.addView(title, paramsTitle);

                // 第三行：描述
                TextView desc = createTextView(context, descId, 0xFF7D7C82, 12, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.setMargins(0, DensityUtils.dp2px(6.5f), 0, 0);
                rootLayout.addView(desc, params);

                // 第四行：按钮
                TextView btn = createTextView(context, btnId, 0xFFFFEA58, 14, Typeface.DEFAULT_BOLD);
                btn.setBackground(DrawableUtils2.createSolid(0xFF101322, DensityUtils.dp2px(16)));
                // The button has a fixed 112dp by 32dp size instead of wrapping its text, so long
                // labels must fit that box.
                LinearLayout.LayoutParams paramsBtn =  new LinearLayout.LayoutParams(DensityUtils.dp2px(112), DensityUtils.dp2px(32));
                paramsBtn.topMargin = DensityUtils.dp2px(14f);
                rootLayout.addView(btn, paramsBtn);
                return new ItemHolder(rootLayout);
            }

            // setTextSize with a bare number uses sp units, so sizes follow the user's font scale;
            // a null typeface keeps the TextView default.
            private TextView createTextView(Context context, int id, @ColorInt int color, int size, Typeface typeface) {
                TextView tv = new TextView(context);
                tv.setId(id);
                tv.setTextColor(color);
                tv.setTextSize(size);
                if (typeface != null) {
                    tv.setTypeface(typeface);
                }
                tv.setGravity(Gravity.CENTER);
                return tv;
            }
        };
        setAdapter(toolsAdapter);
        List<ToolsGridView.GridItem> gridItems = ListUtils.asList();
        toolsAdapter.submitList(gridItems);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor skips setupAdapter in the layout editor, so the preview gets its adapter
        // here; at run time this check is false and nothing is added.
        if (isInEditMode()) {
            setupAdapter();
        }
    }

    public ToolsGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolsGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Two columns per row; each card takes half the grid width.
        setLayoutManager(new GridLayoutManager(context, 2));
        addItemDecoration(new GridSpacingDecoration3(DensityUtils.dp2px(9), DensityUtils.dp2px(9), 2, false));
        if (!isInEditMode()) {
            setupAdapter();
        }
    }

    /**
     * An inner, non-static class, so each GridItem can only be created through an existing
     * ToolsGridView instance.
     */
    public class GridItem {
        public String title, subtitle, description;
        @DrawableRes
        public int iconRes;
        public Class<?> targetClass;

        public GridItem(String title, String subtitle, String description, @DrawableRes int iconRes, Class<?> targetClass) {
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.iconRes = iconRes;
            this.targetClass = targetClass;
        }
    }
}
