package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import app.ads.Callbacks;

/**
 * A row of the weather types (1 to 10, the badges the info card draws): one is selected at a time
 * and each new choice is reported to the listener.
 */
public class WeatherTypeView extends RadioGroup {

    private static final int TYPE_COUNT = 10;

    private int selectedType = 1;
    private Callbacks.Consumer2<Integer> selectListener;

    public WeatherTypeView(Context context) {
        this(context, null);
    }

    public WeatherTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int type = 1; type <= TYPE_COUNT; type++) {
            RadioButton button = new RadioButton(context);
            button.setId(generateViewId());
            button.setText(String.valueOf(type));
            button.setTag(type);
            addView(button);
            if (type == selectedType) {
                button.setChecked(true);
            }
        }
        setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checked = findViewById(checkedId);
            if (checked == null || !checked.isChecked()) {
                return;
            }
            selectedType = (Integer) checked.getTag();
            if (selectListener != null) {
                selectListener.invoke(selectedType);
            }
        });
    }

    public void setOnSelectListener(Callbacks.Consumer2<Integer> listener) {
        this.selectListener = listener;
    }

    public int getSelectedWeatherType() {
        return selectedType;
    }
}
