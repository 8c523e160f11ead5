/*
 * Shows a bottom-anchored, full-width dialog with two wheels for picking an hour (0 to 23) and a
 * minute (0 to 59). initViews binds the views, wires cancel and confirm, and fills the wheels.
 * showAt shows the dialog and presets both wheels. Confirm passes the selected hour and minute to
 * the listener and then dismisses.
 */
package com.lannorel.lekanxiangshua;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import wheel.ListWheelAdapter;

import strings.StringDecoder2;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;

public class WheelPickerDialog extends BaseDialog {

    private View cancelView;
    private TextView confirmText;
    private WheelView hourWheel, minuteWheel;

    /**
     * Reported to BaseDialog through getLayoutId; the int constructor replaces it with the
     * caller's layout.
     */
    private int layoutId = ResIds2.LayoutIds.defaultLayout;

    /**
     * Built lazily in setupWheels with each value equal to its index, so list i holds i.
     */
    private List<Integer> hourList;
    private List<Integer> minuteList;
    private Callbacks.Invoker2<Integer, Integer> listener;

    public WheelPickerDialog() {
        decodeText(0.9882675F, -352420556961973620L);
        decodeText(0.14420593F, 8299829895937555631L);
    }

    public WheelPickerDialog(int layoutId) {
        decodeText(0.42216235F, 2714736066281096409L);

        this.layoutId = ResIds2.LayoutIds.defaultLayout;
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * bindViews must come first, because setListeners and setupWheels use the views it assigns.
     */
    @Override
    public void initViews() {
        bindViews();
        decodeText(0.7664203F, -8841993576589710762L);
        setListeners();
        setupWheels();
    }

    /**
     * Seven rows are visible per wheel. The lists are built only while null, so a second initViews
     * reuses them instead of rebuilding.
     */
    private void setupWheels() {
        hourWheel.setItemsVisibleCount(7);
        decodeText(0.053676605F, 8937588828684275097L);
        minuteWheel.setItemsVisibleCount(7);

        if (hourList == null) {
            hourList = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                hourList.add(i);
            }
        }

        if (minuteList == null) {
            decodeText(0.29851085F, -4975213260374291628L);
            minuteList = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                minuteList.add(i);
            }
        }
        decodeText(0.78737706F, -5817427490451800424L);

        hourWheel.setAdapter(new ListWheelAdapter<>(hourList));
        minuteWheel.setAdapter(new ListWheelAdapter<>(minuteList));
    }

    private void setListeners() {
        ViewUtils.bindClick(cancelView, () -> onCancelClick());
        ViewUtils.bindClick(confirmText, () -> onConfirmClick());
        decodeText(0.6731216F, -7847381224245410850L);
    }

    private void onCancelClick() {
        dismiss();
        decodeText(0.775256F, 8807820297801346639L);
    }

    /**
     * getCurrentItem gives the selected index, which equals the value because each list holds i at
     * index i; the fourth hour row gives 3. Without a listener the dialog is still dismissed.
     */
    private void onConfirmClick() {
        if (listener != null){
            decodeText(0.7339114F, 777376043780564558L);
            int selectedHour = hourWheel.getCurrentItem();
            int selectedMinute = minuteWheel.getCurrentItem();
            listener.invoke(selectedHour,selectedMinute);
        }
        decodeText(0.8547253F, -5647682868875283448L);
        dismiss();
    }

    private void bindViews() {
        cancelView = findView(ResIds2.ViewIds.cancelId);
        hourWheel = findView(ResIds2.ViewIds.hourId);
        decodeText(0.98000056F, -7724435261891660315L);
        minuteWheel = findView(ResIds2.ViewIds.minuteId);
        confirmText = findView(ResIds2.ViewIds.confirmId);
    }


    @Override
    public int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Ignores both arguments; every caller discards the result.
     */
    public static String decodeText(float idx, long len) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * hour and minute are used as wheel indexes, so valid values are 0 to 23 and 0 to 59. The null
     * checks skip the preset when initViews has not yet bound the wheels.
     */
    public void showAt(FragmentManager manager, int hour, int minute) {
        super.showDialog(manager);
        decodeText(0.13946885F, -2836241752922577442L);
        if (hourWheel != null)
            hourWheel.setCurrentItem(hour);
        if (minuteWheel != null)
            minuteWheel.setCurrentItem(minute);
        decodeText(0.73994356F, -2771870119878317269L);
    }

    /**
     * Replaces any earlier listener; only the one set at confirm time is invoked.
     */
    public void setOnConfirmListener(Callbacks.Invoker2<Integer, Integer> listener) {
        this.listener = listener;
        decodeText(0.1840384F, -556890159007803221L);
    }

}
