/*
 * Callback contract for a draw feed ad that reports load and render state, rendering, exposure,
 * clicks and errors against the ad info that produced them; five of its six callbacks are marked
 * for the main thread.
 */
package app.ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.AdInfo5;

import util.StringDecoder2;

public interface DrawAdListener {
    static String getDefaultTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @MainThread
    void onStateChanged(boolean loadComplete, @NonNull final AdInfo5 sourceInfo);

    void onRenderChanged(boolean renderComplete, @NonNull final AdInfo5 sourceInfo);

    @MainThread
    void onAdRendered(@NonNull final AdInfo5 sourceInfo);

    @MainThread
    void onAdExposed(@NonNull final AdInfo5 sourceInfo);

    @MainThread
    void onAdClicked(@NonNull final AdInfo5 sourceInfo);

    @MainThread
    void onError(int code, String msg);
}
