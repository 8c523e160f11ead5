package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main thread for delayed UI tasks.
 */
public class TaskHandler extends Handler {

    public TaskHandler() {
        super(Looper.getMainLooper());
    }
}
