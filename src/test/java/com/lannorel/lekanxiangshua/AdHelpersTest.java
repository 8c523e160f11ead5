package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import app.ads.DrawAdListener;
import app.ads.ItemManager;
import app.ads.MediaDownloader;
import app.ads.MixAdLoader;
import app.ads.NetworkClient;
import app.ads.StringFogDecryptor2;
import com.tencent.mmkv.MMKV;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily play limit, a download cancelled while its answer comes in, and the mixed ad's repeated show. */
@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {

    @Test
    public void playLimitHoldsForTheRestOfTheDayAndOpensTheNextDay() {
        ItemManager manager = ItemManager.getInstance();
        // the time of the last play is kept under a hidden name ("" here)
        String lastPlayKey = StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {});
        long day = 24L * 60 * 60 * 1000;

        manager.attemptCount = manager.maxAttempts;
        MMKV.defaultMMKV().encode(lastPlayKey, System.currentTimeMillis());
        assertFalse("all of today's plays are used", manager.canAttempt());

        MMKV.defaultMMKV().encode(lastPlayKey, System.currentTimeMillis() - 2 * day);
        assertTrue("a new day brings new plays", manager.canAttempt());
        MMKV.defaultMMKV().removeValueForKey(lastPlayKey);
    }

    @Test
    public void answerArrivingAfterCancelIsNotSavedAndDoesNotCrash() {
        MediaDownloader downloader = new MediaDownloader(RuntimeEnvironment.getApplication());
        downloader.cancel();
        ResponseBody body = ResponseBody.create(new byte[] {1, 2, 3}, MediaType.get("video/mp4"));
        assertEquals("", MediaDownloader.saveToMediaStoreVia(downloader, body, null, "mp4"));
    }

    @Test
    public void mixedAdShownAgainFromCacheStillTellsItsListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MixAdLoader loader = new MixAdLoader(activity, "reward", "fullscreen");
        NetworkClient cached = (NetworkClient) Proxy.newProxyInstance(NetworkClient.class.getClassLoader(),
                new Class<?>[] {NetworkClient.class},
                (proxy, method, args) -> method.getName().equals("getResult") ? new AdResult(true, "1", (Integer) args[0]) : null);
        Field adLoader = MixAdLoader.class.getDeclaredField("adLoader");
        adLoader.setAccessible(true);
        adLoader.set(loader, cached);
        int[] heard = {0};
        DrawAdListener listener = (DrawAdListener) Proxy.newProxyInstance(DrawAdListener.class.getClassLoader(),
                new Class<?>[] {DrawAdListener.class}, (proxy, method, args) -> {
                    heard[0]++;
                    return null;
                });

        loader.onSelected(listener);
        assertEquals(1, heard[0]);
        loader.onSelected(listener);
        assertEquals("the second show is answered too", 2, heard[0]);
    }
}
