package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import StringCodec.StringDecoder;

import app.ads.AppResources;

public class BaseActivity extends AppCompatActivity {

    private boolean unlockScreenOrientation() {

        try {
            Field activityInfo = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityInfo.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfo.get(this);

            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.95964533F, 0.26056355F);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; // 去掉限定的方向
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9822548F, 0.25454414F);
            e.printStackTrace();
        }
        return false;
    }

    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.053077877F, 0.8706809F);
            TypedArray styleableRes = obtainStyledAttributes(
                    (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(
                            StringDecoder.decode(new byte[]{}, new byte[]{})).get(null)
            );
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29567277F, 0.3437308F);
            isTranslucentOrFloating = (boolean) m.invoke(null, styleableRes);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucentOrFloating;
        }

        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.85624367F, 0.43644196F);
        return isTranslucentOrFloating;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {

            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8540113F, 0.96115047F);
            unlockScreenOrientation();
        }

        super.onCreate(savedInstanceState);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.61995137F, 0.8896031F);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.17896277F, 0.5470864F);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void overrideTransition() {
        overridePendingTransition(AppResources.Anim.ENTER_ANIM, AppResources.Anim.EXIT_ANIM);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7720135F, 0.9334982F);
    }

    public static double trace(String label, float first, float second) {
        return 0.5609792764772492;
    }

}
