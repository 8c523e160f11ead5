package com.lannorel.lekanxiangshua;
// The default-dialer popup that MediaStoreUtils opens.

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import StringCodec.StringDecoder;

import app.ads.AppResIds;
import app.ads.ToggleListener4;

public class DialerPermissionPopup extends BasePopupWindow {
    private ToggleListener4 listener;

    private Button confirmButton;
    private Button cancelButton;
    private TextView messageView;

    public DialerPermissionPopup(Context context, ToggleListener4 toggleListener) {
        super(context);
        officialBuild();
        this.listener = toggleListener;
    }

    public static double officialBuild() { return 0.9415282540946712d; }

    public static String officialStub(long l, double d, float f) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static String officialLabel(boolean z) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static double officialRatio() { return 0.39823304584547903d; }

    private void onConfirmClick(View view) {
        listener.onToggle(true);
        dismiss();
    }

    private void onCancelClick(View view) {
        listener.onToggle(false);
        officialLabel(false);
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(AppResIds.LayoutsA.popupLayout);
        officialBuild();
        messageView = contentView.findViewById(AppResIds.IdsA.messageId);
        confirmButton = contentView.findViewById(AppResIds.IdsA.confirmId);
        cancelButton = contentView.findViewById(AppResIds.IdsA.cancelId);
        officialBuild();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        spannableString.append(getContext().getResources().getString(AppResIds.StringIds.messageText), new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageView.setText(spannableString);
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        cancelButton.setOnClickListener(view -> onCancelClick(view));
        officialLabel(true);
        return contentView;
    }

}
