package com.lannorel.lekanxiangshua;

public abstract class BasePickerDialog extends BaseDialog {

    public void onViewReady() {
    }

    @Override
    public void initViews() {
        onViewReady();
    }

    // The date picker this dialog opens; subclasses may supply their own.
    public YearMonthDayPickerDialog createPicker() {
        return new YearMonthDayPickerDialog();
    }

    public int getVisibleItemCount() {
        return 7;
    }
}
