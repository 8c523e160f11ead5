package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The check-in mission bar of the sign-in page: a tap on it reports its mission to the listener;
 * the anchor is the view the reward animation flies to.
 */
public class SignInMissionView extends LinearLayout {

    public interface OnCheckInMissionClickListener {
        void onMissionClick(int missionId);
    }

    private View animAnchorView;
    private OnCheckInMissionClickListener listener;
    private int missionId;

    public SignInMissionView(@NonNull Context context) {
        this(context, null);
    }

    public SignInMissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onMissionClick(missionId);
            }
        });
    }

    public void setAnimAnchorView(View anchorView) {
        this.animAnchorView = anchorView;
    }

    public void setOnCheckInMissionClickListen(OnCheckInMissionClickListener listener) {
        this.listener = listener;
    }
}
