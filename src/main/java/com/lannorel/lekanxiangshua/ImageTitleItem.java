/*
 * An IconTitleLayout that supplies a fixed drawable resource and a title produced by
 * StringDecryptor, which the parent presumably shows as its icon and title. Each of the four
 * constructors forwards to the matching super constructor and then calls a static helper whose
 * result is discarded.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

import core.StringDecryptor;
import app.ads.ResIds2;

public class ImageTitleItem extends IconTitleLayout {

    public static void trackEvent(long sequence, long threshold, boolean shouldRebuild, String pool) {

    }

    public static String getSubtitle() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false whatever arguments it is given.
     */
    public static boolean isEnabled(long nextId, int longestRun, int mode) {
        return false;
    }


    public ImageTitleItem(Context context) {
        super(context);
        isEnabled(4578786643720436353L, -1978859663, -30221600);
    }

    public ImageTitleItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        isEnabled(-6728979892033173375L, 878179642, -93058108);
    }

    public ImageTitleItem(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getSubtitle();
    }

    public ImageTitleItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(6775048816898298724L, -1750798117579508615L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getTitleStr() {
        // The title is decrypted again on every call and is not cached, so callers that read it
        // often pay that cost each time.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getImageResId() {
        return ResIds2.DrawableIds.imageResId;
    }
}
