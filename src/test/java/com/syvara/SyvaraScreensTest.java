/*
 * Robolectric tests that load screens listed in the main manifest and drive each one through
 * Android lifecycle steps. screens() picks the activity classes, and each test loops over them.
 * The class name is the assertion message, so the first failure names its screen and ends that
 * test.
 */
package com.syvara;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SyvaraScreensTest {

    /**
     * Reads the manifest as plain XML through a path relative to the working directory.
     * Class.forName throws for a listed class that cannot be loaded, and the unchecked cast lets a
     * non-Activity class through until it is built.
     */
    @SuppressWarnings("unchecked")
    private static List<Class<? extends Activity>> screens() throws Exception {
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("activity");
        List<Class<? extends Activity>> found = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            String name = ((Element) nodes.item(i)).getAttribute("android:name");
            // Keeps names under either package prefix, plus any WelcomeActivity in any package,
            // and skips every other activity.
            if (name.startsWith("com.syvara.") || name.startsWith("com.app.ui.") || name.endsWith(".WelcomeActivity")) {
                found.add((Class<? extends Activity>) Class.forName(name));
            }
        }
        // Keeps both tests from passing with nothing checked when no manifest name matches.
        assertFalse("no plain screen in the manifest", found.isEmpty());
        return found;
    }

    @Test
    public void everyScreenShowsItsLayout() throws Exception {
        for (Class<? extends Activity> cls : screens()) {
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // setup() runs create, start and resume, so one child under android.R.id.content is
            // the single root view that the layout added.
            assertEquals(cls.getName(), 1, content.getChildCount());
        }
    }

    @Test
    public void everyScreenTakesRestartResultAndDestroy() throws Exception {
        for (Class<? extends Activity> cls : screens()) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls).setup();
            Activity activity = controller.get();
            Intent request = new Intent(Intent.ACTION_VIEW);
            // The same Intent goes to receiveResult later, which looks up request code 7 from it,
            // so onActivityResult gets 7 and RESULT_OK.
            activity.startActivityForResult(request, 7);
            // Stops and restarts the screen while the request is out, so the result arrives after
            // onRestart and onResume.
            controller.pause().stop().restart().start().resume();
            Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
            controller.pause().stop().destroy();
            assertTrue(cls.getName(), activity.isDestroyed());
        }
    }
}
