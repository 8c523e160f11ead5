// Stands in for NCalendar (com.necer.calendar): a month grid; a tap selects a day, the pager calls change the month.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NCalendar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar page = Calendar.getInstance();
    private Date selected = new Date();
    private Date minDate;
    private Date maxDate;
    private OnCalendarChangedListener listener;
    private CalendarPainter calendarPainter;
    private boolean initialized;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        showMonthOf(selected);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    public List<Date> getTotalCheckedDateList() {
        List<Date> list = new ArrayList<>();
        if (selected != null) {
            list.add(selected);
        }
        return list;
    }

    /** Selects currentDate and allows only days from startDate to endDate (each yyyy-MM-dd). */
    public void setDateInterval(String currentDate, String startDate, String endDate) {
        minDate = parse(startDate);
        maxDate = parse(endDate);
        Date current = parse(currentDate);
        if (current != null) {
            selected = current;
            showMonthOf(current);
        }
        notifyChanged(DateChangeBehavior.API);
    }

    /** Shows the previous month. */
    public void toLastPager() {
        page.add(Calendar.MONTH, -1);
        notifyChanged(DateChangeBehavior.PAGE);
    }

    /** Shows the next month. */
    public void toNextPager() {
        page.add(Calendar.MONTH, 1);
        notifyChanged(DateChangeBehavior.PAGE);
    }

    /** Shows the given month (1 to 12) of the given year. */
    public void jumpMonth(int year, int month) {
        page.set(year, month - 1, 1);
        notifyChanged(DateChangeBehavior.API);
    }

    private static Date parse(String text) {
        try {
            return text == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private void showMonthOf(Date date) {
        page.setTime(date);
        page.set(Calendar.DAY_OF_MONTH, 1);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        invalidate();
        if (listener != null) {
            Date date = selected != null && sameMonth(selected) ? selected : page.getTime();
            listener.onCalendarChange(page.get(Calendar.YEAR), page.get(Calendar.MONTH) + 1, date, behavior);
        }
    }

    private boolean sameMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) == page.get(Calendar.YEAR) && c.get(Calendar.MONTH) == page.get(Calendar.MONTH);
    }

    private boolean allowed(Date date) {
        return (minDate == null || !date.before(minDate)) && (maxDate == null || !date.after(maxDate));
    }

    private Date dayAt(int cell) {
        Calendar c = (Calendar) page.clone();
        int day = cell - (c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 1;
        if (day < 1 || day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return null;
        }
        c.set(Calendar.DAY_OF_MONTH, day);
        return c.getTime();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            notifyChanged(DateChangeBehavior.INITIALIZE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        for (int cell = 0; cell < 42; cell++) {
            Date date = dayAt(cell);
            if (date == null) {
                continue;
            }
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = (cell / 7 + 0.5f) * cellHeight;
            boolean isSelected = selected != null && sameMonth(selected) && c.get(Calendar.DAY_OF_MONTH) == dayOf(selected);
            if (isSelected) {
                paint.setColor(Color.LTGRAY);
                canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) / 2.5f, paint);
            }
            paint.setColor(allowed(date) ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    private static int dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = (int) (event.getX() * 7 / getWidth());
            int row = (int) (event.getY() * 6 / getHeight());
            Date date = dayAt(Math.min(5, row) * 7 + Math.min(6, column));
            if (date != null && allowed(date)) {
                selected = date;
                notifyChanged(DateChangeBehavior.CLICK);
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
