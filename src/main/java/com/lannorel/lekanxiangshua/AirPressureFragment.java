package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;

import common.ResourceIds;

/**
 * Weather page tab showing the air pressure dial; a value set while hidden is drawn once shown.
 */
public class AirPressureFragment extends BaseFragment3 {

    private AirPressureView airPressureView;
    private boolean visible = false;
    private boolean pendingUpdate = false;
    private String pendingPressure;

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.fragment_air_pressure;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        airPressureView = (AirPressureView) findView(ResourceIds.IdsB.air_pressure_view);
    }

    public void setData(String pressure) {
        pendingPressure = pressure;
        if (visible) {
            showPressure(pressure);
        } else {
            pendingUpdate = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden;
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            showPressure(pendingPressure);
        }
    }

    private void showPressure(String pressure) {
        if (airPressureView == null || TextUtils.isEmpty(pressure)) {
            return;
        }
        try {
            airPressureView.setData(Float.parseFloat(pressure.trim()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
