package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.view.animation.Transformation;
import app.ads.BezierAnimation;
import app.ads.ByteFormat;
import app.ads.FileDownloader;
import app.ads.FileUtils;
import app.ads.LogSink;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The curve animation's path, the time span text and the two local file copies. */
@RunWith(RobolectricTestRunner.class)
public class FileAndFormatUtilsTest {

    @Test
    public void curveAnimationPassesTheQuadraticMidpoint() {
        BezierAnimation animation = new BezierAnimation(0, 100, 0, 100);
        animation.initialize(10, 10, 200, 200);
        Transformation t = new Transformation();
        animation.applyTransformation(0.5f, t);
        float[] values = new float[9];
        t.getMatrix().getValues(values);
        assertEquals(25f, values[2], 0.01f); // the control point sits at the start's x
        assertEquals(75f, values[5], 0.01f); // and at the end's y
    }

    @Test
    public void timeSpanSplitsIntoHoursMinutesSeconds() {
        // the unit names are hidden strings; the numbers show how the span was split
        assertEquals("1 2 3", ByteFormat.formatMillis(3_723_000).replaceAll("[^0-9 ]", ""));
    }

    @Test
    public void localFilesAreCopied() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = new File(context.getCacheDir(), "source.txt");
        Files.write(source.toPath(), "hello".getBytes());

        File copy = FileUtils.copyUriToTempFile(context, Uri.fromFile(source));
        assertNotNull(copy);
        assertEquals("hello", new String(Files.readAllBytes(copy.toPath())));

        File target = new File(context.getCacheDir(), "target.txt");
        String[] result = new String[1];
        new FileDownloader().load(context, source.getPath(), target.getPath(), new LogSink() {
            @Override
            public void logMessage(String message) {
                result[0] = message;
            }

            @Override
            public void logError(String error) {
                result[0] = "error";
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(target.getPath(), result[0]);
        assertEquals("hello", new String(Files.readAllBytes(target.toPath())));
    }
}
