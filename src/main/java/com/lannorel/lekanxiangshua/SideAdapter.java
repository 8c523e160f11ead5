/*
 * Binds each QuizItem row: a formatted duration, a two-column grid of status entries ending in a
 * full-width title entry, and a horizontal list built from the item's options that is hidden when
 * there are none. Each bind creates fresh inner adapters and layout managers, while item
 * decorations are added once per recycled view.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;
import util.DateUtils2;

import app.ads.ScanResult2;
import app.ads.ImageItem;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class SideAdapter extends BaseListAdapter<QuizItem, ItemHolder> {

    public SideAdapter() {
        super(ResIds2.LayoutIds.SIDE_ITEM);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, QuizItem item) {
        if (item == null) return;

        // 设置持续时间
        String duration = DateUtils2.formatDuration(item.getDuration());
        holder.setText(ResIds2.ViewIds.DURATION_TEXT, duration);

        // 创建选项网格适配器
        RecyclerView optionsList = (RecyclerView) holder.getView(ResIds2.ViewIds.OPTIONS_LIST);
        // 如果没有设置过 ItemDecoration，则添加一次
        if (optionsList.getItemDecorationCount() == 0) {
            optionsList.addItemDecoration(new GridSpacingDecoration(DensityUtils.dpToPx(18), 2));
        }
        // 加载选项
        StatusAdapter statusAdapter = new StatusAdapter();
        // Entries show in list order: total, status, score, answered, then title; status and
        // answered each pick one of two labels from the item's flag.
        List<ScanResult2> infoList = new ArrayList<>();

        // 添加总计信息
        infoList.add(new ScanResult2(ResIds2.DrawableIds2.ICON_TOTAL,
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}),
                item.getTotal() + StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})));

        // 添加状态
        infoList.add(new ScanResult2(ResIds2.DrawableIds2.ICON_STATUS,
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}),
                item.isEnabled() ? StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) :
                        StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})));

        // 添加分数
        infoList.add(new ScanResult2(ResIds2.DrawableIds2.ICON_SCORE,
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}),
                item.getIndex() + StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})));

        // 添加回答状态
        infoList.add(new ScanResult2(ResIds2.DrawableIds2.ICON_ANSWERED,
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}),
                item.isAnswered() ? StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) :
                        StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})));

        // 添加占满整行的标题项
        infoList.add(new ScanResult2(0, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}),
                item.getTitle(), true));
        statusAdapter.submitList(infoList);
        // 整行项占 2 列，其余项占 1 列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // A null entry falls back to one column. The title is the only entry built with the extra
        // true argument; if that marks it selected, the four stat entries fill two rows of two and
        // the title takes a third row alone.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (statusAdapter != null) {
                    ScanResult2 itemData = statusAdapter.getItem(position);
                    if (itemData != null && itemData.isSelected()) {
                        return 2; // 占满整行
                    }
                }
                return 1; // 占一列
            }
        });

        optionsList.setLayoutManager(layoutManager);
        optionsList.setAdapter(statusAdapter);
        // 配置横向滚动的选项列表
        RecyclerView choiceList = (RecyclerView) holder.getView(ResIds2.ViewIds.CHOICE_LIST);
        choiceList.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        // Same once-only guard as the grid, here with 5 dp spacing.
        if (choiceList.getItemDecorationCount() == 0) {
            choiceList.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(5), 0, false));
        }
        // 填充横向选项列表
        TabPagerAdapter customTabAdapter = new TabPagerAdapter();
        List<ImageItem> customTabList = new ArrayList<>();
        // Null or empty options leave customTabList empty and skip submitList; the adapter is
        // still attached, replacing any adapter left from the row's previous item.
        if (item.getOptions() != null && !item.getOptions().isEmpty()) {
            for (String optionTitle : item.getOptions()) {
                customTabList.add(new ImageItem(optionTitle));
            }
            customTabAdapter.submitList(customTabList);
        }
        choiceList.setAdapter(customTabAdapter);

        //更新选项列表的visibility状态
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(ResIds2.ViewIds.CONTAINER);
        // Cloning from the container keeps the other children's current constraints, so applyTo
        // changes only the choice list's visibility, GONE when no options were added.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.setVisibility(choiceList.getId(), customTabList.isEmpty() ? View.GONE : View.VISIBLE);
        constraintSet.applyTo(constraintLayout);
    }

}
