/*
 * Entry screen fragment that inflates fragment_entry and starts LaunchActivity when the enter
 * button is tapped. The click listener is attached in initArguments, and newInstance always gives
 * the fragment an empty argument bundle.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import app.ads.ResIds2;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

public class EntryFragment extends BaseFragment3 {



    public static EntryFragment newInstance() {
        Bundle args = new Bundle();
        // The string returned by getKey is discarded, so nothing is added to args.
        getKey();
        EntryFragment fragment = new EntryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void openNextScreen() {
        // getSafeContext supplies the Context for the explicit Intent. Each tap starts a new
        // LaunchActivity.
        startActivity(new Intent(getSafeContext(), LaunchActivity.class));
    }


    @Override
    public void initArguments(Bundle savedInstanceState) {
        ViewUtils.setOnClick(findView(ResIds2.ViewIds.btn_enter), () -> {
            openNextScreen();
        });
        // trackEvent has an empty body, so this call has no effect.
        trackEvent(0.8532866119438386, 0.41584247f);
    }

    public static void trackEvent(double value, float duration) {

    }

    public static String getKey() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_entry;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }
}
