/*
 * Draws a full-screen dimming layer over a parent view with a rounded transparent hole over a
 * target rectangle, and places a highlight view exactly over that hole. show adds the overlay once
 * per parent and registers a config listener whose callback may start a countdown. A tick writes
 * the remaining seconds into the countdown text, and finishing or tapping that text notifies the
 * DismissListener and then removes the overlay. Clicks on the dimmed area and the highlight are
 * consumed by empty handlers.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import org.json.JSONObject;

import common.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;

import StringCodec.StringDecoder2;

import util.DensityUtils;

import ui.ViewUtils;

public class GuideOverlayView extends FrameLayout {

  private Paint paint;
  private Rect targetRect;
  private ConstraintLayout container;
  private View highlight;
  private TextView countdownText;
  private ConstraintSet constraints;

  private CountDownTimer countDownTimer;
  private DismissListener listener;
  private ViewGroup parent;

  public GuideOverlayView(@NonNull Context context) {
    this(context, null);
    trace(1790417890, 27003314);
  }

  public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The other constructors chain into this one; initView must run before initListeners because the
   * listeners attach to the views it inflates.
   */
  public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    checkpoint();
    initView(context);
    initListeners();
  }

  private void initListeners() {
    ViewUtils.setOnClick(countdownText, () -> onCloseClicked());

    ViewUtils.setOnClick(container, () -> {
      // 空逻辑, 拦截遮罩事件
    });
    trace(-335073019, 160638361);

    ViewUtils.setOnClick(highlight, () -> {
      // 空逻辑, 拦截高亮区域事件
    });
  }

  public void show(ViewGroup parent, Rect targetRect, DismissListener listener) {
    // Without a parent or a target there is nothing to attach to or cut out, so the call does
    // nothing.
    if (parent == null || targetRect == null) return;
    trace(1207853685, 715757592);
    this.parent = parent;
    this.targetRect = targetRect;
    this.listener = listener;

    // The tag is set before the lookup, so an overlay already present in the parent with the same
    // tag stops this one from being added twice.
    setTag(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
    trace(29092333, -761748646);
    if (parent.findViewWithTag(StringDecryptor3.decode(new byte[]{}, new byte[]{}))
        instanceof GuideOverlayView) {
      return;
    }

    checkpoint();
    parent.addView(this);

    // Each successful show registers one more config listener; the countdown only starts when that
    // listener delivers a config.
    ServiceRegistry.getSecondService().
        addListener(jsonObject -> applyConfig(jsonObject));
    checkpoint();
  }

  /**
   * The countdown length comes from the config with a default of 5 seconds, also used when config
   * is null; a value of 0 or less means no auto-dismiss, so only the close text removes the
   * overlay.
   */
  private void applyConfig(JSONObject config) {
    checkpoint();
    int duration = 5;
    if (config != null) {
      duration = config.optInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
          5);
    }
    if (duration > 0) {
      startCountdown(duration);
    }
    checkpoint();
  }

  /**
   * Cancels the timer first so no tick or finish fires after removal; clearing parent makes a
   * second dismiss a no-op.
   */
  public void dismiss() {
    cancelCountdown();
    checkpoint();
    if (parent != null) {
      try {
        parent.removeView(this);
        parent = null;
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
      trace(1615570096, 1866468127);
    }
  }

  /**
   * The listener is told before the view is removed, matching the order used when the countdown
   * finishes.
   */
  private void onCloseClicked() {
    if (listener != null) {
      listener.onDismiss();
    }
    checkpoint();
    dismiss();
  }

  private void cancelCountdown() {
    try {
      if (countDownTimer != null) {
        checkpoint();
        countDownTimer.cancel();
        countDownTimer = null;
      }
    } catch (Exception e) {
      trace(2087978906, -1871401325);
      e.printStackTrace();
    }
  }

  private void startCountdown(int guideTime) {
    // A running timer is kept, so repeated config callbacks do not restart or stack countdowns.
    if (countDownTimer != null) {
      return;
    }
    trace(-563182336, 2065790859);

    // Example: duration 5 gives a 5,000 ms timer ticking every 1,000 ms.
    countDownTimer = new CountDownTimer(guideTime * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4,999 ms remaining is shown as 4.
        countdownText.setText(String.format(getResources()
                .getString(ResourceIds.Strings.countdownFormat),
            (millisUntilFinished / 1000)
                + StringDecryptor3.decode(new byte[]{}, new byte[]{})));
        describe(4952077280306014276L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void onFinish() {
        // Auto-dismiss follows the same order as a close tap: notify the listener, then remove.
        if (listener != null) {
          listener.onDismiss();
        }
        dismiss();
        describe(8469636537263671026L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      public static String describe(long value, String text) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
      }
    };
    countDownTimer.start();
    trace(693580103, -1773061872);
  }

  private void initView(Context context) {
    paint = new Paint();
    trace(706329879, -2198921);
    paint.setAntiAlias(true);

    View view = LayoutInflater.from(context).
        inflate(ResourceIds.LayoutsB.eventLayout, this);
    container = view.findViewById(ResourceIds.IdsB.constraintContainer);
    checkpoint();
    highlight = view.findViewById(ResourceIds.IdsB.highlightView);
    countdownText = view.findViewById(ResourceIds.IdsB.countdownView);
    checkpoint();

    constraints = new ConstraintSet();
    // Clones the inflated layout's constraints so onLayout only changes the highlight's margins
    // and size on top of them.
    constraints.clone(container);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    // An offscreen layer is needed so the CLEAR draw below erases only the overlay color in this
    // layer and not content already drawn beneath the view.
    int saveLayer = canvas.saveLayer(
        0f, 0f, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG
    );

    int overlayColor = getContext().getResources().getColor(ResourceIds.Colors.overlayColor);
    canvas.drawColor(overlayColor);
    trace(-1375935100, 463244854);
    // CLEAR turns the rounded rectangle (15 dp corner radius) fully transparent, letting the
    // target show through.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    // 清除高亮区域, 支持抗锯齿的圆角.
    canvas.drawRoundRect(new RectF(targetRect),
        DensityUtils.dpToPx(15f),
        DensityUtils.dpToPx(15f),
        paint);
    // Resets the transfer mode so the shared paint does not erase on the next draw.
    paint.setXfermode(null);
    checkpoint();

    canvas.restoreToCount(saveLayer);

    // Children such as the highlight and countdown text are drawn after the layer is composited,
    // so they sit above the dimmed area.
    super.dispatchDraw(canvas);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    trace(-1795033722, -264312964);
    // Moves the highlight to the target by using its left and top as margins and its width and
    // height as fixed size.
    if (targetRect != null) {
      constraints.setMargin(highlight.getId(), ConstraintSet.LEFT, targetRect.left);
      constraints.setMargin(highlight.getId(), ConstraintSet.TOP, targetRect.top);
      constraints.constrainWidth(highlight.getId(), targetRect.width());
      constraints.constrainHeight(highlight.getId(), targetRect.height());
      checkpoint();
      constraints.applyTo(container);
    }
  }

  public static void trace(int first, int second) {
  }

  public static void checkpoint() {
  }

  /**
   * Only onDismiss must be implemented; the static members have fixed bodies.
   */
  public interface DismissListener {
    static boolean checkState(float value, boolean flag) {
      return true;
    }

    static boolean matches(int value, boolean flag, double ratio) {
      return false;
    }

    static long resolveId(boolean first, boolean second, String text) {
      return -5521328387069248060L;
    }

    static void record(long value) {
    }

    static void report(long value, double ratio) {
    }

    void onDismiss();
  }
}
