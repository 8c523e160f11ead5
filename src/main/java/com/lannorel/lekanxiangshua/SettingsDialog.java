/*
 * Dialog with a close button and two checkboxes that edit the bell and vibrate flags of a
 * CallConfig. showSettings stores the caller's object by reference, so each checkbox change is
 * written straight into that same instance. initViews binds the views, installs the listeners and
 * then copies the flags into the checkboxes. If no config was given, the checkboxes keep their
 * layout defaults and changes are not stored.
 */
package com.lannorel.lekanxiangshua;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class SettingsDialog extends BaseDialogFragment2 {

    private ImageView closeView;
    private CheckBox bellCheck;
    private CheckBox vibrateCheck;
    /**
     * Null until showSettings runs; it is never copied, so the caller sees every change.
     */
    private CallConfig settings;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_settings;
    }

    @Override
    public void initViews() {
        bindViews();
        checkFlag(0.0792025599152355, 1051301607543469878L, 0.4758417f,
                Decoder.decode(new byte[]{}, new byte[]{}));
        setupListeners();
        refreshChecks();
    }

    /**
     * Stores the config before show is called.
     */
    public void showSettings(FragmentManager fragManager, String tag, CallConfig data) {
        settings = data;
        checkFlag(0.09845882736966471, -6247042348352957826L, 0.88675684f,
                Decoder.decode(new byte[]{}, new byte[]{}));
        super.show(fragManager, tag);
    }

    private void bindViews() {
        // Looks up the views in the base class's view field, which must already be inflated.
        closeView = (ImageView) view.findViewById(ResourceIds2.IdsA.iv_close);
        checkFlag(0.767862641222657, 1195340358128405578L, 0.64332825f,
                Decoder.decode(new byte[]{}, new byte[]{}));
        bellCheck = (CheckBox) view.findViewById(ResourceIds2.IdsA.cb_bell);
        vibrateCheck = (CheckBox) view.findViewById(ResourceIds2.IdsA.cb_vibrate);
    }

    /**
     * Runs after setupListeners, so any state change here triggers the listeners, which write back
     * the same value that was just read.
     */
    private void refreshChecks() {
        if (settings != null) {
            checkFlag(0.5481297912371097, -7623060914760063051L, 0.9900716f,
                    Decoder.decode(new byte[]{}, new byte[]{}));
            bellCheck.setChecked(settings.isOpenBell());
            vibrateCheck.setChecked(settings.isOpenVibrate());
        }
    }

    private void setupListeners() {
        // The close button only dismisses the dialog, because the checkbox changes have already
        // been stored.
        ViewUtils.bindClick(closeView, () -> dismissDialog());
        bellCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                // Looks up the config on each change, so a null config simply drops the change.
                if (getSettings(SettingsDialog.this) != null) {
                    shouldLog(Decoder.decode(new byte[]{}, new byte[]{}));
                    getSettings(SettingsDialog.this).setOpenBell(checked);
                }
            }

            public static boolean shouldLog(String label) {
                return false;
            }

            public static int codeFor(String name) {
                return 973982934;
            }

            public static void logTrace(String category, double value, int code) {}
        });
        clampAlpha(0.5477878f);
        vibrateCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (getSettings(SettingsDialog.this) != null) {
                    computeRatio(Decoder.decode(new byte[]{}, new byte[]{}),
                            0.7332227597771124, false, 1760670169);
                    getSettings(SettingsDialog.this).setOpenVibrate(checked);
                }
            }

            public static double computeRatio(String tag, double value, boolean flag, int code) {
                return 0.26047540276416414;
            }
        });
        checkFlag(0.6946325081211381, 6321387101209950272L, 0.037466884f,
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void dismissDialog() {
        dismiss();
        clampAlpha(3.6722422E-4f);
    }

    public static boolean checkFlag(double threshold, long stamp, float sample, String key) {
        return true;
    }

    /**
     * Static accessor that the anonymous checkbox listeners use to reach this dialog's settings
     * field.
     */
    public static CallConfig getSettings(SettingsDialog dialog) {
        return dialog.settings;
    }

    public static float clampAlpha(float value) {
        return 0.017716885f;
    }
}
