/*
 * Wraps a window's Window.Callback and forwards every callback to it, returning false or null when
 * no delegate is set. Only dispatchTouchEvent adds behavior. On each ACTION_UP that
 * isSyntheticTouch flags, it records the event's flags, device id, pressure, size and first tool
 * type through DeviceInfo.report. If a flag in the default MMKV store is not yet set, it also
 * sends a one-field map through HttpClient's logger and sets the flag once that send succeeds. The
 * event is always passed on to the delegate afterwards, so detection never consumes or blocks a
 * touch.
 */
package app.ads;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringCodec;

/**
 * Window.Callback 包装类
 * 在抬起事件中检测疑似合成的触摸事件
 */
public class WindowCallbackWrapper implements Window.Callback {

    /**
     * Flag bit tested only on API 28 and above.
     */
    private static final int emulatedFlagMask = 0x800;
    /**
     * Flag bit tested on every API level.
     */
    private static final int syntheticFlagMask = 0x2000000;
    /**
     * The wrapped callback; it may be null, in which case each method falls back to a not-handled
     * result.
     */
    private final Window.Callback delegate;

    public WindowCallbackWrapper(Window.Callback delegate) {
        this.delegate = delegate;
    }

    /**
     * Dispatch touch event; on ACTION_UP, a suspected synthetic touch is recorded before dispatching.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // getAction is compared directly with ACTION_UP, so only the final lift of a gesture is
        // checked, not every down or move event.
        int action = event.getAction();
        // 仅在 ACTION_UP 时进行检测
        if (action == MotionEvent.ACTION_UP && isSyntheticTouch(event)) {
            // Each field goes into the JSON under its own decoded key; a put failure is swallowed,
            // so the report still goes out with whatever fields were added before it.
            JSONObject extra = new JSONObject();
            try {
                extra.put(StringCodec.decode(new byte[]{}, new byte[]{}), event.getFlags());
                extra.put(StringCodec.decode(new byte[]{}, new byte[]{}), event.getDeviceId());
                extra.put(StringCodec.decode(new byte[]{}, new byte[]{}), event.getPressure());
                extra.put(StringCodec.decode(new byte[]{}, new byte[]{}), event.getSize());
                extra.put(StringCodec.decode(new byte[]{}, new byte[]{}), event.getToolType(0));
            } catch (Throwable ignored) {}
            // This report runs on every flagged ACTION_UP, unlike the one-time send below.
            DeviceInfo.report(StringCodec.decode(new byte[]{}, new byte[]{}), extra);

            // 未上报过时上报一次，成功后写入标记
            if (!MMKV.defaultMMKV().decodeBool(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                // The map holds a single decoded key with value 1.
                Map<String, Object> params = new HashMap<>();
                params.put(StringCodec.decode(new byte[]{}, new byte[]{}), 1);
                HttpClient.getLogger().sendMap(params, new ResultCallback8() {
                    @Override
                    public void onSuccess(String response) {
                        // The flag is written only on success, so after an error the send is tried
                        // again on the next flagged touch.
                        MMKV.defaultMMKV().encode(StringCodec.decode(new byte[]{}, new byte[]{}), true);
                    }

                    @Override
                    public void onError(int code, String msg, String detail) {
                        // 静默处理，不影响正常逻辑
                    }
                });
            }
        }
        // 调用原始 Callback 处理事件
        if (delegate != null) {
            // The delegate's result is returned unchanged, so the wrapper never alters whether the
            // touch was consumed.
            return delegate.dispatchTouchEvent(event);
        }
        return false;
    }

    /**
     * Detect suspected synthetic touch events:
     *   flag bit 0x800 (API 28+) or 0x2000000 set,
     *   deviceId == -1, pressure/size anomalies, or a tool type other than finger.
     */
    public boolean isSyntheticTouch(MotionEvent event) {
        // Checks run in order and the first match returns true; any Throwable raised while reading
        // or testing the event makes the result false.
        try {
            int flags = event.getFlags();
            int deviceId = event.getDeviceId();
            float pressure = event.getPressure();
            float size = event.getSize();
            int toolType = event.getToolType(0);

            // API 28+ 才检查 0x800 标记
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // For example, flags 0x801 & 0x800 gives 0x800, which is nonzero, so the result is
                // true on API 28+; on older versions this bit is ignored and the later checks
                // decide.
                if ((flags & emulatedFlagMask) != 0) {
                    return true;
                }
            }

            // 检查 0x2000000 标记
            if ((flags & syntheticFlagMask) != 0) {
                return true;
            }

            // 无输入设备 (deviceId == -1)
            if (deviceId == -1) {
                return true;
            }

            // 压力与面积的异常组合
            if (Float.compare(pressure, 0.0f) == 0 && Float.compare(size, 1.0f) == 0) {
                return true;
            }
            // Float.compare makes these exact equality tests, so pressure 0.99 with size 1.0 does
            // not match and moves on to the tool type check.
            if (Float.compare(pressure, 1.0f) == 0 && Float.compare(size, 1.0f) == 0) {
                return true;
            }
            // 非手指触摸（TOOL_TYPE_FINGER=1）
            if (toolType != MotionEvent.TOOL_TYPE_FINGER) {
                // Only pointer index 0 is inspected, so a stylus (tool type 2) as the first
                // pointer returns true whatever the other pointers are.
                return true;
            }
        } catch (Throwable ignored) {
        }
        // Reached when no check matched, for example a finger touch with pressure 0.5, size 0.1,
        // deviceId 3 and neither flag bit set.
        return false;
    }

    /**
     * This and every following method only forward to the delegate; without one, boolean callbacks
     * return false, meaning the event was not handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (delegate != null) {
            return delegate.dispatchKeyEvent(event);
        }
        return false;
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        if (delegate != null) {
            return delegate.dispatchKeyShortcutEvent(event);
        }
        return false;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        if (delegate != null) {
            return delegate.dispatchTrackballEvent(event);
        }
        return false;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (delegate != null) {
            return delegate.dispatchGenericMotionEvent(event);
        }
        return false;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (delegate != null) {
            return delegate.dispatchPopulateAccessibilityEvent(event);
        }
        return false;
    }

    /**
     * Without a delegate this returns null, the platform's value for no custom panel view.
     */
    @Nullable
    @Override
    public View onCreatePanelView(int featureId) {
        if (delegate != null) {
            return delegate.onCreatePanelView(featureId);
        }
        return null;
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        if (delegate != null) {
            return delegate.onCreatePanelMenu(featureId, menu);
        }
        return false;
    }

    @Override
    public boolean onPreparePanel(int featureId, @Nullable View view, @NonNull Menu menu) {
        if (delegate != null) {
            return delegate.onPreparePanel(featureId, view, menu);
        }
        return false;
    }

    @Override
    public boolean onMenuOpened(int featureId, @NonNull Menu menu) {
        if (delegate != null) {
            return delegate.onMenuOpened(featureId, menu);
        }
        return false;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        if (delegate != null) {
            return delegate.onMenuItemSelected(featureId, item);
        }
        return false;
    }

    /**
     * Void callbacks do nothing when there is no delegate.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if (delegate != null) {
            delegate.onWindowAttributesChanged(attrs);
        }
    }

    @Override
    public void onContentChanged() {
        if (delegate != null) {
            delegate.onContentChanged();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (delegate != null) {
            delegate.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (delegate != null) {
            delegate.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (delegate != null) {
            delegate.onDetachedFromWindow();
        }
    }

    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        if (delegate != null) {
            delegate.onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onSearchRequested() {
        if (delegate != null) {
            return delegate.onSearchRequested();
        }
        return false;
    }

    /**
     * Each onSearchRequested overload forwards to the delegate's matching overload, so the
     * delegate sees whichever one the window calls.
     */
    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        if (delegate != null) {
            return delegate.onSearchRequested(searchEvent);
        }
        return false;
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        if (delegate != null) {
            return delegate.onWindowStartingActionMode(callback);
        }
        return null;
    }

    /**
     * The type argument is passed unchanged to the delegate's two-argument overload rather than to
     * the single-argument one.
     */
    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        if (delegate != null) {
            return delegate.onWindowStartingActionMode(callback, type);
        }
        return null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (delegate != null) {
            delegate.onActionModeStarted(mode);
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (delegate != null) {
            delegate.onActionModeFinished(mode);
        }
    }
}
