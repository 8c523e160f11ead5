/*
 * Routes ad actions for an Activity to the NetworkClient that
 * SdkFacade2.getSettings().getAdConfig(activity) returns, with one static entry point per client
 * operation. Each entry point first asks a matching client predicate and skips the call when that
 * predicate answers true. Otherwise it sends the message, with null turned into "", together with
 * a RetryCallback. The int argument becomes that callback's retry limit, so the short wrappers
 * that pass 0 never retry. On error a callback re-posts its own operation on the main-thread
 * handler after the shared delay. Exceptions are swallowed, and predicates answer false when one
 * occurs.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import codec.StringDecoder;
import request.MessageRequest;

public class NotifyHelper {
    private static final String tag;
    /**
     * Bound to the main Looper, so every retry posted from RetryCallback.onError runs on the UI
     * thread, whatever thread reported the error.
     */
    private static final Handler mainHandler;
    /**
     * Shared by every RetryCallback and read at the moment each error arrives. A setDelay call
     * therefore changes the wait of retries scheduled afterwards, not of ones already posted.
     * Starts at 3000 ms.
     */
    private static long delayMillis;

    static {
        tag = Decryptor.decrypt(new byte[]{}, new byte[]{});
        mainHandler = new Handler(Looper.getMainLooper());
        checkpoint();
        delayMillis = 3000;
    }

    /**
     * Skips when the client reports isValid for the raw msg, so the check sees null before it is
     * replaced by "". The gravity value is passed as the retry limit of the upload callback; for
     * example, gravity 2 allows two re-uploads after errors.
     */
    public static void showMessage(Activity activity, String msg, int gravity) {
        try {
            if (activity == null || isShown(activity, msg)) {
                return;
            }
            trace(0.11391562551592671d, 0.18375826f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27404904f);
            if (msg == null) {
                msg = "";
            }
            NetworkClient manager = getManager(activity);
            if (manager != null) {
                checkpoint();
                manager.upload(msg, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), gravity));
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Goes through cancelText with a null message. isScheduled is asked about null, and when it
     * answers false the client gets update("") with a retry limit of 0.
     */
    public static void hideAll(Activity activity) {
        cancelText(activity, null);
        checkpoint();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Looks the client up again on each call instead of caching it. A null result turns every
     * action into a no-op and makes every predicate answer false.
     */
    private static NetworkClient getManager(Activity activity) {
        return SdkFacade2.getSettings().getAdConfig(activity);
    }

    /**
     * Ends in showMessage(activity, null, 0), which, if isValid(null) is false, uploads "" with no
     * retries.
     */
    public static void showEmpty(Activity activity) {
        resetAll(activity, null);
        trace(0.08602524690551439d, 0.25215697f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1027239f);
    }

    public static void hideEmpty(Activity activity) {
        hideMessage(activity, null);
    }

    /**
     * True only when a client exists and its isEmpty(msg) says so; dismissMessage uses this to
     * skip the load call.
     */
    public static boolean isPending(Activity activity, String msg) {
        try {
            NetworkClient manager = getManager(activity);
            trace(0.36781903172211194d, 0.22070634f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.042004883f);
            return manager != null && manager.isEmpty(msg);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Issues upload, load, update and save with empty messages in that order, each with its own
     * callback whose retry limit is 0. The chain relies on each client call returning a client on
     * which to make the next call. Unlike the single-operation methods, no predicate is checked
     * first.
     */
    public static void requestAll(Activity activity) {
        try {
            NetworkClient manager = getManager(activity);
            checkpoint();
            if (manager != null) {
                NetworkClient chained = manager.upload("", new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), 0))
                        .load("", new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), 0))
                        .update("", new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), 0));
                RetryCallback callback = new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                checkpoint();
                chained.save("", callback);
            }
        } catch (Exception unused) {
        }
    }

    public static void resetAll(Activity activity, String msg) {
        showMessage(activity, msg, 0);
        checkpoint();
    }

    /**
     * Hands off to enqueueMessage, which ignores null or empty messages entirely instead of
     * sending "".
     */
    public static void showText(Activity activity, String msg) {
        enqueueMessage(activity, msg, 0);
        trace(0.3416453208996467d, 0.5688964f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3701234f);
    }

    /**
     * Ends in displayMessage(activity, null, 0), which sends "" when isSupported(null) is false.
     */
    public static void showDefault(Activity activity) {
        showNotice(activity, null);
    }

    /**
     * Guard for displayMessage and for the show key in applyRequest; it answers with the client's
     * isSupported(msg).
     */
    public static boolean isQueued(Activity activity, String msg) {
        try {
            NetworkClient manager = getManager(activity);
            if (manager == null) {
                return false;
            }
            trace(0.564811550632961d, 0.8698745f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.35515374f);
            return manager.isSupported(msg);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Skips when isHidden(msg) is true; otherwise it saves the message with gravity as the retry
     * limit.
     */
    public static void updateMessage(Activity activity, String msg, int gravity) {
        try {
            if (activity != null && !isHidden(activity, msg)) {
                if (msg == null) {
                    msg = "";
                }
                NetworkClient manager = getManager(activity);
                if (manager != null) {
                    checkpoint();
                    manager.save(msg, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), gravity));
                }
                return;
            }
        } catch (Exception unused) {
            return;
        }
        checkpoint();
    }

    public static void showNotice(Activity activity, String msg) {
        displayMessage(activity, msg, 0);
        trace(0.2970097891686895d, 0.376701f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6215601f);
    }

    /**
     * Same client call as hideNotice: both go through postMessage to a delete with retry limit 0.
     */
    public static void showAlert(Activity activity, String msg) {
        postMessage(activity, msg, 0);
    }

    public static void hideNotice(Activity activity, String msg) {
        postMessage(activity, msg, 0);
        checkpoint();
    }

    /**
     * Skips when isScheduled(msg) is true; otherwise it sends update with gravity as the retry
     * limit. hideAll and cancelText reach the client only through here.
     */
    public static void cancelMessage(Activity activity, String msg, int gravity) {
        try {
            if (activity != null && !isScheduled(activity, msg)) {
                if (msg == null) {
                    msg = "";
                }
                trace(0.6019652192432539d, 0.03221011f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6591057f);
                NetworkClient manager = getManager(activity);
                if (manager != null) {
                    manager.update(msg, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), gravity));
                }
            }
        } catch (Exception unused) {
            return;
        }
        checkpoint();
    }

    public static void cancelText(Activity activity, String msg) {
        cancelMessage(activity, msg, 0);
        checkpoint();
    }

    public static void hideMessage(Activity activity, String msg) {
        updateMessage(activity, msg, 0);
    }

    /**
     * Answers false without looking up the client when the activity is null or msg is null or
     * empty. Because of this, enqueueMessage's own empty check decides those cases first.
     */
    public static boolean isShowing(Activity activity, String msg) {
        boolean available = false;
        if (activity == null || TextUtils.isEmpty(msg)) {
            checkpoint();
            return false;
        }
        try {
            trace(0.005100134187986938d, 0.14956707f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.15548784f);
            NetworkClient manager = getManager(activity);
            if (manager != null && manager.isAvailable(msg)) {
                available = true;
            }
            return available;
        } catch (Exception unused) {
            return false;
        }
    }

    public static long getDelay() {
        return delayMillis;
    }

    /**
     * Negative values are ignored, so setDelay(-5) keeps the previous delay. A value of 0 makes
     * later retries post with no wait.
     */
    public static void setDelay(long millis) {
        if (millis >= 0) {
            trace(0.41304423520537936d, 0.85977197f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9621933f);
            delayMillis = millis;
        }
    }

    /**
     * Skips when isBlocked(msg) is true; otherwise it sends delete. hideNotice, showAlert and
     * hideNoticeAll all arrive here with a retry limit of 0.
     */
    public static void postMessage(Activity activity, String msg, int gravity) {
        try {
            if (activity == null || isBlocked(activity, msg)) {
                return;
            }
            checkpoint();
            if (msg == null) {
                msg = "";
            }
            NetworkClient manager = getManager(activity);
            if (manager != null) {
                trace(0.4962395733218078d, 0.6934983f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27154082f);
                manager.delete(msg, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), gravity));
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Guard for updateMessage and for the hide key in applyRequest, backed by the client's
     * isPresent(msg).
     */
    public static boolean isHidden(Activity activity, String msg) {
        try {
            NetworkClient manager = getManager(activity);
            checkpoint();
            return manager != null && manager.isPresent(msg);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Skips when isQueued(msg) is true; otherwise it calls send. The trailing trace runs only when
     * the guard passes and no exception occurs.
     */
    public static void displayMessage(Activity activity, String msg, int gravity) {
        try {
            if (activity == null || isQueued(activity, msg)) {
                return;
            }
            trace(0.5835913774278327d, 0.75589997f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.036125958f);
            if (msg == null) {
                msg = "";
            }
            NetworkClient manager = getManager(activity);
            if (manager != null) {
                manager.send(msg, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), gravity));
            }
        } catch (Exception unused) {
            return;
        }
        trace(0.7703130457760243d, 0.8636229f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07064414f);
    }

    public static void hideText(Activity activity, String msg) {
        dismissMessage(activity, msg, 0);
        checkpoint();
    }

    public static void hideNoticeAll(Activity activity) {
        hideNotice(activity, null);
    }

    /**
     * Unlike the sibling methods, the guard runs outside the try block. isPending catches its own
     * exceptions, so only the load call sits under this try.
     */
    public static void dismissMessage(Activity activity, String msg, int gravity) {
        if (activity == null || isPending(activity, msg)) {
            trace(0.010635626406927279d, 0.25002593f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.25353777f);
            return;
        }
        try {
            if (msg == null) {
                msg = "";
            }
            NetworkClient manager = getManager(activity);
            checkpoint();
            if (manager != null) {
                manager.load(msg, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), gravity));
            }
        } catch (Exception unused) {
        }
        trace(0.987072064065716d, 0.20995724f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.90363955f);
    }

    /**
     * Handles up to five keys in a fixed order: hide, text, cancel, notice, show. Each non-empty
     * key is checked with the same predicate that the called method checks again. For example, a
     * hide key runs isHidden here and once more inside updateMessage before save goes out with
     * retry limit 0. Empty keys are skipped one by one, so a request may trigger any subset of the
     * five calls.
     */
    public static void applyRequest(Activity activity, MessageRequest request) {
        if (activity == null || request == null) {
            return;
        }
        trace(0.14337621224360364d, 0.54427904f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.94884753f);
        if (!TextUtils.isEmpty(request.getHideKey()) && !isHidden(activity, request.getHideKey())) {
            hideMessage(activity, request.getHideKey());
        }
        if (!TextUtils.isEmpty(request.getTextKey()) && !isPending(activity, request.getTextKey())) {
            checkpoint();
            hideText(activity, request.getTextKey());
        }
        if (!TextUtils.isEmpty(request.getCancelKey()) && !isScheduled(activity, request.getCancelKey())) {
            cancelText(activity, request.getCancelKey());
        }
        trace(0.16937603895459385d, 0.8766529f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14076757f);
        if (!TextUtils.isEmpty(request.getNoticeKey()) && !isBlocked(activity, request.getNoticeKey())) {
            hideNotice(activity, request.getNoticeKey());
        }
        if (!TextUtils.isEmpty(request.getShowKey()) && !isQueued(activity, request.getShowKey())) {
            trace(0.8908901060279504d, 0.96943444f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.65269554f);
            showNotice(activity, request.getShowKey());
        }
    }

    /**
     * Ends in dismissMessage(activity, null, 0), which loads "" when isEmpty(null) is false.
     */
    public static void cancelAll(Activity activity) {
        hideText(activity, null);
        trace(0.04360171698530335d, 0.09831989f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4170289f);
    }

    /**
     * The only path that stores the message in the callback's extra field, so a retried retrieve
     * repeats the original message rather than "". It also requires a non-empty msg.
     */
    public static void enqueueMessage(Activity activity, String msg, int gravity) {
        try {
            if (activity != null && !TextUtils.isEmpty(msg) && !isShowing(activity, msg)) {
                NetworkClient manager = getManager(activity);
                if (manager != null) {
                    manager.retrieve(msg, new RetryCallback(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), msg, gravity));
                }
                checkpoint();
                return;
            }
        } catch (Exception unused) {
            return;
        }
        trace(0.014747518491745493d, 0.4501868f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.39896244f);
    }

    /**
     * Guard for cancelMessage and for the cancel key, backed by the client's isLoaded(msg).
     */
    public static boolean isScheduled(Activity activity, String msg) {
        try {
            NetworkClient manager = getManager(activity);
            checkpoint();
            return manager != null && manager.isLoaded(msg);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Guard for showMessage, backed by isValid(msg). It returns false before asking anything when
     * no client is configured.
     */
    public static boolean isShown(Activity activity, String msg) {
        try {
            NetworkClient manager = getManager(activity);
            if (manager == null) {
                return false;
            }
            checkpoint();
            return manager.isValid(msg);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Guard for postMessage and for the notice key, backed by the client's isReady(msg).
     */
    public static boolean isBlocked(Activity activity, String msg) {
        try {
            NetworkClient manager = getManager(activity);
            checkpoint();
            return manager != null && manager.isReady(msg);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Holds what a failed client call needs in order to be repeated: the action string that
     * dispatch maps to an operation, the message kept for retrieve, and a weak reference, so that
     * a pending retry does not keep a finished Activity reachable.
     */
    public static class RetryCallback implements NetworkClient.Callback2 {
        private final String action;
        private final int maxRetries;
        private final String extra;
        private final WeakReference<Activity> activityRef;
        /**
         * Never reset. dispatch passes this same callback back to the client, so the count covers
         * the whole chain of attempts rather than each attempt separately.
         */
        private int retryCount;

        /**
         * The three-argument form stores "" as extra, so only retrieve callbacks built by
         * enqueueMessage carry a message.
         */
        public RetryCallback(Activity activity, String action, int maxRetries) {
            this(activity, action, "", maxRetries);
            mark(0.62233394f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public RetryCallback(Activity activity, String action, String extra, int maxRetries) {
            mark(0.07468772f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.retryCount = 0;
            mark(0.32675624f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.activityRef = new WeakReference<>(activity);
            this.action = action;
            this.maxRetries = maxRetries;
            this.extra = extra;
            mark(0.8237576f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onSuccess() {
            // Leaves retryCount unchanged, so a callback that succeeds keeps the retries it has
            // already used.
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            String str = Decryptor.decrypt(new byte[]{}, new byte[]{}) + this.action;
            mark(0.5604483f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onError(int code, String msg) {
            // Retry the same request after the configured delay, up to maxRetries times
            if (this.retryCount < this.maxRetries) {
                // Example with maxRetries 2: the first error posts dispatch and sets the count to
                // 1, the second error posts again and sets it to 2, and a third error is dropped.
                // The code and msg arguments play no part in the decision.
                mark(0.37219363f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Handler handler = NotifyHelper.getMainHandler();
                Runnable runnable = () -> dispatch();
                mark(0.064560115f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                handler.postDelayed(runnable, NotifyHelper.getDelay());
                // Counted when the retry is posted, not when it runs. A retry that later finds the
                // Activity gone still uses up one of the allowed attempts.
                this.retryCount++;
            }
        }

        // Re-issues the request that matches this callback's action
        private void dispatch() {
            Activity activity = this.activityRef.get();
            mark(0.5679547f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With the Activity collected, no client call is made, so this callback receives no
            // further errors and the retry chain stops here.
            if (activity == null) {
                return;
            }
            AdProvider shield = SdkFacade2.getSettings();
            mark(0.08987254f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkClient manager = shield.getAdConfig(activity);
            String str = this.action;
            int actionIndex = -1;
            // Selects the operation by hashCode first and confirms it with equals, so two strings
            // sharing a hash still route correctly. An action that matches none leaves actionIndex
            // at -1, and no call is made.
            switch (str.hashCode()) {
                case -1191197099:
                    if (str.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        actionIndex = 5;
                    }
                    break;
                case -1057813567:
                    if (str.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        actionIndex = 6;
                    }
                    break;
                case -895866265:
                    if (str.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        actionIndex = 4;
                    }
                    break;
                case 3138974:
                    if (str.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        actionIndex = 0;
                    }
                    break;
                case 110066619:
                    if (str.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        actionIndex = 1;
                    }
                    break;
                case 112202875:
                    if (str.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        actionIndex = 3;
                    }
                    break;
                case 1844104722:
                    if (str.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        actionIndex = 2;
                    }
                    break;
            }
            // Repeats the operation with an empty message, except for retrieve, which reuses
            // extra. Passing this keeps retryCount counting across the attempts.
            switch (actionIndex) {
                case 0:
                    manager.upload("", this);
                    mark(0.71521634f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 1:
                    manager.load("", this);
                    break;
                case 2:
                    mark(0.134475f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    manager.update("", this);
                    break;
                case 3:
                    manager.save("", this);
                    mark(0.7583241f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    manager.send("", this);
                    break;
                case 5:
                    mark(0.6964926f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    manager.retrieve(this.extra, this);
                    break;
                case 6:
                    manager.delete("", this);
                    break;
            }
            mark(0.4175501f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Returns a fixed value and reads neither argument.
         */
        public static long mark(float x, String s) {
            return 9075490852593110238L;
        }
    }

    /**
     * Returns a fixed value and reads none of its arguments, so the calls throughout this class
     * change no state.
     */
    public static int trace(double value, float multiplier, String label, float bias) {
        return -352160069;
    }

    /**
     * Returns a fixed value and takes no input.
     */
    public static int checkpoint() {
        return 267622138;
    }
}
