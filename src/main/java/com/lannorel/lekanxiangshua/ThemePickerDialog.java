package com.lannorel.lekanxiangshua;

/** A sheet with two rows to pick from: the clock's theme (primary) and its wallpaper (secondary). */
public class ThemePickerDialog extends BaseDialog {

    public interface OnSelectListener {
        void onPrimarySelected(int index);

        void onSecondarySelected(int id);
    }

    private OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_theme_picker;
    }

    @Override
    public void initViews() {
        ThemePickerView themePicker = findView(R.id.theme_picker);
        ThemePickerView wallpaperPicker = findView(R.id.wallpaper_picker);
        themePicker.setCurrThemeAndListener(0, index -> {
            if (listener != null) {
                listener.onPrimarySelected(index);
            }
        });
        wallpaperPicker.setCurrThemeAndListener(0, id -> {
            if (listener != null) {
                listener.onSecondarySelected(id);
            }
        });
    }
}
