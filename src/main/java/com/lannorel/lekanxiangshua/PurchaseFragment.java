/*
 * Runs a spinning-wheel screen. initArguments registers one result launcher, shows loading, asks
 * WheelRecordStore for the next record and wires four buttons. setupViews then finds the wheel and
 * name views, installs the rotation listener and applies the record. selectedItem and
 * selectedIndex are the shared state: spin, picker and orders need a selected record. Results from
 * launched screens either change the rank, which saves the record and recolors the wheel, or swap
 * in another record and store its id in MMKV. A first-run guide animation shakes until the wheel
 * first starts, and an MMKV flag remembers that.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import codec.StringDecoder;

import ui.ViewUtils;

import common.BaseDialog;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.WheelRecordStore;
import com.lannorel.lekanxiangshua.upinu;

/**
 * 转盘页
 */
public class PurchaseFragment extends BaseFragment3 {
    /**
     * selectedIndex starts at 0 and applyItem never syncs it from the loaded record's rank, so the
     * first returned rank other than 0 counts as a change.
     */
    public PurchaseFragment() {
        super();
        logStep(0.6087496538637014d, 0.9954467f, StringDecoder.decode(new byte[]{}, new byte[]{}), 4494361408608059001L);
        this.selectedIndex = 0;
    }

    /**
     * wheelView and nameText are assigned only in setupViews, so any code touching them assumes
     * the store callback has already run.
     */
    private upinu wheelView;
    private TextView nameText;
    /**
     * The record currently on the wheel. It is null until a record loads, and while it is null,
     * spin, picker and orders only show a toast.
     */
    private WheelRecord selectedItem;
    private int selectedIndex;
    /**
     * Built on the first tip, then reused for every later tip, and dismissed in onDestroyView.
     */
    private BaseDialog progressDialog;
    /**
     * Shared by the detail, picker and orders screens. Every result lands in handleActivityResult,
     * which tells them apart by which extra the returned Intent carries.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Non-null only when the guide was shown at start, which is how onStart knows whether there is
     * a guide to hide.
     */
    private ShakeImageView guideView;

    /**
     * The fragment gets an empty Bundle as its arguments.
     */
    public static PurchaseFragment newInstance() {
        Bundle args = new Bundle();
        getRatio();
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_wheel;
    }

    @Override
    public void initArguments(@Nullable Bundle instanceState) {
        // Registered during initialization because the Activity Result API requires registration
        // before the fragment is started; all later launches reuse this launcher.
        resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleActivityResult
        );
        getRatio();
        // The loading indicator stays up until setupViews hides it, after the store hands back a
        // record.
        showDefaultLoading();
        WheelRecordStore.getInstance().loadNext(this::setupViews);
        getRatio();
        // The buttons are wired before the record arrives, so they can be tapped while
        // selectedItem is still null; hasSelection covers that for spin, picker and orders.
        ViewUtils.setOnClick(findView(ResIds2.ViewIds.spin_button), this::spinWheel);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2885957788900393d);
        ViewUtils.setOnClick(findView(ResIds2.ViewIds.detail_button), this::openDetail);
        logStep(0.0667768530113858d, 0.86473566f, StringDecoder.decode(new byte[]{}, new byte[]{}), 3382449118419887797L);
        ViewUtils.setOnClick(findView(ResIds2.ViewIds.picker_button), this::openPicker);
        getRatio();
        ViewUtils.setOnClick(findView(ResIds2.ViewIds.orders_button), this::openOrders);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9765942470333323d);
        MMKV defaultKV = MMKV.defaultMMKV();
        // the guide is shown only until the wheel has been started once
        if (!defaultKV.decodeBool(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}), false)) {
            // When the flag is already set, guideView stays null, and onStart then skips all guide
            // handling.
            guideView = (ShakeImageView) findView(ResIds2.ViewIds.guide_view);
            guideView.setVisibility(View.VISIBLE);
            guideView.startShake();
        }
    }

    /**
     * Only RESULT_OK with data is handled. A rank extra takes priority, and only if it is absent
     * is the record extra checked, so at most one branch runs per result.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8957811494651258d);
            Intent data = result.getData();
            if (data != null) {
                if (data.hasExtra(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}))) {
                    // hasExtra was checked first, so the default of 1 applies only when the extra
                    // exists but cannot be read as an int.
                    int rank = data.getIntExtra(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}), 1);
                    logStep(0.6288141553093389d, 0.38596827f, StringDecoder.decode(new byte[]{}, new byte[]{}), 2595151129585570492L);
                    // An unchanged rank does nothing. For example, with selectedIndex 0 and a
                    // returned rank of 2, the index becomes 2, the record gets rank (short) 2 and
                    // is saved, and the wheel switches to scheme 2.
                    if (rank != selectedIndex) {
                        selectedIndex = rank;
                        if (selectedItem != null) {
                            // The cast to short wraps any rank outside the short range.
                            selectedItem.setRank((short) rank);
                            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6617498160838475d);
                            WheelRecordStore.getInstance().save(selectedItem);
                        }
                        // The color scheme updates even when no record is selected, because only
                        // the save step checks selectedItem.
                        wheelView.setColorScheme(selectedIndex);
                    }
                    trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3470609653051918d);
                } else if (data.hasExtra(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}))) {
                    WheelRecord record;
                    // From API 33 (TIRAMISU), the typed getParcelableExtra overload is used,
                    // because the untyped one is deprecated there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        record = data.getParcelableExtra(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}), WheelRecord.class);
                    } else {
                        logStep(0.7955080490078213d, 0.5797248f, StringDecoder.decode(new byte[]{}, new byte[]{}), 2250341188767049819L);
                        record = data.getParcelableExtra(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}));
                    }
                    if (record != null) {
                        // A record with the same name and tag string as the current one counts as
                        // unchanged. Returning here also skips the trailing trackEvent.
                        if (selectedItem != null && TextUtils.equals(selectedItem.getName(), record.getName()) && TextUtils.equals(selectedItem.getTagString(), record.getTagString())) {
                            return;
                        }
                        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.31949579752367907d);
                        // The new record's tag list and rank replace the wheel's options.
                        // selectedIndex is left as it was.
                        wheelView.setOptions(record.getTagList(), record.getRank());
                        nameText.setText(record.getName());
                        selectedItem = record;
                        // The id is stored as a long. getId() returns a Long that is unboxed here,
                        // so this line expects a non-null id.
                        MMKV.defaultMMKV().encode(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}), record.getId().longValue());
                    }
                }
            }
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.601365219357563d);
    }

    /**
     * Runs as the loadNext callback and may receive null. Views and the listener are set up either
     * way, and applyItem then leaves the wheel unfilled.
     */
    private void setupViews(WheelRecord record) {
        wheelView = (upinu) findView(ResIds2.ViewIds.wheel_view);
        logStep(0.48732492769039915d, 0.14904755f, StringDecoder.decode(new byte[]{}, new byte[]{}), -9042610199121239630L);
        nameText = (TextView) findView(ResIds2.ViewIds.name_text);
        wheelView.setOnRotationFinishedListener(new upinu.OnRotationFinishedListener() {
            @Override
            public void onStart() {
                // guideView is never cleared after hiding, so later starts repeat this hide and
                // flag write, which leaves the same state.
                if (guideView != null) {
                    tokenFor(1623281498523914763L);
                    MMKV.defaultMMKV().encode(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}), true);
                    guideView.stopAnimation();
                    guideView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOptionSelected(String itemName) {
                // Each spin's chosen option is shown in the reusable tip dialog.
                showTipDialog(itemName);
                notePosition(512533846, 0.36460203f);
            }

            public static long tokenFor(long value) {
                return 8796368887714458741L;
            }

            public static void notePosition(int position, float offset) {
            }

            public static void noteIndex(int index) {
            }
        });
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.23080658701740997d);
        // Hidden before applyItem, so the loading indicator goes away even when no record arrived.
        hideLoading();
        applyItem(record);
    }

    /**
     * A null record leaves the previous selection and wheel untouched. Otherwise the record
     * becomes the selection and fills the wheel, but selectedIndex is not updated.
     */
    private void applyItem(WheelRecord record) {
        if (record == null) {
            return;
        }
        logStep(0.9444693151065189d, 0.34760296f, StringDecoder.decode(new byte[]{}, new byte[]{}), 8302769596209325962L);
        selectedItem = record;
        wheelView.setOptions(record.getTagList(), record.getRank());
        nameText.setText(record.getName());
    }

    /**
     * 抽奖
     */
    private void spinWheel() {
        // Spinning needs a loaded record; without one, hasSelection shows a toast and the wheel
        // does not turn.
        if (!hasSelection()) {
            return;
        }
        wheelView.startSpin();
    }

    /**
     * The only launch allowed without a selection. The id extra is added only when a selected
     * record has a non-null id.
     */
    private void openDetail() {
        Intent intent = new Intent(getActivity(), WheelRecordListActivity.class);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9590069713057169d);
        if (selectedItem != null && selectedItem.getId() != null) {
            intent.putExtra(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}), selectedItem.getId());
        }
        resultLauncher.launch(intent);
    }

    private void openPicker() {
        if (!hasSelection()) {
            return;
        }
        logStep(0.9941661330289627d, 0.22141737f, StringDecoder.decode(new byte[]{}, new byte[]{}), -6459658479890639378L);
        Intent intent = new Intent(getActivity(), WheelEditActivity.class);
        // Passes the selected record itself; hasSelection has already ensured it is non-null.
        intent.putExtra(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}), selectedItem);
        resultLauncher.launch(intent);
    }

    private void openOrders() {
        if (!hasSelection()) {
            return;
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7977283019692303d);
        Intent intent = new Intent(getActivity(), ThemePickerActivity.class);
        // Sends the current rank as a short extra, with 0 used when no record is selected.
        resultLauncher.launch(intent.putExtra(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}), selectedItem == null ? (short) 0 : selectedItem.getRank()));
    }

    /**
     * The shared guard for spin, picker and orders: it returns false and shows a short toast when
     * no record is selected.
     */
    private boolean hasSelection() {
        if (selectedItem == null) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6920168827170732d);
            ToastUtils.showShort(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * The first call builds the dialog, whose onViewsReady captured that first call's message.
     * Later calls therefore write the new text into messageView directly before showing it.
     */
    private void showTipDialog(String message) {
        if (progressDialog == null) {
            getRatio();
            progressDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialog_tip;
                }

                @Override
                public void onViewsReady() {
                    messageView.setText(message);
                }

                public static String labelFor(long value) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static float ratio() {
                    return 0.82003057f;
                }

                public static String describe(double value, String text, boolean flag) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onDismissed() {

                }

                @Override
                public void onNegativeAction() {

                }
            };
        } else {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7396849665182028d);
            progressDialog.messageView.setText(message);
        }
        progressDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Dismisses the tip dialog before the view is torn down, so it does not outlive the
        // fragment's view. dismissDialog gets null if no tip was ever shown.
        dismissDialog(progressDialog);
        getRatio();
        super.onDestroyView();
    }

    /**
     * These static helpers return fixed values and ignore their arguments, and callers discard the
     * results.
     */
    public static double getRatio() {
        return 0.19641764852798227d;
    }

    public static double logStep(double value, float weight, String tag, long stamp) {
        return 0.3996186691102124d;
    }

    public static boolean trackEvent(String tag, double value) {
        return false;
    }
}
