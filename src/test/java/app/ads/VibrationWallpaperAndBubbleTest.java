package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import androidx.fragment.app.FragmentActivity;

import app.bubble.TextBubbleRenderer;
import com.lannorel.lekanxiangshua.VideoWallpaperService;
import com.lannorel.lekanxiangshua.WallpaperSetupDialog;
import danmu.BubbleSlot;
import danmu.model.DanmuItem;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ringing screens' vibration, the live wallpaper picker, and where a bubble in a lower row ends. */
@RunWith(RobolectricTestRunner.class)
public class VibrationWallpaperAndBubbleTest {

    @Test
    public void ringingVibratesInARepeatingPattern() throws Exception {
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // the helper looks the vibrator up under a hidden service name ("" here), so hand it the device's one
        Field cached = VibrationHelper.class.getDeclaredField("cachedVibrator");
        cached.setAccessible(true);
        cached.set(null, vibrator);
        try {
            VibrationHelper.vibrateEmpty();
            assertTrue(shadowOf(vibrator).isVibrating());
            assertEquals(0, shadowOf(vibrator).getRepeat());
        } finally {
            cached.set(null, null);
        }
    }

    @Test
    public void wallpaperSetupOpensThePickerOnThisAppsWallpaper() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // shown when a downloaded wallpaper is to be set (WallpaperManager itself doesn't load here)
        new WallpaperSetupDialog().show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ComponentName service = new ComponentName(activity, VideoWallpaperService.class);
        boolean offered = false;
        for (String key : picker.getExtras().keySet()) {
            offered |= service.equals(picker.getParcelableExtra(key));
        }
        assertTrue("the picker is offered this app's wallpaper", offered);
    }

    @Test
    public void bubbleInALowerRowEndsBelowItsTop() {
        TextBubbleRenderer renderer = new TextBubbleRenderer(RuntimeEnvironment.getApplication());
        DanmuItem item = new DanmuItem();
        item.text = "hello";
        item.textSize = 30f;
        item.textBackgroundPaddingTop = 8;
        item.textBackgroundPaddingBottom = 8;

        renderer.render(item, new BubbleSlot[] {new BubbleSlot(200, 1080)});

        assertEquals(200f, item.getY(), 0f);
        assertTrue("bottom " + item.getHeight() + " lies below the top", item.getHeight() > 200 + 16);
    }
}
