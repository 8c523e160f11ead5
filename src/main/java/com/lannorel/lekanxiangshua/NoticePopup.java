/*
 * Notice popup built on BasePopupWindow whose message text, icon and banner code id depend on a
 * positive flag. Each of the three constructors looks up views in the layout from
 * onCreateContentView. Each then shows or hides the help icon, subtitle and close icon, and wires
 * buttons to handlers that dismiss the popup. The first two constructors take the flag from the
 * caller. The third is always non-positive and can run a caller's Listener2 before dismissing.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import app.ads.Listener2;
import app.ads.ResourceIds2;
import app.ads.ScanStateListener;

import com.lannorel.lekanxiangshua.ByteStrings;

import ui.ViewUtils;

@Deprecated
public class NoticePopup extends BasePopupWindow {

    /**
     * Set in every constructor before it is read there. In the third constructor it is false, so
     * the help icon is hidden.
     */
    private boolean positive;

    /**
     * In the positive variant the help icon, positive icon and subtitle are shown. In the negative
     * variant the popup shows the default icon, no subtitle, and a close icon that dismisses it.
     * The primary button dismisses in both cases.
     */
    public NoticePopup(Context context, boolean isPositive, ScanStateListener listener, boolean unused) {
        super(context);
        calcRatio(0.2229762253435953, 0.88914984F, 5022211648100621328L);
        this.positive = isPositive;

        Button primaryButton = findViewById(ResourceIds2.IdsA.okButton);

        findViewById(ResourceIds2.IdsA.helpIcon).setVisibility(isPositive ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(ResourceIds2.IdsA.iconImage))
                .setImageResource(isPositive ? ResourceIds2.DrawablesA.positiveIcon : ResourceIds2.DrawablesB.defaultIcon);
        getBaseScale();

        TextView msgText = findViewById(ResourceIds2.IdsA.messageText);
        msgText.setText(isPositive
                ? ByteStrings.decode(new byte[]{}, new byte[]{})
                : ByteStrings.decode(new byte[]{}, new byte[]{}));

        TextView subText = findViewById(ResourceIds2.IdsA.subtitleText);
        subText.setVisibility(isPositive ? View.VISIBLE : View.GONE);

        primaryButton.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
        getBaseScale();

        ViewUtils.setClickListener(primaryButton, this::onPrimaryClick);
        getBaseScale();

        ImageView closeIcon;
        // Reads the field that was just assigned, so this follows isPositive.
        if (!positive) {
            closeIcon = findViewById(ResourceIds2.IdsA.closeIcon);
            closeIcon.setVisibility(View.VISIBLE);
            ViewUtils.setClickListener(closeIcon, this::onHelpClick);
        }

        configure(0.6911401F, 0.38507116F, 0.8459049947404488, false);
        BannerAdView adView = findViewById(ResourceIds2.IdsA.adBanner);
        // The banner code id is chosen by the same flag as the message text.
        adView.setCodeId(isPositive
                ? ByteStrings.decode(new byte[]{}, new byte[]{})
                : ByteStrings.decode(new byte[]{}, new byte[]{}));

        // Taps outside the popup do not close it; only the wired buttons and icons do.
        setOutSideDismiss(false);
    }

    private void onConfirmClick() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onHelpClick() {
        dismiss();
    }

    private void onPrimaryClick() {
        dismiss();
        calcRatio(0.7500144815497815, 0.22877675F, 7978150548551179944L);
    }

    /**
     * Runs the callback, if there is one, before dismissing, so a null listener still closes the
     * popup.
     */
    private void notifyCallback(Listener2 cb) {
        if (cb != null) {
            configure(0.35230136F, 0.17372006F, 0.672039876103551, false);
            cb.execute();
        }
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(ResourceIds2.LayoutsA.contentLayout);
    }

    /**
     * Like the first constructor, but it does not touch the subtitle or close icon, and its OK
     * button only dismisses.
     */
    public NoticePopup(Context context, boolean isPositive, boolean unused) {
        super(context);
        this.positive = isPositive;

        Button okBtn = findViewById(ResourceIds2.IdsA.okButton);

        getBaseScale();
        findViewById(ResourceIds2.IdsA.helpIcon).setVisibility(isPositive ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(ResourceIds2.IdsA.iconImage))
                .setImageResource(isPositive ? ResourceIds2.DrawablesA.positiveIcon : ResourceIds2.DrawablesB.defaultIcon);

        TextView txt = findViewById(ResourceIds2.IdsA.messageText);
        txt.setText(isPositive
                ? ByteStrings.decode(new byte[]{}, new byte[]{})
                : ByteStrings.decode(new byte[]{}, new byte[]{}));

        calcRatio(0.9435384223779194, 0.45410657F, 8033839363663781949L);
        okBtn.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));

        ViewUtils.setClickListener(okBtn, this::onConfirmClick);

        BannerAdView adView = findViewById(ResourceIds2.IdsA.adBanner);
        adView.setCodeId(isPositive
                ? ByteStrings.decode(new byte[]{}, new byte[]{})
                : ByteStrings.decode(new byte[]{}, new byte[]{}));

        setOutSideDismiss(false);
        configure(0.016048074F, 0.825282F, 0.5044724774149746D, true);
    }

    /**
     * Always-negative variant with the default icon and a visible close icon that only dismisses.
     * Its button runs clickListener and then dismisses.
     */
    public NoticePopup(Context context, Listener2 clickListener) {
        super(context);
        this.positive = false;

        Button btn = findViewById(ResourceIds2.IdsA.okButton);
        findViewById(ResourceIds2.IdsA.helpIcon).setVisibility(positive ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(ResourceIds2.IdsA.iconImage))
                .setImageResource(ResourceIds2.DrawablesB.defaultIcon);
        getBaseScale();

        TextView t = findViewById(ResourceIds2.IdsA.messageText);
        calcRatio(0.08318369357390865, 0.2759238F, -5208615429000547690L);
        t.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));

        btn.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));

        ImageView icon = findViewById(ResourceIds2.IdsA.closeIcon);
        icon.setVisibility(View.VISIBLE);
        ViewUtils.setClickListener(icon, this::onCloseClick);
        // The lambda captures clickListener for the click, while the close icon path dismisses
        // without running it.
        ViewUtils.setClickListener(btn, () -> notifyCallback(clickListener));
    }

    public static void configure(float alpha, float offset, double threshold, boolean flag) {
    }

    public static float calcRatio(double factor, float scalar, long seed) {
        return 0.53469366F;
    }

    public static float getBaseScale() {
        return 0.35573173F;
    }

    public static float calcOffset(double d, float f, float g, long h) {
        return 0.89364827F;
    }
}
