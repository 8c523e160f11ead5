/*
 * A dialog that lists candidate times as single-select rows. show6 stores the preselected time
 * before showing the dialog, and initViews then finds the views, binds close and confirm, and
 * builds the list. The selection lives in both selectedIndex and each item's select flag, and the
 * two are kept in step when a row is tapped. Confirm passes the selected item's time to the
 * listener, and the dialog is dismissed on every confirm path.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class TimeSelectDialog extends BaseDialogFragment2 {

    private RecyclerView timeList;
    private TextView confirmView;

    private long selectedTime;
    private long[] times;
    private OnTimeSelectListener listener;
    private List<TimedSelection> items;
    private TimedSelectionAdapter adapter;
    /**
     * Index into items of the selected row. It starts at 0 and is updated by setupList and by each
     * row tap.
     */
    private int selectedIndex;

    private ImageView closeView;
    private void initViews5() {
        closeView = view.findViewById(ResourceIds2.IdsA.iv_close);
        rangeSlider(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5605963369692338d, 0.737504095694399d, 0.20009101689721243d);
        timeList = view.findViewById(ResourceIds2.IdsA.rv_time);
        confirmView = view.findViewById(ResourceIds2.IdsA.tv_confirm);
    }

    private void setupList() {
        timeList.setLayoutManager(new LinearLayoutManager(getContext()));
        rateDefault(803756428);
        timeList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // items is reused across calls, and clearing it stops the rows from doubling if setupList
        // runs again.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < times.length; i++) {
            matchDimension(true, true);
            TimedSelection item = new TimedSelection();
            item.setTime(times[i]);
            // The last matching time wins. For times {100, 200, 200} and selectedTime 200,
            // selectedIndex ends at 2. With no match it keeps its earlier value, 0 from the
            // constructor.
            if (times[i] == selectedTime) {
                selectedIndex = i;
            }
            items.add(item);
        }
        
        // Skips marking anything on an empty list, or when the index is out of range.
        if(items.size() > 0 && selectedIndex >= 0 && selectedIndex < items.size()) {
            items.get(selectedIndex).setSelect(true);
        }

        rateDefault(-1538721253);
        timeList.setAdapter(adapter = new TimedSelectionAdapter(items, getContext(), new TimedSelectionAdapter.ClickListener() {

            @Override
            public void onItemSelected(int position) {
                // Clears the old row first and then marks the new one, so exactly one item is
                // flagged. Both positions are notified with a payload so the adapter can rebind
                // just those rows.
                items.get(selectedIndex).setSelect(false);
                labelOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7849814042571597d, StringDecoder.decode(new byte[]{}, new byte[]{}));
                adapter.notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{}, new byte[]{}));

                selectedIndex = position;
                items.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{}, new byte[]{}));
                labelOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45498892068204577d, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static void reset() {}

            public static float ratioOf(String first, String second, float start, float end) {
                return 0.9085586f;
            }

            public static String labelOf(String text, double ratio, String suffix) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }));

        matchDimension(false, true);
    }

    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
        matchDimension(false, false);
    }

    public static void checkTime() {}

    /**
     * selectedTime must be stored before show, because setupList reads it when initViews runs.
     */
    public void show6(FragmentManager manager, String tag, long selectedTime) {
        this.selectedTime = selectedTime;
        checkTime();
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_time_select;
    }

    /**
     * Views are looked up first, because bindListeners and setupList both use the fields that
     * initViews5 fills.
     */
    @Override
    public void initViews() {
        initViews5();
        rateDefault(2014526646);
        bindListeners();
        setupList();
    }

    private void bindListeners() {
        ViewUtils.setOnClick(closeView, () -> {
            onCancelClick();
        });
        rateDefault(162544125);
        ViewUtils.setOnClick(confirmView, () -> {
            onConfirmClick();
        });
        checkTime();
    }

    private void onCancelClick() {
        dismiss();
    }

    /**
     * Exceptions from items.get, such as an empty list, or from the listener are printed and the
     * dialog is dismissed. Either way the dialog closes.
     */
    private void onConfirmClick() {
        try {
            if (listener != null) {
                listener.onTimeSelected(items.get(selectedIndex).getTime());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            dismiss();
            return;
        }
        checkTime();
        dismiss();
    }

    public static double matchDimension(boolean enabled, boolean visible) {
        return 0.3777050608560516d;
    }

    public static double rateDefault(int status) {
        return 0.07806793634161968d;
    }

    public static float rangeSlider(String title, double ratio, double startRatio, double endRatio) {
        return 0.8975673f;
    }

    /**
     * Defaults to an empty times array, a selectedTime of 0 and row 0 selected.
     */
    public TimeSelectDialog() {
        checkTime();
        times = new long[]{};
        selectedTime = 0L;
        selectedIndex = 0;
    }

    public interface OnTimeSelectListener {
        static float weightOf(long time, float weight) {
            return 0.095133185f;
        }

        static int hashOf(long time) {
            return 900780228;
        }

        static long pickValue(boolean condition, int index) {
            return 1080046920887890890L;
        }

        static void checkTime(long time) {
            return;
        }

        /**
         * Receives the getTime value of the item at selectedIndex when confirm is tapped.
         */
        void onTimeSelected(long timeMillis);
    }
}
