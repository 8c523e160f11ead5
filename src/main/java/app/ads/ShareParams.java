/*
 * Carries the data for one share action: the source Activity, a share type, a title, text, a link,
 * an image URL or Bitmap, and a target platform. The setters chain by returning this. The
 * constructor sets only the activity, the type and a default platform, so the other fields stay
 * null until they are set. isInvalid tells callers whether the activity can still be used.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Bitmap;

import StringCodec.StringDecoder2;

public class ShareParams {
    private String title, text, platform, imageUrl, link;
    private int shareType;
    private Bitmap bitmap;
    private Activity activity;
    public static final int SMALL_SIZE = 100;
    public static final int LARGE_SIZE = 200;

    /**
     * A null activity is accepted, and isInvalid then reports true instead of failing.
     */
    public ShareParams(Activity activity, int type) {
        defaultKey();
        this.platform = StringDecoder2.decode(new byte[]{}, new byte[]{});
        defaultKey();
        this.activity = activity;
        this.shareType = type;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getLink() {
        return link;
    }

    /**
     * The null check comes first, so isDestroyed and isFinishing are never called on a null
     * reference.
     */
    public boolean isInvalid() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public String getPlatform() {
        return platform;
    }

    public int getShareType() {
        return shareType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The Bitmap and the image URL are independent, and setting one does not clear the other.
     */
    public ShareParams setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public ShareParams setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareParams setPlatform(String platform) {
        this.platform = platform;
        defaultKey();
        return this;
    }

    public ShareParams setTitle(String title) {
        this.title = title;
        logEvent(-1187321003, StringDecoder2.decode(new byte[]{}, new byte[]{}), -4577396907721939909L,
                0.28565204F);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ShareParams setLink(String link) {
        this.link = link;
        return this;
    }

    public String getText() {
        return text;
    }

    public ShareParams setText(String text) {
        this.text = text;
        logEvent(-1514696009, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                1376127190447237252L, 0.79599917F);
        return this;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Every caller in this class discards the result.
     */
    public static String defaultKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Has an empty body, so the calls from setTitle and setText have no effect.
     */
    public static void logEvent(int code, String tag, long time, float value) {
    }
}
