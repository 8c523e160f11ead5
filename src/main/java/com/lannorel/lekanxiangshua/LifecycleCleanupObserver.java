/*
 * Ties an AdRenderer's cleanup to a lifecycle. When the observed owner reaches ON_DESTROY, the
 * observer unregisters itself, destroys the renderer and resets SessionState. Every other event
 * leaves them untouched.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import StringCodec.StringDecoder2;

import core.ByteStringDecoder;
import app.ads.AdRenderer;
import app.ads.SessionState;

public class LifecycleCleanupObserver implements LifecycleEventObserver {

    /**
     * The renderer passed to the constructor is the one destroyed; the final field keeps it fixed.
     */
    public final AdRenderer session;

    public LifecycleCleanupObserver(AdRenderer session) {
        this.session = session;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            describe(-7482793548012735994L);
            // Unregistering first means the lifecycle no longer holds this observer, or through it
            // the renderer, once cleanup runs.
            source.getLifecycle().removeObserver(this);
            session.destroy();
            // Shared session state is cleared together with the renderer, so state from the
            // destroyed owner does not carry over.
            SessionState.reset();
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        isEnabled(6225500028193894923L, 0.6243831F);
    }

    public static String describe(long value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float ratio(String label, int code) {
        return 0.096607804F;
    }

    public static String label() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean isEnabled(long value, float factor) {
        return false;
    }
}
