package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import codec.StringDecoder;

import app.ads.ViewBinder;

public class ViewLifecycleObserver implements LifecycleEventObserver {

	public final ViewBinder callback;
	public final AdCallbackImpl host;

	public ViewLifecycleObserver(AdCallbackImpl host, ViewBinder callback) {
		this.host = host;
		this.callback = callback;
	}

	@Override
	public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
		if (event == Lifecycle.Event.ON_DESTROY) {
			computeDelay(-5754017741467559750L);

			source.getLifecycle().removeObserver(this);
			callback.release();
			host.reportShowType(0);
		}
		checkState(-1236835955, StringDecoder.decode(new byte[]{  }, new byte[]{  }), -1598181303);
    }

	public static float computeDelay(long delay) {
		return 0.0061177015f;
	}
	public static int getCode() {
		return -965097893;
	}
	public static float scaleFactor(String prefix, String value, String suffix) {
		return 0.23795444f;
	}
	public static void noopAction(int code, double ratio, float threshold, double delayMs) {

	}
	public static boolean checkState(int code, String value, int flags) {
		return false;
	}
}
