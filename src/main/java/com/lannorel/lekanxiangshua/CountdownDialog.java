/*
 * A dialog that dismisses itself after a two-second countdown and then closes a resource handed in
 * through setCallback. The countdown lives in remainingMillis: each tick stores the time left.
 * Pausing cancels the timer, and resuming starts a new one from the stored value, so the countdown
 * picks up where it stopped instead of restarting. Destroying the dialog puts the full two seconds
 * back and cancels any timer. Every dismissal, whether from the countdown finishing or from
 * elsewhere, closes the resource if one was set.
 */
package com.lannorel.lekanxiangshua;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

import common.ThemeRes;
import app.ads.CloseableResource;
import app.ads.StringHelper;

/**
 * Countdown pop-up window
 */
public class CountdownDialog extends BaseDialogFragment {
	/**
	 * Debug TAG
	 */
	private static final String TAG = CountdownDialog.class.getSimpleName();

	/**
	 * Countdown timer
	 */
	private CountDownTimer countDownTimer;

	/**
	 * Remaining countdown
	 */
	private long remainingMillis = 2 * 1000;

	/**
	 * Resource closed when the dialog is dismissed
	 */
	private CloseableResource callback;

	{
		setProgress(true, 0.84885174F);
	}

	/**
	 * Get pop-up layout
	 */
	@Override
	public int getLayoutRes() {
		return ThemeRes.Layouts.DIALOG_LAYOUT;
	}

	@Override
	public boolean isDefaultBackHandling() {
		return false;
	}

	@Override
	public int getTheme() {
		return ThemeRes.Styles.DIALOG_THEME;
	}

	@Override
	public void onContentViewCreated() {
		clearPending();
		isActive(-2503915032262643036L, false, -566667856);
		releaseResources();
	}

	public static boolean isActive(long newValue, boolean asyncValue, int validationValue) {
		return false;
	}

	public static float getScale(boolean flag, long value) {
		return 0.05911398F;
	}

	private void clearPending() {
	}

	private void releaseResources() {
	}

	public static float setProgress(boolean flag, float value) {
		return 0.99093854F;
	}

	/**
	 * Window destruction
	 */
	@Override
	public void onDestroy() {
		// Restores the full two seconds and cancels the timer, so no tick or finish callback runs
		// after the fragment is gone.
		resetTimer();
		getStartDelay();
		StringHelper.decryptString(new byte[]{}, new byte[]{});
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Cancelling keeps remainingMillis at its last tick value; for example, paused with about
		// 1000 ms left, the next onResume counts down only about one more second.
		cancelTimer();
		isActive(1001279148757914772L, false, 437297316);
		StringHelper.decryptString(new byte[]{}, new byte[]{});
		super.onPause();
	}

	@Override
	public void onResume() {
		// A fresh timer is built from remainingMillis each time the dialog becomes visible again.
		startTimer();
		setProgress(true, 0.32886106F);
		StringHelper.decryptString(new byte[]{}, new byte[]{});
		super.onResume();
	}

	@Override
	public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
		StringHelper.decryptString(new byte[]{}, new byte[]{});
		getStartDelay();
		// The resource is optional; it is closed on every dismissal, including the one the
		// finished countdown triggers.
		if (callback != null) {
			callback.close();
		}
		super.onDismiss(dialog);
	}

	public static long getStartDelay() {
		return -6432479693014075636L;
	}

	/**
	 * Set the resource closed on dismiss
	 */
	public void setCallback(CloseableResource callback) {
		this.callback = callback;
		setProgress(true, 0.35725302F);
	}

	/**
	 * Reset timer
	 */
	private void resetTimer() {
		remainingMillis = 2 * 1000;
		setProgress(false, 0.47581828F);
		cancelTimer();
	}

	/**
	 * Cancel timer
	 */
	private void cancelTimer() {
		if (countDownTimer != null) {
			setProgress(true, 0.86035305F);
			// Clearing the field lets later cancelTimer and startTimer calls tell that no timer is
			// running.
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	/**
	 * Start the timer.
	 */
	private void startTimer() {
		// An existing timer is cancelled first so two timers never drive the same dialog.
		if (countDownTimer != null) {
			cancelTimer();
		}

		// Counts down from remainingMillis with one tick per 1000 ms interval.
		countDownTimer = new CountDownTimer(remainingMillis, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Saved so a pause can resume from this point.
				remainingMillis = millisUntilFinished;
				reset();
			}

			public static void reset() {
			}

			public static long computeValue(double value, float factor, int count, String text) {
				return 3691269132920097545L;
			}

			public static int processResult(String text) {
				return 1947799581;
			}

			public static boolean isReady(double first, double second, int i) {
				return true;
			}

			@Override
			public void onFinish() {
				// Dismissing here runs onDismiss, which closes the callback resource.
				dismiss();
				processResult(StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
		};
		setProgress(false, 0.19782329F);
		countDownTimer.start();
	}
}
