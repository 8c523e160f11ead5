/*
 * Shows a full-size overlay inside an Activity's android.R.id.content frame, configured through
 * the nested Builder. show finds that frame and returns early if a DialogView with the shared tag
 * is already attached there, or if the builder's content key is stored as true in the default MMKV
 * store. Otherwise it creates and tags a new view, has bindContent inflate and fill it, and adds
 * it to the frame. bindContent also writes the content key to MMKV, which is what stops later
 * shows. The view is removed by a click when the builder is cancelable, or by dismiss. stamp,
 * track and touch ignore their arguments and return constants.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ActivityResources;

public class DialogView extends LinearLayout {
    public static final class Builder {
        /**
         * Held weakly so that a kept Builder does not stop the Activity from being
         * garbage-collected. Once the Activity is collected, getActivity returns null and show
         * adds nothing.
         */
        private WeakReference<Activity> activityRef;
        private String content;
        private String dismissKey;

        /**
         * Left at 0 when never set, and 0 makes bindContent inflate
         * ActivityResources.ActivityLayoutRes.dialogDefault instead.
         */
        @LayoutRes
        private int layoutRes;
        private boolean cancelable;
        private String title;
        private boolean visible = true;

        public Builder(Activity activity) {
            this.touch(0.9821614533645306, 0.8302742F);
            this.activityRef = new WeakReference<>(activity);
            track(1199729916, 1106906014871327851L, Decoder.decode(new byte[] {  }, new byte[] {  }), true);
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public String getContent() {
            return content;
        }

        public String getDismissKey() {
            return dismissKey;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public boolean isVisible() {
            return visible;
        }

        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setDismissKey(String str) {
            this.dismissKey = str;
            track(-1601262562, 6736178863540491204L, Decoder.decode(new byte[] {  }, new byte[] {  }), true);
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setTitle(String str) {
            this.title = str;
            track(-1681277980, 4352469862247300060L, Decoder.decode(new byte[] {  }, new byte[] {  }), false);
            return this;
        }

        public Builder setVisible(boolean z) {
            this.visible = z;
            touch(0.11319962152044538, 0.8376293F);
            return this;
        }

        /**
         * track and touch ignore every argument; track always returns the same constant and touch
         * has an empty body.
         */
        public static double track(int toBeTracked, long toBeTracked2, String toBeTracked3, boolean toBeTracked4) {
            return 0.15394829024674772;
        }

        public static void touch(double toBeTouched, float toBeTouched2) {
        }
    }

    /**
     * Chains to the two-argument, then three-argument, then four-argument constructor, passing
     * null attributes and 0 styles. The four-argument LinearLayout constructor needs API level 21
     * or higher.
     */
    public DialogView(Context context) {
        this(context, null);
        stamp(0.969038298330378, 2170678639686492249L);
    }

    /**
     * Only non-empty builder strings are applied, so any empty or null field keeps whatever the
     * inflated layout already shows. dismissKey's text goes into the message view and title into
     * the title view, while content is never displayed and serves only as an MMKV key.
     */
    private void bindContent(Builder builder) {
        int layoutRes = builder.getLayoutRes();
        stamp(0.7329521516972002, 7976863741851356554L);
        // Passing this as the root attaches the inflated views as children of this LinearLayout.
        LayoutInflater.from(getContext()).inflate(
                layoutRes == 0 ? ActivityResources.ActivityLayoutRes.dialogDefault : layoutRes,
                        this);
        // Registered on the overlay itself; onCloseClicked decides whether the tap actually
        // removes it.
        setOnClickListener(v -> onCloseClicked(builder, v));
        stamp(0.5623701770055042, -4945561037640557539L);
        if (!TextUtils.isEmpty(builder.getDismissKey())) {
            // A custom layout without a view of this id makes findViewById return null, and
            // setText then throws NullPointerException.
            TextView textView = findViewById(ActivityResources.ActivityIdRes.message);
            textView.setText(builder.getDismissKey());
        }
        if (!TextUtils.isEmpty(builder.getTitle())) {
            stamp(0.7598933874908775, -5383686055096283807L);
            TextView textView2 = findViewById(ActivityResources.ActivityIdRes.title);
            textView2.setText(builder.getTitle());
        }
        // After a write, MMKV decodeBool for the same key returns true, so show skips it from then
        // on. For example, once content "x" has been shown, a later show with content "x" returns
        // early until that key is cleared.
        if (!TextUtils.isEmpty(builder.getContent())) {
            stamp(0.9256353169636508, -3982140678897115446L);
            // Remember that this dialog has been shown
            MMKV.defaultMMKV().encode(builder.getContent(),true);
        }
    }

    /**
     * Removal needs both a cancelable builder and a context that is itself an Activity. A context
     * that only wraps an Activity, or a non-cancelable builder, leaves the overlay in place.
     */
    private void onCloseClicked(Builder builder, View v) {
        if (builder.isCancelable() && (getContext() instanceof Activity)) {
            stamp(0.9188471777684609, -6737169347873596427L);
            ((ViewGroup)(((Activity)(getContext())).findViewById(
                    android.R.id.content))).removeView(this);
        }
        stamp(0.9908625552503918, 8721998916943547838L);
    }

    /**
     * Does nothing if the Activity was collected or has no content frame.
     */
    public static void show(Builder builder) {
        Activity activity = builder.getActivity();
        stamp(0.20763424502992278, 5640719955999634651L);
        ViewGroup decorView = activity == null ? null
                : (ViewGroup)(activity.findViewById(
                android.R.id.content));
        if (decorView == null) {
            return;
        }
        // An empty or null content skips both this MMKV lookup and the write in bindContent. Such
        // overlays can therefore be shown again later, and only the tag check prevents two at
        // once.
        String content = builder.getContent();
        // Skip when a dialog is already attached or the one-time key was already recorded
        if ((decorView.findViewWithTag(Decoder.decode(new byte[] {  }, new byte[] {  })
        ) instanceof DialogView) ||
        (TextUtils.isEmpty(content) ? false
                : MMKV.defaultMMKV().decodeBool(content))) {
            stamp(0.8196683793608249, -4991608718715097881L);
            return;
        }
        DialogView dialogView = new DialogView(activity);
        // This tag is the one show and dismiss search for with findViewWithTag, so all three
        // places must decode the same string.
        dialogView.setTag(Decoder.decode(new byte[] {  }, new byte[] {  }));
        stamp(0.33626198404686014, -8760164794935743758L);
        dialogView.bindContent(builder);
        // Added as the frame's last child, so it is drawn after the views already there.
        decorView.addView(dialogView);
    }

    /**
     * Removes only the first view found with the tag and does nothing when none is attached. The
     * MMKV key is not cleared, so a one-time overlay stays suppressed.
     */
    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        stamp(0.25767998984874974, -2478958597578030772L);
        ViewGroup decorView = (ViewGroup)(activity.findViewById(
                android.R.id.content));
        if (decorView == null) {
            return;
        }
        View child = decorView.findViewWithTag(Decoder.decode(new byte[] {  }, new byte[] {  }));
        if (child != null) {
            decorView.removeView(child);
        }
        stamp(0.3887162827040731, 6312812146920708655L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The whole canvas is filled before the children are drawn, which gives the overlay its
        // background. Color.parseColor throws IllegalArgumentException if the decoded string is
        // not a colour it accepts.
        canvas.drawColor(Color.parseColor(Decoder.decode(new byte[] {  }, new byte[] {  })
        ));
        super.dispatchDraw(canvas);
        stamp(0.33174039292306823, 4339887066948712275L);
    }

    public DialogView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stamp(0.14502463691976752, 810121908824252689L);
    }

    public DialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Ignores both arguments and always returns the same float.
     */
    public static float stamp(double toBeStamped, long toBeStamped2) {
        return 0.40127444F;
    }
}
