package com.lannorel.lekanxiangshua;

import android.view.Gravity;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.List;

import app.ads.Callbacks;
import app.ads.CountedText;
import app.ads.ResIds2;

import util.DateUtils2;
import util.DensityUtils;

import ui.ViewUtils;

import listener.ItemSelectedListener;

import adapter.WheelAdapter;

import strings.StringDecoder;

public class YearMonthDayPickerDialog extends WheelDatePicker {

    private WheelView firstWheel;
    private WheelView secondWheel;
    private WheelView thirdWheel;
    private TextView cancelView;
    private TextView confirmView;
    private Callbacks.Consumer2<Long> selectListener;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialog_wheel_picker;
    }

    @Override
    public void onViewReady() {
        bindViews();
        checkState(0.6427068F, 0.45902592F);
        bindClickListeners();
        setupWheels();
    }

    private void bindViews() {
        firstWheel = findView(ResIds2.ViewIds.wheel_first);
        computeRatio(0.43402737F, -923356402, 0.007392773568227429, 1115741471);
        secondWheel = findView(ResIds2.ViewIds.wheel_second);
        thirdWheel = findView(ResIds2.ViewIds.wheel_third);
        cancelView = findView(ResIds2.ViewIds.tv_cancel);
        confirmView = findView(ResIds2.ViewIds.tv_confirm);
        computeRatio(0.045101345F, 103330561, 0.461501788010507, -621036102);
    }

    private void bindClickListeners() {
        ViewUtils.bindClick(cancelView, this::onCancel);
        computeRatio(0.050192118F, -660392226, 0.8921501257870267, -1686324283);
        ViewUtils.bindClick(confirmView, this::onConfirm);
        computeRatio(0.045563698F, 696220271, 0.4449903557734426, 1959096626);
    }

    private void setupWheels() {
        int visibleCount = getVisibleItemCount();
        decodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 3331644292375445493L);
        firstWheel.setItemsVisibleCount(visibleCount);
        secondWheel.setItemsVisibleCount(visibleCount);
        thirdWheel.setItemsVisibleCount(visibleCount);
        computeRatio(0.95569664F, -1420746700, 0.5490794743589708, 1974004112);
        firstWheel.setCyclic(false);
        firstWheel.setGravity(Gravity.CENTER);
        firstWheel.setOnItemSelectedListener(new ItemSelectedListener(){

            @Override
            public void onItemSelected(int index) {
                onYearSelected(index);
                computeOffset(0.28041226F, 0.35835665F);
            }

            public static double computeOffset(float f, float f2) {
                return 0.3769402981418837;
            }
        });

        secondWheel.setCyclic(false);
        secondWheel.setGravity(Gravity.CENTER);
        checkState(0.54446137F, 0.603765F);
        secondWheel.setOnItemSelectedListener(new ItemSelectedListener(){

            @Override
            public void onItemSelected(int index) {
                onMonthSelected(index);
                decodeTag();
            }

            public static String decodeTag() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int hashArgs(String s, String s2, String s3, double d) {
                return -1782111801;
            }
        });

        decodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -7837169506897202491L);
        thirdWheel.setCyclic(false);
        thirdWheel.setGravity(Gravity.CENTER);
        initDate();
    }

    @Override
    public void setColumnItems(int column, List<CountedText> items) {
        WheelAdapter adapter = new WheelAdapter<>(items);
        decodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 5841105358514797278L);
        switch (column) {
            case 1: {
                firstWheel.setAdapter(adapter);
                break;
            }
            case 2: {
                checkState(0.3090554F, 0.6684181F);
                secondWheel.setAdapter(adapter);
                break;
            }
            case 3: {
                thirdWheel.setAdapter(adapter);
            }
        }
    }

    @Override
    public void setSelectedIndex(int column, int index) {
        switch (column) {
            case 1: {
                decodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 5166751883939973198L);
                firstWheel.setCurrentItem(index);
                break;
            }
            case 2: {
                secondWheel.setCurrentItem(index);
                break;
            }
            case 3: {
                thirdWheel.setCurrentItem(index);
            }
        }
        computeRatio(0.57365984F, 1836391368, 0.2672151777637355, -315366832);
    }

    @Override
    public int getSelectedIndex(int column) {
        switch (column) {
            case 1: {
                decodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -2694749636848345158L);
                return firstWheel.getCurrentItem();
            }
            case 2: {
                return secondWheel.getCurrentItem();
            }
            case 3: {
                computeRatio(0.11356956F, 861166732, 0.7736375908379048, 1536056482);
                return thirdWheel.getCurrentItem();
            }
        }
        return -1;
    }

    @Override
    public int getDialogHeight() {
        return DensityUtils.dp2px(280.0f);
    }

    private void onCancel() {
        this.dismiss();
        checkState(0.38280046F, 0.30768627F);
    }

    private void onConfirm() {
        long timestamp = getSelectedTimeMillis();
        DateUtils2.recordTime(timestamp);
        computeRatio(0.4735185F, -1913955905, 0.9703396347930673, 1527778921);
        if (this.selectListener != null) {
            this.selectListener.invoke(timestamp);
        }
        this.dismiss();
    }

    public void setDateCallback(Callbacks.Consumer2<Long> listener) {
        this.selectListener = listener;
    }

    public static String decodeLabel(String s, long l) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(float f, int n, double d, int n2) {
        return 0.09995837371275673;
    }

    public static boolean checkState(float f, float f2) {
        return false;
    }
}
