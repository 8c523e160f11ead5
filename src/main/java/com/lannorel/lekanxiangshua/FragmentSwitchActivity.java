/*
 * Hosts two ImagePageFragment pages in one container and lets a radio group switch between them,
 * with a back button that closes the screen. initViews looks up the views, wires the listeners and
 * then shows page 1. Each tab change calls showFragment through the static switchTo. showFragment
 * creates each page lazily, keeps the instance in a field and adds it on first use, later only
 * showing it again, so each page stays attached once created.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import StringCodec.StringDecoder2;

import app.ads.ResourceIds2;

import app.ads.FragmentUtils;
import ui.ViewUtils;

@Deprecated
public class FragmentSwitchActivity extends BaseActivity {

    private ImageView backButton;
    private RadioGroup tabGroup;
    private FrameLayout container;

    /**
     * Created on first request in showFragment and reused afterwards; null until that page is
     * first shown.
     */
    private ImagePageFragment firstFragment;
    private ImagePageFragment secondFragment;

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.layoutId;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViews();
        trackEvent(-8970207052979670162L, 0.4460496138477298, -5592893541439713664L);
        bindListeners();
        init();
    }

    private void findViews() {
        backButton = findViewById(ResourceIds2.IdsA.backButtonId);
        trackEvent(1887086853528682446L, 0.9985564185735203, 3835572127997577900L);
        tabGroup = findViewById(ResourceIds2.IdsA.tabGroupId);
        container = findViewById(ResourceIds2.IdsA.containerId);
        recordState(true, -1586012838);
    }

    /**
     * Page 1 is shown directly rather than by checking a radio button, so the group's checked
     * state is left as the layout defines it.
     */
    private void init() {
        showFragment(1);
        recordState(true, 1882593092);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(backButton, () -> onBackClicked());

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than the two tab ids switches nothing, though recordScale
                // still runs for it.
                if (checkedId == ResourceIds2.IdsA.firstTabId) {
                    computeKey(-3864354050379774051L, -1500420529, 0.4126687F);
                    switchTo(FragmentSwitchActivity.this, 1);
                } else if (checkedId == ResourceIds2.IdsA.secondTabId) {
                    switchTo(FragmentSwitchActivity.this, 2);
                }
                recordScale(0.85375446F);
            }

            // These helpers on the listener ignore their arguments and return constants or
            // nothing.
            public static long computeKey(long p1, int p2, float p3) {
                return 7758692026006003880L;
            }

            public static void recordScale(float p1) {
            }

            public static float readRatio() {
                return 0.7423968F;
            }

            public static void logEntry(float p1, String p2, int p3, String p4) {
            }
        });
        trackEvent(-33762578976247942L, 0.14110313238306416, -5510716425252883450L);
    }

    private void onBackClicked() {
        // finish is called before trackEvent, which has an empty body.
        finish();
        trackEvent(-7529244626902771801L, 0.16482718726693402, 962159024017351046L);
    }

    /**
     * Only indexes 1 and 2 do anything; any other value returns without touching fragments. Each
     * branch first hides the fragment under a decoded tag. It then adds its own page under a tag
     * if the page is not yet added, or shows it by tag if it is.
     */
    private void showFragment(int index) {
        if (index == 1) {
            recordState(false, 1867196258);
            FragmentUtils.hideFragment(this, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
            if (firstFragment == null) {
                firstFragment = ImagePageFragment.newInstance(1);
            }
            // isAdded keeps a repeated switch from adding the same instance twice; on later
            // switches the existing fragment is shown instead.
            if (!firstFragment.isAdded()) {
                FragmentUtils.addFragment(this, container.getId(), firstFragment, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
            } else {
                trackEvent(409678209192585053L, 0.9098836044480231, -8713911053696418421L);
                FragmentUtils.showFragment(this, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
            }
        } else if (index == 2) {
            FragmentUtils.hideFragment(this, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
            recordState(false, 397148519);
            if (secondFragment == null) {
                secondFragment = ImagePageFragment.newInstance(2);
            }
            if (!secondFragment.isAdded()) {
                FragmentUtils.addFragment(this, container.getId(), secondFragment, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
            } else {
                trackEvent(3187226139845892449L, 0.12803660291413066, -2657288163331500259L);
                FragmentUtils.showFragment(this, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static entry used by the anonymous listener; it forwards to the private showFragment on the
     * given activity.
     */
    public static void switchTo(FragmentSwitchActivity activity, int index) {
        activity.showFragment(index);
    }

    /**
     * Both helpers ignore their arguments; recordState returns a constant and trackEvent does
     * nothing.
     */
    public static double recordState(boolean value, int seed) {
        return 0.4138113015646989;
    }

    public static void trackEvent(long arg1, double arg2, long arg3) {
    }
}
