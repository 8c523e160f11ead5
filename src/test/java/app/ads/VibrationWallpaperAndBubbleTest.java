package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ringing screens' vibration. */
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
            assertArrayEquals(new long[] {0L, 1000L, 1000L}, shadowOf(vibrator).getPattern());
        } finally {
            cached.set(null, null);
        }
    }
}
