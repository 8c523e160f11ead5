package dialog;

import android.app.Activity;

import app.ads.Callbacks;

/** Reward prompt of RewardManager; no prompt is held, so it reports (false, 0, null) at once. */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void showDialog(Activity activity, Callbacks.Invoker3<Boolean, Integer, String> callback) {
        if (callback != null) callback.invoke(false, 0, null);
    }
}
