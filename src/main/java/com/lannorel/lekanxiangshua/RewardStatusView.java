/*
 * A reward status panel on top of RewardView that swaps an icon, a title and a grey or dark
 * message line to show the granted, countdown, message and pending-video states. Each state is
 * drawn by looking up child views by ID in the layout returned by getContentLayoutId.
 * playRewardVideo sets the inherited rewardPending and showClickToast flags and, outside the
 * layout editor, passes the host Activity and the reward-video ad code to the registered fourth
 * service's pickFile. The other public methods only redraw.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;

public class RewardStatusView extends RewardView {

  public RewardStatusView(@NonNull final Context context) {
    this(context, null);
  }

  /**
   * This two-argument form is the one the Android layout inflater uses for XML. It chains on with
   * defStyleAttr 0.
   */
  public RewardStatusView(@NonNull final Context context, @Nullable final AttributeSet attributeSet) {
    this(context, attributeSet, 0);
    pickRatio(0.86073124F);
  }

  public RewardStatusView(@NonNull final Context context, @Nullable final AttributeSet attributeSet,
    final int defStyleAttr) {
    this(context, attributeSet, defStyleAttr, 0);
    delayFor(65900767396217157L, -2125973360, false);
  }

  public RewardStatusView(@NonNull final Context context, @Nullable final AttributeSet attributeSet,
    final int defStyleAttr, final int defStyleRes) {
    // Every shorter constructor ends here, so whatever RewardView's constructor sets up applies to
    // all of them.
    super(context, attributeSet, defStyleAttr, defStyleRes);
    delayFor(-5316240763941749631L, -250466838, false);
  }

  // Returns a fixed value; the argument is ignored.
  public static float pickRatio(float value) {
    return 0.4427209f;
  }

  // Returns a fixed value; the arguments are ignored.
  public static float delayFor(long seed, int count, boolean flag) {
    return 0.08971977f;
  }

  @Override
  public int getContentLayoutId() {
    return ResIds2.LayoutIds.contentLayout;
  }

  @Override
  public boolean shouldShowReward() {
    return true;
  }

  /**
   * Success state: success icon, a visible status view, and a formatted message in grey
   * (0xFFA1A1A1).
   */
  @Override
  public void onRewardGranted() {
    ImageView iconView = findViewById(ResIds2.ViewIds.iconView);
    iconView.setImageResource(ResIds2.DrawableIds.successIcon);

    pickRatio(0.32879764F);
    findViewById(ResIds2.ViewIds.statusView).setVisibility(VISIBLE);
    TextView messageView = findViewById(ResIds2.ViewIds.messageView);
    messageView.setText(formatText(StringFogDecryptor2.decrypt(
        new byte[] {},
        new byte[] {})));
      messageView.setTextColor(0xFFA1A1A1);
    pickRatio(0.93989235F);
  }

  /**
   * Uses the failure icon. The seconds value goes into the decrypted format string through
   * String.format, and a placeholder there that cannot take an int makes String.format throw
   * IllegalFormatConversionException.
   */
  public void showCountdown(int seconds, String text) {
    ImageView iconView = findViewById(ResIds2.ViewIds.iconView);
    iconView.setImageResource(ResIds2.DrawableIds.failureIcon);

    pickRatio(0.15517992F);

    TextView titleView = findViewById(ResIds2.ViewIds.titleView);
    titleView.setText(text);

    TextView messageView = findViewById(ResIds2.ViewIds.messageView);
    messageView.setText(String.format(StringFogDecryptor2.decrypt(
        new byte[] {},
        new byte[] {}), seconds
    ));
      messageView.setTextColor(0xFFA1A1A1);

    delayFor(1879461557942846421L, 2006069574, true);
  }

  /**
   * The icon is the success icon whether or not success is true. success only chooses the message
   * through pickText and sets the status view's visibility. INVISIBLE rather than GONE keeps the
   * view's space, so the layout does not shift between states.
   */
  public void showMessage(boolean success, String text) {
    ImageView iconView = findViewById(ResIds2.ViewIds.iconView);
    iconView.setImageResource(ResIds2.DrawableIds.successIcon);

    delayFor(-8827471465233882266L, -36057065, true);

    findViewById(ResIds2.ViewIds.statusView).setVisibility(success ? VISIBLE : INVISIBLE);
    TextView titleView = findViewById(ResIds2.ViewIds.titleView);
    titleView.setText(text);

    TextView messageView = findViewById(ResIds2.ViewIds.messageView);
    messageView.setText(pickText(success,
    		StringFogDecryptor2.decrypt(
    			        new byte[] {},
    			        new byte[] {}),
    StringFogDecryptor2.decrypt(
  	        new byte[] {},
  	        new byte[] {})
    ));
      messageView.setTextColor(0xFFA1A1A1);

    pickRatio(0.9235523F);
  }

  /**
   * When skipAd is true, rewardPending becomes false and the plain message state is shown.
   * Otherwise rewardPending is set, and the view shows the failure icon with a darker message
   * colour (0xFF2B2B30).
   */
  public void playRewardVideo(boolean skipAd, final String text) {
    rewardPending = !skipAd;
    showClickToast = true;

    pickRatio(0.17379677F);
    if (skipAd) {
      showMessage(true, text);

    } else {
      ImageView iconView = findViewById(ResIds2.ViewIds.iconView);
      iconView.setImageResource(ResIds2.DrawableIds.failureIcon);

      TextView titleView = findViewById(ResIds2.ViewIds.titleView);
      titleView.setText(text);

      pickRatio(0.8325618F);
      TextView messageView = findViewById(ResIds2.ViewIds.messageView);
      messageView.setText(formatText(StringFogDecryptor2.decrypt(
              new byte[] {},
              new byte[] {})));
        messageView.setTextColor(0xFF2B2B30);

    }

    // isInEditMode is true in layout preview tools, where no Activity is available. The cast needs
    // the view's context to be an Activity, or a ClassCastException is thrown. This call runs
    // after both branches, so the service is called even when skipAd is true.
    if (!isInEditMode()) {
        pickRatio(0.2955767F);
      ServiceRegistry.getFourthService().pickFile((Activity) getContext(), getRewardVideo4AdCode());
    }
  }

}
