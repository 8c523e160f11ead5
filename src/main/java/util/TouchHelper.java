package util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends a view's touches to a callback as down / move / up with the pointer's position and its offset from the start.
 */
public class TouchHelper {

    public interface TouchCallback {
        boolean onDown(View view, int x, int y, int dx, int dy, int startX, int startY, int pointerId, MotionEvent event);

        boolean onUp(View view, int x, int y, MotionEvent event);

        boolean onMove(View view, int x, int y, int dx, int dy, int startX, int startY, int pointerId, MotionEvent event);
    }

    public static void setTouchListener(View view, final TouchCallback callback) {
        if (view == null) {
            return;
        }
        if (callback == null) {
            view.setOnTouchListener(null);
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            private int startX;
            private int startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = x;
                        startY = y;
                        return callback.onDown(v, x, y, 0, 0, startX, startY, event.getPointerId(0), event);
                    case MotionEvent.ACTION_MOVE:
                        return callback.onMove(v, x, y, x - startX, y - startY, startX, startY, event.getPointerId(0), event);
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        return callback.onUp(v, x, y, event);
                    default:
                        return false;
                }
            }
        });
    }
}
