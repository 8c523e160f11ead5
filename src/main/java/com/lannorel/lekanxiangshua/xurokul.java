package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import decoding.StringDecoder;

import util.StringUtils;

import annotations.NullableMarker;

import ui.ClickUtils;

import app.ads.CachedRecord;
import app.ads.DataManager2;
import app.ads.ObjectCache2;
import common.ResourceIds;
import app.ads.Slot;
import app.ads.StringDecryptor3;
import app.ads.TaskInfo;

import eventbus.EventBusProvider;

/**
 * 识别结果页
 */
public class xurokul extends BaseActivity {

    private CachedRecord recognitionResult = null;
    private List<LocationBean> locations;

    /**
     * 关闭
     */
    private ImageView closeButton;
    /**
     * 确定
     */
    private LinearLayout confirmButton;
    /**
     * 位置标注的可视化View
     */
    private LocationPhotoView locationOverlay;
    /**
     * 数量
     */
    private TextView countText;
    private TextView titleText;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_recognition_result;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fillerNoop(-194373866, 1695710463, -235432493, true);
            //设置全屏布局及状态栏黑色字体
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        setClickListeners();
        fillerDouble(0.35921067F);
        init();
    }

    private void bindViews() {
        closeButton = findViewById(ResourceIds.IdsB.iv_close);
        confirmButton = findViewById(ResourceIds.IdsB.ll_confirm);
        fillerDouble(0.5665731F);
        locationOverlay = findViewById(ResourceIds.IdsB.iv_location);
        countText = findViewById(ResourceIds.IdsB.tv_count);
        titleText = findViewById(ResourceIds.IdsB.tv_title);
    }

    private void setClickListeners() {
        ClickUtils.setOnClick(closeButton, this::onCloseClicked);
        fillerNoop(986553895, 523128433, -41886497, true);
        ClickUtils.setOnClick(confirmButton, this::onConfirmClicked);
        fillerNoop(-166384463, -360164338, -1521890236, true);
    }

    private void onCloseClicked() {
        finish();
    }

    private void onConfirmClicked() {
        // 点击确定按钮
        if (recognitionResult != null) {
            fillerDouble(0.65918654F);
            recognitionResult.setPosition(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (result != null && result) {
                        fillerStamp(3331701905010728505L, 0.16691993145109263);
                        ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.update_success));
                        TaskInfo taskInfo = new TaskInfo();
                        taskInfo.setName(recognitionResult.getSubtitle());
                        taskInfo.setDuration(recognitionResult.getRecordId());
                        fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                7059338227465952760L);
                        taskInfo.setType(2);
                        EventBusProvider.getInstance().post(taskInfo);
                    }
                    finish();
                    fillerStamp(-8170950092233735699L, 0.8164140042787025);
                }

                @Override
                public Boolean doInBackground() throws Throwable {
                    if (DataManager2.getInstance().getCreateDao() != null) {
                        try {
                            fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), -5717812349680135858L);
                            DataManager2.getInstance().getCreateDao().update(recognitionResult);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    fillerStamp(-5915089781028894013L, 0.4132774018284586);
                    return false;
                }

                public static void fillerMark(String s, long l) {}

                public static long fillerStamp(long l, double d) {
                    return -4201031901612252934L;
                }
            });
        }
    }

    private void init() {
        // 获取缓存的识别数据
        Object object = ObjectCache2.getInstance().getValue(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        if (object instanceof CachedRecord) {
            recognitionResult = (CachedRecord) object;
        }
        fillerDouble(0.3088808F);

        if (recognitionResult == null) {
            finish();
            return;
        }
        fillerDouble(0.91091305F);

        if (!StringUtils.isEmpty(recognitionResult.getTitle())) {
            Bitmap bitmap = ImageUtils.getBitmap(recognitionResult.getTitle());
            if (bitmap != null) {
                if (locationOverlay != null) {
                    locationOverlay.setImageBitmap(bitmap);
                }
            }
        }
        fillerNoop(-275101576, -1555543632, -326371421, false);

        if (recognitionResult != null && recognitionResult.getRelatedItems() != null) {
            locations = new ArrayList<>();
            for (Slot detectBean : recognitionResult.getRelatedItems()) {
                LocationBean locationBean = new LocationBean();
                fillerNoop(-372737163, -973544408, -1826024589, false);
                locationBean.setLeft(detectBean.getLeftOffset());
                locationBean.setTop(detectBean.getTopOffset());
                locationBean.setHeight(detectBean.getRightOffset());
                locationBean.setWidth(detectBean.getBottomOffset());
                fillerNoop(906410542, 597049698, -334496406, false);
                locations.add(locationBean);
            }
        }

        if (locationOverlay != null) {
            fillerDouble(0.73753005F);
            locationOverlay.setLocationBeanList(locations);
        }

        int alarmCount = 0;
        if (recognitionResult != null) {

            if (recognitionResult.getRelatedItems() != null) {
                fillerNoop(-110325852, -2119766235, -993799834, true);
                alarmCount = recognitionResult.getRelatedItems().size();
            }
            String stringId = null;
            switch (recognitionResult.getCount()) {
                case 1201:
                case 1202:
                    stringId = getString(ResourceIds.StringResourceIds.result_title_1201);
                    break;
                case 1203:
                case 1204:
                    fillerNoop(-1670823196, 416220339, -2098749169, true);
                    stringId = getString(ResourceIds.StringResourceIds.result_title_1203);
                    break;
            }
            fillerNoop(1618592452, 1093253134, 2141872327, true);
            if (!StringUtils.isEmpty(stringId)) {
                titleText.setText(stringId);
            }
        }
        countText.setText("" + alarmCount);
        fillerNoop(-1762610180, -32216336, -1667049252, false);
    }

    public static CachedRecord getCachedRecord(xurokul activity) {
        return activity.recognitionResult;
    }

    public static void fillerNoop(int i, int i1, int i2, boolean z) {}

    public static double fillerDouble(float f) {
        return 0.3588512557973109;
    }
}
