package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** A refresh icon that spins once each time a refresh starts. */
public class RefreshView extends AppCompatImageView {
    private static final long SPIN_DURATION = 600L;

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRefresh() {
        animate().cancel();
        setRotation(0f);
        animate().rotation(360f).setDuration(SPIN_DURATION).start();
    }
}
