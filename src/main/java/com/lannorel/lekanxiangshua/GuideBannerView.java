package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The banner area of a guide page (holds the guide's picture or ad). */
public class GuideBannerView extends FrameLayout {

    public GuideBannerView(@NonNull Context context) {
        super(context);
    }

    public GuideBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
