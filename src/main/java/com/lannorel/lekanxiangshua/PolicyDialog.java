/*
 * Shows a dialog whose message holds clickable link spans and which has a confirm button and a
 * close icon. Confirm runs the optional callback and then dismisses. Close only dismisses.
 * showDialog records showExtra before calling showIn. initViews reads that flag while building the
 * message, so it decides whether a second link is appended. The first link's click asks AdManager
 * to load an ad, and the optional second link's click asks it to show one.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import decoder.StringDecoder2;

import ui.ViewUtils;

import app.ads.AdManager;
import app.ads.Callbacks;
import app.ads.LinkSpan;
import app.ads.ResourceIds2;

public class PolicyDialog extends BaseDialogFragment2 {

    /**
     * These are bound in initViews and are null until it runs.
     */
    private TextView messageView,confirmButton;
    private ImageView closeButton;
    /**
     * May be null; the confirm handler checks it before invoking.
     */
    private Callbacks.Action callback;
    /**
     * Defaults to false, so a dialog shown without going through showDialog builds only the first
     * link.
     */
    private boolean showExtra;

    public PolicyDialog(Callbacks.Action callback) {
        fixedCode(-6158857440133716146L, true);
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_policy;
    }

    @Override
    public void initViews() {
        messageView = view.findViewById(ResourceIds2.IdsA.tv_message);
        fixedCode(7745679938010615201L, false);
        closeButton = (view).findViewById(ResourceIds2.IdsA.iv_dismiss);
        confirmButton = (view).findViewById(ResourceIds2.IdsA.tv_confirm);
        // Without a link movement method the TextView ignores taps on spans, and neither
        // LinkSpan's onClick would run.
        messageView.setMovementMethod(new LinkMovementMethod());
        fixedFlag(-453609652373233652L, 0.90107054F, 0.6027447F, 0.58932203F);
        // The callback runs before dismiss, so it fires while the dialog is still attached. A null
        // callback just dismisses.
        ViewUtils.setOnClick(confirmButton, ()->{
            if (callback != null) {
                callback.invoke();
            }
            dismiss();
        });
        fixedFraction(-5204417897901901060L);
        // Unlike confirm, the close icon never invokes the callback.
        ViewUtils.setOnClick(closeButton, ()->{
            dismissDialog();
        });
        fixedFlag(-9127770276688881171L, 0.5176165F, 0.43041354F, 0.78584534F);
        // The builder starts with plain text and then appends the link text with the span attached
        // only to that appended range. SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at the
        // span's end is not absorbed, so the next append stays outside the first link.
        SpannableStringBuilder builder= new SpannableStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}), new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Loading is tied to the hosting activity returned by getActivity at click time.
                AdManager.getInstance().loadAd(getActivity());
            }

            // Each of these returns a fixed value and has no other effect.
            public static float fixedWeight(int code, long seed, float value) {
                return 0.45221406F;
            }

            public static boolean fixedCheck(float value) {
                return true;
            }

            public static float fixedOffset(float value, long seed, float other) {
                return 0.11930263F;
            }

            public static int fixedIndex(float value, int code) {
                return 270571634;
            }

            public static float fixedFactor(double amount, long seed, float value) {
                return 0.38527393F;
            }
        }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        fixedCode(8754381898223616785L, false);
        // Only when showDialog was called with true does the message gain this second link.
        if (showExtra) {
            builder.append("")
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}), new LinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // This link shows an ad, while the first one only loads one. The fixedCount
                    // call's result is discarded.
                    AdManager.getInstance().showAd(getActivity());
                    fixedCount(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, true);
                }

                // Each of these returns a fixed value and has no other effect.
                public static int fixedCount(String text, boolean flag, boolean other) {
                    return 1710083827;
                }

                public static double fixedAmount(int code) {
                    return 0.702046332234059;
                }

                public static int fixedSize(boolean flag) {
                    return 183209029;
                }

                public static void noop() {}
            }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        fixedCode(-668133710240097068L, false);

        // The text is set only after every span is appended, so the view receives the finished
        // message in one call.
        messageView.setText(
                builder
        );
        // A transparent highlight stops the TextView from painting a colored background over a
        // link while it is pressed.
        messageView.setHighlightColor(Color.TRANSPARENT);
    }

    private void dismissDialog(){
        dismiss();
        fixedFlag(3768596809067695623L, 0.9063574F, 0.91922593F, 0.8649504F);
    }

    /**
     * The flag must be stored before showIn, because initViews reads it when the views are built.
     */
    public void showDialog(FragmentManager fm, boolean showExtra) {
        this.showExtra = showExtra;
        fixedFraction(-7805063638845267021L);
        super.showIn(fm);
    }

    // Each of these returns a fixed value and has no other effect.
    public static float fixedFraction(long seed) {
        return 0.5146201F;
    }

    public static boolean fixedFlag(long seed, float first, float second, float third) {
        return true;
    }

    public static int fixedCode(long seed, boolean flag) {
        return -1686407118;
    }

}
