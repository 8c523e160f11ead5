package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.CheckBox;

/**
 * Virtual-call settings: whether the call rings and vibrates, and a button that rings a test call with them.
 */
public class SettingsFragment extends BaseFragment3 {
    private final CallConfig config = new CallConfig();

    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_call_prefs;
    }

    @Override
    public void initArguments(Bundle arguments) {
        CheckBox bellCheck = findView(R.id.call_prefs_bell);
        CheckBox vibrateCheck = findView(R.id.call_prefs_vibrate);
        bellCheck.setChecked(config.isOpenBell());
        vibrateCheck.setChecked(config.isOpenVibrate());
        bellCheck.setOnCheckedChangeListener((button, checked) -> config.setOpenBell(checked));
        vibrateCheck.setOnCheckedChangeListener((button, checked) -> config.setOpenVibrate(checked));
        findView(R.id.call_prefs_preview).setOnClickListener(v -> CallActivity.start(getContext(), false, config));
    }
}
