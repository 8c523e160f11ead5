/*
 * Shows one topic's cover image, toolbar title and content list, looked up in ItemRepository3 by
 * an integer id carried in the launching Intent. getLayoutResId supplies the layout, and initViews
 * reads the id, finishes on -1, then binds the views and fills them in init. start builds the
 * Intent with the id and launches the screen.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.IconMapper;
import util.DensityUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ItemRepository3;
import app.ads.ResIds2;

/**
 * 描述：显示单个主题的封面与内容列表
 */
public class TopicDetailActivity extends BaseActivity {

    private int topicId;

    private RecyclerView contentList;

    private ImageView coverImage;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_topic_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The default is -1 when the extra is missing, but if getIntent() returns null the
            // field keeps its initial 0.
            topicId = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
        }

        traceStep(4996963458323350586L);

        // Returning here, before bindViews and init, means no lookup or view setup runs for an
        // invalid id.
        if (topicId == -1) {
            //非法跳转
            finish();
            return;
        }

        traceState(false, -1945824447);
        bindViews();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void bindViews() {
        coverImage = findViewById(ResIds2.ViewIds.cover_image);
        traceState(true, -1845883702);
        contentList = findViewById(ResIds2.ViewIds.recycler_view);
    }

    private void init() {
        //列表容器
        contentList.setLayoutManager(new LinearLayoutManager(this));

        traceStep(7721731103327322090L);

        //装饰器
        contentList.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(18.0F), 1, false));

        //创建adapter
        BaseListAdapter<ContentItem, ItemViewHolder> adapter =
                new NoticeAdapter();
        // The adapter is attached empty and gets data only if the topic is found below.
        contentList.setAdapter(adapter);

        //查询对应的主题
        Topic topic = ItemRepository3.getInstance().getItemById(topicId);
        
        //设置ToolBar的标题
        TitleBar titleToolBar = initToolbar();
        
        traceState(false, -790726666);

        if (topic != null) {
            //设置标题
            if (titleToolBar != null && titleToolBar.getTitleTv() != null) {
                titleToolBar.getTitleTv().setText(topic.getTitle());
            }
            
            traceState(true, 1157709191);
            //设置封面
            int resId = IconMapper.getDrawableId(topic.getCoverResName());
            // 0 is not a valid resource id, so a name IconMapper cannot match leaves the cover as
            // the layout set it.
            if (resId != 0) {
                coverImage.setImageResource(resId);
            }
            //设置内容
            adapter.submitList(topic.getContentList());
        }

        traceState(true, -1450781604);
    }

    /**
     * 开启页面
     *
     * @param context 上下文
     * @param topicId 选项的id
     */
    public static void start(Context context, int topicId) {
        // A null context returns without starting anything.
        if (context == null) {
            return;
        }

        traceStep(-3790953447868790616L);

        Intent starter = new Intent(context, TopicDetailActivity.class);
        //携带必须的参数
        starter.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), topicId);
        //启动Activity
        context.startActivity(starter);
    }

    /**
     * Both trace helpers have empty bodies, so their calls have no effect.
     */
    public static void traceStep(long step) {}

    public static void traceState(boolean flag, int state) {}
}
