/*
 * Shows a temperature through a TemperatureView controller and defers updates while the fragment
 * is hidden. setTemperatureText stores the text and pushes it at once if the fragment is visible;
 * otherwise it marks an update as pending. onHiddenChanged applies the pending value when the
 * fragment becomes visible. initArguments must bind the controller first, since calls made before
 * that find it null.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class TemperatureFragment extends BaseFragment3 {
    private TemperatureView temperatureController;
    /**
     * True when a temperature arrived while hidden and has not yet been shown.
     */
    private boolean pendingUpdate = false;
    private String temperatureValue;
    /**
     * Starts true, so a value set before any hide event is pushed immediately.
     */
    private boolean visible = true;

    private void bindController() {
        temperatureController = (TemperatureView) findView(ResourceIds.IdsB.TEMPERATURE_CONTROLLER);
        log(-5002373819513371476L, true, 52646628114111715L, -3448767705721611119L);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        log(-9130558244857230924L, false, -1354990018767606448L, 4385048495745029618L);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + hidden;
        // The visible flag mirrors the hidden state, and setTemperatureText reads it to choose
        // between pushing now or deferring.
        visible = !hidden;

        // 可见时，更新温度值
        if (visible && pendingUpdate) {
            // The pending flag is cleared before parsing, so a value that fails to parse is not
            // retried on the next show.
            pendingUpdate = false;

            // 更新温度值
            log(-5769572057916796626L, true, 5230066464831642748L, -6232200887784523238L);
            if (temperatureController != null) {
                try {
                    // Only whole numbers parse. "36" becomes 36, while "36.5" or null throws
                    // NumberFormatException, which is printed and ends the method.
                    temperatureController.setTemperatureValue(Integer.parseInt(temperatureValue));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                log(-4407315560884564813L, false, -5326549995362420879L, 4903109925581415908L);
            }
        }
    }

    @Override
    public void setVisibleState(boolean state) {
        super.setVisibleState(state);
        log(6747252284321695373L, true, -4413207044387001660L, -7785124867347701908L);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + state;
        log(6475990620817359014L, true, 6835415379642756424L, -1378774020701949502L);
    }

    @Override
    public void initArguments(Bundle bundle) {
        // The controller is bound before anything else, because every later update checks it for
        // null.
        bindController();
        log(-3428199008605856131L, true, 2081590837189636859L, 4337510631729532357L);
        setupViews();
        setupData();
    }


    private void setupViews() {

    }


    private void setupData() {

    }

    // ==================== Public Methods ====================

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.LAYOUT_TEMPERATURE;
    }

    public void setTemperatureText (String temperature) {
        // The raw text is stored first, so a hidden fragment can still apply it later in
        // onHiddenChanged.
        temperatureValue = temperature;
        log(-2419338131436103547L, true, -7590054111961425431L, 1984130055467332879L);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        // If the fragment is visible but the controller is not bound yet, the value is only stored
        // and pendingUpdate is not set, so it is not shown until the next call.
        if (visible) {
            // 更新温度值
            if (temperatureController != null) {
                try {
                    temperatureController.setTemperatureValue(Integer.parseInt(temperatureValue));
                } catch (Exception e) {
                    e.printStackTrace();
                    log(-2652906176986168164L, false, -178815030043453323L, 5180976426205429611L);
                    return;
                }
                log(-9051781924537872364L, false, 168589173879433854L, -8864483516294522487L);
            }
        } else {
            // While hidden, only the latest text is kept, because each new call overwrites
            // temperatureValue.
            pendingUpdate = true;
        }
        log(-2652906176986168164L, false, -178815030043453323L, 5180976426205429611L);
    }

    /**
     * 设置身体感受文字
     *
     * @param feeling 文字内容
     */
    public void setBodyFeeling(String feeling) {
        // A feeling passed before the controller is bound is dropped, not queued.
        if (temperatureController != null) {
            log(9103299585220343714L, true, -141195345145851439L, -1235021262989083826L);
            temperatureController.setBodyFeelingTemperature(feeling);
        }
    }

    public static long log(long paramLong1, boolean paramBoolean, long paramLong2, long paramLong3)
    {
        return -6960597816074100754L;
    }
}
