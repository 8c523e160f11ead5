/*
 * A RecyclerView ViewHolder with three constructors, one per adapter type. Each constructor looks
 * up a different set of row views. The View-only constructor fills the cover, title, icon,
 * duration, badge and layout fields from R.id. The FeedAdapter2 constructor fills the cover, more
 * button, texts and two Lottie views from ResourceIds2, and copies the root ConstraintLayout into
 * a ConstraintSet. The VideoAdapter constructor stores owner and looks up only holderView. Fields
 * the chosen constructor does not set stay null, and static getters expose the private fields.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import StringCodec.StringDecoder2;

import app.ads.ResourceIds2;
import com.lannorel.lekanxiangshua.Decoder;
import core.HolderResourceIds;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set only by the FeedAdapter2 constructor; null in a holder made by either of the other two
     * constructors.
     */
    public FeedAdapter2 adapter;
    public ImageView coverImage;
    public ImageButton moreButton;
    public TextView titleText;
    public TextView subtitleText;
    public TextView timeText;
    public LottieAnimationView loadingAnimation;
    public LottieAnimationView favoriteAnimation;

    /**
     * Both are set only by the FeedAdapter2 constructor and read through the static getters below.
     */
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    // Views of the full-screen feed row (VideoListAdapter2): like icon and text, sound toggle, tap areas
    public ImageView iconImage;
    public TextView durationText;
    public ImageView badgeImage;
    public View contentLayout;
    public LinearLayout footerLayout;
    public View actionLayout;

    /**
     * Here moreButton, subtitleText, timeText, both animations, rootLayout and constraintSet stay
     * null.
     */
    public VideoViewHolder(View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.cover_image);
        titleText = itemView.findViewById(R.id.title_text);
        iconImage = itemView.findViewById(R.id.icon_image);
        durationText = itemView.findViewById(R.id.duration_text);
        badgeImage = itemView.findViewById(R.id.badge_image);
        contentLayout = itemView.findViewById(R.id.content_layout);
        footerLayout = itemView.findViewById(R.id.footer_layout);
        actionLayout = itemView.findViewById(R.id.action_layout);
    }

    public VideoViewHolder(FeedAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        holderCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3040044277131845);
        coverImage = itemView.findViewById(ResourceIds2.IdsA.cover_image);
        moreButton = itemView.findViewById(ResourceIds2.IdsA.more_button);
        titleText = itemView.findViewById(ResourceIds2.IdsA.title_text);
        subtitleText = itemView.findViewById(ResourceIds2.IdsA.subtitle_text);
        holderCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8020208630389813);
        timeText = itemView.findViewById(ResourceIds2.IdsA.time_text);
        loadingAnimation = itemView.findViewById(ResourceIds2.IdsA.loading_animation);
        favoriteAnimation = itemView.findViewById(ResourceIds2.IdsA.favorite_animation);
        holderCode(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6142562300894456);

        rootLayout = itemView.findViewById(ResourceIds2.IdsA.root_layout);
        constraintSet = new ConstraintSet();
        // clone copies the current constraints of every child of rootLayout. root_layout must
        // therefore be present in this row layout, and later code can change and apply the copy
        // without starting from scratch.
        constraintSet.clone(rootLayout);
    }

    public static ConstraintLayout getRootLayout(VideoViewHolder holder) {
        return holder.rootLayout;
    }

    public static ConstraintSet getConstraintSet(VideoViewHolder holder) {
        return holder.constraintSet;
    }

    public static int holderCode(String s, double d) {
        return 548449493;
    }

  /**
   * Set only by the VideoAdapter constructor and exposed through getHolderView.
   */
  private RoundedImageView holderView;

  public VideoViewHolder(VideoAdapter adapter, View view) {
    super(view);
    // owner is a separate field from adapter; this constructor sets only owner, so adapter stays
    // null.
    this.owner = adapter;
    stubVoid(false, 0.7437784F, 7710365928114366109L);

    this.holderView = view.findViewById(HolderResourceIds.Ids.HOLDER_VIEW);
  }

  public static void stubNoop() {
  }

  public static String stubName() {
    return Decoder.decode(new byte[]{}, new byte[]{});
  }

  public static long stubLong(String tag, double value) {
    return 165510774763690880L;
  }

  public static void stubVoid(boolean flag, float value, long seed) {
  }

  public static RoundedImageView getHolderView(VideoViewHolder videoViewHolder) {
    return videoViewHolder.holderView;
  }

  public static String stubString() {
    return Decoder.decode(new byte[]{}, new byte[]{});
  }

  /**
   * Declared last but assigned in the VideoAdapter constructor; null for holders made any other
   * way.
   */
  public VideoAdapter owner;
}
