package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.RewardConfig;

/** The check-in screens, opened from where their callers are. */
@RunWith(RobolectricTestRunner.class)
public class CheckinScreensTest {

    @Test
    public void checkinIconOpensTheGridCheckinPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CheckinView view = new CheckinView(host);
        view.findViewById(app.ResourceIds.ResIds.checkinIconId).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CheckinGridActivity.class.getName(), started.getComponent().getClassName());

        CheckinGridActivity page = Robolectric.buildActivity(CheckinGridActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView days = page.findViewById(core.ResourceIds.IdsB.recyclerViewId);
        assertEquals(3, ((GridLayoutManager) days.getLayoutManager()).getSpanCount());
        assertTrue(days.getAdapter() instanceof CheckinAdapter);
    }

    /** RewardManager opens the reward task screen of its launch mode once the user may check in. */
    @Test
    public void rewardTaskScreenFollowsTheLaunchMode() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardManager manager = RewardManager.getInstance();
        Method answer = RewardManager.class.getDeclaredMethod("handleAdCallback", app.ads.Callbacks.Consumer2.class,
                RewardConfig.class);
        answer.setAccessible(true);
        RewardConfig user = new RewardConfig();
        user.checkinIsOpen = true;

        manager.attachMode1(host);
        answer.invoke(manager, null, user);
        assertEquals(RewardTaskActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        manager.attachSplash(host);
        answer.invoke(manager, null, user);
        assertEquals(SplashRewardTaskActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        SplashAdActivity2.exitPending = true;
        answer.invoke(manager, null, user);
        assertNull(shadowOf(host).getNextStartedActivity());
        SplashAdActivity2.exitPending = false;
    }
}
