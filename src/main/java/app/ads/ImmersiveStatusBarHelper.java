package app.ads;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import codec.StringDecoder;

/**
 * 处理沉侵式的状态栏
 * */
public class ImmersiveStatusBarHelper extends BaseStatusBarStyler {


    @Override
    public void onCreateWindow(Activity activity,ActionListener onCreateWillCall) {
        super.onCreateWindow(activity, onCreateWillCall);
        if (isWindowFullscreen(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            try {
                debugValue();
                Field targetField = attrs.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                targetField.setAccessible(true);
                debugValue();
                targetField.setInt(attrs, 1);
                window.setAttributes(attrs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            debugValue();
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    public void onStartWindow(Activity activity, ActionListener onResumeWillCall) {
        super.onStartWindow(activity, onResumeWillCall);
        debugValue();
        if (isWindowFullscreen(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            try {
                debugValue();
                Field targetField = attrs.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                targetField.setAccessible(true);
                debugValue();
                targetField.setInt(attrs, 1);
                window.setAttributes(attrs);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            debugValue();
        }
    }

    @Override
    public void onStopWindow(Activity activity, ActionListener onPauseWillCall) {
        onCreateWindow(activity,onPauseWillCall);
        debugValue();
    }

    public static float debugValue() {
        return 0.25176746F;
    }

    /**
     * 获取状态栏高度，不满足条件时返回 0
     * */
    @Override
    public int getWindowColor(Window window) {
        if (!isWindowFullscreen(window)) {
            debugValue();
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 判断window是否为全屏状态
     * */
    @Override
    public boolean isWindowFullscreen(Window window) {
        if (window != null) {
            // 资源中存在对应的非空字符串时视为满足条件
            boolean fullScreen = false;
            try {
                debugValue();
                Resources resources = window.getContext().getResources();
                int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String result = null;
                if (resourceId > 0) {
                    result = resources.getString(resourceId);
                }
                if (result != null && !TextUtils.isEmpty(result)) {
                    fullScreen = true;
                }
            } catch (Exception e) {
                return fullScreen;
            }
            debugValue();
            return fullScreen;

        } else {
            debugValue();
            return false;
        }
    }
}
