/*
 * A FrameLayout that hosts an express feed ad. Its constructor reads styled XML attributes for
 * placement, padding, child layout and behaviour, inflates that layout if one is given and, unless
 * auto-show is turned off, calls showAd at once. showAd checks a settings gate and a live host
 * Activity, finds the placeholder ImageView by tag and posts loadAd, so the placeholder already
 * has its laid-out size. loadAd passes that size, the placement and the layout to AdHelper and
 * relays show, failure and refresh events to the listener given to setListener. The container is
 * set to GONE before each request and again when one fails.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import decoder.StringDecoder2;

import app.ads.AppResources;
import app.ads.Decryptor;
import app.ads.ScreenUtils2;
import app.ads.AdShowListener;
import app.ads.SettingsFacade;

public class AdContainerView extends FrameLayout {
    /**
     * When true (the default), setLayoutParams centres this view horizontally in its parent. It is
     * final because the constructor reads it once from the XML attributes.
     */
    private final boolean enabled;
    private String placementId;
    private boolean showPlaceholder;
    /**
     * Layout resource that is inflated into this container and also passed to AdHelper. 0 means
     * none, so nothing is inflated.
     */
    private int layoutResId;
    private AdShowListener adListener;
    /**
     * Passed unchanged to AdHelper. The XML default is false.
     */
    private boolean closeOnClick;
    /**
     * When true, showAd ignores the SettingsFacade gate. The XML default is false.
     */
    private boolean skipNetworkCheck;
    
    /**
     * Passes a null attribute set, so every attribute default applies. Because auto-show defaults
     * to true, showAd runs during construction.
     */
    public AdContainerView(@NonNull final Context context) {
        this(context, null);
    }
    
    /**
     * Removes any background each time the view draws. A background set in XML or code therefore
     * does not outlast the first draw.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        padLabel();
        if (this.getBackground() != null) {
            this.setBackground(null);
        }
        padCode(1830334982175366370L);
    }
    
    /**
     * Uses the placeholder's width and height as the requested ad size. showAd posts this call, so
     * layout has normally finished by then; called before layout, it would pass 0 x 0.
     */
    private void loadAd(final ImageView imageView, final Activity activity) {
        final int measuredWidth = imageView.getWidth();
        padText();
        final int measuredHeight = imageView.getHeight();
        // Sets the container to GONE (8) while the ad is requested.
        this.setVisibility(8);
        AdHelper.showExpressFeedAd(activity, this.layoutResId, this, this.closeOnClick, measuredWidth, measuredHeight, this.placementId, new AdShowListener() {
            @Override
            public void onAdShow() {
                // Each relay forwards only if a listener is set. With no listener the event is
                // dropped, and a listener set later still receives later events because the field
                // is read when the event arrives.
                if (AdContainerView.this.adListener != null) {
                    padSkip(0.6134491F, 3877798325864285305L);
                    AdContainerView.this.adListener.onAdShow();
                }
            }
            
            @Override
            public void onAdFailed(final int errorCode, final String errorMessage) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), errorCode, errorMessage);
                // A failed ad leaves the container GONE, so it takes up no space in its parent.
                AdContainerView.this.setVisibility(8);
                padDelay();
                if (AdContainerView.this.adListener != null) {
                    AdContainerView.this.adListener.onAdFailed(errorCode, errorMessage);
                }
            }
            
            @Override
            public void refreshAd() {
                if (AdContainerView.this.adListener != null) {
                    padSkip(0.8650611F, -7554674341078446331L);
                    AdContainerView.this.adListener.refreshAd();
                }
            }

            public static long padDelay() {
                return -7373239847480892989L;
            }

            public static boolean padSkip(float value, long stamp) {
                return false;
            }
        });
        padText();
    }
    
    /**
     * Centres this view horizontally for three parent types. For LinearLayout and FrameLayout
     * params, gravity 1 is Gravity.CENTER_HORIZONTAL; for RelativeLayout params, rule 14 is
     * RelativeLayout.CENTER_HORIZONTAL. Params of any other type are left unchanged.
     */
    private void applyGravity(final ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            padText();
            ((LinearLayout.LayoutParams)layoutParams).gravity = 1;
        }
        else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams)layoutParams).addRule(14);
        }
        else if (layoutParams instanceof FrameLayout.LayoutParams) {
            padCode(6513958887885685190L);
            ((FrameLayout.LayoutParams)layoutParams).gravity = 1;
        }
    }
    
    /**
     * The params object is changed in place before super stores it, so the centring applies in the
     * same layout pass.
     */
    @Override
    public void setLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        if (this.enabled) {
            this.applyGravity(layoutParams);
        }
        padText();
        super.setLayoutParams(layoutParams);
    }
    
    /**
     * loadAd reads this field when it runs. A value set before the posted load executes is
     * therefore still used.
     */
    public void setPlacementId(final String placementId) {
        this.placementId = placementId;
        padText();
    }
    
    public void setListener(final AdShowListener adListener) {
        this.adListener = adListener;
        padText();
    }
    
    public AdContainerView(@NonNull final Context context, @Nullable final AttributeSet set) {
        this(context, set, 0);
        padText();
    }
    
    /**
     * Attribute defaults: enabled true, skip-check false, padding 5dp in pixels, auto-show true,
     * placeholder true, layout 0, close-on-click false.
     */
    public AdContainerView(@NonNull final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
        padText();
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, AppResources.Styleable.containerAttrs);
        this.enabled = obtainStyledAttributes.getBoolean(AppResources.Styleable.enabledAttr, true);
        this.placementId = obtainStyledAttributes.getString(AppResources.Styleable.placementAttr);
        this.skipNetworkCheck = obtainStyledAttributes.getBoolean(AppResources.Styleable.skipNetworkAttr, false);
        padLabel();
        // The 5dp default is used only when the attribute is absent. An explicit 0 or negative
        // value leads to the symmetric-padding branch below.
        final int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(AppResources.Styleable.paddingAttr, ScreenUtils2.dpToPx(context, 5.0f));
        final boolean boolean1 = obtainStyledAttributes.getBoolean(AppResources.Styleable.autoShowAttr, true);
        this.showPlaceholder = obtainStyledAttributes.getBoolean(AppResources.Styleable.placeholderAttr, true);
        this.layoutResId = obtainStyledAttributes.getResourceId(AppResources.Styleable.layoutAttr, 0);
        padText();
        this.closeOnClick = obtainStyledAttributes.getBoolean(AppResources.Styleable.closeOnClickAttr, false);
        final String string3 = obtainStyledAttributes.getString(AppResources.Styleable.tagAttr);
        // A non-empty tag attribute replaces the view tag. An absent or empty value leaves the tag
        // unchanged.
        if (!TextUtils.isEmpty(string3)) {
            this.setTag(string3);
        }
        padCheck(false, 0.18986510071242946, 0.10874158F);
        // Recycled once every attribute has been read and before inflation; the TypedArray must
        // not be used after this.
        obtainStyledAttributes.recycle();
        if (this.layoutResId != 0) {
            LayoutInflater.from(context).inflate(this.layoutResId, this);
        }
        // A positive padding is applied equally to all four sides and replaces any padding from
        // XML.
        if (dimensionPixelSize > 0) {
            padCheck(true, 0.9090832957057129, 0.78088486F);
            this.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        }
        else {
            // Make the padding symmetric on both axes
            final int max = Math.max(this.getPaddingStart(), this.getPaddingEnd());
            // Example: start 4, end 8, top 2, bottom 0 becomes 8, 2, 8, 2.
            final int max2 = Math.max(this.getPaddingTop(), this.getPaddingBottom());
            padLabel();
            this.setPadding(max, max2, max, max2);
        }
        // Runs last, after inflation, so the tagged placeholder inside the inflated layout can
        // already be found.
        if (boolean1) {
            this.showAd();
        }
    }
    
    /**
     * Returns without loading unless the skip flag is set or SettingsFacade.isSettingEnabledAlt()
     * returns true.
     */
    public void showAd() {
        if (!this.skipNetworkCheck && !SettingsFacade.isSettingEnabledAlt()) {
            padCheck(true, 0.3145858756538965, 0.7627994F);
            return;
        }
        final Activity activity;
        // Only a context that is itself an Activity works. Any other context gives null, and no ad
        // is requested.
        if (this.getContext() instanceof Activity) {
            activity = (Activity)this.getContext();
        }
        else {
            activity = null;
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            padCheck(true, 0.6034129959631725, 0.39138657F);
            // GONE (8) becomes INVISIBLE (4). The container then takes part in layout, so the
            // placeholder gets a real size, but it stays hidden.
            if (this.getVisibility() == 8) {
                this.setVisibility(4);
            }
            // The tag string is read from application resources through MainApplication.instance.
            // If no child carries that tag, no ad is loaded.
            final ImageView imageView = (ImageView)this.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.adViewTag));
            // Wait for layout so the placeholder has its final size
            if (imageView != null) {
                imageView.post(() -> this.loadAd(imageView, activity));
            }
        }
        padCheck(true, 0.31080348158224014, 0.2508176F);
    }

    public static String padText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int padCode(long value) {
        return -1289390427;
    }

    public static String padLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean padCheck(boolean flag, double value, float ratio) {
        return true;
    }
}
