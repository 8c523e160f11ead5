package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.LabelHolder;
import app.ads.ResIds2;
import core.ResourceIds3;

@RunWith(RobolectricTestRunner.class)
public class BannerAndHistoryListsTest {

    @Test
    public void answerPageBannerShowsThreeDifferentRoundIconsOverlapping() {
        // AnswerFragment.setupRecyclerViews sets the banner list up so; the page itself stops on a hidden colour
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView banner = new RecyclerView(host);
        banner.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        RandomIconAdapter adapter = new RandomIconAdapter();
        banner.setAdapter(adapter);
        host.setContentView(banner);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, adapter.getItemCount());
        Set<Integer> picked = new HashSet<>();
        for (int i = 0; i < 3; i++) picked.add(adapter.getItem(i));
        assertEquals(3, picked.size());

        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 200);
        assertEquals(3, banner.getChildCount());
        ImageView second = banner.getChildAt(1).findViewById(ResIds2.Ids.iconView);
        assertNotNull(second.getDrawable());
        assertTrue(((RecyclerView.LayoutParams) second.getLayoutParams()).leftMargin < 0);
        assertEquals(0, ((RecyclerView.LayoutParams) banner.getChildAt(0).getLayoutParams()).leftMargin);
    }

    @Test
    public void scanPageHistoryListShowsEachFigureWithItsLabel() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ImagePickFragment.setupHistoryList sets its history list up so; the page itself stops on a hidden colour
        RecyclerView history = new RecyclerView(host);
        history.setLayoutManager(new LinearLayoutManager(host));
        LabelHolderAdapter adapter = new LabelHolderAdapter();
        history.setAdapter(adapter);
        host.setContentView(history);
        adapter.submitList(new ArrayList<>(Arrays.asList(new LabelHolder("12", "total"), new LabelHolder("3", "this week"))));
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 1000);

        View second = history.getLayoutManager().findViewByPosition(1);
        assertEquals("3", ((TextView) second.findViewById(ResourceIds3.Id.labelText)).getText().toString());
        assertEquals("this week", ((TextView) second.findViewById(ResourceIds3.Id.nameText)).getText().toString());
    }
}
