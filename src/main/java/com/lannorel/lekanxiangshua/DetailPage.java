package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.util.List;

import app.ads.DataRepository;
import app.ads.TaskRecord;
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
        DataRepository.getInstance().queryRoundRecords(-1L, gameId, this::showRecords);
    }

    private void showRecords(List<TaskRecord> records) {
        if (isFinishing()) {
            return;
        }
        LinearLayout rows = findViewById(R.id.detail_page_rows);
        TextView empty = findViewById(R.id.detail_page_empty);
        rows.removeAllViews();
        boolean isEmpty = records == null || records.isEmpty();
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            return;
        }
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
        for (TaskRecord record : records) {
            StringBuilder row = new StringBuilder();
            if (record.getDueDate() != null) {
                row.append(timeFormat.format(record.getDueDate())).append("  ");
            }
            if (record.getOwner() != null) {
                row.append(record.getOwner()).append("  ");
            }
            if (record.getCategory() != null) {
                row.append(record.getCategory()).append("  ");
            }
            row.append(record.getSortOrder());
            TextView text = new TextView(this);
            text.setPadding(0, 12, 0, 12);
            text.setText(row);
            rows.addView(text);
        }
    }
}
