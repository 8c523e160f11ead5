/*
 * Builds a rounded card that shows three text lines over a full-size dark gradient, with two
 * invisible spacers set 40 in from the top and bottom edges as anchors. One ConstraintSet is
 * cloned once all children exist. It is kept in the constraints field and rewritten by
 * setAlignment, which stacks the texts from the top spacer, from the bottom spacer, or as a
 * centred chain. setData fills the texts from a ShareContent, then applies alignment, loads a
 * background image through ImageLoader, and sets color and visibility. Corner handling is passed
 * on to cornerHelper from the layout and draw callbacks and from both setCornerRadius overloads.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.Random;

import app.ads.DrawableUtils2;
import app.ads.RoundedCornerView;
import app.ads.RoundedCorners;
import app.ads.StringFogDecryptor2;
import app.media.ImageRequestBuilder;

import util.DensityUtils;

import image.ImageLoader;

public class InfoCardView extends ConstraintLayout implements RoundedCorners {

    /**
     * Shared layout state: built once in initViews and edited in place on every alignment change,
     * then written back with applyTo.
     */
    public ConstraintSet constraints;
    private TextView titleView;
    private TextView subtitleView;
    private TextView footerView;
    private View topSpacer;
    private View bottomSpacer;

    /**
     * Receives the layout bounds, the draw calls and the corner radii of this card.
     */
    public RoundedCornerView cornerHelper;
    /**
     * Last gravity applied; starts at 0 and lets setAlignment skip repeated calls with the same
     * value.
     */
    private int alignment;

    public InfoCardView(@NonNull Context context) {
        this(context, null);
    }

    public InfoCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * cornerHelper is created before initViews, so it already exists for every layout and draw
     * callback that follows.
     */
    public InfoCardView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerHelper = new RoundedCornerView(this, context, attrs);
        initViews();
    }

    /**
     * Sets only the margin on the chosen side (START or END) for each text: 23, 30.5 and 28
     * through DensityUtils.toPixels. The vertical links come from the connect helpers.
     */
    private void setTextAlignH(int gravity) {
        constraints.setMargin(titleView.getId(), gravity, DensityUtils.toPixels(23));
        constraints.setMargin(subtitleView.getId(), gravity, DensityUtils.toPixels(30.5f));
        constraints.setMargin(footerView.getId(), gravity, DensityUtils.toPixels(28));
    }


    /**
     * Zero height and full width, so the spacer works as a horizontal anchor line at whichever
     * edge it is constrained to.
     */
    private View createSpacerView() {
        View view = new View(getContext());
        view.setId(View.generateViewId());
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    /**
     * Clears all four sides so that links from the previous alignment do not combine with the new
     * ones; START and END are not cleared here.
     */
    private void clearConstraints(int... ids) {
        for (int id : ids) {
            constraints.clear(id, ConstraintSet.TOP);
            constraints.clear(id, ConstraintSet.BOTTOM);
            constraints.clear(id, ConstraintSet.LEFT);
            constraints.clear(id, ConstraintSet.RIGHT);
        }
    }

    private void setGravityAll(int gravity, TextView... views) {
        for (TextView v : views) {
            v.setGravity(gravity);
        }
    }

    // Stacks the texts downwards from the top spacer.
    private void connectTextChain() {
        constraints.connect(titleView.getId(), ConstraintSet.TOP, topSpacer.getId(), ConstraintSet.TOP, 0);
        // Title top sits on the top spacer's top, which is 40 below the card top. The subtitle
        // follows 6 below the title and the footer 28 below the subtitle.
        constraints.connect(subtitleView.getId(), ConstraintSet.TOP, titleView.getId(), ConstraintSet.BOTTOM, DensityUtils.toPixels(6));
        constraints.connect(footerView.getId(), ConstraintSet.TOP, subtitleView.getId(), ConstraintSet.BOTTOM, DensityUtils.toPixels(28));
    }

    private void initViews() {
        constraints = new ConstraintSet();
        // Translucent dark gradient covering the whole card
        View maskView = new View(getContext());
        maskView.setId(ViewGroup.generateViewId());
        maskView.setBackground(DrawableUtils2.createGradientRadius(DensityUtils.toPixels(15), new int[]{0, 0x5C000000}, GradientDrawable.Orientation.TOP_BOTTOM));
        addView(maskView);
        // The three text sizes are in sp, since TextView.setTextSize(float) uses SP units.
        titleView = createTextView(13);
        addView(titleView);
        subtitleView = createTextView(10);
        addView(subtitleView);
        footerView = createTextView(22);
        addView(footerView);
        topSpacer = createSpacerView();
        addView(topSpacer);
        bottomSpacer = createSpacerView();
        addView(bottomSpacer);
        // Cloned only after all six children are added, so the set holds an entry with layout
        // params for each of them.
        constraints.clone(this);
        constraints.connect(maskView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        constraints.connect(maskView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        constraints.connect(maskView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        constraints.connect(maskView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        // Spacers keep the texts 40dp away from the top and bottom edges
        constraints.connect(topSpacer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, DensityUtils.toPixels(40));
        constraints.connect(bottomSpacer.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DensityUtils.toPixels(40));
        constraints.applyTo(this);

        // Sample content for the layout editor preview
        if (isInEditMode()){
            // 83 is Gravity.LEFT (3) | Gravity.BOTTOM (80), so the preview takes the bottom-left
            // branch. The color -1 is opaque white (0xFFFFFFFF), the subtitle is hidden, the title
            // shown, and the icon path is used.
            setData(new ShareContent(1, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})), 83, -1, false, true, true);
        }

    }

    private TextView createTextView(int textSize) {
        TextView textView = new TextView(getContext());
        textView.setId(ViewGroup.generateViewId());
        textView.setTextSize(textSize);
        // Without font padding, the fixed margins are measured from the text itself and not from
        // the extra ascent and descent space.
        textView.setIncludeFontPadding(false);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    private void loadBadgeBackground(int position, int type) {
        // Out-of-range values fall back to 1: for example position 0 or 11 becomes 1, and type 7
        // stays 7.
        if (position < 1 || position > 10) {
            position = 1;
        }
        if (type < 1 || type > 10) {
            type = 1;
        }
        // The format string gets two integers, position then type.
        ImageLoader.load(new ImageRequestBuilder(getContext(), String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), position, type)).
                setDrawableCustomTarget(new ImageRequestBuilder.ImageTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource) {
                        // A loaded drawable replaces the whole card background; a cleared or
                        // failed load leaves the current background in place.
                        if (resource != null) {
                            setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }
                }));
    }


    // Stacks the texts upwards from the bottom spacer.
    private void connectBottomLayout() {
        // Mirror of connectTextChain: the footer bottom sits on the bottom spacer (40 above the
        // card bottom), the subtitle 28 above the footer and the title 6 above the subtitle.
        constraints.connect(footerView.getId(), ConstraintSet.BOTTOM, bottomSpacer.getId(), ConstraintSet.BOTTOM, 0);
        constraints.connect(subtitleView.getId(), ConstraintSet.BOTTOM, footerView.getId(), ConstraintSet.TOP, DensityUtils.toPixels(28));
        // When the subtitle is GONE, the title keeps a 28 gap above the footer instead of 6.
        constraints.setGoneMargin(titleView.getId(), ConstraintSet.BOTTOM, DensityUtils.toPixels(28));
        constraints.connect(titleView.getId(), ConstraintSet.BOTTOM, subtitleView.getId(), ConstraintSet.TOP, DensityUtils.toPixels(6));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Child drawing runs between two cornerHelper calls, one before super.dispatchDraw and one
        // after it.
        cornerHelper.enableOutlineClip(canvas);
        super.dispatchDraw(canvas);
        cornerHelper.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        cornerHelper.clipToRoundedRect(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super so cornerHelper gets the final bounds and the measured width and
        // height.
        cornerHelper.onLayoutBounds(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
    }


    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * Order: texts, alignment, background image, color, then visibility. Visibility comes last, so
     * the gone margin on the title applies to the constraints already in place.
     */
    public void setData(ShareContent item, int gravity, int textColor, boolean showSubtitle, boolean showTitle, boolean needIcon) {
        titleView.setText(item.source);
        subtitleView.setText(item.author);
        footerView.setText(item.getText());

        setAlignment(gravity);
        if (needIcon) {
            loadBadgeIcon(item.type);
        } else {
            // Without an icon, the second number is random in 1..10, so the clamp in
            // loadBadgeBackground never changes it and each call can pick a different variant.
            loadBadgeBackground(item.type, new Random().nextInt(10) + 1);
        }
        setTextColorAll(textColor);
        setSubtitleVisible(showSubtitle);
        setTitleVisible(showTitle);
    }

    public void setTitleVisible(boolean titleVisible) {
        // Visibility is changed only when the requested state differs from the current one; hidden
        // means GONE, so the view also takes no space.
        if (titleVisible != (titleView.getVisibility() == VISIBLE)) {
            titleView.setVisibility(titleVisible ? VISIBLE : GONE);
        }
    }

    public void setAlignment(int currentAlignment) {
        // Repeating the current gravity skips the clear, gravity and applyTo steps altogether.
        if (alignment == currentAlignment) return;
        alignment = currentAlignment;
        clearConstraints(titleView.getId(), subtitleView.getId(), footerView.getId());
        setGravityAll(currentAlignment, titleView, subtitleView, footerView);
        // Matches the exact combined value. For example, Gravity.START | Gravity.BOTTOM is not
        // equal to LEFT | BOTTOM and so falls into the default case.
        switch (currentAlignment) {
            case Gravity.LEFT | Gravity.BOTTOM:
                connectBottomLayout();
                setTextAlignH(ConstraintSet.START);
                break;
            case Gravity.RIGHT | Gravity.BOTTOM:
                connectBottomLayout();
                setTextAlignH(ConstraintSet.END);
                break;
            case Gravity.RIGHT | Gravity.TOP:
                connectTextChain();
                setTextAlignH(ConstraintSet.END);
                break;
            case Gravity.LEFT | Gravity.TOP:
                connectTextChain();
                setTextAlignH(ConstraintSet.START);
                break;
            default:
                // Any other gravity centres the texts vertically as a packed chain
                constraints.createVerticalChain(ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, new int[]{titleView.getId(), subtitleView.getId(), footerView.getId()}, null, ConstraintSet.CHAIN_PACKED);
                // Margins are set after the chain is created so the gaps match the other layouts:
                // 6 above the subtitle and 28 above the footer.
                constraints.setMargin(subtitleView.getId(), ConstraintSet.TOP, DensityUtils.toPixels(6));
                constraints.setMargin(footerView.getId(), ConstraintSet.TOP, DensityUtils.toPixels(28));

        }
        // Without applyTo the edited set would not reach the child views.
        constraints.applyTo(this);
    }

    public void setSubtitleVisible(boolean subtitleVisible) {
        if (subtitleVisible != (subtitleView.getVisibility() == VISIBLE)) {
            subtitleView.setVisibility(subtitleVisible ? VISIBLE : GONE);
        }
    }

    public void loadBadgeIcon(int type) {
        if (type < 1 || type > 10) {
            type = 1;
        }
        // This format string gets only the type, after the same 1..10 clamp used in
        // loadBadgeBackground.
        ImageLoader.load(new ImageRequestBuilder(getContext(), String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), type)).setDrawableCustomTarget(new ImageRequestBuilder.ImageTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource) {
                if (resource != null) {
                    setBackground(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }
        }));
    }

    public void setTextColorAll(int color) {
        // Only the title's current color is compared, and all three texts are set together, so
        // they stay in step while color changes go through this method.
        if (color != titleView.getCurrentTextColor()) {
            titleView.setTextColor(color);
            subtitleView.setTextColor(color);
            footerView.setTextColor(color);
        }
    }
}
