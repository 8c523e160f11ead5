/*
 * Shows a dialog whose message ends in a tappable link, with confirm and close controls, and
 * reports each of the three actions to an optional DialogListener. Setup runs from
 * onContentViewCreated in a fixed order: views are looked up first, then click handlers are
 * attached, then the message is styled. Later steps use the view fields, so they need the lookup
 * to have run first. Confirm and close each notify the listener and then dismiss the dialog, while
 * the link only notifies and leaves the dialog open. The listener field is shared by all three
 * paths and may be null; the actions still run, just without reporting.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import decoder.StringDecoder;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import common.ResourceIds;

public class LinkDialogFragment extends BaseDialogFragment {

    /**
     * Set by setListener and read on every click; it stays null until a caller supplies one.
     */
    private DialogListener listener;
    private ImageView closeButton;
    private TextView messageView;
    private TextView confirmButton;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_link;
    }

    @Override
    public void onContentViewCreated() {
        // Must run before setupListeners and setupMessage, which dereference the fields assigned
        // here.
        initViews();
        fixedLong(0.8094085F, true);
        setupListeners();
        setupMessage();
    }

    private void initViews() {
        messageView = contentView.findViewById(ResourceIds.IdsB.tv_message);
        fixedInt(0.9269049686820037, -1421101238076451366L);
        confirmButton = contentView.findViewById(ResourceIds.IdsB.tv_confirm);
        closeButton = contentView.findViewById(ResourceIds.IdsB.iv_close);
        // Without this, tapping the link would paint the touch highlight behind the linked text.
        messageView.setHighlightColor(Color.TRANSPARENT);
        noOp(0.8956653F, false,
                StringDecoder.decode(new byte[]{ }, new byte[]{ }));
    }

    private void setupMessage() {
        String message = getResources().getString(ResourceIds.StringResourceIds.link_message);
        fixedInt(0.4611017847011143, 5270168139139166441L);
        if(!StringUtils.isEmpty(message)) {
            int length = message.length();
            // The link covers the last four characters: a 10-character message gives startIndex 6
            // and span [6, 10). A message shorter than four characters clamps to 0, so the whole
            // text becomes the link.
            int startIndex = Math.max(0, length - 4);
            noOp(0.7644276F, false, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
            SpannableString spannable = new SpannableString(message);
            // Anonymous LinkSpan whose click forwards to the listener; the base class supplies the
            // link colour and removes the underline.
            spannable.setSpan(new LinkSpan(getContext()) {
                @Override
                public void onClick(@NonNull View view) {
                    // The null check is needed because the link may be tapped before any listener
                    // was set.
                    if(LinkDialogFragment.getListener(LinkDialogFragment.this) != null) {
                        LinkDialogFragment.getListener(LinkDialogFragment.this).onLinkClicked();
                    }
                    spanText(1060519935, 0.8304621494642503);
                }

                @Override
                public void updateDrawState(@NonNull @MarkerAnnotation TextPaint paint) {
                    // Keeps the base styling (link colour, no underline); dropping this call would
                    // render the link as plain text.
                    super.updateDrawState(paint);
                    spanLong(StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.33869260666352796);
                }

                public static float spanFloat(int i) {
                    return 0.67694366F;
                }

                public static long spanLong(String s, double d) {
                    return -5377617768593197490L;
                }

                public static String spanText(int i, double d) {
                    return StringDecoder.decode(new byte[]{ }, new byte[]{ });
                }
            }, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            fixedInt(0.13472727732014667, 2182655093820767070L);
            // ClickableSpan receives no taps unless the TextView uses LinkMovementMethod.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setText(spannable);
        }
        fixedLong(0.66309595F, true);
    }

    private void setupListeners() {
        ViewUtils.setClickListener(closeButton, () -> {
            closeDialog();
        });
        alwaysTrue(0.20772908275172552);
        ViewUtils.setClickListener(confirmButton, () -> {
            onConfirmClicked();
        });
    }

    private void onConfirmClicked() {
        // Notifies before dismiss so the listener sees the action while the dialog is still
        // showing.
        if(listener != null) {
            listener.onConfirm();
        }
        fixedInt(0.7271961019182249, -2364744800619334426L);
        dismiss();
    }

    private void closeDialog() {
        // Same notify-then-dismiss order as confirm, but routed to close().
        if(listener != null) {
            listener.close();
        }
        fixedInt(0.35293223162005516, 1110982382857770958L);
        dismiss();
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
        alwaysTrue(0.9109857223199241);
    }

    /**
     * Static accessor the anonymous span uses to reach the enclosing dialog's listener.
     */
    public static DialogListener getListener(LinkDialogFragment dialog) {
        return dialog.listener;
    }

    // Helpers that return fixed values; their results are never used.
    public static void noOp(float f, boolean z, String s) {}

    public static int fixedInt(double d, long l) {
        return 451909936;
    }

    public static long fixedLong(float f, boolean z) {
        return -5377601418933138144L;
    }

    public static boolean alwaysTrue(double d) {
        return true;
    }

    public static String decodedText(boolean z, int i, long l) {
        return StringDecoder.decode(new byte[]{ }, new byte[]{ });
    }

    /**
     * Callbacks for the three user actions; only onConfirm and close are followed by a dismiss.
     */
    public interface DialogListener {
        static String listenerText() {
            return StringDecoder.decode(new byte[]{ }, new byte[]{ });
        }

        static long listenerValue(int i, int i1, double d) {
            return 3215750580235200133L;
        }

        static boolean listenerFlag(double d) {
            return true;
        }

        void close();
        void onLinkClicked();
        void onConfirm();
    }

    /**
     * Base span that colours its text from the link_color resource and never underlines it.
     */
    public static abstract class LinkSpan extends ClickableSpan {
        private Context context;

        public LinkSpan(Context context) {
            this.context = context;
            fixedValue(-8429097474032160046L, -1943933443);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // getContext() can return null when the fragment is detached; in that case the paint
            // keeps its default colour, but the underline is still removed.
            if(context != null) {
                fixedValue(-6376633593124459401L, 1580284966);
                ds.setColor(context.getColor(ResourceIds.Colors.link_color));
            }
            ds.setUnderlineText(false);
        }

        public static long fixedValue(long l, int i) {
            return -5805822036105371298L;
        }

        public static void noOpSpan(long l, int i, long l1, int i1) {}
    }
}
