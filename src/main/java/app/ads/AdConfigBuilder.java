/*
 * Holds the settings for showing one ad: an Activity, an optional container, text fields, URLs,
 * sizing, and retry counters. Most setters return the builder so calls can be chained. Several
 * setters write the same field, such as `headline` and `alternateText`, so whichever call comes
 * last wins. `configureUrls` and the combined text setters derive flag values from `markChanged`,
 * which always returns true. The retry state is kept in `attemptCount` and `retryLimit` and is
 * advanced only through `tryNextAttempt`.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfigBuilder {
    private Activity activity;
    /**
     * Set to true only by `setDynamicMode(false)`, and nothing in this class sets it back to
     * false.
     */
    private boolean fallbackUsed;
    /**
     * Starts true, but `configureUrls`, `resetUrls` and `setUrlsLegacy` each set it to false.
     */
    private boolean enabled = true;
    private int orientation;
    private int cacheSize = 2;
    private boolean showCloseButton = true;
    private int quality, delay, attemptCount, spacing;
    private String label;
    private String adUnitId;
    /**
     * Stays -1 until `setQualityAndRetry` runs; after that it is always positive, because that
     * setter turns inputs of 0 or less into 1022.
     */
    private int sizeCode = -1;
    private boolean autoRefresh = true;
    private boolean skipEnabled;
    private String secondaryUrl;
    private int timeout;
    private String alternateText;
    private String channel;
    private String secondaryName;
    private boolean loadingEnabled;
    /**
     * Stays 0 until a request style is chosen: `configureChannel` sets it to 1 and `setAdUnit`
     * sets it to 2, and the later call overwrites the earlier one.
     */
    private int requestType;
    private boolean customLayout;
    private String buttonText;
    private int retryLimit;
    private int count, extraCount;
    private ViewGroup container;
    /**
     * A gravity of -1 means no gravity was set; `getResolvedGravity` then falls back to 5 or 4
     * depending on `dynamicMode`.
     */
    private int width, gravity = -1;
    private String title;
    private boolean autoPlay = true;
    /**
     * Becomes true through `configureUrls` or `resetUrls`; `setUrlsLegacy` leaves it unchanged.
     */
    private boolean ready = false;
    private String primaryUrl;
    private boolean closed, landscape;
    private boolean dynamicMode;
    private String headline;
    private boolean reportEnabled;
    private String description;
    private String coverUrl;
    private boolean visible;
    private String placementKey;
    private boolean customInteraction, removeOnClick, showOptions;
    private int interactionType, scene, contentType;

    public AdConfigBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * The second argument lands in `headline`, the same field that `setHeadline`, `setCodeId` and
     * the combined text setters overwrite.
     */
    public AdConfigBuilder(Activity activity, String headline) {
        this.activity = activity;
        this.headline = headline;
    }

    public AdConfigBuilder(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Writes `alternateText`, the same field that `setSubtitle` and the combined text setters
     * write; `getAlternateText` and `getAlternateTextValue` both read it.
     */
    @Deprecated
    public AdConfigBuilder setAlternateText(String adText) {
        this.alternateText = adText;
        return this;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdConfigBuilder setCoverUrl(String imageUrl) {
        this.coverUrl = imageUrl;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdConfigBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it cannot be used in a chain.
     */
    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isClosed() {
        return closed;
    }

    public String getHeadline() {
        return headline;
    }

    public AdConfigBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public AdConfigBuilder setHeadline(String headline) {
        this.headline = headline;
        return this;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public AdConfigBuilder setSubtitle(String subTitle) {
        this.alternateText = subTitle;
        return this;
    }

    public String getDescriptionText() {
        return description;
    }

    public AdConfigBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public AdConfigBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public AdConfigBuilder setLabel(String label) {
        this.label = label;
        return this;
    }


    public String getTitle() {
        return title;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdConfigBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public AdConfigBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public boolean isCustomLayout() {
        return customLayout;
    }

    public AdConfigBuilder setCustomLayout(boolean customLayout) {
        this.customLayout = customLayout;
        return this;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public AdConfigBuilder setLandscape(boolean landscape) {
        this.landscape = landscape;
        return this;
    }

    /**
     * Fixes `requestType` to 2, replacing the 1 that `configureChannel` would have set, and keeps
     * `adapterName` in `secondaryName`.
     */
    public AdConfigBuilder setAdUnit(String placementId, String adapterName) {
        this.requestType = 2;
        this.adUnitId = placementId;
        this.secondaryName = adapterName;
        return this;
    }

    public AdConfigBuilder setButtonText(String text) {
        this.buttonText = text;
        return this;
    }


    public int getSpacing() {
        return spacing;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Both values are stored as given, with no range check.
     */
    public AdConfigBuilder setSize(int width, int spacing) {
        this.width = width;
        this.spacing = spacing;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    /**
     * Because `markChanged` always returns true, `enabled` becomes `true && !true`, which is
     * false, and `ready` becomes true. Null URLs are stored as they are.
     */
    public AdConfigBuilder configureUrls(String primaryUrl, String secondaryUrl) {
        this.enabled = markChanged() && !markChanged();
        this.ready = markChanged();
        this.primaryUrl = primaryUrl;
        this.secondaryUrl = secondaryUrl;
        return this;
    }

    /**
     * The `requestType` field is always set to 1. The `requestType` argument is stored in `delay`
     * and read back through `getDelay`, and `adapterName` becomes `title`.
     */
    public AdConfigBuilder configureChannel(String channel, int requestType, String adapterName) {
        this.requestType = 1;
        this.channel = channel;
        this.delay = requestType;
        this.title = adapterName;
        return this;
    }

    public String getAlternateText() {
        return alternateText;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Overwrites `headline`, so a later `setHeadline` or combined text setter replaces the value
     * given here.
     */
    public AdConfigBuilder setCodeId(String codeId) {
        this.headline = codeId;
        return this;
    }

    public AdConfigBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AdConfigBuilder setExtraCount(int extraCount) {
        this.extraCount = extraCount;
        return this;
    }

    /**
     * Writes the same flag as `setLoadingEnabled`, so the two setters are interchangeable.
     */
    public AdConfigBuilder setShowLoading(boolean showLoading) {
        this.loadingEnabled = showLoading;
        return this;
    }

    public AdConfigBuilder setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
        return this;
    }

    /**
     * Produces the same flag state as `configureUrls`: `enabled` false, `ready` true, and both
     * URLs null.
     */
    public AdConfigBuilder resetUrls() {
        return configureUrls(null, null);
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public AdConfigBuilder setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
        return this;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public void setRetryLimit(int maxCount) {
        this.retryLimit = maxCount;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    /**
     * The counter is incremented before the comparison. With `retryLimit` at 2 and `attemptCount`
     * at 0, successive calls return true, true, then false. With the default limit of 0, the first
     * call already returns false. The counter keeps rising after false is returned.
     */
    public boolean tryNextAttempt() {
        this.attemptCount++;
        return this.attemptCount <= this.retryLimit;
    }

    public String getChannel() {
        return channel;
    }

    public int getRequestType() {
        return requestType;
    }

    public int getDelay() {
        return delay;
    }

    public boolean isLoadingEnabled() {
        return loadingEnabled;
    }

    public AdConfigBuilder setLoadingEnabled(boolean loadingEnabled) {
        this.loadingEnabled = loadingEnabled;
        return this;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    /**
     * Passing true sets `dynamicMode` for good. Passing false never clears it and only sets
     * `fallbackUsed`, so a call with true followed by a call with false leaves `dynamicMode` true
     * and `gravity` at 5. Either call overwrites any earlier `setGravity` value.
     */
    public AdConfigBuilder setDynamicMode(boolean dynamicMode) {
        if (dynamicMode) {
            this.dynamicMode = true;
        } else {
            this.fallbackUsed = true;
        }
        this.gravity = this.dynamicMode ? 5 : 4;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdConfigBuilder setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
        return this;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    /**
     * If `gravity` is still -1, this returns 5 when `dynamicMode` is true and 4 otherwise. Because
     * `setDynamicMode` always writes `gravity`, the fallback applies only when neither setter has
     * run or when `setGravity(-1)` was called.
     */
    @Deprecated
    public int getResolvedGravity() {
        return this.gravity == -1 ? (this.dynamicMode ? 5 : 4) : gravity;
    }

    public AdConfigBuilder setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public boolean shouldShowCloseButton() {
        return showCloseButton;
    }

    public boolean isActivityGone() {
        // The null check comes first so the `Activity` methods are never called on null. Otherwise
        // the result is true once the activity is destroyed or finishing.
        return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
    }

    /**
     * `markChanged` always returns true, so this turns `customLayout` on. All four text fields are
     * replaced, and null arguments clear earlier values.
     */
    public AdConfigBuilder setFullInfo(String headline, String alternateText,
                                       String description, String label) {
        this.customLayout = markChanged();
        this.headline = headline;
        this.alternateText = alternateText;
        this.description = description;
        this.label = label;
        return this;
    }

    /**
     * The `title` argument is stored in `headline`, not in the `title` field that `getTitle`
     * reads.
     */
    public AdConfigBuilder setTitleAndSubtitle(String title, String subtitle) {
        this.customLayout = markChanged();
        this.headline = title;
        this.alternateText = subtitle;
        return this;
    }

    /**
     * Like `setFullInfo` it turns `customLayout` on, but it leaves `label` untouched.
     */
    public AdConfigBuilder setHeadlineAndText(String headline, String text, String description) {
        this.customLayout = markChanged();
        this.headline = headline;
        this.alternateText = text;
        this.description = description;
        return this;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isDynamicMode() {
        return dynamicMode;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public AdConfigBuilder setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        return this;
    }

    public String getPlacementKey() {
        return placementKey;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getSizeCode() {
        return sizeCode;
    }

    /**
     * Any `sizeCode` of 0 or less becomes 1022, and positive values are kept. For example, 0 and
     * -5 both store 1022, while 300 stores 300.
     */
    public AdConfigBuilder setQualityAndRetry(String placementKey, int sizeCode) {
        this.placementKey = placementKey;
        this.sizeCode = sizeCode <= 0 ? 1022 : sizeCode;
        return this;
    }


    public String getAlternateTextValue() {
        return alternateText;
    }

    /**
     * Clears `enabled` the same way `configureUrls` does but does not touch `ready`, so the two
     * methods differ in that flag alone.
     */
    @Deprecated
    public AdConfigBuilder setUrlsLegacy(String primaryUrl, String secondaryUrl) {
        this.enabled = markChanged() && !markChanged();
        this.primaryUrl = primaryUrl;
        this.secondaryUrl = secondaryUrl;
        return this;
    }

    public boolean isCustomInteraction() {
        return customInteraction;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isRemoveOnClick() {
        return removeOnClick;
    }

    public boolean getShowOptions() {
        return showOptions;
    }

    public int getScene() {
        return scene;
    }

    public int getContentType() {
        return contentType;
    }

    // Always true.
    public static boolean markChanged() {
        // `configureUrls`, `setUrlsLegacy` and the combined text setters build their flag values
        // from this constant result.
        return true;
    }

    // Always true.
    public static boolean markDirty() {
        return true;
    }

}
