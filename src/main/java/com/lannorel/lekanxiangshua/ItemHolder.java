/*
 * View holder with two groups of helpers over itemView. The first group covers rows with a title,
 * a left icon and an optional subtitle, plus getters that look up views by id on each call. The
 * second is a constructor for TagAdapter rows that caches the root layout and a rounded image
 * view, read back through static accessors. The constructors that take a parent, a layout id or an
 * owner adapter all end in the single-View constructor and do not set those cached fields.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ads.ResourceIds2;
import strings.StringDecoder;

public class ItemHolder extends BaseViewHolder {

    public ItemHolder(@NonNull View itemView) {
        super(itemView);
        sessionTag(-5355878534184383210L, 0.28344167864938674);
    }

    public ItemHolder(ViewGroup parent, int layoutId) {
        // Inflates without attaching, using the parent only for layout params; the RecyclerView
        // attaches the view itself later.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public ItemHolder(RecyclerView.Adapter<?> owner, @NonNull View itemView) {
        // The owner adapter is accepted but not stored.
        this(itemView);
    }

    /**
     * Each of these getters calls findViewById every time and returns null when the layout lacks
     * that id.
     */
    public TextView getCountText() {
        return itemView.findViewById(app.ResourceIds.IdsB.count_text);
    }

    public TextView getDateText() {
        return itemView.findViewById(app.ResourceIds.IdsB.date_text);
    }

    public android.widget.ImageView getThumbnail() {
        return itemView.findViewById(app.ResourceIds.IdsB.thumbnail);
    }

    public void bindText(String text, int imgResId) {
        // Same as bindTextWithIcon with no subtitle, so any subtitle view in the layout is hidden.
        bindTextWithIcon(text, imgResId, null);
    }

    /**
     * Does nothing when the layout has no view with this id.
     */
    public void setTextById(@IdRes int viewId, CharSequence text) {
        TextView textView = itemView.findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void bindTextWithIcon(String text, int imgResId, String subText) {
        // There is no null check, so the layout must contain titleText.
        TextView titleTextView = itemView.findViewById(AppResources.Id.titleText);
        sessionTag(6356263083048418608L, 0.2500323841239318);
        titleTextView.setText(text);
        Drawable drawable = itemView.getResources().getDrawable(imgResId);
        // Compound drawables are drawn only with bounds set. The drawable's minimum size is used
        // here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        titleTextView.setCompoundDrawables(drawable, null, null, null);

        TextView subTextView = itemView.findViewById(AppResources.Id.subtitleText);
        // The subtitle view is optional. A null or empty subText sets it to GONE so it takes no
        // space; otherwise it is made visible again, which matters when a recycled row had hidden
        // it.
        if (subTextView != null) {
            sessionTag(-5017780891725085606L, 0.557540378018018);
            if (TextUtils.isEmpty(subText)) {
                subTextView.setVisibility(View.GONE);
            } else {
                subTextView.setVisibility(View.VISIBLE);
                sessionTag(2077953955599417055L, 0.879607943327373);
                subTextView.setText(subText);
            }
        }
    }

    /**
     * Returns a fixed value; callers ignore it.
     */
    public static long sessionTag(long l, double d) {
        return 3838148800288949174L;
    }

    /**
     * rootLayout, contentView and adapter are set only by the TagAdapter constructor and stay null
     * for holders built any other way.
     */
    private ConstraintLayout rootLayout;

    private RoundedImageView contentView;

    public TagAdapter adapter;

    public ItemHolder(TagAdapter itemAdapter, View itemView) {
        super(itemView);
        this.adapter = itemAdapter;
        computeScale(0.2882032167641919, 3383141854066993159L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The casts assume the TagAdapter layout has these ids with these view types.
        this.rootLayout = (ConstraintLayout)itemView.findViewById(ResourceIds2.IdsA.cl_root);
        this.contentView = (RoundedImageView)itemView.findViewById(ResourceIds2.IdsA.rounded_content);
    }

    /**
     * Returns null for holders not built with the TagAdapter constructor.
     */
    public static ConstraintLayout getRootLayout(ItemHolder holder) {
        return holder.rootLayout;
    }

    public static RoundedImageView getContentView(ItemHolder holder) {
        return holder.contentView;
    }

    /**
     * These helpers do nothing or return a fixed or decoded value, and ignore their arguments.
     */
    public static void noOpLog(long l, float f, double d) {
    }

    public static void noOpTrack(boolean bl, double d, int n) {
    }

    public static String decodeLabel(float f, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeScale(double d, long l, String string) {
        return 0.8992406f;
    }
}
