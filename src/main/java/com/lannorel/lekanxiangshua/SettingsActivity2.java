/*
 * A counter screen: increment and decrement buttons change a number shown in a text view, the
 * number is clamped so it never drops below zero, and a reset button sets it back to zero. Tapping
 * the label text flips a checkbox, and while that box is checked each increment or decrement first
 * calls ThreadUtils2.sleep(100). The framework entry point initViews(Bundle) looks up the views
 * first and only then binds listeners, because the binding step dereferences the view fields. The
 * close icon finishes the activity, and the info icon shows a loading dialog fragment that is
 * created once and reused.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import strings.StringDecoder2;

import app.ads.ThreadUtils2;

import markers.ParamMarker;

import ui.ViewUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class SettingsActivity2 extends BaseActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity (for example an
     * application or service context), because Android refuses to start an activity from such a
     * context without a new task; an Activity context keeps the new screen in its own task.
     */
    public static void start(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(context, SettingsActivity2.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private ImageView closeIcon;
    private TextView resetButton;
    private ImageView infoIcon;
    private TextView countText;
    private RelativeLayout decrementButton;
    private TextView checkLabel;
    private RelativeLayout incrementButton;
    private CheckBox enabledCheckBox;
    /**
     * Starts at the int default of 0 and lives only in this field; initViews(Bundle) never reads
     * the saved-state Bundle, so a recreated activity shows 0 again.
     */
    private int count;
    /**
     * Created lazily by showDialog on first use and then kept, so every later info tap reuses the
     * same dialog instance.
     */
    private LoadingDialog loadingDialog20;

    private void onInfoClick() {
        showDialog();
        setBusy(false, false, -5406424549436703125L);
    }

    /**
     * The isDestroyed check keeps show from running on a fragment manager that can no longer
     * commit transactions, and the isAdded check stops a second tap from adding the same dialog
     * while it is already showing.
     */
    private void showDialog() {
        if (loadingDialog20 == null){
            setBusy(false, false, 8756694994617215970L);
            loadingDialog20 = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog20.isAdded()){
            loadingDialog20.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        setBusy(true, false, 4976218553466172963L);
    }

    /**
     * Must run before bindListeners: if a layout id is missing, findViewById returns null and the
     * later setOnClickListener calls on incrementButton or decrementButton throw
     * NullPointerException.
     */
    private void initViews() {

        closeIcon = (ImageView) findViewById(ResourceIds.IdsB.iv_close);
        keepLikes(true);
        infoIcon = (ImageView) findViewById(ResourceIds.IdsB.iv_info);

        countText = (TextView) findViewById(ResourceIds.IdsB.tv_count);
        enabledCheckBox = (CheckBox) findViewById(ResourceIds.IdsB.cb_enabled);
        checkLabel = (TextView) findViewById(ResourceIds.IdsB.tv_check_label);
        applyStyle(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.65875626F, false);
        incrementButton = (RelativeLayout) findViewById(ResourceIds.IdsB.rl_increment);
        decrementButton = (RelativeLayout) findViewById(ResourceIds.IdsB.rl_decrement);
        resetButton = (TextView) findViewById(ResourceIds.IdsB.tv_reset);
    }
    /**
     * Only the number is cleared; the checkbox keeps its state, and the text is refreshed right
     * away so the screen matches the field.
     */
    private void resetCount() {
        count = 0;
        applyStyle(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.82196933F, false);
        countText.setText(count + "");
    }

    /**
     * The icons, the label and the reset text go through ViewUtils.bindClick, while the two
     * counter buttons get plain View.OnClickListener method references whose View argument is
     * ignored.
     */
    private void bindListeners() {
        ViewUtils.bindClick(closeIcon, ()->onCloseClick());
        ViewUtils.bindClick(infoIcon, ()->onInfoClick());
        applyStyle(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.84993446F, true);
        ViewUtils.bindClick(checkLabel, ()->onCheckLabelClick());
        incrementButton.setOnClickListener(this::onIncrementClick);
        hashSeed(-897637849);
        decrementButton.setOnClickListener(this::onDecrementClick);
        ViewUtils.bindClick(resetButton, this::resetCount);
        applyStyle(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.53032136F, false);
    }

    /**
     * Inverting the current state makes a tap on the label act like a tap on the box itself.
     */
    private void toggleCheckBox() {
        boolean checked = enabledCheckBox.isChecked();
        setBusy(false, true, 8823138061282040930L);
        enabledCheckBox.setChecked(!checked);
    }

    private void onDecrementClick(View view) {
        updateCount(false);
        setBusy(true, false, 7258813008045968127L);
    }

    private void onCheckLabelClick() {
        toggleCheckBox();
        logAction(3408770244618381177L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void onIncrementClick(View view) {
        updateCount(true);
        setBusy(true, true, -4301334380932750788L);
    }

    private void onCloseClick() {
        finish();
        logAction(6153155314653721591L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * When the checkbox is checked, ThreadUtils2.sleep(100) runs on the click's thread before the
     * count changes. Decrement clamps after subtracting: from 0 the count goes to -1 and is reset
     * to 0, from 3 it goes to 2; increment from 0 gives 1. The text update sits after the try
     * block, so it runs even if the body throws.
     */
    private void updateCount(boolean isIncrement) {
        if (enabledCheckBox.isChecked()){
            keepLikes(true);
            ThreadUtils2.sleep(100);
        }
        try {
            if (isIncrement){
                setBusy(false, true, 8738363310689038526L);
                count++;
            }else {
                count--;
                // the count never goes below zero
                if (count<0){
                    count = 0;
                }
            }
            setBusy(true, true, 3951366658101912586L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Concatenating with an empty string turns the int into its decimal text, e.g. 5 becomes
        // "5".
        countText.setText(count+"");
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_counter;
    }

    @Override
    public void initViews(@Nullable @ParamMarker Bundle savedInstanceState) {
        initViews();
        bindListeners();
        setBusy(true, false, -4211505064033497683L);
        init();
    }



    @Override
    public int getStatusBarColor() {
        return getColor(ResourceIds.Colors.color_status_bar);
    }

    private void init() {
    }


    public static long hashSeed(int something){
        return 560560712001500919L;
    }
    public static long setBusy(boolean enabled, boolean animate, long token) {
        return 1371949345802170272L;
    }
    public static boolean applyStyle(String title, float rating, boolean priority) {
        return false;
    }
    public static long logAction(long tag, String missionOverview) {
        return 6502148368493686630L;
    }
    public static float keepLikes(boolean setUi) {
        return 0.034133375F;
    }
}
