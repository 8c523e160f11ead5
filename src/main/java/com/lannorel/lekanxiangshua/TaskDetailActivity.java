/*
 * Shows one travel schedule. initViews reads a long id from the launching intent and asks
 * TravelRepository for that schedule, with bindDetail as the callback. bindDetail fills the title,
 * the introduction and the POI list, or closes the screen with a toast when no schedule arrives. A
 * summary line shows how many POIs are active out of the total. It starts from the loaded data and
 * is then adjusted by each toggle the list view reports.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import common.TouristResortPoi;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TouristResortModel;
import app.ads.TravelRepository;
import text.StringDecoder2;

public class TaskDetailActivity extends BaseAppActivity {

    /**
     * Shared by bindDetail and onItemToggled; bindDetail adds to it without resetting it, so a
     * second load would count on top of the first.
     */
    private int completedCount = 0;
    private int total = 0;

    private void updateSummary(int completed, int total) {
        String fmt = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        // completed and total fill the format's first and second arguments, in that order.
        String text = String.format(fmt, completed, total);
        bindText(ResIds2.ViewIds.SUMMARY_TEXT_ID, text);
        decodedTag(true, -1941071480);
    }

    private void bindDetail(TouristResortModel detail) {
        // A null detail closes the screen; finish only schedules closing, so the toast call after
        // it still runs.
        if (detail == null) {
            constantCode();
            finish();
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        bindText(ResIds2.ViewIds.TITLE_TEXT_ID, detail.getName());
        bindText(ResIds2.ViewIds.SUBTITLE_TEXT_ID, detail.getIntroduction());
        constantCode();
        
        List<TouristResortPoi> poiList = detail.getPoiList();
        // A null POI list counts as zero total and zero completed, and is still passed to setData
        // below.
        total = poiList != null ? poiList.size() : 0;

        if (poiList != null) {
            for (TouristResortPoi poi : poiList) {
                decodedTag(true, -1084670981);
                // Only active POIs count as completed; for example, 3 active out of 5 gives a
                // summary built from 3 and 5.
                if (poi.isTypeActive()) {
                    completedCount++;
                }
            }
        }

        updateSummary(completedCount, total);
        
        ProfileListView listView = findViewById(ResIds2.ViewIds.LIST_VIEW_ID);
        decodedTag(false, 1395954282);
        // The list reports each toggle back through onItemToggled, which keeps the summary in step
        // with it.
        listView.setData(poiList, b -> onItemToggled(b));
        
    }

    private void onItemToggled(Boolean isLike) {
        // Starting from 3, a true toggle gives 4 and a false toggle gives 2; total stays fixed.
        completedCount += (isLike ? 1 : -1);
        
        updateSummary(completedCount, total);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.LAYOUT_TASK_DETAIL;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra yields id 0, which is still sent to the repository.
        long travelId = intent.getLongExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);

        // All view binding happens in bindDetail, once the repository delivers the result.
        TravelRepository.getInstance().loadScheduleById(travelId, this::bindDetail);
    }

    public static int constantCode() {
        return 1732817407;
    }

    public static String decodedTag(boolean flag, int value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isDarkTheme() { return true; }

    @Override
    public int getStatusBarColor() { return Color.TRANSPARENT; }
}
