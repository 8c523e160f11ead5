/*
 * A request value, extending SplashRequest, that carries what an ad call needs. It holds the host
 * activity and container, slot id, type and style, text and image fields, display flags and
 * several string keys. This class only has getters, and each field reads as null, 0 or false until
 * it is assigned.
 */
package request;

import android.app.Activity;
import android.view.ViewGroup;

public class MessageRequest extends splash.SplashRequest {
    private Activity activity;
    private ViewGroup container;
    private String slotId;
    private int adType;
    private int style;
    private String title;
    private int count;
    private String message;
    private String imageUrl;
    private String description;
    private boolean fullscreen;
    private boolean loop;
    private boolean skippable;
    private boolean express;
    private boolean splash;
    private String hideKey;
    private String textKey;
    private String cancelKey;
    private String noticeKey;
    private String showKey;

    /**
     * Validity checks only the activity, so a request with an activity but no slot id or container
     * still counts as valid.
     */
    public boolean isInvalid() {
        return activity == null;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getAdType() {
        return adType;
    }

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isExpress() {
        return express;
    }

    public boolean isSplash() {
        return splash;
    }

    public String getHideKey() {
        return hideKey;
    }

    public String getTextKey() {
        return textKey;
    }

    public String getCancelKey() {
        return cancelKey;
    }

    public String getNoticeKey() {
        return noticeKey;
    }

    public String getShowKey() {
        return showKey;
    }
}
