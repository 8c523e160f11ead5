/*
 * Shows humidity data in a HumidityView and holds back updates that arrive while the fragment is
 * hidden. updateHumidity always stores the newest string in pendingHumidity. While visible, it
 * sends the string straight to the view; otherwise it sets pendingUpdate. onHiddenChanged keeps
 * the visible flag in step, and when the fragment is shown with an update pending, it clears the
 * flag and sends pendingHumidity. View writes are skipped while humidityView is null, which is the
 * case until initViews has looked it up.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import com.lannorel.lekanxiangshua.Decoder;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class HumidityFragment extends BaseFragment3 {

    private HumidityView humidityView;
    /**
     * Set only by updateHumidity while not visible, and cleared when onHiddenChanged delivers the
     * stored value.
     */
    private boolean pendingUpdate = false;
    /**
     * Starts false and is changed only in onHiddenChanged, so updates that arrive before the first
     * onHiddenChanged(false) are deferred rather than shown.
     */
    private boolean visible = false;
    private String pendingHumidity;

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.fragment_humidity;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        initViews();
        logCount(3644154138140947748L,true,-174462220837510972L);
        setupListeners();
        setupObservers();
    }

    private void initViews() {
        humidityView = (HumidityView) findView(ResourceIds.IdsB.humidity_view);
        computeOffset(547781586);
    }

    private void setupListeners() {
    }

    private void setupObservers() {
    }

    public void updateHumidity(String data) {

        StringDecryptor3.decode(new byte[]{},new byte[]{});String log = StringDecryptor3.decode(new byte[]{},new byte[]{}) + data;
        logCount(-7338529155666323133L,false,3399251316613222716L);
        // Stored even when visible, so pendingHumidity always holds the latest value.
        pendingHumidity = data;
        if (visible) {
            if (humidityView != null) {
                humidityView.setHumidityData(data);
            }
        } else {
            computeOffset(1158798416);
            pendingUpdate = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);String tag = Decoder.decode(new byte[]{},new byte[]{});logDuration(tag,3780928430829285271L,false,1793522696);
        StringDecryptor3.decode(new byte[]{},new byte[]{});String log = StringDecryptor3.decode(new byte[]{},new byte[]{}) + hidden;
        // onHiddenChanged(true) makes later updates wait; onHiddenChanged(false) lets them
        // through.
        visible = !hidden;
        if (visible && pendingUpdate) {
            // Cleared before the push, so a pending value is delivered once per show.
            pendingUpdate = false;
            computeOffset(-1962639);
            if (humidityView != null) {
                // Only the newest value is sent: if "40" and then "55" arrive while hidden,
                // showing the fragment sets the view to "55" alone.
                humidityView.setHumidityData(pendingHumidity);
            }

        }
    }
    
    @Override
    public void setVisibleState(boolean resume) {
        super.setVisibleState(resume);
        computeOffset(-1161793572);
        StringDecryptor3.decode(new byte[]{},new byte[]{});
        String log = StringDecryptor3.decode(new byte[]{},new byte[]{}) + resume;
        logCount(423844888282366995L,true,-932285722442995545L);
    }

    @Override
    public void onResume() {
        super.onResume();
        String tag = Decoder.decode(new byte[]{},new byte[]{});logDuration(tag,5481737489172203217L,false,1396855287);
        StringDecryptor3.decode(new byte[]{},new byte[]{});
        String log = StringDecryptor3.decode(new byte[]{},new byte[]{});
    }

    public static double computeOffset(int priority)
    {
        return 0.43356668593286485;
    }

    public static int logCount(long data,boolean status,long offset)
    {
        return -21822693;
    }

    public static double logDuration(String tag,long billData,boolean temporary,int lat)
    {
        return 0.5836715958501015;
    }
}
