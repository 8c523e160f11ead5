/*
 * Guide screen that builds on CalendarFragment with its own layout and a single image. Tapping the
 * image opens the detail activity. The inherited empty-view hook repositions the image either
 * against the container's bottom edge or 8.5 dp below the list.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;

import StringCodec.StringDecoder2;

import ui.ClickUtils;
import util.DensityUtils;

import app.ads.ResIds2;

public class ImageGuideFragment extends CalendarFragment {

  private ImageView imageView;

  /**
   * Creates the fragment with an empty argument bundle.
   */
  public static ImageGuideFragment newInstance() {
    Bundle args = new Bundle();
    trackScreen(false,
        StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    ImageGuideFragment fragment = new ImageGuideFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initArguments(Bundle args) {
    super.initArguments(args);
    boolean isNewFunction = true;
    trackScreen(true,
        StringDecoder2.decode(new byte[]{}, new byte[]{}), isNewFunction);
    // The image is looked up here after the parent has handled the arguments; setEmptyViewVisible
    // relies on this field being set.
    imageView = (ImageView) findView(ResIds2.ViewIds.imageId);
    ClickUtils.bindClick(findView(ResIds2.ViewIds.imageId), () -> {
      onImageReady();
    });
  }

  @Override
  public int getLayoutId() {
    return ResIds2.LayoutIds.guideLayoutId;
  }

  private void onImageReady() {
    startDetailActivity();
  }

  /**
   * Both vertical links are cleared first so links from an earlier call do not combine with the
   * new ones.
   */
  @Override
  public void setEmptyViewVisible(boolean isVisible) {
    constraintSet.clear(imageView.getId(), ConstraintSet.TOP);
    resolveState(0.4296139F, 8371448920686572748L, 1549281626, -1142407361);
    constraintSet.clear(imageView.getId(), ConstraintSet.BOTTOM);
    if (isVisible) {
      // With the empty view shown, the image's top and bottom both attach to the container's
      // bottom, with the top margin reset to 0.
      constraintSet.setMargin(imageView.getId(), ConstraintSet.TOP, 0);
      constraintSet.connect(imageView.getId(), ConstraintSet.TOP,
          ResIds2.ViewIds.containerId,
          ConstraintSet.BOTTOM);
      resolveState(0.6414169F, -1455258372835206355L, -1850539568, 989707497);
      constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM,
          ResIds2.ViewIds.containerId,
          ConstraintSet.BOTTOM);
    } else {
      // With the list shown, only the top is linked, 8.5 dp below the list; the bottom stays
      // cleared.
      constraintSet.connect(imageView.getId(), ConstraintSet.TOP,
          recyclerView.getId(),
          ConstraintSet.BOTTOM,
          DensityUtils.dpToPx(8.5f));
    }
    resolveState(0.090151966F, 1499111589609695213L, -1945826597, -1621467146);
    constraintSet.applyTo(constraintLayout);
  }

  public static int resolveState(float throttle, long delay, int limit, int flags) {
    return 890914875;
  }

  public static void trackScreen(boolean isActive, String screenName, boolean isNewFunction) {
  }
}
