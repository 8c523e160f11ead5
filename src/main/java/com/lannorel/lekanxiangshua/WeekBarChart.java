/*
 * Shows seven daily record counts as a bar chart whose rightmost bar is a chosen end day.
 * loadWeekData queries RecordRepository2 for that seven-day range, builds the bars on a background
 * thread and passes them to setChartData, which rescales the left axis and either refreshes or
 * creates the data set. The labels array is shared: updateLabels or the background task fill it,
 * and the x-axis formatter reads it through formatLabel. lastDate holds the end day of the last
 * load, and onDateChanged reloads only when a changed date falls inside that week.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ThreadUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ads.Callbacks;
import app.ads.DateUtil;
import app.ads.RecordInfo2;
import app.ads.RecordRepository2;
import app.ads.StringFogDecryptor2;

public class WeekBarChart extends BarChart {

    /**
     * Y-axis top used at setup and whenever every bar is zero, so an empty week still shows a
     * scale.
     */
    private final float defaultMaxValue = 500f;
    /**
     * One label per bar: index 6 is the end day and index 0 is six days earlier.
     */
    private String[] labels = new String[7];
    private SimpleDateFormat dateFormat = new SimpleDateFormat(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    /**
     * End day of the week last shown; it stays zero until a load or the edit-mode preview assigns
     * it.
     */
    private long lastDate;

    public WeekBarChart(Context context) {
        this(context, null);

    }

    public WeekBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public WeekBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupChart();
    }

    private void setChartData(ArrayList<BarEntry> values) {
        {
            // Starting at zero means an all-zero week leaves yMaxVal at 0 and takes the default
            // branch. For example, bars 120, 300 and 0 give a maximum of 300, so the axis top
            // becomes 300.
            float yMaxVal = 0;
            for (BarEntry entry : values) {
                float val = entry.getY();


                if (val > yMaxVal) yMaxVal = val;
            }


            YAxis yAxis = getAxisLeft();

            float yTop = yAxis.getAxisMaximum();

            if (yMaxVal == 0f) {
                if (yTop != defaultMaxValue) yAxis.setAxisMaximum(defaultMaxValue);
            } else {
                if (yMaxVal != yTop) yAxis.setAxisMaximum(yMaxVal);
            }

        }

        // Once a data set exists, its values are swapped in place, and both the data and the chart
        // are notified so ranges and axes are recomputed before redrawing.
        if (getData() != null && getData().getDataSetCount() > 0) {
            // The first data set is assumed to be the BarDataSet created in the else branch below.
            DataSet set1 = (BarDataSet) getData().getDataSetByIndex(0);
            set1.setValues(values);
            getData().notifyDataChanged();
            notifyDataSetChanged();
            postInvalidate();

        } else {
            // The label is null; the legend is disabled in setupChart, so it is never shown.
            BarDataSet set1 = new BarDataSet(values, null);

            set1.setDrawIcons(false);
            set1.setGradientColor(0xFF0EBE84, 0xFF20E0BA);


            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);

            data.setValueTextSize(14f);
            data.setValueTextColor(0xFF05173C);
            data.setBarWidth(0.4f);

            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), value));
            setData(data);


            // Pads the x range by half a bar width on each side so the bars at x 0 and 6 are drawn
            // whole.
            setFitBars(true);

            postInvalidate();
        }
    }

    /**
     * Called once from the constructor; it fixes styling and the initial 0 to defaultMaxValue y
     * range.
     */
    private void setupChart() {
        setDrawBarShadow(false);

        setDrawValueAboveBar(true);

        getDescription().setEnabled(false);

        setNoDataText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        setNoDataTextColor(0xFF727E91);

        // With only seven bars this limit is never reached, so values always draw above the bars.
        setMaxVisibleValueCount(60);

        setPinchZoom(false);

        setDrawGridBackground(false);


        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 with seven labels puts one label at each whole x from 0 to 6, matching the
        // indices of labels.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter((value, axis) -> formatLabel(value, axis));
        xAxis.setAxisLineColor(0xFFD8D8D8);
        xAxis.setAxisLineWidth(1f);
        xAxis.setYOffset(6f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(0xFF727E91);

        getAxisRight().setEnabled(false);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(0xFF727E91);
        leftAxis.setGridColor(0xFFF3F4F6);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisMaximum(defaultMaxValue);
        leftAxis.setAxisLineColor(0xFFD8D8D8);
        leftAxis.setAxisMinimum(0f);

        getLegend().setEnabled(false);


        // The animation runs only on a device; the layout editor gets the random preview below
        // instead.
        if (!isInEditMode()) animateY(3000);

        if (isInEditMode()) {
            ArrayList<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < 7; i++) {

                // Preview bars take random values in [0, 1000), and setChartData then raises the
                // axis top to the largest one.
                float val = (float) (Math.random() * 1000);
                entries.add(new BarEntry(i, val));
            }


            long current = System.currentTimeMillis();
            updateLabels(current);
            lastDate = current;

            setChartData(entries);
        }
    }


    /**
     * Truncates the axis value to an index into labels. Entries never filled are null, and they
     * are shown as an empty string.
     */
    private String formatLabel(float value, AxisBase axis) {
        String label = labels[(int) value];

        if (TextUtils.isEmpty(label)) label = "";

        return label;
    }

    private void updateLabels(long currentTime) {

        // Labels are rebuilt only when the day changes. Callers assign lastDate only after this
        // call, so the comparison uses the previous end day.
        if (!DateUtil.isSameDay(currentTime, lastDate)) {

            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(currentTime);


            // Fills from index 6 backwards: for end day D, index 6 gets D and index 0 gets D−6.
            for (int i = labels.length - 1; i >= 0; i--) {
                labels[i] = dateFormat.format(today.getTime());

                today.add(Calendar.DATE, -1);
            }
        }
    }


    /**
     * The window runs from the start of the day six days before lastDate to the end of lastDate's
     * day. A change inside it reloads the same week, keyed by lastDate rather than by the changed
     * date.
     */
    public void onDateChanged(long date) {
        Calendar oneWeekAgoDay = Calendar.getInstance();
        oneWeekAgoDay.setTimeInMillis(lastDate);
        DateUtil.setEndOfDay(oneWeekAgoDay);
        long weekEndTime = oneWeekAgoDay.getTimeInMillis();

        oneWeekAgoDay.add(Calendar.DATE, -6);
        DateUtil.setStartOfDay(oneWeekAgoDay);

        if (date >= oneWeekAgoDay.getTimeInMillis() && date <= weekEndTime) {
            loadWeekData(lastDate);
        }
    }


    /**
     * Queries from the start of day D−6 to the end of day D, where D is currentTime's day.
     */
    public void loadWeekData(final long currentTime) {
        final Calendar chartDay = Calendar.getInstance();
        chartDay.setTimeInMillis(currentTime);
        DateUtil.setEndOfDay(chartDay);

        Date endDate = chartDay.getTime();

        chartDay.add(Calendar.DATE, -6);
        DateUtil.setStartOfDay(chartDay);
        final Date startDate = chartDay.getTime();


        RecordRepository2.getInstance().queryByDateRange(startDate, endDate, new Callbacks.SuccessCallback1<List<RecordInfo2>>() {
            @Override
            public void onSuccess(final List<RecordInfo2> list) {
                // Results that arrive after the view is detached are discarded.
                if (!isAttachedToWindow()) return;

                // An empty result gets today's labels and seven zero bars without any background
                // work.
                if (list == null || list.size() == 0) {

                    updateLabels(currentTime);
                    lastDate = currentTime;
                    setChartData(createEntries());
                    return;
                }

                // The labels in this path are written directly by the background task, not through
                // updateLabels.
                lastDate = currentTime;

                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<ArrayList<BarEntry>>() {

                    @Override
                    public ArrayList<BarEntry> doInBackground() {
                        ArrayList<BarEntry> entries = new ArrayList<>();


                        // Reuses chartDay, reset to the end day, as a cursor that steps back one
                        // day per bar.
                        Calendar todayCalendar = chartDay;
                        todayCalendar.setTimeInMillis(currentTime);


                        // Walk back from the end day; days without a matching record get a zero bar.
                        for (RecordInfo2 info : list) {
                            String infoDate = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), info.getDate());


                            // Records are matched in list order while the cursor steps back, so
                            // the list is expected newest first. Example: end day D with records
                            // for D−1 (count 5) and D−3 (count 2) yields index 6 = 0, index 5 = 5,
                            // index 4 = 0, index 3 = 2.
                            while (true) {
                                // x runs from 6 downwards as entries grow, so bars are added right
                                // to left.
                                int index = 6 - entries.size();


                                if (TextUtils.equals(infoDate, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), todayCalendar.getTime()))) {
                                    entries.add(new BarEntry(index, info.getCount()));
                                    labels[index] = dateFormat.format(todayCalendar.getTime());
                                    todayCalendar.add(Calendar.DATE, -1);

                                    break;
                                } else {
                                    entries.add(new BarEntry(index, 0));
                                    labels[index] = dateFormat.format(todayCalendar.getTime());

                                    // At seven entries the cursor stops moving and the search for
                                    // this record ends.
                                    if (entries.size() < 7) todayCalendar.add(Calendar.DATE, -1);
                                    else break;
                                }
                            }
                        }


                        // Pad the remaining days of the week with zero bars.
                        if (entries.size() < 7) {

                            if (entries.size() > 0) todayCalendar.add(Calendar.DATE, -1);

                            while (true) {
                                // Padding continues the descending x indices until all seven
                                // positions 0 to 6 are filled.
                                int index = 6 - entries.size();

                                entries.add(new BarEntry(index, 0));
                                labels[index] = dateFormat.format(todayCalendar.getTime());

                                if (entries.size() >= 7) break;
                                todayCalendar.add(Calendar.DATE, -1);
                            }
                        }


                        return entries;
                    }

                    @Override
                    public void onSuccess(ArrayList<BarEntry> result) {
                        // The background result is dropped if the view was detached in the
                        // meantime.
                        if (!isAttachedToWindow()) return;

                        setChartData(result);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // On error lastDate is left unchanged, so a later onDateChanged still checks
                // against the previous week.
                updateLabels(currentTime);
                setChartData(createEntries());
            }
        });
    }

    /**
     * Seven zero bars at x 0 to 6; the do-while adds the first bar before its size check.
     */
    private ArrayList<BarEntry> createEntries() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        do {
            entries.add(new BarEntry(entries.size(), 0));
        } while (entries.size() != 7);

        return entries;
    }
}
