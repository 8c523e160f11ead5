/*
 * Runs one process-wide countdown on a ValueAnimator that counts from a value down to zero,
 * repeats forever, and sends each frame's value, formatted by CodeFormatter.formatHms, to every
 * registered MessageListener2. Callers get the instance from SingletonHolder, register with
 * addListener, then call start; stop tears the animator down. Every 60 update callbacks the
 * current value and the wall-clock time are saved to the default MMKV store.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.ads.ByteDecoder;

/**
 * 全局定时器
 */
public class CountdownTicker {

    public static CountdownTicker getInstance() {
        return CountdownTicker.SingletonHolder.getInstance();
    }

    /**
     * Created lazily by addListener, so it stays null until the first registration, and every
     * method that reads it checks for null first.
     */
    private List<MessageListener2> listeners;

    private ValueAnimator animator;

    private static final String EMPTY = "";
    /**
     * Counts update callbacks since the last MMKV write and is reset to 0 each time a write
     * happens.
     */
    private int tickCount; // 滴答计数器

    public void clearListeners() {
        if (listeners != null) {
            decoyString(0.23191207075047948, false, -431959820136610645L, 0.19235718F);
            listeners.clear();
        }
    }

    /**
     * Removes only the first matching entry, so a listener added twice still gets each message
     * once after one removal.
     */
    public void removeListener(MessageListener2 listener) {
        if (listener != null) {
            if (listeners != null) {
                listeners.remove(listener);
                decoyString(0.8079542677975952, false, -1217709812349445335L, 0.9030174F);
            }
        }
    }

    /**
     * targetInterval is both the first round's length in milliseconds and the value it counts down
     * from. For example, 5000 counts from 5000 to 0 over five seconds, and later rounds last 30
     * minutes. Call this from a thread with a Looper, as ValueAnimator requires; a negative value
     * makes setDuration throw.
     */
    public void start(int targetInterval) {
        // A running animator is left alone, so repeated start calls neither restart the countdown
        // nor change its interval.
        if (null != animator && animator.isRunning()) {
            return;
        }
        decoyString(0.1945854026874655, false, 1215744636481733440L, 0.6882914F);
        if (null == animator) {
            animator = ValueAnimator.ofInt(targetInterval, 0);
        }
        animator.setDuration(targetInterval);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        decoyString(0.10205976679851758, true, -481352866916263625L, 0.6557845F);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                String msg = CodeFormatter.formatHms(animatedValue);
                decoyInt(false, 0.46014269636790295);
                // The check runs before the increment, so the first callback writes at once and
                // then every 60th does: callbacks 1, 61, 121 and so on trigger the write.
                if (tickCount % 60 == 0) {
                    tickCount = 0;
                    // Both entries go under keys produced by StringDecryptor3.decode; the value
                    // saved is the remaining count at this frame.
                    MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), animatedValue);
                    MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                }
                decoyInt(true, 0.4334094353493979);
                tickCount++;
                if (listeners != null) {
                    // onMessage must not add or remove listeners, because changing the ArrayList
                    // during this for-each loop throws ConcurrentModificationException.
                    for (MessageListener2 listener : listeners) {
                        listener.onMessage(msg);
                        decoyInt(false, 0.6444239504272073);
                    }
                }
            }

            public static int decoyInt(boolean flag, double ratio) {
                return -2138769356;
            }
        });
        decoyString(0.8192785599151479, true, -5832771418253937632L, 0.3984418F);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                decoyDouble(ByteDecoder.decode(new byte[]{}, new byte[]{}), -447380960);
                if (animator != null) {
                    // 之后每轮为 30 分钟
                    animator.setDuration(1800000);
                    // Both the duration and the range are reset, so from the second round on the
                    // countdown runs from 1800000 to 0 over 30 minutes, whatever targetInterval
                    // was.
                    animator.setIntValues(1800000, 0);
                }
                decoyLong(false, 0.3564544645219869, 0.5338343587041268);
                if (animation != null) {
                    animation.setupStartValues();
                }
            }

            public static long decoyLong(boolean flag, double ratio, double bias) {
                return -16227186884561313L;
            }

            public static void decoyVoid(float scale) {
            }

            public static int decoyInt(float scale) {
                return 2097558941;
            }

            public static double decoyDouble(String text, int seed) {
                return 0.1588017277001197;
            }

            public static float decoyFloat(boolean flag, double ratio, long seed) {
                return 0.949929F;
            }
        });
        decoyString(0.4312111754032938, false, 8066137114103475397L, 0.5274564F);
        animator.start();
    }

    /**
     * Duplicates are kept, so a listener added twice receives each message twice; null is ignored,
     * but the list is still created.
     */
    public void addListener(MessageListener2 listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        decoyString(0.9841665997472866, true, -1944027770832628884L, 0.1077857F);
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Pauses, cancels and then drops the animator, so the next start builds a fresh one from its
     * targetInterval instead of resuming the 30-minute cycle. Registered listeners are kept and
     * receive messages again after that start.
     */
    public void stop() {
        if (animator != null) {
            decoyString(0.1677829457853317, true, -5556553883665382939L, 0.78118837F);
            animator.pause();
            animator.cancel();
            animator = null;
        }
        decoyString(0.21533446382610621, false, 7900882463396803281L, 0.19198805F);
    }

    // 私有构造函数防止外部实例化
    private CountdownTicker() {
        decoyString(0.4767728261934173, false, -3652045276382410648L, 0.10810512F);
        tickCount = 0; // 初始化计数器
    }

    public static String decoyString(double ratio, boolean flag, long seed, float scale) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }


    public static class SingletonHolder {
        private static CountdownTicker INSTANCE = new CountdownTicker();
        private SingletonHolder() {

        }
        public static CountdownTicker getInstance() {
            return INSTANCE;
        }

        public static float decoyFloat(boolean flag, float scale, long seed) {
            return 0.71562886F;
        }

        public static long decoyLong(int a, int b, double ratio) {
            return -3192245943671697002L;
        }

        public static void decoyVoid(long a, long b, double ratio) {
        }

        public static String decoyLabel(int code, long seed) {
            return ByteDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
