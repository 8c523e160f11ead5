package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import util.ActivityNavigator;

/**
 * 比赛详情页：按比赛 ID 列出该场比赛记下的每一次得分（时间、记录人、类别、分数）。
 */
public class DetailPage extends BaseActivity {

    public static final String EXTRA_GAME_ID = "game_id";

    public static void open(Long gameId) {
        if (gameId == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putLong(EXTRA_GAME_ID, gameId);
        ActivityNavigator.startActivity(extras, DetailPage.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_page;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        long gameId = getIntent().getLongExtra(EXTRA_GAME_ID, -1L);
        if (gameId < 0) {
            finish();
            return;
        }
        // 回合 ID 传 -1：只按比赛 ID 查询
        TaskRecordListView records = findViewById(R.id.detail_page_records);
        records.fetchRange(-1L, gameId);
    }
}
