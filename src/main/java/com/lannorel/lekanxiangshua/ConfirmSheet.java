package com.lannorel.lekanxiangshua;

import androidx.fragment.app.FragmentManager;

import app.ads.Callbacks;

/** The confirm dialog whose answer (confirmed or not) goes to a callback. */
public class ConfirmSheet extends ConfirmDialog11 {

    public void setResultCallback(Callbacks.Consumer2<Boolean> callback) {
        setListener(callback == null ? null : callback::invoke);
    }

    public void show(FragmentManager manager) {
        showByClassName(manager);
    }
}
