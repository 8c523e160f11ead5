// Stands in for LrcView (me.wcy.lrcview): parses "[mm:ss.xx]text" lyrics and draws the line playing at the given time in the middle.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    private final List<Line> lines = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLrcDataReadyListener listener;
    private int currentLine;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float size = 16 * getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextSize(size);
        normalPaint.setColor(Color.GRAY);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(size);
        currentPaint.setColor(Color.BLACK);
        currentPaint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnLrcDataReadyListener {
        void onLrcDataReady(boolean hasLrc);
    }

    public void setOnLrcDataReadyListener(OnLrcDataReadyListener listener) {
        this.listener = listener;
    }

    /** Loads lyrics from their text. */
    public void loadLrc(String lrcText) {
        lines.clear();
        currentLine = 0;
        if (lrcText != null) {
            for (String row : lrcText.split("\\r?\\n")) {
                Matcher matcher = TIME_TAG.matcher(row);
                List<Long> times = new ArrayList<>();
                int end = 0;
                while (matcher.find() && matcher.start() == end) {
                    String fraction = matcher.group(3) == null ? "0" : matcher.group(3);
                    long millis = Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
                    times.add(Long.parseLong(matcher.group(1)) * 60000 + Long.parseLong(matcher.group(2)) * 1000 + millis);
                    end = matcher.end();
                }
                String text = row.substring(end).trim();
                for (long time : times) {
                    lines.add(new Line(time, text));
                }
            }
            Collections.sort(lines, (a, b) -> Long.compare(a.time, b.time));
        }
        invalidate();
        if (listener != null) {
            listener.onLrcDataReady(hasLrc());
        }
    }

    /** Text sizes in pixels of the other lines and of the current line. */
    public void ゐ(float normalTextSize, float currentTextSize) {
        normalPaint.setTextSize(normalTextSize);
        currentPaint.setTextSize(currentTextSize);
        invalidate();
    }

    /** Whether lyrics are loaded. */
    public boolean hasLrc() {
        return !lines.isEmpty();
    }

    /** Moves to the line playing at this time in milliseconds. */
    public void updateTime(long time) {
        int line = 0;
        for (int i = 0; i < lines.size() && lines.get(i).time <= time; i++) {
            line = i;
        }
        if (line != currentLine) {
            currentLine = line;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float lineHeight = currentPaint.getTextSize() * 1.8f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < lines.size(); i++) {
            float y = centerY + (i - currentLine) * lineHeight;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            canvas.drawText(lines.get(i).text, getWidth() / 2f, y, i == currentLine ? currentPaint : normalPaint);
        }
    }

    private static final class Line {
        final long time;
        final String text;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
