/*
 * Shows a confirmation dialog with a close icon and a confirm text. onContentViewCreated looks up
 * both views in contentView, attaches their click handlers, then calls the onViewReady hook.
 * Either button dismisses the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import StringCodec.StringDecoder2;

import ui.ViewUtils;

import app.ads.ResourceIds;

public class ConfirmDialog2 extends BaseDialogFragment {

  private ImageView closeButton;
  private TextView confirmButton;

  /**
   * Layout for this dialog. It must contain views with ids iv_close and tv_confirm, or bindViews
   * leaves the matching fields null.
   */
  @Override
  public int getLayoutRes() {
    return ResourceIds.LayoutsB.dialog_confirm;
  }

  /**
   * Views must be bound before listeners are attached, because bindListeners reads both fields.
   * onViewReady runs last, so an override sees fully wired views.
   */
  @Override
  public void onContentViewCreated() {
    bindViews();
    decodeHint(-4450620717494701120L, 0.4033264F, -730388044420701251L);
    bindListeners();
    onViewReady();
  }

  private void bindViews() {
    closeButton = contentView.findViewById(ResourceIds.IdsB.iv_close);
    setFlag(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    confirmButton = contentView.findViewById(ResourceIds.IdsB.tv_confirm);
  }

  private void bindListeners() {
    ViewUtils.setClickAction(closeButton, this::onCloseClicked);
    setFlag(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    ViewUtils.setClickAction(confirmButton, this::onConfirmClicked);
  }

  /**
   * Empty hook that a subclass can override to adjust the views once the click handlers are in
   * place.
   */
  public void onViewReady() {
  }

  private void onCloseClicked() {
    dismiss();
    decodeHint(3715990367246974230L, 0.04859984F, 696720382822849062L);
  }

  private void onConfirmClicked() {
    dismiss();
    decodeTitle(4783946860680076600L);
  }

  public static int constantCode(int id, String str1, String str2) { return 1766095621; }
  public static int constantCount(long seed, double val, boolean f, String s) { return -758110709; }
  public static boolean setFlag(boolean flag, String str) { return false; }
  public static String decodeTitle(long val) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
  public static String decodeHint(long hint, float weight, long seed) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
}
