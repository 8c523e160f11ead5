package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ResourceIds2;

/**
 * Loading dialog that shows the message it is built with.
 */
public class loadingDialog22 extends LoadingDialogFragment {
    private final String message;

    public loadingDialog22() {
        this(null);
    }

    public loadingDialog22(String message) {
        this.message = message;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView messageText = view.findViewById(ResourceIds2.IdsA.messageText);
        if (messageText != null && !TextUtils.isEmpty(message)) {
            messageText.setText(message);
        }
    }
}
