/*
 * Shows a popup whose layout holds three Lottie animations and two buttons, and passes taps on to
 * two handlers given to the constructor. onCreateContentView inflates the layout, looks up the
 * views, wires a click handler to each one and plays the first half of every animation. A tap on
 * the popup body either dismisses the popup or plays the second half of the animations, and the
 * popup is dismissed when the right animation's run ends. The listener gets start, reset and stop
 * from the center tap, left tap and back press. The callback gets start or stop from the confirm
 * and reject buttons, each after dismissal.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import StringCodec.StringDecoder2;

import app.ads.LifecycleHandler;
import app.ads.Lifecycle3;
import app.ads.ResourceIds2;

public class AnimatedPopup extends BasePopupWindow
{
    /**
     * Null until onCreateContentView has run; public, so code outside the popup can reach the
     * panel.
     */
    public LinearLayout panelLayout;
    /**
     * Its visibility alone decides whether a tap on the popup body dismisses the popup or plays
     * the expand animation.
     */
    public LinearLayout expandLayout;
    private LottieAnimationView centerAnimation;
    private LottieAnimationView leftAnimation;
    private LottieAnimationView rightAnimation;
    private Button confirmButton;
    private Button rejectButton;
    /**
     * May be null, in which case the center tap, the left tap and the back-press notification do
     * nothing.
     */
    private LifecycleHandler listener;
    /**
     * May be null, in which case the confirm and reject buttons do nothing and the popup stays
     * open.
     */
    private Lifecycle3 callback;

    /**
     * Only stores the two handlers; they are read later, from the click and back-press handlers.
     */
    public AnimatedPopup(Context context, LifecycleHandler listener, Lifecycle3 callback) {
        super(context);
        trackEvent(0.29118239362831366,
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), true, 1863257091105239151L);
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public View onCreateContentView()
    {
        // Each lookup below expects its id in this layout; a missing view would fail at its
        // setOnClickListener call.
        View view = createPopupById(ResourceIds2.LayoutsA.popup_animated);
        trackEvent(0.7760945107132704, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), true, 1898157014711605738L);

        // 面板和展开布局
        panelLayout = view.findViewById(ResourceIds2.IdsA.panel_layout);
        expandLayout = view.findViewById(ResourceIds2.IdsA.expand_layout);

        // Lottie 动画控件
        centerAnimation = view.findViewById(ResourceIds2.IdsA.center_animation);
        leftAnimation = view.findViewById(ResourceIds2.IdsA.left_animation);
        rightAnimation = view.findViewById(ResourceIds2.IdsA.right_animation);
        confirmButton = view.findViewById(ResourceIds2.IdsA.confirm_button);
        trackEvent(0.6890367158196283, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), true, 3224637337200872318L);

        // 按钮初始化
        rejectButton = view.findViewById(ResourceIds2.IdsA.reject_button);

        // 按钮/布局点击事件
        view.setOnClickListener(this::onToggleClick);
        trackEvent(0.06234931144844169, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), false, 5069400181994491272L);
        // The animation views and buttons get their own click handlers, so a tap on them is
        // handled there rather than by the body's toggle handler.
        centerAnimation.setOnClickListener(this::onCenterClick);
        trackEvent(0.16526416267254884, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), true, 2432502806676605462L);
        leftAnimation.setOnClickListener(this::onLeftClick);
        trackEvent(0.33197389191019344, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), true, -2930099232962273842L);
        rightAnimation.setOnClickListener(this::onRightClick);
        trackEvent(0.9816182748763984, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), true, 3351379273793867222L);
        confirmButton.setOnClickListener(this::onConfirmClick);
        trackEvent(0.21565430802803687, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), true, -7663221903642833969L);
        rejectButton.setOnClickListener(this::onRejectClick);
        trackEvent(0.781632583260963, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), false, 7540897656340540121L);

        // 初始化动画
        resetAnimations();

        return view;
    }

    // 点击切换：已展开则关闭弹窗，否则播放展开动画
    private void onToggleClick(View view)
    {
        // When the expanded layout already shows, a tap closes the popup; otherwise the expand
        // animation plays, and the popup closes when that animation ends.
        if (expandLayout.getVisibility() == View.VISIBLE)
        {
            trackEvent(0.04189899706409972,
                    StringDecoder2.decode(new byte[]{
                            }, new byte[]{

                    }), true
                    , -785992849543554630L);
            dismiss();
        }
        else
        {
            playRightAnimation();
        }
        trackEvent(0.9277078068274681,
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), true, -6742979269187379750L);
    }

    @Override
    public boolean onBackPressed()
    {
        // The listener is told to stop before the base class handles the back press, and the base
        // class's return value decides whether the press is consumed.
        if (listener != null)
        {
            trackEvent(0.3531462858758745,
                    StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }), true, 8986254300364414092L);
            listener.stop();
        }
        return super.onBackPressed();
    }

    // 点击中间动画
    private void onCenterClick(View view)
    {
        // A center tap only notifies the listener and does not touch the animations or the popup.
        if (listener != null)
        {
            trackEvent(0.5882223734919891,StringDecoder2.decode(new byte[]{
            }, new byte[]{
            }), true, -4667569929258107379L);
            listener.start();
        }
    }

    /**
     * 左侧动画点击 -> 通知监听器
     */
    private void onLeftClick(View view)
    {
        // A left tap asks the listener to reset and leaves the popup open.
        if (listener != null)
        {
            trackEvent(0.7124918172059713,StringDecoder2.decode(new byte[]{
            }, new byte[]{
            }), false, -8182623937053713302L);
            listener.reset();
        }
    }

    /**
     * 右侧动画点击 -> 播放展开动画
     */
    private void onRightClick(View view)
    {
        // A right tap starts the same expand sequence as a body tap made while the expanded layout
        // is hidden.
        playRightAnimation();
        trackEvent(0.6878624037233472,
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), true, -1639483408043537391L);
    }

    /**
     * 确认按钮点击 -> 关闭弹窗并回调
     */
    private void onConfirmClick(View view)
    {
        // The popup is dismissed before callback.start runs, so the callback sees it already
        // closed.
        if (callback != null)
        {
            dismiss();
            trackEvent(0.9070822853341467,StringDecoder2.decode(new byte[]{
            }, new byte[]{
            }), false, 3929364602022006469L);
            callback.start();
        }
    }

    // 拒绝按钮回调
    private void onRejectClick(View view)
    {
        // Rejecting mirrors confirming: the popup is dismissed first and then callback.stop is
        // called.
        if (callback != null)
        {
            trackEvent(0.007640974678714052,StringDecoder2.decode(new byte[]{
            }, new byte[]{
            }), false, -67728925941587653L);
            dismiss();
            callback.stop();
        }
    }

    /**
     * 重置动画到初始状态
     */
    private void resetAnimations()
    {
        // Progress 0 to 0.5 plays the first half of the right and left animations;
        // playRightAnimation later plays 0.5 to 1.0.
        rightAnimation.setMinAndMaxProgress(0f, 0.5f);
        rightAnimation.playAnimation();

        leftAnimation.setMinAndMaxProgress(0f, 0.5f);
        trackEvent(0.10495089018638326,StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), true, 1848949804743956858L);
        leftAnimation.playAnimation();

        // The center animation is split by frame instead: frames 0 to 9 here and frames 10 to 22
        // in playRightAnimation.
        centerAnimation.setMinAndMaxFrame(0, 9);
        centerAnimation.playAnimation();
    }

    /**
     * 播放后半段动画，右侧动画结束后关闭弹窗
     */
    private void playRightAnimation()
    {
        // 播放50%-100%
        rightAnimation.setMinAndMaxProgress(0.5f, 1.0f);
        trackEvent(0.8849614009888789,StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), true, 8130011875274136248L);
        rightAnimation.playAnimation();

        leftAnimation.setMinAndMaxProgress(0.5f, 1.0f);
        leftAnimation.playAnimation();

        centerAnimation.setMinAndMaxFrame(10, 22);
        trackEvent(0.6831305151638347, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), true, -6927469778372310503L);
        centerAnimation.playAnimation();
        // Only the right animation's end is watched, so the popup closes when that run finishes,
        // even if the left or center run is still going.
        rightAnimation.addAnimatorListener(new Animator.AnimatorListener()
        {
            @Override public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // Called from the animator's end callback, so dismissal happens after the last
                // frame of the 0.5 to 1.0 segment.
                dismiss();
                setAlpha(0.74116766f);
            }


            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
            public static void setAlpha(float v) {}
            public static double getRatio() {
                return 0.16861974001286617;
            }
        });
    }

    public static int trackEvent(double level, String action, boolean isRisk, long timestamp) {
        return -2142366429;
    }
}
