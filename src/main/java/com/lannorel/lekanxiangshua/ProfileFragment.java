/*
 * Drives a profile screen with two parts. The first is an account card: coin, cash and today
 * figures come from AppManager, a help row and a top-up button open a web page, and rapid taps on
 * the version text open DeviceInfoActivity. The second is a two-column settings list: text rows
 * are edited in a reused InputDialogFragment, and a cover row round-trips through
 * CoverPickerActivity. buildProfile reads the current list items into a CallConfig, which starts
 * AlarmActivity either at once or after a six-second countdown. isCounting and countDownTimer are
 * shared between the submit button, the count toggle and onDestroy.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import text.TextFormatter;

import app.ads.AppManager;
import app.ads.AppResources;
import app.ads.Decryptor;
import app.ads.RouteLauncher;
import app.ads.SettingsFacade;
import app.ads.TemplateItem;
import static codec.StringDecoder.decode;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.ToastUtils;
import java.util.List;
import util.DensityUtils;
import annotation.NotNull;
import ui.ViewUtils;
import common.BaseItem;
import app.ads.Callbacks;
import app.ads.CheckableItem;
import app.ads.ResourceIds2;
import app.ads.RewardListItem;
import app.ads.SectionItem;

public class ProfileFragment extends BaseCardFragment {
    public static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * Together with lastClickTime, counts taps on the version text that arrive close together.
     */
    private long clickCount;

    /**
     * Starts true in the constructor so that onResume skips exactly one refresh.
     */
    private boolean firstResume;
    private long lastClickTime;

    public ProfileFragment() {
        getPlaceholderScale();
        this.firstResume = true;
    }

    public static ProfileFragment newEmptyInstance() {
        Bundle args = new Bundle();
        logBreadcrumb();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ProfileFragment newInstance(Bundle bundle) {
        ProfileFragment fragment = new ProfileFragment();
        logBreadcrumb();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ArrayList<TemplateItem> loadCachedItems() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.Layout2.fragment_profile;
    }

    @Override
    public void onResume() {
        super.onResume();
        logBreadcrumb();
        // the first resume already loaded the data in initView
        if (!this.firstResume) {
            refreshIfNeeded();
        }
        this.firstResume = false;
        getPlaceholderScale();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        logBreadcrumb();
        // Both the help row and the action button go to the same RouteLauncher.openWebView call.
        findView(AppResources.Id.ll_help).setOnClickListener(view -> onHelpClick(view));
        findView(AppResources.Id.btn_action).setOnClickListener(view -> onTopUpClick(view));
        getRequestCode();
        // Called before the version listener and texts are set. It triggers a refresh and
        // subscribes showUserInfo to AppManager's results.
        loadUserInfo();
        findView(AppResources.Id.tv_version).setOnClickListener(view -> onVersionClick(view));
        logBreadcrumb();
        ((TextView) findView(AppResources.Id.tv_title)).setText(TextFormatter.format(getString(AppResources.ViewIds.str_title)));
        ((TextView) findView(AppResources.Id.tv_desc)).setText(TextFormatter.format(getString(AppResources.ViewIds.str_desc)));
        ((Button) findView(AppResources.Id.btn_action)).setText(TextFormatter.format(getString(AppResources.ViewIds.str_action)));
    }


    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Every time the fragment becomes visible it refreshes again, in addition to the refreshes
        // in onResume.
        if (visible) {
            logBreadcrumb();
            refreshIfNeeded();
        }
    }


    private void loadUserInfo() {
        refreshIfNeeded();
        logBreadcrumb();
        // This fragment is passed as the owner, and each result goes to showUserInfo, which
        // ignores a null result.
        AppManager.getInstance().observe(this, result -> showUserInfo(result));
        getPlaceholderScale();
    }


    @Override
    public void setupViews() {
        // z is true when the setting is off. In that case the help, description and detail views
        // are hidden, and the two fallback views are shown instead; the two groups are always
        // opposite.
        boolean z = !SettingsFacade.isSettingEnabledAlt();
        findView(AppResources.Id.ll_help).setVisibility(z ? View.GONE : View.VISIBLE);
        logBreadcrumb();
        findView(AppResources.Id.tv_desc).setVisibility(z ? View.GONE : View.VISIBLE);
        findView(AppResources.Id.ll_detail).setVisibility(z ? View.GONE : View.VISIBLE);
        findView(AppResources.Id.ll_fallback).setVisibility(z ? View.VISIBLE : View.GONE);
        findView(AppResources.Id.tv_fallback).setVisibility(z ? View.VISIBLE : View.GONE);
        getPlaceholderScale();
    }


    private void onHelpClick(View view) {
        RouteLauncher.openWebView(getActivity());
    }

    private void onTopUpClick(View view) {
        RouteLauncher.openWebView(getActivity());
    }

    // fifteen quick taps open the device info screen
    private void onVersionClick(View view) {
        // lastClickTime starts at 0, so the first tap always starts a new run at 1. Each tap
        // within 800 ms of the previous one adds 1. For example, fifteen taps 500 ms apart reach
        // 15, open the screen and reset the count to 0.
        if (System.currentTimeMillis() - this.lastClickTime > 800) {
            getPlaceholderScale();
            this.clickCount = 1;
        } else {
            this.clickCount++;
            if (this.clickCount == 15) {
                this.clickCount = 0;
                logBreadcrumb();
                DeviceInfoActivity.start(getContext());
            }
        }
        // Updated on every tap, so the 800 ms window is measured from the latest tap, not from the
        // first one.
        this.lastClickTime = System.currentTimeMillis();
    }

    public void refreshIfNeeded() {
        // Given the shown isDataStale, which returns true, and isLoggedOut, which returns false,
        // each call refreshes and never resets.
        if (isDataStale()) {
            getPlaceholderScale();
            AppManager.getInstance().refresh();
        }
        if (isLoggedOut()) {
            AppManager.getInstance().reset();
        }
    }

    public static void logBreadcrumb() {
    }

    public static boolean isEnabledFor(int level, boolean value) {
        return true;
    }

    public boolean isDataStale() {
        return true;
    }

    public boolean isLoggedOut() {
        return false;
    }

    public static float getPlaceholderScale() {
        return 0.34669584F;
    }

    public static int getRequestCode() {
        return -908943775;
    }

    private void showUserInfo(ApiResponse entity) {
        try {
            // A null entity or one without ext leaves every view unchanged.
            if (!(entity == null || entity.ext == null)) {
                getPlaceholderScale();
                ((TextView) findView(AppResources.Id.tv_coin)).setText("" + entity.ext.getCoin());
                ((TextView) findView(AppResources.Id.tv_cash)).setText(Decryptor.decrypt(new byte[0], new byte[0]) + entity.ext.getCash() + Decryptor.decrypt(new byte[0], new byte[0]));
                ((TextView) findView(AppResources.Id.tv_today)).setText("" + entity.ext.getToday());
                isEnabledFor(566663062, false);
                String text = Decryptor.decrypt(new byte[0], new byte[0]) + entity.ext.getToday() + Decryptor.decrypt(new byte[0], new byte[0]);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                // The colour span runs from index 4 to length minus 2; for a 10-character text
                // that is indices 4 to 7. A text shorter than 6 characters, or a colour string
                // parseColor rejects, throws here, and the catch keeps the plain tv_today text set
                // just above.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(Decryptor.decrypt(new byte[0], new byte[0]))), 4, text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findView(AppResources.Id.tv_today)).setText(spannableString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning from the catch skips the trailing breadcrumb call.
            return;
        }
        logBreadcrumb();
    }

    private RecyclerView recyclerView;

    private TextView submitButton;

    private SettingsListAdapter adapter;

    private CountDownTimer countDownTimer;

    private TextView countText;

    /**
     * A snapshot of the list taken when the countdown starts. onFinish reads this snapshot, not
     * the live list.
     */
    private CallConfig profile;

    /**
     * True from the moment the countdown starts until stopCountdown clears it. While true, it
     * blocks submitProfile.
     */
    private boolean isCounting = false;

    /**
     * Created on first use and reused afterwards. Its callback is replaced on each open.
     */
    private InputDialogFragment verifyDialog;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragmentLayout;
    }

    public static void traceStep() {
    }

    public static void traceValue(double value) {
    }

    public static void traceSample(double value, long id, float factor) {
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {        
        // Views must be found first, because bindClicks and setupRecycler both use them.
        bindViews();
        traceStep();
        bindClicks();
        setupRecycler();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2000 is the request code the cover row passes to startActivityForResult. Only result
        // code 2001 with non-null data is applied.
        if (requestCode == 2000 && resultCode == 2001 && data != null) {
            traceValue(0.41609223537697393);
            // When an extra is absent, type falls back to ResourceIds2.Defaults.type and index
            // falls back to 0.
            int type = data.getIntExtra(decode(new byte[]{}, new byte[]{}), ResourceIds2.Defaults.type);
            String name = data.getStringExtra(decode(new byte[]{}, new byte[]{}));
            int index = data.getIntExtra(decode(new byte[]{}, new byte[]{}), 0);

            if (adapter != null) {
                traceStep();
                // The background entry is the last item of the list
                int bgItemPosition = adapter.getItemCount() - 1;
                BaseItem item = adapter.getItem(bgItemPosition);
                if (item instanceof RewardListItem && item.getSize() == 6) {
                    traceStep();
                    RewardListItem bgItem = (RewardListItem) item;
                    // The chosen type is stored as the item's count, and buildProfile later reads
                    // that count as the CallConfig background resource.
                    bgItem.setCount(type);
                    bgItem.setName(name + decode(new byte[]{}, new byte[]{}));
                    bgItem.setItemIndex(index);
                    // Only the last position is redrawn. If that item is not a size-6
                    // RewardListItem, the result is dropped.
                    adapter.notifyItemChanged(bgItemPosition);
                }
            }
        }
        traceValue(0.7105283371714979);
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsName.recycle_view);
        traceStep();
        submitButton = (TextView) findView(ResourceIds2.IdsName.submit_btn);
        countText = (TextView) findView(ResourceIds2.IdsName.count_text);
    }

    private void bindClicks() {
        ViewUtils.setClickListener(submitButton, this::submitProfile);
        traceFlag(1899466739231583291L, false, 0.64294916F, decode(new byte[]{}, new byte[]{}));
        ViewUtils.setClickListener(countText, this::toggleCountdown);
        traceFlag(2295550551945167475L, false, 0.8618749F, decode(new byte[]{}, new byte[]{}));
    }

    public static TextView getCountText(ProfileFragment fragment) {
        return fragment.countText;
    }

    public static float traceFlag(long id, boolean state, float value, String key) {
        return 0.3372569F;
    }

    private void setupRecycler() {
        // Two columns with 30 dp spacing. The 2 passed to the decoration matches the layout's span
        // count.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        traceMark();
        recyclerView.addItemDecoration(new GridSpacingDecoration5(DensityUtils.dpToPx(30.0F), 2));

        adapter = new SettingsListAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<BaseItem>() {
            @Override
            public void onItemClick(BaseListAdapter<BaseItem, ?> baseQuickAdapter, View v, int position) {
                if (baseQuickAdapter == null) return;
                logTag(-205550626, decode(new byte[]{}, new byte[]{}), 0.8633803031519751);
                BaseItem item = baseQuickAdapter.getItem(position);
                if (item == null) return;
                // getSize acts as the row's kind. Sizes 3 to 5 are text rows edited in the dialog,
                // 6 is the cover row, and 1 and 2 do nothing on click.
                switch (item.getSize()) {
                    case 3:
                    case 4:
                    case 5:
                        logTag(-1263487055, decode(new byte[]{}, new byte[]{}), 0.2408340376254129);
                        if (item instanceof SectionItem) {
                            String text = ((SectionItem) item).getSubtitle();
                            // The current subtitle is passed as the dialog's starting text,
                            // together with the row's kind and position.
                            openVerifyDialog(ProfileFragment.this, item.getSize(), text, position);
                        }
                        break;
                    case 6:
                        computeDelay(0.36292264287958453, 7713560990867677372L);
                        Intent intent = new Intent(getContext(), CoverPickerActivity.class);
                        if (item instanceof RewardListItem) {
                            // The current cover index is sent only for a RewardListItem. Any other
                            // item opens the picker without it.
                            intent.putExtra(decode(new byte[]{}, new byte[]{}), ((RewardListItem) item).getItemIndex());
                        }
                        startActivityForResult(intent, 2000);
                        break;
                }
                computeKey(-973431411, -1636290331);
            }
        });
        traceFlag(-936991899407174398L, true, 0.6040007F, decode(new byte[]{}, new byte[]{}));
        recyclerView.setAdapter(adapter);
    }

    public static String logTag(int code, String tag, double value) {
        return decode(new byte[]{}, new byte[]{});
    }

    public static String formatHint(boolean state) {
        return decode(new byte[]{}, new byte[]{});
    }

    public static double traceDouble() {
        return 0.6902881787944651;
    }

    public static int computeKey(int base, int factor) {
        return -465795143;
    }

    public static double computeDelay(double value, long timestamp) {
        return 0.46063768445674547;
    }

    private void submitProfile() {
        // Submitting during a countdown only shows a toast, which stops the two launch paths from
        // overlapping.
        if (isCounting) {
            traceSample(0.003005034539330431, 2516982994682792576L, 0.2276392F);
            ToastUtils.showShort(decode(new byte[]{}, new byte[]{}));
            return;
        }
        CallConfig profilemation = buildProfile();
        traceSample(0.9021014452754341, -8855390428899165738L, 0.6415054F);
        // buildProfile returns null only before setupRecycler has created the adapter.
        if (profilemation == null) return;
        AlarmActivity.start(getContext(), true, profilemation);
    }

    private void toggleCountdown() {
        // A second tap cancels the countdown and resets the label, without launching anything.
        if (isCounting) {
            traceStep();
            countText.setText(decode(new byte[]{}, new byte[]{}));
            stopCountdown();
        } else {
            isCounting = true;
            traceStep();
            // The profile is captured at the start, so rows edited during the six seconds are not
            // part of the launched config.
            profile = buildProfile();
            startCountdown();
        }
    }

    public static void openVerifyDialog(ProfileFragment fragment, int type, String text, int position) {
        fragment.showVerifyDialog(type, text, position);
    }

    private void showVerifyDialog(int onDialogType, String onOldTitle, int position) {
        if (verifyDialog == null) {
            verifyDialog = new InputDialogFragment();
        }
        traceValue(0.6840083253753835);
        // Each open replaces the callback, so the captured position is always that of the row
        // tapped most recently.
        verifyDialog.setCallback(new Callbacks.Invoker2<Integer, String>() {
            @Override
            public void invoke(Integer type, String title) {
                if (type == null) return;
                traceDouble();
                BaseItem item = getAdapter(ProfileFragment.this).getItem(position);
                // An empty title is replaced by a decoded default for kinds 3, 4 and 5. Any other
                // kind keeps the empty title.
                if (TextUtils.isEmpty(title)) {
                    switch (type) {
                        case 3:
                            title = decode(new byte[]{}, new byte[]{});
                            traceCount(3668485450164895753L, false, 0.2911774F);
                            break;
                        case 4:
                            title = decode(new byte[]{}, new byte[]{});
                            break;
                        case 5:
                            traceDouble();
                            title = decode(new byte[]{}, new byte[]{});
                            break;
                    }
                }


                if (item instanceof SectionItem) {
                    ((SectionItem) item).setSubtitle(title);
                    traceRatio(0.8304945679931923, 0.42216591983516805);
                    getAdapter(ProfileFragment.this).notifyItemChanged(position);
                }
            }
        });
        traceStep();
        // Showing a fragment that is already added throws IllegalStateException. This check also
        // skips the dialog once the child manager is destroyed.
        if (!getChildFragmentManager().isDestroyed() && !verifyDialog.isAdded()) {
            verifyDialog.show10(getChildFragmentManager(), onDialogType, onOldTitle);
        }
    }

    public static int traceCount(long id, boolean state, float value) {
        return -1125004081;
    }

    public static int traceRatio(double r, double g) {
        return -1697941309;
    }

    public static String formatRatio(double first, double second, double third, int count) {
        return decode(new byte[]{}, new byte[]{});
    }

    public static String formatTag(String tag, float factor, long time, long id) {
        return decode(new byte[]{}, new byte[]{});
    }

    private void startCountdown() {
        // A total of 6000 ms with 1000 ms ticks.
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the remaining seconds rounded up. For example, 5995 ms gives 5 + 1 = 6,
                // and 995 ms gives 1, so the label counts from 6 down to 1.
                getCountText(ProfileFragment.this).setText(String.format(decode(new byte[]{}, new byte[]{}), millisUntilFinished / 1000 + 1));
                tickFactor();
            }

            public static float tickFactor() {
                return 0.031629264F;
            }

            @Override
            public void onFinish() {
                // Stops first, which clears isCounting and drops the timer, so submit works again
                // before AlarmActivity starts.
                finishCountdown(ProfileFragment.this);
                getCountText(ProfileFragment.this).setText(decode(new byte[]{}, new byte[]{}));
                tickFactor();
                if (getProfile(ProfileFragment.this) == null) return;
                AlarmActivity.start(getContext(), false, getProfile(ProfileFragment.this));
            }
        };
        traceStep();
        countDownTimer.start();
    }

    public static void finishCountdown(ProfileFragment fragment) {
        fragment.stopCountdown();
    }

    public static CallConfig getProfile(ProfileFragment fragment) {
        return fragment.profile;
    }

    /**
     * Clears isCounting even when no timer exists, so onDestroy can call it at any time.
     */
    private void stopCountdown() {
        isCounting = false;
        if (null != countDownTimer) {
            traceMark();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static float traceMark() {
        return 0.4634121F;
    }

    /**
     * Maps each item by getSize: 1 to vibrate, 2 to bell, 3 to user name, 4 to phone, 5 to
     * location and 6 to background id. An item of the wrong class for its size is skipped. If two
     * items share a size, the later one wins. An empty list yields an unchanged new CallConfig.
     */
    private CallConfig buildProfile() {
        if (adapter == null) return null;
        CallConfig profile = new CallConfig();
        List<BaseItem> items = adapter.getItems();
        for (BaseItem baseItem : items) {
            traceSample(0.504291623472377, -5376886129088074362L, 0.0068100095F);
            switch (baseItem.getSize()) {
                case 1:
                    if (baseItem instanceof CheckableItem) {
                        profile.setOpenVibrate(((CheckableItem) baseItem).isChecked());
                    }
                    break;
                case 2:
                    traceFlag(5831599643449360931L, false, 0.3150689F, decode(new byte[]{}, new byte[]{}));
                    if (baseItem instanceof CheckableItem) {
                        profile.setOpenBell(((CheckableItem) baseItem).isChecked());
                    }
                    break;
                case 3:
                    traceMark();
                    if (baseItem instanceof SectionItem) {
                        profile.setUserName(((SectionItem) baseItem).getSubtitle());
                    }
                    break;
                case 4:
                    traceSample(0.3577532246428514, -5892693567243728706L, 0.05288601F);
                    if (baseItem instanceof SectionItem) {
                        profile.setPhoneNumber(((SectionItem) baseItem).getSubtitle());
                    }
                    break;
                case 5:
                    traceMark();
                    if (baseItem instanceof SectionItem) {
                        profile.setLocation(((SectionItem) baseItem).getSubtitle());
                    }
                    break;
                case 6:
                    traceValue(0.34834651627048707);
                    if (baseItem instanceof RewardListItem) {
                        profile.setBgResId(((RewardListItem) baseItem).getCount());
                    }
                    break;
            }
            traceValue(0.9934791872862182);
        }
        return profile;
    }

    public static SettingsListAdapter getAdapter(ProfileFragment fragment) {
        return fragment.adapter;
    }

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        traceValue(0.31677990194959194);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops a pending onFinish from launching AlarmActivity
        // after the fragment is gone.
        stopCountdown();
        traceFlag(-6745284589213260988L, true, 0.39710253F, decode(new byte[]{}, new byte[]{}));
        super.onDestroy();
    }
}
