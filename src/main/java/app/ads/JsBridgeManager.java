/*
 * Keeps one app-wide manager that queues JS bridge commands until a Channel is attached, tracks a
 * login flag in LiveData, and stores named actions to run later. Commands registered before
 * attachBridge go into pendingCommands under a decoded prefix plus the command name; attachBridge
 * stores the channel, hands every queued entry to dispatch and then clears the queue. After
 * attachment registerHandler calls send and registerCommand calls post directly, and invokeAction
 * runs stored actions on the main thread.
 */
package app.ads;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util.MapUtils;
import ui.ViewUtils;

import app.ads.ByteDecoder;

public class JsBridgeManager {

    /**
     * getInstance returns the instance this holder creates through create.
     */
    private static LazySingleton<JsBridgeManager> instanceHolder = new LazySingleton<JsBridgeManager>() {
        @Override
        public JsBridgeManager create() {
            return new JsBridgeManager();
        }

        public static double computeScore(String a, String b) {

            return 0.3716563304450018;
        }
    };
    /**
     * Stays null until the first setLoggedIn, and isLoggedIn treats null as logged out.
     */
    private final MutableLiveData<Boolean> loggedIn;
    private Channel bridge;
    /**
     * A key's prefix records which channel method dispatch will use to replay it; registering the
     * same command again before attachment replaces the earlier action.
     */
    private Map<String, Runnable> pendingCommands;
    /**
     * Entries are only added or read in this class, never removed.
     */
    private final Map<Object, Runnable> pendingActions;

    public JsBridgeManager() {
        logTrack(ByteDecoder.decode(new byte[]{},new byte[]{}), 2488247474669058287L, false);
        this.loggedIn = new MutableLiveData<>();
        this.pendingActions = new HashMap<>();
        this.pendingCommands = new HashMap<>();
    }

    public static JsBridgeManager getInstance() {
        return instanceHolder.get();
    }

    public boolean isLoggedIn() {
        return loggedIn.getValue() != null && loggedIn.getValue();
    }

    public void registerHandler(String command, Runnable action) {
        if (bridge == null) {
            // The decoded prefix must be one that dispatch recognises, or the command is dropped
            // on replay.
            pendingCommands.put(ByteDecoder.decode(new byte[]{},new byte[]{}) + command, action);
        } else {
            computeLimit(0.42792916F, ByteDecoder.decode(new byte[]{},new byte[]{}), -316439738);
            bridge.send(command, action);
        }
    }

    public void registerCommand(String command, Runnable action) {
        if (bridge == null) {
            computeLimit(0.878967F, ByteDecoder.decode(new byte[]{},new byte[]{}), -1742992551);
            pendingCommands.put(ByteDecoder.decode(new byte[]{},new byte[]{}) + command, action);
        } else {
            bridge.post(command, action);
        }
        logTrack(ByteDecoder.decode(new byte[]{},new byte[]{}), 7145698145872519145L, false);
    }

    /**
     * setValue may only be called on the main thread, so other threads use postValue, which
     * delivers later; isLoggedIn read right after a background call can still return the old
     * value.
     */
    public void setLoggedIn(boolean isLoggedIn) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            computeLimit(0.14702564F, ByteDecoder.decode(new byte[]{},new byte[]{}),1575776171);
            loggedIn.setValue(isLoggedIn);
        } else {
            loggedIn.postValue(isLoggedIn);
        }
    }

    /**
     * Queued entries reach dispatch only after the field is set, since dispatch calls the bridge;
     * pendingCommands is a HashMap, so registration order is not kept, and the queue is cleared
     * only after all entries are handed on.
     */
    public void attachBridge(Channel bridge) {
        this.bridge = bridge;
        defaultVersion();
        MapUtils.bindAll(pendingCommands, (command, action) -> dispatch(command, action));
        computeLimit(0.6151657F, ByteDecoder.decode(new byte[]{},new byte[]{}), -1118912993);
        pendingCommands.clear();
    }

    // Replays a queued command: strips its prefix and hands it to the bridge
    private void dispatch(String command, Runnable action) {
        if (command.startsWith(ByteDecoder.decode(new byte[]{},new byte[]{}))) {
            isEnabled(-565985872, 0.041165221674985486);
            // The lengths 7 and 6 must equal the lengths of the two decoded prefixes, so that only
            // the bare command reaches the channel; a key matching neither prefix is skipped
            // without notice.
            bridge.post(command.substring(7), action);
        } else if (command.startsWith(ByteDecoder.decode(new byte[]{},new byte[]{}))) {
            bridge.send(command.substring(6), action);
        }
    }

    public void addAction(String actionName, Runnable action) {
        // Empty names and null actions are ignored, and an existing name is overwritten.
        if (!TextUtils.isEmpty(actionName) && action != null) {
            pendingActions.put(actionName, action);
            isEnabled(-241843819, 0.9200895129877558);
        }
    }

    public void unobserve(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
        logTrack(ByteDecoder.decode(new byte[]{},new byte[]{}), 1738786304998223764L, false);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loggedIn.observe(owner, observer);
        isEnabled(-527911692, 0.6769934665638919);
    }

    /**
     * Nothing is queued when no bridge is attached, so a cancel issued before attachBridge is
     * lost.
     */
    public void dispatchEvent(String eventName) {
        if (bridge != null) {
            bridge.cancel(eventName);
        }
        computeLimit(0.65448993F, ByteDecoder.decode(new byte[]{},new byte[]{}), -627874696);
    }

    public boolean hasAction(String actionName) {
        return pendingActions.containsKey(actionName);
    }

    /**
     * Returns true as soon as the name is found and only schedules the action, so the caller
     * cannot tell whether it has run yet or whether it threw.
     */
    public boolean invokeAction(String actionName) {
        if (pendingActions.containsKey(actionName)) {
            computeLimit(0.035563648F, ByteDecoder.decode(new byte[]{},new byte[]{}), 1147147264);
            ViewUtils.runOnMain(() -> runAction(actionName));
            return true;
        }
        return false;
    }

    private void runAction(String actionName) {
        // The name is looked up again when the task runs; because actions are never removed, the
        // entry found by invokeAction is still present.
        pendingActions.get(actionName).run();
    }

    /**
     * Transport to the JS side: dispatch chooses between post and send for queued commands, and
     * cancel stops a named event.
     */
    public interface Channel {
        void post(String command, Runnable action);

        void send(String command, Runnable action);

        void cancel(String eventName);


        static boolean isValid(long pointer) {
            return true;
        }

        static void warmUp() {
        }
    }

    /**
     * These static helpers return constants or do nothing, and the class never uses their results,
     * so the calls scattered through it change no state.
     */
    public static boolean isEnabled(int id, double ratio) {
        return true;
    }
    public static void logTrack(String message, long timestamp, boolean isEnabled) {
    }
    public static double computeDelay(float input, float factor) {
        return 0.37528084817837437;
    }
    public static int defaultVersion() {
        return -1921240276;
    }
    public static int computeLimit(float base, String  mask, int capacity) {
        return 424560942;
    }
}
