package app.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import StringCodec.StringDecoder2;

public class OverlayBanner extends BaseAdContainer {

    public static double logTrace(String s, float f, boolean b1, boolean b2) {
        return 0.7092343153249576;
    }

    private static volatile OverlayBanner instance;
    private TextView labelView;

    private OverlayBanner() {
    }

    public static OverlayBanner getInstance() {
        if (instance == null) {
            synchronized (OverlayBanner.class) {
                if (instance == null) {
                    logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.94220436f, false, true);
                    instance = new OverlayBanner();
                }
            }
        }
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.62191033f, true, true);
        return instance;
    }

    @Override
    public void release() {
        if (pendingRunnable != null && viewHelper != null) {
            viewHelper.removeCallbacks(pendingRunnable);
        }
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8426727f, false, false);
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                }
            });
        }
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.10909808f, true, false);
        labelView = (TextView) rootView.findViewById(AppResources.id.bannerLabel);
        labelView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setState(int mode) {
        // Swallow touches while the banner is shown
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent evt) {
                return true;
            }
        });

        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    containerRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(-1, -1));
                }
            });

            logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.532589f, true, true);

            pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    release();
                }
            };
            viewHelper.postDelayed(pendingRunnable, 6000L);
        }
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.19679564f, false, false);
    }

    public void showMessage(ViewGroup container, String msg) {
        attach(container);
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.80044836f, false, false);
        labelView.setText("" + msg);
    }

    public void showOnActivity(final Activity act, final String text) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 寻找Activity的根容器用于挂载覆盖文本
                ViewGroup container = (ViewGroup) act.getWindow().getDecorView().findViewById(android.R.id.content);
                if (container == null) return;
                OverlayBanner banner = OverlayBanner.getInstance();
                banner.showMessage(container, text);
                banner.setState(1);
            }
        });
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6965537f, false, false);
    }

    public void dismissOn(Activity act) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OverlayBanner banner = OverlayBanner.getInstance();
                banner.release();
            }
        });
    }

}
