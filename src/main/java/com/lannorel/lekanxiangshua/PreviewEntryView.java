/*
 * A TitledIconView whose drawable id comes from ResIds2 and whose title comes from
 * StringDecryptor. A click opens PreviewActivity2 with the argument 3. Every constructor hands its
 * arguments to the matching superclass constructor and only adds a helper call whose result is
 * discarded.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;
import app.ads.StringDecryptor;

public class PreviewEntryView extends TitledIconView {

    public  PreviewEntryView(Context context) {
        super(context);
        logEvent(0.002450585668965388, -46570646, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public  PreviewEntryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        currentStamp();
    }

    public  PreviewEntryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentStamp();
    }

    public  PreviewEntryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent(0.7846520749454322, 1086703213, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getCustomResId() {
        return ResIds2.DrawableIds.customRes;
    }

    @Override
    public String getTitle() {
        // Decrypts the title on every call rather than caching it.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onClick(){
        // Uses the view's own context, so the start call gets whatever Context this view was built
        // with.
        PreviewActivity2.start(getContext(), 3);
        currentStamp();
    }

    /**
     * Returns one fixed long every time it is called.
     */
    public static long currentStamp() {
        return -5633859140597151315L;
    }

    public static String logEvent(double v, int i, String s) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
