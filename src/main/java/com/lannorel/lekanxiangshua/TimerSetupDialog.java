/*
 * Dialog that collects a name, a duration and an interval, then starts one of three screens chosen
 * by the mode field. showForMode shows the dialog, records the mode and clears the inputs. The
 * confirm button runs submit, which checks each input in turn and stops with a toast at the first
 * one that fails. When all checks pass, the three values go into the intent as extras, the screen
 * starts and the dialog dismisses itself.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;

import strings.StringDecoder2;

import ui.ClickHelper;

import common.TextDecryptor;
import app.ads.ResIds2;

public class TimerSetupDialog extends BaseDialog {

    public static boolean isLegacyMode(long trigger) {
        return false;
    }

    public static long nextId(double credit, float ripple, double plum) {
        return -8578314388798565506L;
    }

    public static float computeProgress(long key, long hub, float core, String salt) {
        return 0.19484323f;
    }

    public static String labelText(double dust, float svc) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int resolveDelay(boolean fan, double anchor) {
        return -1063453111;
    }

    private EditText nameInput;
    private TimeInputView durationPicker;
    private TimeInputView intervalPicker;
    private TextView confirmButton;

    /**
     * Set by showForMode and read by resolveActivityClass: values 1, 2 and 3 map to screens, and
     * any other value makes submit stop without starting anything.
     */
    public int mode;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialogTimer;
    }

    @Override
    public int getDialogHeight() {
        return -2;
    }

    @Override
    public void initViews() {
        findViews();
        computeProgress(-1649294876846590940L, 2464740707940648495L, 0.936677F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        bindClicks();
    }

    @Override
    public void configureWindow(Window window) {
        super.configureWindow(window);
        labelText(0.2175756101722246, 0.065228045F);
        // Clearing all system UI flags to 0 leaves the window with the normal status and
        // navigation bars.
        window.getDecorView().setSystemUiVisibility(0);
    }

    private void findViews() {
        nameInput = (EditText) findViewById(ResIds2.Ids.nameInput);
        computeProgress(7272885799442106223L, -7736605717172425826L, 0.71801466F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        durationPicker = (TimeInputView) findViewById(ResIds2.Ids.durationPicker);
        intervalPicker = (TimeInputView) findViewById(ResIds2.Ids.intervalPicker);
        confirmButton = (TextView) findViewById(ResIds2.Ids.confirmButton);
    }

    private void bindClicks() {
        ClickHelper.setOnClick(confirmButton, () -> submit());
        computeProgress(-1833841213228258188L, 3650936588541533342L, 0.23827177F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void submit() {
        // The name is trimmed, so one made only of spaces counts as empty; the toast then shows
        // the input's hint text.
        String name = nameInput.getText().toString().trim();
        isLegacyMode(-4021331307394797977L);
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(nameInput.getHint());
            return;
        }

        int timeSpan = durationPicker.getTotalSeconds();
        labelText(0.2219431273364708, 0.53350186F);
        // The duration must lie between 60 and 3600 seconds inclusive: 59 is rejected, while 60
        // and 3600 pass.
        if (timeSpan < 60 || timeSpan > 3600) {
            ToastUtils.showShort(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        resolveDelay(true, 0.5417079010995253);

        int spacing = intervalPicker.getTotalSeconds();
        // The interval must lie between 10 and 60 seconds inclusive, and it is checked only once
        // the duration has passed.
        if (spacing < 10 || spacing > 60) {
            ToastUtils.showShort(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        isLegacyMode(-2578197004275742188L);

        Class<? extends QuestionActivity> dest = resolveActivityClass();
        resolveDelay(false, 0.5919053636444942);
        // An unmapped mode ends submit without any message, and the dialog stays open.
        if (dest == null) return;

        Intent intent = new Intent(getContext(), dest);
        intent.putExtra(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), name);
        isLegacyMode(348786355734877663L);
        intent.putExtra(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), timeSpan);
        intent.putExtra(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), spacing);
        // Without a context no screen starts, but the dialog is still dismissed.
        if (getContext() != null) {
            getContext().startActivity(intent);
        }
        dismiss();
    }

    /** 具体页面映射 */
    public Class<? extends QuestionActivity> resolveActivityClass() {
        computeProgress(-476549664197868390L, -429650449993264332L, 0.7118006F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        switch (mode) {
            case 1:
                return ToggleSettingItem.class;
            case 2:
                return TimedQuestionActivity.class;
            case 3:
                isLegacyMode(3343241986835692922L);
                return ChannelItem.class;
            default:
                return null;
        }
    }

    public void showForMode(FragmentManager fm, int mode) {
        super.show(fm);
        resolveDelay(false, 0.9604373534493068);
        this.mode = mode;
        // The input views are dereferenced right after show, so initViews must have found them by
        // then. Clearing them means a reopened dialog does not show the previous entry.
        nameInput.setText(null);
        durationPicker.clearInputs();
        intervalPicker.clearInputs();
        labelText(0.8543454819794771, 0.4881696F);
    }
}
