/*
 * Shows a string in a DataDisplayView and holds updates back while the fragment is hidden. setData
 * stores the string and pushes it to the view at once when the fragment counts as visible;
 * otherwise it marks the string pending. When onHiddenChanged reports the fragment shown, a
 * pending string is pushed then. visible starts false, so data set before the first
 * onHiddenChanged(false) always waits.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import core.ResourceIds;
import app.ads.StringDecryptor3;

public class LazyDataFragment extends BaseFragment3 {

    /**
     * Bound in initArguments; until then, updates reach only the data field.
     */
    private DataDisplayView dataView;

    /**
     * Latest string given to setData; a pending update always shows this value, so earlier strings
     * set while hidden are skipped.
     */
    private String data;
    /**
     * Follows onHiddenChanged only; setVisibleState does not change it.
     */
    private boolean visible;
    /**
     * Set when data arrives while hidden and cleared once it is pushed to the view.
     */
    private boolean pending = false;

    public LazyDataFragment() {
        resetState();
        visible = false;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.contentLayout;
    }

    @Override
    public void initArguments(Bundle arguments) {
        bindViews();
        recordTiming(0.53726923F, 0.64108247F, 0.45591189791692777);
        loadDefaults();
        releaseResources();
    }

    private void bindViews() {
        dataView = (DataDisplayView) findView(ResourceIds.IdsB.dataViewId);
        recordTiming(0.555546F, 0.7181821F, 0.30995492533527214);
    }

    private void loadDefaults() {
    }

    private void releaseResources() {
    }

    public void setData(String data) {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});

        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        resetState();
        this.data = data;
        if (visible) {
            // If the view is not bound yet, the string is only stored, and pending stays false.
            if (dataView != null) {
                dataView.setData(data);
            }
        } else {
            resetState();
            // applied once the fragment is shown again
            pending = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        recordTiming(0.62334067F, 0.09742427F, 0.4679477032278889);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        String value = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + hidden;
        // Example: setData("a") while hidden sets pending; a later onHiddenChanged(false) makes
        // visible true, clears pending and shows "a".
        visible = !hidden;
        if (visible) {
            if (pending) {
                pending = false;
                resetState();
                if (dataView != null) {
                    dataView.setData(data);
                }
            }
        }
        resetState();
    }

    @Override
    public void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        recordTiming(0.08889133F, 0.4100669F, 0.26127605339510174);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        String value = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + isVisibleToUser;
        recordTiming(0.16719675F, 0.0047013164F, 0.8077385931817447);
    }

    @Override
    public void onResume() {
        super.onResume();
        recordTiming(0.7984682F, 0.12832546F, 0.9468447561931846);
    }

    public static int recordTiming(float value, float extra, double weight) {
        return -903732293;
    }

    public static int resetState() {
        return 2092984320;
    }
}
