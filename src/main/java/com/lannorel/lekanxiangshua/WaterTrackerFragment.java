/*
 * A fragment that shows today's drinking-water count and links to the history screen.
 * WaterCountdownView reports each new record through a listener that writes the amount into
 * tv_drink_count, and the record button opens DrinkingWaterHistoryActivity. Setup happens in
 * initArguments, which looks views up with findView, so it relies on the layout from getLayoutId
 * already being inflated.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import strings.StringDecoder2;

import ui.ClickUtils;

import app.ads.DrinkingWaterTimeRecord;
import app.ads.ResIds2;

public class WaterTrackerFragment extends BaseFragment3 {



    /**
     * A null record is shown as 0 rather than failing; otherwise the record's amount is written as
     * its decimal text.
     */
    private void onWaterChanged(DrinkingWaterTimeRecord record) {
        final int drinkingTime = record == null ? 0 : record.getAmount();

        setText2(ResIds2.ViewIds.tv_drink_count, String.valueOf(drinkingTime));

    }

    private void openDetails() {
        startActivity(new Intent(getActivity(), DrinkingWaterHistoryActivity.class));
    }

    /**
     * The arguments Bundle is empty.
     */
    public static WaterTrackerFragment newInstance() {
        Bundle args = new Bundle();
        computeRate(0.33285576F, false, false, -8404845142239205614L);
        WaterTrackerFragment fragment = new WaterTrackerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle args) {

        ClickUtils.bindClick(findView(ResIds2.ViewIds.btn_record), ()->openDetails());
        computeRatio(0.70890975f, 467885326, 0.00856868589645543);

        WaterCountdownView view = (WaterCountdownView) findView(ResIds2.ViewIds.water_view);
        view.setOnDrinkingWaterChangeListen(this::onWaterChanged);

    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_water_tracker;
    }
    public static String buildLabel(boolean want) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    public static int getRequestCode(double weight, float typelist){
        return 937785910;
    }

    public static double computeRatio(float f, int n, double d){
        return 0.19365985517202577;
    }
    public static long computeRate(float id, boolean fake, boolean isAction, long missionId){
        return -8581321810511805488L;
    }



}
