/*
 * Forwards ad lifecycle events received as a ViewBinder.BinderListener to an AbstractAdListener2,
 * and skips the forward when no delegate was given. Each callback also calls markEvent with its
 * own constant, and markEvent returns a fixed float.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.AdInfo5;

import annotations.MarkerAnnotation;

/**
 * 广告方法监听
 */
@Deprecated
public class AdCallbackWrapper implements ViewBinder.BinderListener {
    /**
     * May be null. Every forwarding method checks it before use.
     */
    private final AbstractAdListener2 delegate;

    public AdCallbackWrapper(AbstractAdListener2 delegate) {
        this.delegate = delegate;
    }

    public static float markEvent(long s){return 0.27399486f;}
    @Override
    public void onDislike() {
        if (delegate != null)
            delegate.onDislike();
        // Runs after the null check, so it happens whether or not a delegate exists, unlike in
        // onError.
        markEvent(8219632842062561655L);
    }
    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            markEvent(-6825877996665226651L);
            delegate.onError(code, msg);
        }
    }


    @Override
    public void onAdRendered(@NonNull @MarkerAnnotation AdInfo5 ad) {
        if (delegate != null)
            delegate.onAdRendered(ad);
        markEvent(8812644472447703049L);
    }


    @Override
    public void onAdClicked(@NonNull @MarkerAnnotation AdInfo5 ad) {
        if (delegate != null) {
            markEvent(454234367037316066L);
            delegate.onAdClicked(ad);
        }

        // Sits outside the delegate check, so the tracker state is set to 0 on every click, even
        // with no delegate.
        AnalyticsTracker.getInstance().setState(0);
    }


    @Override
    public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 ad) {
        if (delegate != null) {
            markEvent(-6280634392422022839L);
            delegate.onAdExposed(ad);
        }
    }


    @Override
    public void onRenderChanged(boolean success, @NonNull @MarkerAnnotation AdInfo5 ad) {
        if (delegate != null) {
            markEvent(2514274894906758001L);
            delegate.onRenderChanged(success, ad);
        }
    }


    @Override
    public void onStateChanged(boolean success, @NonNull @MarkerAnnotation AdInfo5 ad) {
        if (delegate != null) {
            markEvent(290798694781686404L);
            delegate.onStateChanged(success, ad);
        }
    }
}
