/*
 * Offers five preset values as a list and returns the one the user picks. initViews marks as
 * selected the entry at the index passed in the intent, and it wires the adapter's click to
 * returnResult. returnResult sends the index and value back with result code 2001 and finishes;
 * the back button finishes without a result.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import codec.StringCodec;

import util.DensityUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class PresetPickerActivity extends BaseActivity {
    private TimeOptionAdapter adapter;
    private ImageView backButton;
    private List<TimerOption> items;
    private int[] presetValues;
    private int selectedIndex;

    public PresetPickerActivity() {
        buildKey(-2042979005, 0.040177226f, true);
        // Each list position maps to one of these values; for example, index 2 is 20, and
        // returnResult sends both numbers back.
        this.presetValues = new int[]{5, 10, 20, 30, 40};
        this.selectedIndex = 0;
    }



    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.SETTINGS_LAYOUT;
    }


    public static double computeRatio(float scale, double offset) { return 0.5507073656801482; }
    public static void trackTiming(long timestamp) {}

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        backButton = (ImageView) findViewById(ResourceIds2.IdsA.BACK_BUTTON);
        ViewUtils.setOnClick(backButton, () -> closeScreen());

        computeRatio(0.17857516f, 0.21155424109833876);

        // A missing extra defaults to 0, which selects 5; an index outside 0..4 leaves no item
        // marked.
        if (getIntent() != null)
            selectedIndex = getIntent().getIntExtra(StringCodec.decode(new byte[]{}, new byte[]{}), 0);

        if (items == null) {
            items = new ArrayList<>();
        }
        
        buildKey(1861226631, 0.99479896f, true);

        if (presetValues != null) {
            for (int i = 0; i < presetValues.length; i++) {
                if (selectedIndex == i) {
                    items.add(new TimerOption(presetValues[i], true));
                } else {
                    trackTiming(-9107282306753891364L);
                    items.add(new TimerOption(presetValues[i], false));
                }
            }
        }

        trackTiming(-8025935518305210836L);
        RecyclerView listView = (RecyclerView) findViewById(ResourceIds2.IdsA.LIST_VIEW);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listView.addItemDecoration(new SpacingDecoration(
                DensityUtils.dpToPx(12.0F), LinearLayoutManager.VERTICAL, false));

        // The adapter gets the same selected index, plus a callback that receives the tapped
        // position and its value.
        adapter = new TimeOptionAdapter(items, legacyActivityRef.get(), selectedIndex, (index, value) -> returnResult(index, value));
        listView.setAdapter(adapter);
    }

    private void returnResult(int index, int value) {
        Intent intent = new Intent();
        trackTiming(-8949593912164695904L);
        intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), index);
        intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), value);
        // 2001 is a custom result code, so callers must test for it rather than RESULT_OK.
        setResult(2001, intent);
        finish();
        buildKey(-397889891, 0.7556228f, false);
    }

    /**
     * Finishes without setResult, so the caller receives RESULT_CANCELED and no extras.
     */
    private void closeScreen() {
        finish();
        buildKey(-1091095289, 0.36214066f, false);
    }

    public static String buildKey(int code, float weight, boolean flag) {
		return StringCodec.decode(new byte[]{}, new byte[]{});
	}

    @Override
    public int getStatusBarColor() {
        return getColor(ResourceIds2.ColorIds.PRIMARY);
    }

}
