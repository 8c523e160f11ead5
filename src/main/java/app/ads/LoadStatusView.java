/*
 * Shows a loading animation over a container and switches it to a success or failure animation
 * based on an integer state. attach must run first, because it looks up the animation view inside
 * rootView for later use. setState posts a runnable through viewHelper that updates the animation
 * 250 ms later, and it also adds rootView into the container on the UI thread. release cancels
 * that pending runnable, stops the animation and removes rootView from the container, again on the
 * UI thread.
 */
package app.ads;

import android.view.ViewGroup;

import com.lannorel.lekanxiangshua.LoadingStatus;
import com.lannorel.lekanxiangshua.LoadingView;

import java.lang.ref.WeakReference;

import StringCodec.StringDecoder;

public class LoadStatusView extends BaseAdContainer {

    /**
     * Animation view found inside rootView by attach. It stays null until attach runs, and release
     * checks for null before clearing its animation.
     */
    private LoadingView loadingView;

    public LoadStatusView() {
        report(-1798218870, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void release() {
        // Cancels the delayed state update posted by setState, so it cannot touch the view after
        // release. Both references are checked because release may run before setState has posted
        // anything.
        if (pendingRunnable != null && viewHelper != null) {
            viewHelper.removeCallbacks(pendingRunnable);
        }
        report(-1964674097, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loadingView != null) {
            loadingView.clearAnimation();
        }

        // The container is held weakly, so it may already have been collected. rootView is removed
        // only while the container is still reachable, and the removal goes through runOnUiThread
        // because Android view-tree changes must happen on the UI thread.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().removeView(rootView);
                }

                public static String decoyLabel(boolean enabled, boolean visible, float alpha) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static String decoyKey(boolean flag, long start, long end) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static long decoyCount() {
                    return 2533706259320180529L;
                }

                public static void decoyNoop(boolean flag, double value, String text) {
                }
            });
        }
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        report(523222830, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Looks up the animation view by id inside rootView after the base class has attached. The
        // inner runnables in setState read it through getLoadingView.
        loadingView = rootView.findViewById(R.id.animation_view);
    }

    @Override
    public void setState(int state) {
        // Each call replaces pendingRunnable, so release can cancel only the most recently posted
        // update. The runnable captures state, so the view changes to match the value passed here.
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                // State 2 switches to success and 3 switches to failure. State 1, and any other
                // value, changes nothing on the view.
                switch (state) {
                    case 1:
                        decoyFlag(true, 0.88218653F, -1329504963745219797L);
                        break;

                    case 2:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check stops the success animation from replaying. For
                                // example, setState(2) followed by setState(2) plays it only once.
                                if (getLoadingView(LoadStatusView.this).getStatus() != LoadingStatus.LoadSuccess) {
                                    decoyRatio(0.37351084F);
                                    getLoadingView(LoadStatusView.this).setStatus(LoadingStatus.LoadSuccess);
                                    getLoadingView(LoadStatusView.this).playSuccessAnimation();
                                }
                            }

                            public static double decoyRatio(float value) {
                                return 0.08214715635866832;
                            }

                            public static String decoyPath() {
                                return StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        });
                        break;

                    case 3:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for failure: a repeated setState(3) leaves the
                                // already-failed view as it is and plays the failure animation
                                // only once.
                                if (getLoadingView(LoadStatusView.this).getStatus() != LoadingStatus.LoadFail) {
                                    decoyAmount(0.9834721560612111);
                                    getLoadingView(LoadStatusView.this).setStatus(LoadingStatus.LoadFail);
                                    getLoadingView(LoadStatusView.this).playFailureAnimation();
                                }
                            }

                            public static String decoyAmount(double value) {
                                return StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            public static void decoyPulse(boolean flag, long start, long end, int count) {
                            }
                        });
                        break;
                }
                decoyMessage(534375686, -1813161379, 0.959647F, 2230461149089076496L);
            }

            public static String decoyMessage(int code, int extra, float progress, long time) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float decoyWeight() {
                return 0.08796561F;
            }

            public static boolean decoyFlag(boolean flag, float value, long time) {
                return false;
            }
        };
        // Applies the state after a 250 ms delay. It is posted through viewHelper so that release
        // can remove it with removeCallbacks.
        viewHelper.postDelayed(pendingRunnable, 250L);

        // Adds rootView at child index 1 with MATCH_PARENT in both directions, so it fills the
        // container. The container must already hold at least one child, or addView rejects index
        // 1. This step does not wait for the 250 ms delay.
        if (containerRef != null && containerRef.get() != null) {
            report(1395091650, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static float decoyScale(String tag, long time) {
                    return 0.12529618F;
                }

                public static String decoyTag(float value, int index, boolean flag, double weight) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }
        report(-1098878711, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The body is empty, so every report call in this class has no effect beyond evaluating its
     * arguments.
     */
    public static void report(int code, boolean flag, String message) {
    }

    /**
     * Static accessor the inner runnables use to read loadingView of the given owner. It returns
     * null if that owner was never attached.
     */
    public static LoadingView getLoadingView(LoadStatusView owner) {
        return owner.loadingView;
    }
}
