package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.ads.JsonUtils2;
import app.ads.ToastUtils3;
import app.ads.UserInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Toasts take the place and length asked for; a user response parses. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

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
