/*
 * A two-column RecyclerView grid of tool entries, each showing a title, a subtitle and an icon.
 * Clicking an entry with permission already held opens PreviewActivity, passing the entry's target
 * class in a Bundle. Without permission, it shows an explanation dialog, and dismissing that
 * dialog triggers the permission request, which opens the same screen if granted. The list is
 * built in the constructor at runtime and in onAttachedToWindow inside the layout editor, so it is
 * set up once in either case.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.BaseDialog;
import app.ads.ResIds2;
import core.TextCodec;

import util.ActivityNavigator;
import util.DensityUtils;
import util.ListUtils;

public class ToolGridView extends RecyclerView {

    public ToolGridView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Stays null until the first click without permission. It is then created once and shown again
     * on later clicks.
     */
    private BaseDialog dialog;

    private void initList() {
        BaseListAdapter<ToolItem, BaseItemHolder> adapter = new BaseListAdapter<ToolItem, BaseItemHolder>(ResIds2.LayoutIds.item_tool) {
            @Override
            public void convert(@NonNull BaseItemHolder holder, int position, ToolItem item) {
                holder.setText(ResIds2.ViewIds.tv_title, item.title);
                holder.setText(ResIds2.ViewIds.tv_subtitle, item.subtitle);
                holder.setImageRes(ResIds2.ViewIds.iv_icon, item.iconRes);
                // The click action is rebound on every bind, so the lambda always captures the
                // item currently at this position.
                holder.setItemClickAction(() -> onItemClicked(item));
            }

            private void onItemClicked(ToolItem item) {
                if (PermissionHelper.hasPermission()) {
                    launchTarget(item.targetClass);
                } else {
                    if (dialog == null) {
                        // The cast requires the view's context to be an Activity. Any other
                        // context throws ClassCastException here.
                        dialog = new BaseDialog((Activity) getContext()) {
                            @Override
                            public int getLayoutId() {
                                return ResIds2.LayoutIds.dialog_permission;
                            }

                            @Override
                            public void onViewsReady() {
                                // The message is a format filled with one of two decoded strings,
                                // chosen by whether the device runs API 30 (Android R) or higher.
                                messageView.setText(String.format(TextCodec.decode(new byte[]{},new byte[]{}),
                                        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ? TextCodec.decode(new byte[]{},new byte[]{}) : TextCodec.decode(new byte[]{},new byte[]{})));
                            }

                            @Override
                            public void onNegativeAction() {

                            }

                            @Override
                            public void onDismissed() {
                                // The permission request starts only after the dialog is
                                // dismissed. A grant opens the target, and a denial does nothing.
                                PermissionHelper.requestPermission(new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        launchTarget(item.targetClass);
                                    }

                                    @Override
                                    public void onDenied() {

                                    }
                                }, null);
                            }
                        };
                    }
                    dialog.show();
                }
            }

            private void launchTarget(Class c) {
                Bundle bundle = new Bundle();
                // A Class is Serializable, so the target activity class can travel in the Bundle
                // under a decoded key for PreviewActivity to read.
                bundle.putSerializable(TextCodec.decode(new byte[]{},new byte[]{}), c);
                ActivityNavigator.startActivity(bundle, PreviewActivity.class);
            }
        };
        setAdapter(adapter);

        ToolItem[] items = new ToolItem[]{

        };
        adapter.submitList(ListUtils.asList(items));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor the constructor skips initList, so it runs here instead. At runtime
        // this check stops a second adapter from replacing the first.
        if (isInEditMode()) {
            initList();
        }
    }

    public ToolGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolGridView(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutManager(new GridLayoutManager(context, 2));

        // Each cell gets 5.5 dp on both sides, so neighbouring columns sit 5.5 + 5.5 = 11 dp
        // apart, matching the 11 dp gap between rows.
        final int spacing = DensityUtils.dp2px(11.0f);
        final int halfSpacing = DensityUtils.dp2px(5.5f);

        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull State state) {
                int childLayoutPosition = parent.getChildAdapterPosition(view);
                int left, top, right, bottom;
                left = right = halfSpacing;
                // Positions 0 and 1 form the first row and get no top offset. From position 2 on,
                // every row is pushed down 11 dp. A view without an adapter position yields -1 and
                // also gets 0.
                top = childLayoutPosition >= 2 ? spacing : 0;
                bottom = 0;
                outRect.set(left, top, right, bottom);
            }
        });

        if (!isInEditMode()) {
            initList();
        }
    }

    /**
     * A plain holder for one grid entry, read by convert and onItemClicked. Being non-static, each
     * instance needs an enclosing ToolGridView.
     */
    public class ToolItem {
        public String title, subtitle;
        @DrawableRes
        public int iconRes;
        /**
         * An activity class handed to PreviewActivity through the Bundle when the entry is opened.
         */
        public Class targetClass;

        public ToolItem(String title, String subtitle, int iconRes, Class targetClass) {
            this.title = title;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
            this.targetClass = targetClass;
        }
    }
}
