/*
 * Shows a month calendar with marked days above the Announce list for the chosen day. The
 * calendar's change listener drives it. Showing a new month updates the header and calls
 * loadMonthData, which reuses the per-month cache or asks TravelRepository and finishes in
 * onMonthDataLoaded. Clicking a day only swaps the list through refreshDateItems. Schedules
 * returned through the result launcher are merged into the same cache and marks, and itemsByMonth,
 * selectedKeysByDate and selectedDate are shared by all these paths; initArguments must run first
 * because it creates the views and the launcher.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.necer.calendar.NCalendar;
import com.necer.enumeration.DateChangeBehavior;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import painter.CalendarMarkPainter;

import ui.ViewUtils;
import util.DateUtils2;

import app.ads.TravelRepository;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public abstract class CalendarFragment extends BaseFragment3 {
    public ConstraintSet constraintSet;
    public ConstraintLayout constraintLayout;
    private NCalendar calendar;
    private ActivityResultLauncher launcher;
    public ScheduleListView recyclerView;
    /**
     * Last date reported by the calendar listener for any change type; null until the first
     * callback, and read by loading, refreshing and both launch methods.
     */
    private Date selectedDate;
    /**
     * Month key to the day keys marked for that month. They come from a loaded month's day set or
     * are appended once per returned schedule, so a day can appear more than once, and removeItem
     * drops one occurrence at a time.
     */
    private HashMap<String, ArrayList<String>> selectedKeysByDate = new HashMap<>();
    /**
     * Month key to (day key to schedules). A month key present with a null value means its load
     * was requested and no non-empty result has arrived, which keeps loadMonthData from requesting
     * it again.
     */
    private HashMap<String, HashMap<String, ArrayList<Announce>>> itemsByMonth = new HashMap<>();

    public CalendarFragment() {
        tagName();
    }

    @Override
    public void initArguments(Bundle args) {
        // Registered first, at setup: AndroidX throws IllegalStateException if
        // registerForActivityResult is called once the fragment is already started.
        registerResultLauncher();
        traceEvent(456997844, 0.9920129475899453, -961300381, Decoder.decode(new byte[]{}, new byte[]{}));
        constraintSet = new ConstraintSet();
        constraintLayout = findView(ResIds2.id.calendarContainer);
        // Snapshot of the container's current constraints; needs constraintLayout found on the
        // line above.
        constraintSet.clone(constraintLayout);
        calendar = findView(ResIds2.id.calendar);
        // updateCalendarMarks casts the painter back to CalendarMarkPainter, so any other painter
        // set on this calendar would make that cast fail.
        calendar.setCalendarPainter(new CalendarMarkPainter());
        markStep(0.33105397F, -1523369196);
        calendar.setOnCalendarChangedListener((year, month, date, type) -> {
            // Stored before branching so later steps, including the asynchronous load callback,
            // see the newest date.
            selectedDate = date;
            markStep(0.84535545F, 2116683037);
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            String behaviorName = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + type.name();
            // The four month-level behaviours update the header and load the month; CLICK only
            // refreshes the day's list; any other behaviour changes nothing but selectedDate.
            if ((type.equals(DateChangeBehavior.INITIALIZE)) ||
                    (type.equals(DateChangeBehavior.PAGE)) ||
                    (type.equals(DateChangeBehavior.CLICK_PAGE)) ||
                    (type.equals(DateChangeBehavior.API))) {
                traceEvent(1499804507, 0.4674072183330966, 1216387918,
                        Decoder.decode(new byte[]{}, new byte[]{}));
                // The header pattern is decrypted on each call and filled with year and month.
                setText(ResIds2.id.dateText, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        year, month));
                loadMonthData(year, month, selectedDate);
            } else if (type.equals(DateChangeBehavior.CLICK)) {
                refreshDateItems(date);
            }
            sampleRatio(2835561510883395346L, 0.09111809948119054, -982532487, -3678739570377714726L);
        });
        tagName();
        // Both paging buttons pass an interval argument of 300 to setThrottledClick so rapid taps
        // are throttled.
        ViewUtils.setThrottledClick(findView(ResIds2.id.prevButton), () -> {
            onPreviousMonth();
        }, 300L);
        ViewUtils.setThrottledClick(findView(ResIds2.id.nextButton), () -> {
            onNextMonth();
        }, 300L);
        ViewUtils.setClick(findView(ResIds2.id.addButton), () -> {
            launchDetailActivity();
        });
        tagName();
        recyclerView = findView(ResIds2.id.listView);
        // Selecting a row in the list is handled as removing that schedule from the calendar
        // marks.
        recyclerView.setSelectCallback(item -> {
            removeItem(item);
        });
        tagName();
        recyclerView.setResultCallback((suc, msg) -> {
            onCheckResult(suc, msg);
        });
        tagName();
    }

    /**
     * Unboxes suc, so a null Boolean throws NullPointerException; true shows the loading indicator
     * with msg, false hides it.
     */
    private void onCheckResult(Boolean suc, String msg) {
        if (suc) {
            showLoading(msg);
        } else {
            traceEvent(1987652586, 0.814867497880987, -626517515,
                    Decoder.decode(new byte[]{}, new byte[]{}));
            hideLoading();
        }
    }

    private void onPreviousMonth() {
        calendar.toLastPager();
    }

    private void onNextMonth() {
        calendar.toNextPager();
    }

    private void registerResultLauncher() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onActivityResult(result);
        });
    }

    private void onActivityResult(ActivityResult result) {
        Intent data = null;
        // Any code other than RESULT_OK, or a null result, leaves data null and the method changes
        // nothing.
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            data = result.getData();
        }
        sampleRatio(4212055992853590236L, 0.7888686404831133, -2033754265, 7683544825132684078L);
        if (data != null) {
            Announce schedule = null;
            // The typed getParcelableExtra overload exists from API 33 (TIRAMISU); older releases
            // use the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                schedule = data.getParcelableExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), Announce.class);
            } else {
                traceEvent(-821589086, 0.5665462439590502, 1204697065,
                        Decoder.decode(new byte[]{}, new byte[]{}));
                schedule = data.getParcelableExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
            if (schedule != null) {
                // Both keys come from the schedule's start time, so it is filed under the month
                // and day it starts in.
                String monthKey = formatMonthKey(schedule.getStartTime());
                String dayKey = formatDayKey(schedule.getStartTime());
                tagName();
                HashMap<String, ArrayList<Announce>> map = null;
                ArrayList<Announce> list = null;
                if (itemsByMonth.containsKey(monthKey)) {
                    tagName();
                    map = itemsByMonth.get(monthKey);
                    if (map != null) {
                        list = map.get(dayKey);
                    }
                }
                sampleRatio(-7561371406557868142L, 0.5474997809844321, 862939016, -3120359053054160162L);
                // A month that is absent or still pending (null value) gets a fresh day map here.
                if (map == null) {
                    map = new HashMap<>();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(schedule);
                traceEvent(-2147221853, 0.5490772031236952, 1794517641,
                        Decoder.decode(new byte[]{}, new byte[]{}));
                map.put(dayKey, list);
                itemsByMonth.put(monthKey, map);
                // Counted before the adapter changes so the empty view is toggled only when the
                // count crosses zero.
                int count = getItemCount();
                // Size 1 means this is the day's first schedule, so the stored list is submitted
                // whole; otherwise the schedule is appended. E.g. first on a day: list [s], size
                // 1, submitList; a second: size 2, add.
                if (list.size() == 1) {
                    sampleRatio(-4055485863331550580L, 0.7214188447298621, 319016767, 4505469948802783277L);
                    getAdapter().submitList(list);
                } else {
                    getAdapter().add(schedule);
                }
                traceEvent(-420431755, 0.03010886058424278, -1526797190,
                        Decoder.decode(new byte[]{}, new byte[]{}));

                // The day key is appended even if already present, so each returned schedule adds
                // one occurrence.
                ArrayList<String> keys = selectedKeysByDate.get(monthKey);
                if (keys == null) {
                    keys = new ArrayList<>();
                }
                keys.add(dayKey);
                selectedKeysByDate.put(monthKey, keys);
                updateCalendarMarks(keys);
                int newCount = getItemCount();
                sampleRatio(5824860454685322400L, 0.39591728055420794, 1973210637, -7806542863504357803L);
                // Only a change between zero and non-zero items toggles the empty view, e.g. 0
                // before and 1 after calls setEmptyViewVisible(false).
                if ((count == 0 && newCount > 0) || (count > 0 && newCount == 0)) {
                    setEmptyViewVisible(newCount == 0);
                }
            }
        }
    }

    private BaseListAdapter<Announce, SimpleViewHolder> getAdapter() {
        return recyclerView.getCustomAdapter();
    }

    /**
     * Touches only the marks and the empty state: one occurrence of the item's day key is removed
     * from its month's list, and the painter is refreshed only when something was removed.
     */
    private void removeItem(Announce item) {
        String monthKey = formatMonthKey(item.getStartTime());
        ArrayList<String> keys = selectedKeysByDate.get(monthKey);
        traceEvent(1583816073, 0.8882512530549493, -1650130507,
                Decoder.decode(new byte[]{}, new byte[]{}));
        String dayKey = formatDayKey(item.getStartTime());
        if (keys != null && keys.remove(dayKey)) {
            updateCalendarMarks(keys);
        }
        markStep(0.4166776F, -1907521292);
        // The adapter count is read after the list view's callback; zero items shows the empty
        // view.
        if (getItemCount() == 0) {
            setEmptyViewVisible(true);
        }
    }

    /**
     * Subclass hook that switches between the list and its empty state; true is passed when the
     * adapter has no items.
     */
    public abstract void setEmptyViewVisible(boolean visible);

    private int getItemCount() {
        return getAdapter().getDataCount();
    }

    /**
     * Month grouping key; itemsByMonth and selectedKeysByDate are looked up by string equality, so
     * every path must build it the same way.
     */
    private String formatMonthKey(Date t) {
        return DateUtils2.format(t, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Day key inside a month map, and also the form of the strings handed to the painter as marked
     * days.
     */
    private String formatDayKey(Date t) {
        return DateUtils2.format(t, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows the schedules stored for date's day, or submits null when the month has no map
     * (absent, pending or empty) or the day has no list; a null date returns with no change.
     */
    private void refreshDateItems(Date date) {
        if (date == null) return;
        tagName();
        int beforeCount = getItemCount();
        String monthKey = formatMonthKey(date);
        HashMap<String, ArrayList<Announce>> scheduleMap = itemsByMonth.get(monthKey);
        if (scheduleMap != null && !scheduleMap.isEmpty()) {
            markStep(0.82194555F, 2080338275);
            String dayKey = formatDayKey(date);
            ArrayList<Announce> items = scheduleMap.get(dayKey);
            getAdapter().submitList(items);
        } else {
            getAdapter().submitList(null);
        }
        int afterCount = getItemCount();
        // Same zero-crossing rule as onActivityResult, e.g. 3 items before and 0 after shows the
        // empty view.
        if ((beforeCount == 0 && afterCount > 0) || (beforeCount != 0 && afterCount == 0)) {
            markStep(0.8952281F, -2095170962);
            setEmptyViewVisible(afterCount == 0);
        }
    }

    private void updateCalendarMarks(List<String> keys) {
        // A null list leaves the painter's current marks unchanged.
        if (keys != null) {
            markStep(0.34687924F, 950044592);
            CalendarMarkPainter painter = (CalendarMarkPainter) calendar.getCalendarPainter();
            painter.setMarkedDays(keys);
        }
    }

    /**
     * The cache key comes from date; year and month are only passed to the repository request.
     */
    private void loadMonthData(int year, int month, Date date) {
        String monthKey = formatMonthKey(date);
        sampleRatio(61224006565889766L, 0.054312421189479765, 674021606, -1591241689377699866L);
        // A cached or pending month is served from memory; a pending one shows no items until its
        // load completes.
        if (itemsByMonth.containsKey(monthKey)) {
            refreshDateItems(selectedDate);
            updateCalendarMarks(selectedKeysByDate.get(monthKey));
        } else {
            traceEvent(1868653880, 0.9482637323383232, -2111763401,
                    Decoder.decode(new byte[]{}, new byte[]{}));
            // The null placeholder is stored before the request so another month-level event for
            // the same month does not start a second load.
            itemsByMonth.put(monthKey, null);
            TravelRepository.getInstance().loadMonthlySchedules(year, month, (result) -> {
                onMonthDataLoaded(monthKey, result);
            });
        }
        traceEvent(-2110102837, 0.2729923100150917, 732206842, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onMonthDataLoaded(String monthKey, HashMap<String, ArrayList<Announce>> result) {
        // Drops the result if the hosting activity is gone, so no views are touched after that.
        if (isActivityGone()) return;
        traceEvent(1047824255, 0.5738127234601745, 1651600589,
                Decoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty result is not stored; the month keeps its null placeholder and is not
        // requested again.
        if (result != null && !result.isEmpty()) {
            itemsByMonth.put(monthKey, result);
            selectedKeysByDate.put(monthKey, new ArrayList<>(result.keySet()));
        }
        // Uses the current selectedDate, which may have moved since the request was made.
        refreshDateItems(selectedDate);
        traceEvent(-1243520144, 0.7672026452020737, 1954822761, Decoder.decode(new byte[]{}, new byte[]{}));
        // Marks are applied only if the selected date is still in the loaded month, so a late
        // result cannot paint another month's days.
        if (monthKey.equals(formatMonthKey(selectedDate))) {
            updateCalendarMarks(selectedKeysByDate.get(monthKey));
        }
    }

    /**
     * Activity opened by startDetailActivity; subclasses may return a different one.
     */
    public Class getActivityClass() {
        return EditRecordActivity.class;
    }

    /**
     * Sends selectedDate as epoch milliseconds; it must already have been set by the calendar
     * listener.
     */
    public void startDetailActivity() {
        traceEvent(1697163206, 0.1619133060499569, -1955790697,
                Decoder.decode(new byte[]{}, new byte[]{}));
        launcher.launch(new Intent(getActivity(), getActivityClass()).putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), selectedDate.getTime()));
    }

    /**
     * Like startDetailActivity but always opens EditRecordActivity; wired to the add button.
     */
    private void launchDetailActivity() {
        sampleRatio(-5628448433499652456L, 0.9894581976248024, -116915351, -5429423587342604441L);
        launcher.launch(new Intent(getActivity(), EditRecordActivity.class).putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), selectedDate.getTime()));
    }

    /**
     * Ignores its arguments and returns a fixed value, as traceEvent does; callers discard the
     * result.
     */
    public static float sampleRatio(long seed, double ratio, int code, long stamp) {
        return 0.84831935F;
    }

    public static void markStep(float ratio, int code) {}

    public static int traceEvent(int code, double ratio, int flags, String text) {
        return -981012060;
    }

    /**
     * Returns Decoder.decode of two empty arrays; callers discard the result.
     */
    public static String tagName() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
