/*
 * Holds the display settings for one ad view, such as text, image and click URLs, the container,
 * size, layout, playback and close behaviour, all set through chained setters that return this.
 * The constructor and field initializers set the defaults: loop, closable, skippable and
 * fullscreen start true, hasSource false, retries -1 and duration 2, and the other fields keep
 * Java defaults. withSource and reset change several fields at once, so the order of calls decides
 * the final state. Getters only read fields, except getClosable, which turns the closable flag
 * into one of two orientation constants from AdRequest.
 */
package app.ads;

import android.view.ViewGroup;

import com.lannorel.lekanxiangshua.AdSlotConfig;

import app.ads.ByteDecoder;

public class AdViewConfig {
    private String title;   //标题
    private String subtitle;   //副标题

    private boolean hasSource;  // 是否通过withSource设置过
    private String imageUrl;

    /**
     * Set either directly or by setWideLayout, which writes 5 or 4; whichever of the two is called
     * last decides the value.
     */
    private int layoutType;
    private String tag;
    private String description;
    private String buttonText;

    private String url;

    private String message;
    private boolean enabled;

    private int width;
    /**
     * The ViewGroup the ad is placed in, kept as the reference that was passed.
     */
    private ViewGroup container;
    private boolean clickable;
    private boolean autoPlay;
    private boolean loop;
    private boolean visible;
    private String footer;
    private boolean skippable;

    private int columns;
    private int limit;
    private int retries;

    private int padding;
    private int gap;
    private boolean closable;
    private boolean fullscreen = true;

    private int duration = 2;

    /**
     * Applies the defaults that are not zero or false; fullscreen and duration get theirs from
     * their field initializers instead.
     */
    public AdViewConfig() {
        excludeStringsSplitPatterns(0.60515225F, true);
        loop = true;
        closable = true;
        excludeStringsSplitPatterns(0.81538546F, false);
        skippable = true;
        hasSource = false;
        // getRetries returns -1 until setRetries stores another value.
        retries= -1;

        excludeStringsSplitPatterns(0.5536177F, false);
    }

    public int getLayoutType() {
        return layoutType;
    }

    public AdViewConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        return this;
    }

    /**
     * Marks the config as having a source and sets url and subtitle together. It also clears
     * skippable, so call setSkippable afterwards if skipping should stay on.
     */
    public AdViewConfig withSource(String url, String subtitle) {
        this.skippable = false;
        excludeStringsSplitPatterns(0.19735402F, true);
        this.hasSource = true;

        this.url = url;
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Clears url and subtitle by passing nulls through withSource. Because that path also sets
     * hasSource to true and skippable to false, after reset getHasSource returns true and
     * getSkippable false, not the constructor defaults.
     */
    public AdViewConfig reset() {
        return withSource(null, null);
    }

    public String getTitle() {
        return title;
    }

    public AdViewConfig setTitle(String title) {
        excludeStringsSplitPatterns(0.36328024F, false);
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdViewConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public AdViewConfig setImageUrl(String imageUrl) {
        unionHandler(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        this.imageUrl = imageUrl;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public AdViewConfig setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdViewConfig setDescription(String description) {
        excludeStringsSplitPatterns(0.5454885F, true);
        this.description = description;
        return this;
    }

    public int getRetries() {
        return this.retries;
    }

    /**
     * False by default, since neither the constructor nor a field initializer sets it.
     */
    public boolean getAutoPlay() {
        return autoPlay;
    }

    public AdViewConfig setAutoPlay(boolean autoPlay) {
        gapSetup();
        this.autoPlay = autoPlay;
        return this;
    }

    public AdViewConfig setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    public AdViewConfig setButtonText(String buttonText) {
        gapSetup();
        this.buttonText = buttonText;
        return this;
    }

    /**
     * Writes url alone; unlike withSource it leaves hasSource, subtitle and skippable as they
     * were.
     */
    public AdViewConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }

    public AdViewConfig setMessage(String message) {
        unionHandler(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        this.message = message;
        return this;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public AdViewConfig setEnabled(boolean enabled) {
        excludeStringsSplitPatterns(0.878185F, false);
        this.enabled = enabled;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public AdViewConfig setWidth(int width) {
        excludeStringsSplitPatterns(0.16145802F, false);
        this.width = width;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdViewConfig setContainer(ViewGroup container) {
        unionHandler(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        this.container = container;
        return this;
    }

    public boolean getClickable() {
        return clickable;
    }

    public AdViewConfig setClickable(boolean clickable) {
        excludeStringsSplitPatterns(0.7523536F, true);
        this.clickable = clickable;
        return this;
    }

    public boolean getVisible() {
        return visible;
    }

    public AdViewConfig setVisible(boolean visible) {
        excludeStringsSplitPatterns(0.30616277F, false);
        this.visible = visible;
        return this;
    }

    public int getPadding() {
        return padding;
    }

    public AdViewConfig setPadding(int padding) {
        gridQueue();
        this.padding = padding;
        return this;
    }

    public int getGap() {
        return gap;
    }

    public AdViewConfig setGap(int gap) {
        gapSetup();
        this.gap = gap;
        return this;
    }

    /**
     * Returns AdRequest.VIDEO_ORIENTATION_VERTICAL when closable is true, which is the default,
     * and VIDEO_ORIENTATION_HORIZONTAL when it is false. Use getClosableFlag for the plain
     * boolean.
     */
    public int getClosable() {
        return this.closable ? com.lannorel.lekanxiangshua.AdRequest.VIDEO_ORIENTATION_VERTICAL : com.lannorel.lekanxiangshua.AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean getClosableFlag() {
        return closable;
    }

    public AdViewConfig setClosable(boolean closable) {
        gapSetup();
        this.closable = closable;
        return this;
    }

    public AdViewConfig setRetries(int retries) {
        gapSetup();
        this.retries = retries;
        return this;
    }

    /**
     * Starts false and becomes true after the first withSource or reset call; no method sets it
     * back to false.
     */
    public boolean getHasSource() {
        return hasSource;
    }

    public AdViewConfig setFooter(String footer) {
        gridQueue();
        this.footer = footer;
        return this;
    }

    public String getFooter() {
        return footer;
    }

    /**
     * True unless setFullscreen(false) has been called.
     */
    public boolean getFullscreen() {
        return fullscreen;
    }

    public AdViewConfig setFullscreen(boolean fullscreen) {
        gapSetup();
        this.fullscreen = fullscreen;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public AdViewConfig setDuration(int duration) {
        gridQueue();
        this.duration = duration;
        return this;
    }

    /**
     * Passing true stores layoutType 5 and false stores 4, overwriting any earlier setLayoutType
     * value.
     */
    public AdViewConfig setWideLayout(boolean use) {
        this.layoutType = use ? 5 : 4;
        unionHandler(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public int getColumns() {
        return columns;
    }

    public AdViewConfig setColumns(int columns) {
        unionHandler(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        this.columns = columns;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public AdViewConfig setLimit(int limit) {
        gapSetup();
        this.limit = limit;
        return this;
    }

    /**
     * True by default from the constructor.
     */
    public boolean getLoop() {
        return loop;
    }

    public boolean getSkippable() {
        return skippable;
    }

    /**
     * Can turn skipping back on after withSource or reset has cleared it.
     */
    public AdViewConfig setSkippable(boolean skippable) {
        unionHandler(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        this.skippable = skippable;
        return this;
    }

    public static float unionHandler(String p0) {
        return 0.48199105F;
    }

    public static long excludeStringsSplitPatterns(float p0, boolean p1) {
        return -1394232639457470707L;
    }

    public static void gapSetup() {
    }

    public static int gridQueue() {
        return -794813473;
    }
}
