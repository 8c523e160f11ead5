package app.ads;

import com.lannorel.lekanxiangshua.CountingTextView;

/** A value animation set up step by step: its range, length and repeats, then started. */
public interface Tween {

    Tween setDuration(long duration);

    void setOnEnd(CountingTextView.OnEndListener end);

    void start();

    Tween createTween(float start, float end, String pattern);

    Tween setRange(int start, int end);

    Tween setRepeatCount(int count);

    Tween setScale(float scale);
}
