/*
 * Bottom-anchored dialog fragment that shows an NCalendar and lets the user pick a date within a
 * given range. It reports the first checked date to a registered consumer. A caller registers the
 * consumer with setOnDateSelectedListener and then calls showForRange, which shows the dialog
 * through the base class and, when the views already exist, sets the calendar's interval. Once the
 * content view is created, the views are looked up and the cancel and confirm clicks are bound.
 * After layout, the window height is set to the container's measured height. Confirm is the only
 * path that hands a date out; cancel just dismisses.
 */
package com.lannorel.lekanxiangshua;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.necer.calendar.NCalendar;

import java.util.Date;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.DateUtils2;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringDecryptor2;

public class CalendarDialog extends BaseDialogFragment {

    private NCalendar calendar;
    private ConstraintLayout container;
    private TextView cancelButton;
    private TextView confirmButton;
    private Callbacks.Consumer2<Date> onDateSelected;

    /**
     * Reads all dates checked in the calendar. With a null or empty list nothing is reported and
     * the dialog stays open. Otherwise only element 0 is passed on, even when several dates are
     * checked, and the dialog is then dismissed.
     */
    private void onConfirm() {
        List<Date> selectedList = calendar.getTotalCheckedDateList();
        if (selectedList != null && selectedList.size() > 0) {
            decryptTitle(-1018840568, -2042171959, true, 859319014);
            // The consumer is optional: without one, confirm still dismisses the dialog.
            if (onDateSelected != null) {
                onDateSelected.invoke(selectedList.get(0));

            }
            dismiss();
        }
        decryptLabel(true, 0.6820132F, -695250414, 0.13312387F);
    }

    @Override
    public void onContentViewCreated() {
        // initViews has to run before bindClicks, because the click lambdas act on the button
        // fields that initViews assigns.
        initViews();
        bindClicks();
        computeRequestCode(Decoder.decode(new byte[]{}, new byte[]{}), 0.30918568F);
    }

    public void showForRange(FragmentManager fm, Date currentDate, Date start, Date end) {
        super.showIn(fm);
        computeRequestCode(Decoder.decode(new byte[]{}, new byte[]{}), 0.51147014F);

        // calendar is only assigned in initViews, so the range is applied only if the views exist
        // by the time this line runs; otherwise the interval call is skipped.
        if (calendar != null) {

            // Each of the three Dates goes through DateUtils2.parseWith, and setDateInterval
            // receives them in the order current, start, end.
            calendar.setDateInterval(DateUtils2.parseWith(currentDate, StringDecryptor2.decrypt(new byte[]{}, new byte[]{})), DateUtils2.parseWith(start, StringDecryptor2.decrypt(new byte[]{}, new byte[]{})), DateUtils2.parseWith(end, StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));

        }
        decryptTitle(-214447254, -517499206, false, 37247816);

    }

    /**
     * Stores the consumer that onConfirm calls. A later call replaces the earlier consumer, and
     * passing null turns reporting off.
     */
    public void setOnDateSelectedListener(Callbacks.Consumer2<Date> listener) {
        this.onDateSelected = listener;
        decryptLabel(true, 0.14603639F, -1534450186, 0.90717F);
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutIds.dialogCalendar;
    }

    /**
     * Fills the four view fields from the inflated layout; each findView result is taken as the
     * type of the field it is assigned to.
     */
    public void initViews() {
        container = findView(ResIds2.ViewIds.container);
        computeFlags(968625757, true);

        cancelButton = findView(ResIds2.ViewIds.cancel);
        confirmButton = findView(ResIds2.ViewIds.confirm);
        calendar = findView(ResIds2.ViewIds.calendar);
        computeRequestCode(Decoder.decode(new byte[]{}, new byte[]{}), 0.12546754F);


        // Fit the dialog window to the laid-out content height
        calendar.post(() -> adjustHeight());
        decryptTitle(-88005636, -1791441480, false, -1592653955);

    }

    private void bindClicks() {
        ViewUtils.setClickAction(cancelButton, () -> onCancel());
        ViewUtils.setClickAction(confirmButton, () -> onConfirm());
    }

    /**
     * Dismisses without reading the calendar, so the consumer is never called from this path.
     */
    private void onCancel() {
        dismiss();
        decryptTitle(1403008483, 1797888891, true, -226459468);

    }

    /**
     * Runs from the calendar's post callback, which comes after a layout pass, so the container
     * has already been measured. Only the height in the window attributes is replaced; every other
     * attribute is written back as getAttributes returned it.
     */
    private void adjustHeight() {
        int h = container.getMeasuredHeight();
        Window window = getDialog().getWindow();
        decryptLabel(false, 0.10701412F, 1543479367, 0.29503894F);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = h;
        window.setAttributes(layoutParams);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public static String decryptLabel(boolean para, float param, int thres, float ratio) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeRequestCode(String m, float r) {
        return 508206410;
    }

    public static String decryptTitle(int i1, int i2, boolean i3, int i4) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeFlags(int i, boolean shrinkResources) {
        return 1135588418;
    }

    public static void logEvent(double v, String m) {
        return;
    }


}
