package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment drawn from a layout; its theme and window animation are the subclass's when it
 * gives them (values below 0 keep the defaults), and it sets itself up once started.
 */
public abstract class BaseAppDialog extends DialogFragment {

    private View contentView;
    private boolean started;

    public abstract int getLayoutId();

    // Runs the first time the dialog is started for its view, once its window exists.
    public void onStart2() {
    }

    public int getTheme2() {
        return -1;
    }

    public int getAnimStyle() {
        return -1;
    }

    @Override
    public int getTheme() {
        return getTheme2() > 0 ? getTheme2() : super.getTheme();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        started = false;
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && getAnimStyle() > 0) {
            window.setWindowAnimations(getAnimStyle());
        }
        if (!started) {
            started = true;
            onStart2();
        }
    }

    public void showDialog(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public <T extends View> T findView(@IdRes int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }
}
