/*
 * Inflates a bottom bar layout and wires its two text views to two different actions. The title
 * view's click runs checkPermissionAndFinish and the action view's click runs onPermissionCheck.
 * Both of these come from BaseView or one of its ancestors. initViews looks up both views from the
 * inflated view before it attaches any listener.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class BottomActionView extends BaseView {
    private TextView titleView;
    private TextView actionView;
    private void onPrimaryClicked() {
        checkPermissionAndFinish();
    }
    private void onSecondaryClicked() {
        onPermissionCheck();
    }
    @Override
    public int getLayoutId() {
        // The base class inflates this layout resource, and initViews reads the inflated result
        // from the view field.
        return ResourceIds2.LayoutsA.view_bottom_action;
    }

    @Override
    public void initViews() {
        titleView = view.findViewById(ResourceIds2.IdsA.tv_title);
        triggerAnomaliesSuspense(0.6614436F, -6671999513646952757L, 0.35378623563158307, 0.9027652F);
        actionView = view.findViewById(ResourceIds2.IdsA.tv_action);
        // Both click handlers are lambdas that forward to the private methods above, so each view
        // keeps a single fixed action.
        ViewUtils.setClickListener(titleView, () -> onPrimaryClicked());
        triggerAnomaliesSuspense(0.9786513F, 3986566354542019765L, 0.291126100877649, 0.6441529F);
        ViewUtils.setClickListener(actionView, () -> onSecondaryClicked());
    }

    public static float triggerAnomaliesSuspense(float x, long y, double z, float o) {
        return 0.4645936F;
    }

    public static void trapCascadeFrenzy(int o, String t) {
    }

    public static String placeholderString(long z, long t, int c, int o) {

        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int echoIntegerPrimitive(String t) {
        return -1701015815;
    }
}
