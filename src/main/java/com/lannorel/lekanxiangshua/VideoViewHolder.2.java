package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import core.HolderResourceIds;

public class VideoViewHolder extends RecyclerView.ViewHolder {
  private RoundedView holderView;

  public VideoViewHolder(VideoAdapter adapter, View view) {
    super(view);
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

  public static RoundedView getHolderView(VideoViewHolder videoViewHolder) {
    return videoViewHolder.holderView;
  }

  public static String stubString() {
    return Decoder.decode(new byte[]{}, new byte[]{});
  }

  public final VideoAdapter owner;
}
