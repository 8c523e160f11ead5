package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.ReportData;

/** Screens, opened from where their callers are. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLaunchesTest {

    @Test
    public void missionListScanOpensTheTextScanCamera() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MissionListFragment list = new MissionListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        Method open = MissionListFragment.class.getDeclaredMethod("openMenuTarget", int.class);
        open.setAccessible(true);
        open.invoke(list, 100);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void rewardTaskOpensItsCountdownPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardTaskCountdownActivity.launchWithPayload(host, new ReportData().setCount(3), "task", message -> { });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardTaskCountdownActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pictureRecordOpensItsDetailPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PicRecordDetailActivity.launch(host, new PicRecord(7L, "/nonexistent.jpg", "text", 0L), 2);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PicRecordDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void rewardItemRowOpensTheItemPageWithItsName() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardItem2 item = new RewardItem2();
        item.setName("Battery");
        item.setType(2);
        RewardItemDetailActivity.launch(host, item);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardItemDetailActivity.class.getName(), started.getComponent().getClassName());

        RewardItemDetailActivity page = Robolectric.buildActivity(RewardItemDetailActivity.class, started).setup().get();
        assertFalse(page.isFinishing());
        assertEquals("Battery", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }
}
