package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.RecordRepository;
import app.ads.SessionManager;
import clib.core.video_answer.widget.guide.ShortVideoGuideView;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.github.chrisbanes.photoview.PhotoView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StoresAndPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void phoneMediaSessionStopsOnTheHiddenDatabaseName() {
        Throwable stop = assertThrows(RuntimeException.class, () -> SessionManager.getInstance().initSession(app));
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("DatabaseMaster.createSession"));
        assertNull(SessionManager.getInstance().getSession());
        assertTrue(RecordRepository.loadAll(app).isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void answerGuideDimsThePageButTheOptionAndPassesItsTap() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(page);
        root.setBackgroundColor(Color.WHITE);
        View option = new View(page);
        option.setBackgroundColor(Color.RED);
        List<View> clicked = new ArrayList<>();
        option.setOnClickListener(clicked::add);
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(100, 60);
        at.leftMargin = 40;
        at.topMargin = 200;
        root.addView(option, at);
        page.setContentView(root);
        ShadowLooper.idleMainLooper();

        ShortVideoGuideView.show(page, option, true);
        View decor = page.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 320, 480);
        Bitmap shot = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        int[] spot = new int[2];
        option.getLocationInWindow(spot);
        assertEquals(Color.RED, shot.getPixel(spot[0] + 50, spot[1] + 30));
        int dimmed = shot.getPixel(spot[0] + 50, spot[1] + 150);
        assertTrue(Color.red(dimmed) < 128 && Color.red(dimmed) == Color.blue(dimmed));

        View guide = ((ViewGroup) decor).getChildAt(((ViewGroup) decor).getChildCount() - 1);
        assertTrue(guide instanceof ShortVideoGuideView);
        int[] guideAt = new int[2];
        guide.getLocationInWindow(guideAt);
        float x = spot[0] - guideAt[0] + 50, y = spot[1] - guideAt[1] + 30;
        long now = SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(1, clicked.size());
        assertNull(guide.getParent());
    }

    private static int shownImage(Activity detail) {
        PhotoView image = detail.findViewById(R.id.image);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void imageDetailShowsTheImageOfTheTabItWasOpenedFrom() {
        FragmentSwitchActivity pages = Robolectric.buildActivity(FragmentSwitchActivity.class).setup().get();
        int[] images = {R.drawable.image_one, R.drawable.image_two};
        for (int type = 1; type <= 2; type++) {
            ((RadioGroup) pages.findViewById(R.id.tab_group_id)).check(type == 1 ? R.id.first_tab_id : R.id.second_tab_id);
            ShadowLooper.idleMainLooper();
            ImagePageFragment shown = null;
            for (androidx.fragment.app.Fragment f : pages.getSupportFragmentManager().getFragments()) {
                if (f instanceof ImagePageFragment && !f.isHidden()) {
                    shown = (ImagePageFragment) f;
                }
            }
            shown.requireView().findViewById(R.id.detail_button).performClick();
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(ImageDetailActivity.class.getName(), open.getComponent().getClassName());
            Activity detail = Robolectric.buildActivity(ImageDetailActivity.class, open).setup().get();
            assertEquals(images[type - 1], shownImage(detail));
        }
    }

    /** The keyboard service typing into a field whose key events it records. */
    public static class RecordingKeyboard extends KeyboardInputService {
        InputConnection field;
        final List<Integer> keyEvents = new ArrayList<>();

        @Override
        public InputConnection getCurrentInputConnection() {
            return new InputConnectionWrapper(field, false) {
                @Override
                public boolean sendKeyEvent(KeyEvent event) {
                    keyEvents.add(event.getKeyCode());
                    return super.sendKeyEvent(event);
                }
            };
        }
    }

    private static void press(RecordingKeyboard ime, Keyboard keyboard, String label) {
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (label.contentEquals(key.label)) {
                ime.onKey(key.codes[0], key.codes);
                return;
            }
        }
        fail("no key " + label);
    }

    @Test
    public void keyboardKeysTypeShiftAndFinishThroughTheService() {
        RecordingKeyboard ime = Robolectric.buildService(RecordingKeyboard.class).create().get();
        Keyboard keyboard = ((KeyboardView) ime.onCreateInputView()).getKeyboard();
        EditText text = new EditText(app);
        ime.field = text.onCreateInputConnection(new EditorInfo());
        for (String label : new String[] {"h", "SHIFT", "i", "SHIFT", "z", "7", "DEL", "DONE"}) {
            press(ime, keyboard, label);
        }
        assertEquals("hIz", text.getText().toString());
        assertEquals(List.of(KeyEvent.KEYCODE_ENTER), ime.keyEvents);
        assertFalse(keyboard.isShifted());
    }

    @Test
    public void colorPickAsksForStorageAndGoesOnOnceGranted() {
        Utils.init(app); // the library keeps the application of the JVM's first test
        ColorPickerActivity2 picker = Robolectric.buildActivity(ColorPickerActivity2.class).setup().visible().get();
        RecyclerView colors = picker.findViewById(R.id.color_picker_id);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        colors.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        colors.layout(0, 0, 320, 400);
        colors.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertNotNull("the declared permissions are asked for", ask);
        assertEquals(UtilsTransActivity.class.getName(), ask.getComponent().getClassName());
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Activity system = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        shadowOf(app).grantPermissions(storage);
        system.onRequestPermissionsResult(1, storage,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        View root = picker.findViewById(R.id.root_layout_id);
        assertEquals(0xFFFFC9DD, ((android.graphics.drawable.ColorDrawable) root.getBackground()).getColor());
    }

    @Test
    public void webPageTakesTheDownloadProgressThroughItsReceiver() {
        // the extras' and the action's names are hidden: they decode to "", so the page's config and address
        // are one extra here, and an empty JSON object stands for both
        Intent open = new Intent(app, WebViewActivity.class).putExtra("", "{}");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        Intent progress = new Intent("");
        progress.putExtra("", new PkgDownloadInfo("u", "p", "onProgress", "{}", 40));
        LocalBroadcastManager.getInstance(page).sendBroadcastSync(progress);
        assertEquals("onProgress(40)", WebViewActivity.requireWebView(page).getUrl());
    }
}
