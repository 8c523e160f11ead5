/*
 * List page, of page type 13, that counts down for the current video item while the page is
 * visible. startTimer builds a CountDownTimer over the remaining durationMillis with one-second
 * ticks. Each tick saves the time left, takes one off the item's remain time and refreshes adapter
 * row 0 with a payload. onPause cancels the timer and onResume starts a new one from the saved
 * remainder, so the countdown continues where it stopped. On finish the flag is set, the item's
 * time is zeroed, and the adapter finishes the unlock unless it reports that it is already
 * unlocking.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.os.CountDownTimer;

import StringCodec.StringDecoder;

public class EpisodeUnlockFragment extends BaseListPage<EpisodeUnlockAdapter> {


    /**
     * Time left on the countdown, 3000 ms at first; each tick overwrites it so a restart after a
     * pause continues from there, and finishing sets it to 0.
     */
    private long durationMillis=3000;
    /**
     * Set once the countdown completes, so onResume never starts it again.
     */
    private boolean finished=false;

    private CountDownTimer countdownTimer;

    public EpisodeUnlockFragment() {
        constantLongFromDouble(0.41151408838172765);
    }

    /**
     * Does nothing when no timer exists; clearing the field lets the next resume create a fresh
     * timer.
     */
    private void cancelTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            constantLongFromDouble(0.5994713769527893);
            countdownTimer = null;
        }
    }

    public static EpisodeUnlockFragment newInstance() {
        logText(0.5456517983551613, true, 0.1764147896711208, 0.10495656791926522);
        Bundle x = new Bundle();
        EpisodeUnlockFragment fragment = new EpisodeUnlockFragment();
        fragment.setArguments(x);
        return fragment;
    }

    @Override
    public int getPageType() {
        return 13;
    }

    @Override
    public EpisodeUnlockAdapter createAdapter() {
        return new EpisodeUnlockAdapter(getContext(), getChildFragmentManager(), getActivity());
    }

    private void startTimer() {
        // A new timer is built on every start over whatever time remains, ticking every 1000 ms.
        countdownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                EpisodeUnlockFragment.this.durationMillis = millisUntilFinished;
                textConstant();

                VideoItem currentItem = EpisodeUnlockFragment.this.getCurrentItem();
                if (currentItem != null) {
                    // one tick per second: count the remaining time down without going below zero
                    currentItem.setRemainTime(currentItem.getRemainTime() <= 0 ? 0 : currentItem.getRemainTime() - 1);
                    textFromArgs(false, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    // Refreshes only the first row and passes a payload, so the adapter can rebind
                    // that row partly instead of fully.
                    EpisodeUnlockFragment.this.adapter.notifyItemChanged(0, StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            public static String textFromArgs(boolean flag, String first, String second) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static String textConstant() {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static String textFromFloats(float first, float second) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            @Override
            public void onFinish() {
                finished=true;
                textConstant();
                durationMillis=0;
                VideoItem currentItem = EpisodeUnlockFragment.this.getCurrentItem();
                if (currentItem != null) {
                    // Forces zero in case the ticks did not bring the remain time all the way
                    // down.
                    currentItem.setRemainTime(0);
                    textConstant();
                    EpisodeUnlockFragment.this.adapter.notifyItemChanged(0, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    // finishUnlock runs only when the adapter is not already in the middle of
                    // unlocking.
                    if (!EpisodeUnlockFragment.this.adapter.isUnlocking()) {
                        EpisodeUnlockFragment.this.adapter.finishUnlock();
                    }
                }
                textConstant();
            }
        };
        logText(0.19980471688769896, false, 0.3264342176751497, 0.3625294777726553);
        countdownTimer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        logText(0.595216562064398, true, 0.7836460794791237, 0.14345644904791766);
        // Stops ticks while the page is hidden; durationMillis keeps the value from the last tick.
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        logText(0.35603132839639906, true, 0.3094466493067898, 0.3698161662021404);
        // A finished or fully spent countdown is not restarted; otherwise the timer resumes from
        // the time the last tick saved.
        if (!finished && durationMillis > 0) {
            startTimer();
        }
    }

    public static String logText(double first, boolean flag, double second, double third) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long constantLongFromDouble(double d) {
        return 4067152652882622862L;
    }
}
