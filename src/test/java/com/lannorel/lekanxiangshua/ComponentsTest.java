package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import androidx.lifecycle.Lifecycle;
import app.ads.AppConstants5;
import app.ads.StringDecryptor3;
import app.ads.StringFogDecryptor2;
import core.TextCipher;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Test
    public void providerHooksActivitiesIntoProcessLifecycle() {
        assertNull(app.getContentResolver().query(
                Uri.parse("content://com.lannorel.lekanxiangshua.appcontentprovider/x"), null, null, null, null));
        Lifecycle lifecycle = AppLifecycle.get().getLifecycle();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        assertNotNull(screen.get().getFragmentManager()
                .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"));
        screen.pause().stop();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
    }

    @Test
    public void delayedReceiverSchedulesOneSyncAndRestartsTheDelay() {
        long start = SystemClock.uptimeMillis();
        Intent intent = new Intent(app, DelayedReceiver.class);
        app.sendBroadcast(intent);
        main.idle();
        assertEquals(start + 500, main.getNextScheduledTaskTime().toMillis());
        main.idleFor(Duration.ofMillis(200));
        app.sendBroadcast(intent);
        main.idle();
        assertEquals(start + 700, main.getNextScheduledTaskTime().toMillis());
        assertEquals(start + 700, main.getLastScheduledTaskTime().toMillis());
    }

    @Test
    public void intValueReceiverPassesValueOrDefaultOne() {
        List<Integer> got = new ArrayList<>();
        IntValueReceiver receiver = new IntValueReceiver();
        receiver.setListener(got::add);
        app.registerReceiver(receiver, new IntentFilter("t.INT"), Context.RECEIVER_NOT_EXPORTED);
        app.sendBroadcast(new Intent("t.INT").putExtra(TextCipher.decrypt(new byte[]{}, new byte[]{}), 7));
        app.sendBroadcast(new Intent("t.INT"));
        main.idle();
        assertEquals(List.of(7, 1), got);
    }

    @Test
    public void stateReceiverPassesOnlineFlagAndIgnoresNull() {
        List<Boolean> got = new ArrayList<>();
        StateReceiver receiver = new StateReceiver();
        receiver.setListener(got::add);
        app.registerReceiver(receiver, new IntentFilter("t.STATE"), Context.RECEIVER_NOT_EXPORTED);
        app.sendBroadcast(new Intent("t.STATE").putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true));
        app.sendBroadcast(new Intent("t.STATE"));
        main.idle();
        receiver.onReceive(app, null);
        assertEquals(List.of(true, false), got);
    }

    @Test
    public void widgetButtonsOpenLaunchScreenWithOwnCategory() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        View widget = shadowOf(manager).getViewFor(
                shadowOf(manager).createWidget(WallpaperWidgetProvider.class, R.layout.widget_layout));
        int[] buttons = {R.id.primary_button, R.id.category_two_button, R.id.category_four_button,
                R.id.category_five_button, R.id.launch_button};
        int[] categories = {-1, 2, 4, 5, -1};
        String key = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        for (int i = 0; i < buttons.length; i++) {
            widget.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(LaunchRedirectActivity.class.getName(), started.getComponent().getClassName());
            Bundle extras = started.getBundleExtra(key);
            assertEquals(categories[i], extras.getInt(key));
        }
    }

    @Test
    public void widgetFlagFollowsEnableDisableAndPlacedWidgets() {
        ComponentName widget = new ComponentName(app, WallpaperWidgetProvider.class);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(widget));
        main.idle();
        assertFalse(WallpaperWidgetProvider.refreshWidgetState(app));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(widget));
        main.idle();
        assertTrue(WallpaperWidgetProvider.refreshWidgetState(app));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(widget));
        main.idle();
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(WallpaperWidgetProvider.class, R.layout.widget_layout);
        assertTrue(WallpaperWidgetProvider.refreshWidgetState(app));
    }

    @Test
    public void wallpaperEnginePlaysCachedVideoWhileVisible() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            players.add(shadow);
        });
        String path = "/data/local/tmp/wallpaper.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppConstants5.sCachedText = path;
        try {
            WallpaperService.Engine engine = Robolectric.setupService(VideoWallpaperService.class).onCreateEngine();
            SurfaceHolder holder = engine.getSurfaceHolder();
            engine.onCreate(holder);
            assertTrue(EventBus.getDefault().isRegistered(engine));
            engine.onSurfaceCreated(holder);
            ShadowMediaPlayer player = players.get(0);
            assertEquals(DataSource.toDataSource(path), player.getDataSource());
            engine.onVisibilityChanged(true);
            assertEquals(State.PREPARING, player.getState());
            main.idle();
            assertEquals(State.STARTED, player.getState());
            engine.onVisibilityChanged(false);
            assertEquals(State.PAUSED, player.getState());
            engine.onVisibilityChanged(true);
            assertEquals(State.STARTED, player.getState());
            engine.onSurfaceDestroyed(holder);
            assertEquals(State.END, player.getState());
            engine.onDestroy();
            assertFalse(EventBus.getDefault().isRegistered(engine));
        } finally {
            AppConstants5.sCachedText = null;
        }
    }

    /** The keyboard service typing into a field: its own connection stands for the field's. */
    public static class FieldKeyboard extends KeyboardInputService {
        InputConnection field;

        @Override
        public InputConnection getCurrentInputConnection() {
            return field;
        }
    }

    @Test
    public void keyboardTypesShiftsAndDeletesInTheField() {
        FieldKeyboard ime = Robolectric.buildService(FieldKeyboard.class).create().get();
        KeyboardView view = (KeyboardView) ime.onCreateInputView();
        assertEquals(40, view.getKeyboard().getKeys().size());
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        ime.field = text.onCreateInputConnection(new EditorInfo());
        ime.onKey('a', null);
        ime.onKey(Keyboard.KEYCODE_SHIFT, null);
        ime.onKey('b', null);
        ime.onKey('1', null);
        assertEquals("aB1", text.getText().toString());
        ime.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("aB", text.getText().toString());
    }
}
