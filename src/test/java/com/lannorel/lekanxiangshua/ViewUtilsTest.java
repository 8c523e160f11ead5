package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.List;

import app.ads.JsonUtils2;
import app.ads.TipPopup;
import app.ads.ToastUtils3;
import app.ads.UserInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A tip sits on the side of its anchor that it was made for; toasts take the place and length asked for; a user response parses. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    @Test
    public void belowTipOnTheFirstTabIsPlacedUnderItsAnchor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 100);
        params.topMargin = 300;
        root.addView(anchor, params);
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 1000);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        new TipPopup(activity, false).setMessage("tip").show(anchor);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View popup = windows.get(windows.size() - 1);
        assertEquals(location[1] + 100, ((WindowManager.LayoutParams) popup.getLayoutParams()).y);
    }

    @Test
    public void eachToastTakesThePlaceAndLengthAskedFor() {
        Context context = RuntimeEnvironment.getApplication();
        ToastUtils3.showDelayed(context, "first", Toast.LENGTH_LONG);
        ToastUtils3.showBottom(context, "second");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, toast.getGravity());
        assertTrue("the bottom toast sits above the edge", toast.getYOffset() > 0);
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
        ToastUtils3.show(context, "third");
        toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals(0, toast.getYOffset());
    }

    @Test
    public void userResponseParsesIntoItsFields() {
        UserInfo user = JsonUtils2.fromJson("{\"id\":\"42\",\"name\":\"Lin\",\"nickname\":\"L\",\"wechat\":1}", UserInfo.class);
        assertNotNull("the response parses", user);
        assertEquals("42", user.userId);
        assertEquals("Lin", user.userName);
        assertTrue(user.isWechatBound());
    }
}
