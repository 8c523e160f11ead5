package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.ads.CallbackDispatcher2;
import app.ads.ResIds2;
import app.ads.SdkFacade;
import app.ads.ServiceRegistry;

/** The edit pages' title size watcher, the permission dialogs' answer, and the main screen's queued ad flow. */
@RunWith(RobolectricTestRunner.class)
public class EditTitleListPageAndPermissionTest {

    /** Deleting one character of a longer text keeps the size for text; emptying the field takes the other size. */
    @Test
    public void deletingOneCharacterKeepsTheSizeForText() {
        CharCountActivity page = Robolectric.buildActivity(CharCountActivity.class).setup().get();
        EditText input = page.findViewById(ResIds2.ViewIds.inputEditText);
        input.setText("ab");
        float withText = input.getTextSize();
        input.getText().delete(1, 2);
        assertEquals(withText, input.getTextSize(), 0f);
        input.setText("");
        assertNotEquals(withText, input.getTextSize(), 0f);
    }

    /** On Android 13+ with the app's target there is nothing to ask: the dialog answers granted and closes. */
    @Test
    public void permissionDialogWithNothingToAskAnswersGrantedAndCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        TitledItem dialog = new TitledItem();
        List<Boolean> results = new ArrayList<>();
        dialog.setListener(results::add);
        dialog.showIn(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true), results);
        assertFalse(dialog.isAdded());
    }

    /**
     * The main screen (AnswerGuideFragment on BaseMainActivity) queues its ad flow before the ad config has come:
     * the flow waits without holding the main thread, and once the config comes the queue goes on.
     * The screen's create stops on a hidden dimension name (LayoutHeightWatcher) after it has queued its start.
     */
    @Test
    public void queuedAdFlowWaitsForTheConfigWithoutHoldingTheMainThread() throws Exception {
        // The config listeners that the create adds (the ad config's among them) wait; later ones are answered at once.
        List<CallbackDispatcher2.JsonCallback> listeners = new ArrayList<>();
        boolean[] answerAtOnce = {false};
        ServiceRegistry services = ServiceRegistry.getInstance();
        CallbackDispatcher2 appDispatcher = ServiceRegistry.getSecondService();
        SdkFacade appFacade = ServiceRegistry.getNinthService();
        services.registerService(CallbackDispatcher2.class, (CallbackDispatcher2) Proxy.newProxyInstance(
                CallbackDispatcher2.class.getClassLoader(), new Class<?>[] {CallbackDispatcher2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addListener")) {
                        CallbackDispatcher2.JsonCallback listener = (CallbackDispatcher2.JsonCallback) args[0];
                        if (answerAtOnce[0]) {
                            listener.onJson(null);
                        } else {
                            listeners.add(listener);
                        }
                    }
                    return null;
                }));
        services.registerService(SdkFacade.class, (SdkFacade) Proxy.newProxyInstance(SdkFacade.class.getClassLoader(),
                new Class<?>[] {SdkFacade.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? !method.getName().equals("isAvailable") : null));
        CountDownLatch waited = new CountDownLatch(1);
        try {
            ActivityController<AnswerGuideFragment> controller = Robolectric.buildActivity(AnswerGuideFragment.class);
            try {
                controller.create();
            } catch (Resources.NotFoundException hiddenDimensionName) {
                // the start's tasks are queued by then
            }
            AnswerGuideFragment main = controller.get();
            answerAtOnce[0] = true;
            List<CallbackDispatcher2.JsonCallback> configListeners = new ArrayList<>(listeners);
            boolean[] configCameLate = {false};
            Thread lateConfig = new Thread(() -> {
                try {
                    if (!waited.await(3, TimeUnit.SECONDS)) {
                        configCameLate[0] = true;
                        configListeners.forEach(listener -> listener.onJson(null));
                    }
                } catch (InterruptedException ignored) {
                }
            });
            lateConfig.start();
            ShadowLooper.idleMainLooper();
            waited.countDown();
            lateConfig.join();
            assertFalse("the main thread waited for the config", configCameLate[0]);

            boolean[] next = {false};
            main.postWhenReady(() -> next[0] = true);
            configListeners.forEach(listener -> listener.onJson(null));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue("the task after the ad flow runs", next[0]);
        } finally {
            waited.countDown();
            services.registerService(CallbackDispatcher2.class, appDispatcher);
            services.registerService(SdkFacade.class, appFacade);
        }
    }
}
