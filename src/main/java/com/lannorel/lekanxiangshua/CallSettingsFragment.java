/*
 * Shows a two-column grid of four call settings actions and a start button, all working on one
 * CallConfig. Tapping an action either opens a child dialog that edits or receives that config, or
 * starts CallActivity at once with a true flag. The start button instead posts delayRunnable on
 * handler, which starts CallActivity with a false flag after the configured delay. Each dialog is
 * created on first use, reused after that, and shown only when the fragment is added, the dialog
 * is not already added and the child fragment manager is not destroyed. The delayTriggered flag
 * ties the button to the pending runnable, so only one delayed start is queued at a time.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class CallSettingsFragment extends BaseFragment3 {


    /**
     * Shared by all four actions: the time dialog writes delay seconds into it, the other dialogs
     * receive it, and both start paths pass it to CallActivity.
     */
    private CallConfig delayConfig = new CallConfig();
    private RecyclerView recyclerView;
    private List<ToolbarAction> items;
    /**
     * Parallel to labelRes: index i of both arrays forms one grid item, so the two arrays must
     * keep the same length and order.
     */
    private int[] iconRes = {
            ResourceIds2.Drawables.iconDelay,
            ResourceIds2.Drawables.iconUserInfo,
            ResourceIds2.Drawables.iconAlarm,
            ResourceIds2.Drawables.iconCallTest
    };
    private int[] labelRes = {
            ResourceIds2.Strings.labelDelay,
            ResourceIds2.Strings.labelUserInfo,
            ResourceIds2.Strings.labelAlarm,
            ResourceIds2.Strings.labelCallTest
    };




    /**
     * Attaches an empty arguments Bundle, since the fragment takes no parameters.
     */
    public static CallSettingsFragment newInstance() {
        Bundle args = new Bundle();
        CallSettingsFragment fragment = new CallSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragmentCallSettings;
    }

    /**
     * Used here as the view setup hook; views must be bound first because the listener and
     * recycler setup both read the bound fields.
     */
    @Override
    public void initArguments(Bundle arguments) {
        bindViews();
        initListeners();
        setupRecycler();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.operationList);
        actionView = (TextView) findView(ResourceIds2.IdsA.startButton);
    }
    private TextView actionView;
    private void initListeners() {
        ViewUtils.setOnClickAction(actionView, () -> onDelayedClick());
    }


    private void setupRecycler() {
        // The list is kept across calls and cleared, so running setup again rebuilds the four
        // items instead of appending duplicates.
        if (items == null) {
            items = new ArrayList<>();
        }



        items.clear();
        // operation ids start at 1
        for (int i = 0; i < iconRes.length; i++) {
            items.add(new ToolbarAction(
                    iconRes[i],
                    getResources().getString(labelRes[i]),
                    i + 1));
        }


        // The decoration is given the same span count of 2 as the layout manager, so the two
        // values must change together; items are spaced by 10 dp.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dpToPx(10.0F), 2, false));
        recyclerView.setAdapter(new ToolbarActionAdapter(items, new ToolbarActionAdapter.OnOperationClickListener() {
            @Override
            public void onSelect(int position) {
                // Cases 1 to 4 line up with the ids built above (i + 1), so the first grid item
                // opens the time dialog; any other value falls through and does nothing.
                switch (position) {
                    case 1:
                        showTimeSelectDialog();
                        break;
                    case 2:
                        showUserInfoDialog();
                        break;
                    case 3:
                        showAlarmDialog();
                        break;
                    case 4:
                        CallActivity.start(getContext(),true,
                                delayConfig);
                        break;
                }
            }
        }));
    }


    /**
     * Clears delayTriggered before starting, so the start button can schedule again once this run
     * has happened.
     */
    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            delayTriggered = false;
            CallActivity.start(getContext(), false, delayConfig);
        }
    };

    private TimeSelectDialog timeSelectDialog;
    private SettingsDialog alarmDialog;
    private UserInfoDialog userInfoDialog;
    private ConfirmDialog8 confirmDialog;
    /**
     * True from the moment a start is scheduled until delayRunnable runs.
     */
    private boolean delayTriggered = false;
    private void showTimeSelectDialog() {
        // The listener is set only once, on creation; later taps reuse the same dialog, which is
        // opened with the current delay.
        if (timeSelectDialog == null) {
            timeSelectDialog = new TimeSelectDialog();
            timeSelectDialog.setListener(new TimeSelectDialog.OnTimeSelectListener() {
                @Override
                public void onTimeSelected(long seconds) {

                    // Only write-back from this dialog; onDelayedClick later multiplies this value
                    // by 1000 for postDelayed.
                    delayConfig.setDelaySeconds(seconds);
                }
            });
        }
        // Guards against showing while the fragment is detached, showing the same dialog instance
        // twice, or using a destroyed child manager, each of which can throw.
        if (isAdded() && !timeSelectDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            timeSelectDialog.show6(getChildFragmentManager(), StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    delayConfig.getDelaySeconds());
        }
    }
    /**
     * Same lazy-create and guard pattern as the time dialog; this dialog is handed the whole
     * config.
     */
    private void showAlarmDialog() {
        if (alarmDialog == null) {
            alarmDialog = new SettingsDialog();
        }
        if (isAdded() && !alarmDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            alarmDialog.showSettings(getChildFragmentManager(), StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    delayConfig);
        }
    }
    private void showUserInfoDialog() {
        if (userInfoDialog == null) {
            userInfoDialog = new UserInfoDialog();
        }
        if (isAdded() && !userInfoDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            userInfoDialog.showWithUserInfo(getChildFragmentManager(),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), delayConfig);
        }
    }

    /**
     * Created lazily like the other dialogs, but it is given no config and no listener.
     */
    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog8();
        }
        if (isAdded() && !confirmDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            confirmDialog.show(getChildFragmentManager(), 
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A second tap while a start is pending only shows a toast and leaves the queued runnable as
     * it is.
     */
    private void onDelayedClick() {
        if (delayTriggered) {
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (delayConfig == null) {
            return;
        }
        // A positive delay also opens the confirm dialog; with a zero delay the runnable is still
        // posted, with 0 ms.
        if (delayConfig.getDelaySeconds() > 0) {
            showConfirmDialog();
        }
        // Set before posting, so any tap that arrives before delayRunnable runs takes the toast
        // branch; for 5 seconds the wait is 5 * 1000L = 5000 ms, and the long literal keeps the
        // product in long.
        delayTriggered = true;
        // 延时任务
        handler.postDelayed(delayRunnable, delayConfig.getDelaySeconds() * 1000L);

    }

    public static boolean checkState() {
        return false;
    }

    public static boolean isPrepared() {
        return false;
    }

    public static void logEvent(long l, int i) {
    }

    public static double computeRatio(float f) {
        return 0.6064990329935236d;
    }

}
