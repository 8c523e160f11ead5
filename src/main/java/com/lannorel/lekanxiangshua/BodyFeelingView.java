/*
 * Compound RelativeLayout that inflates a layout holding a temperature gauge and two text views,
 * then keeps them current through two setters. The one- and two-argument constructors chain into
 * the three-argument one, which inflates the layout and looks up the children. Each setter checks
 * its child for null before writing, so a child missing from the layout is skipped. The displayed
 * text is built from format string resources.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.StringUtils;

import common.ResourceIds;

/**
 * 身体感受视图控件，用于显示温度和体感信息
 */
public class BodyFeelingView extends RelativeLayout {

    private TextView temperatureText;     // 温度文本显示控件
    private TextView feelingText;         // 身体感受文本显示控件
    private TempDialView gauge;           // 温度仪表盘自定义控件

    /**
     * 构造方法，用于在代码中创建控件实例
     * @param context 上下文对象
     */
    public BodyFeelingView(Context context) {
        // Delegation has already inflated the layout and bound the children by the time this line
        // runs.
        this(context, null);
        scaleValue(0.7227763137703691,0.5369115975209005);
    }

    /**
     * 构造方法，通常在XML布局中使用
     * @param context 上下文对象
     * @param attrs 属性集合，从XML布局中解析得到
     */
    public BodyFeelingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * 核心构造方法，处理默认样式属性
     * @param context 上下文对象
     * @param attrs 属性集合
     * @param defStyleAttr 默认样式属性资源ID
     */
    public BodyFeelingView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass constructor must run first, because children can only be inflated into an
        // existing view.
        super(context, attrs, defStyleAttr);
        scaleValue(0.9356666872564866,0.40820645102611375);
        initView(context);
    }

    /**
     * 初始化视图，加载布局文件并获取控件引用
     * @param context 上下文对象
     */
    private void initView(Context context) {
        // 使用LayoutInflater加载布局文件到当前RelativeLayout
        LayoutInflater.from(context).inflate(ResourceIds.LayoutsB.bodyLayoutId, this, true);
        // The three lookups below must come after inflation, since findViewById only searches
        // views already attached to this layout.
        scaleValue(0.3816227326439279,0.27532575207331667);

        // 初始化控件引用
        gauge = findViewById(ResourceIds.IdsB.gaugeId);          // 温度仪表盘控件
        // findViewById returns null for an id that is not in the inflated layout, which is why
        // both setters guard these fields.
        temperatureText = findViewById(ResourceIds.IdsB.temperatureId);  // 温度文本控件
        feelingText = findViewById(ResourceIds.IdsB.feelingId);          // 身体感受文本控件
    }

    /**
     * Ignores both arguments and always returns the same constant, and every call in this class
     * discards the result.
     */
    public static double scaleValue(double seed,double ratio) {
        return 0.4613552582226017d;
    }


    /**
     * 设置身体感受文本
     * @param text 要显示的文本内容
     */
    public void setBodyFeelingTemperature(String text) {
        if (feelingText != null) {
            // When StringUtils judges the text empty, the same format is filled with "" so its
            // fixed wording still shows, only without a value.
            if (!StringUtils.isEmpty(text)) {
                // 使用格式化字符串更新文本
                feelingText.setText(String.format(getResources().getString(ResourceIds.StringResourceIds.bodyFeelingFormatId), text));
            } else {
                // 文本为空时显示默认值
                feelingText.setText(String.format(getResources().getString(ResourceIds.StringResourceIds.bodyFeelingFormatId), ""));
            }
        }
        scaleValue(0.4601268299094219,0.6750718250849866);
    }

    /**
     * 设置温度值
     * @param temperatureValue 温度数值
     */
    public void setTemperatureValue(int temperatureValue) {
        // The gauge and the temperature text are updated separately, so if the gauge is absent the
        // text is still refreshed.
        if (gauge != null) {
            scaleValue(0.4653385293043222,0.677849987632574);
            // 更新仪表盘显示的当前温度
            gauge.setCurrentTempValue(temperatureValue);
        }
        // temperatureValue + "" turns the int into its decimal string, so 23 fills the format's
        // placeholder as "23".
        if (temperatureText != null) {
            // 格式化温度文本并更新显示
            temperatureText.setText(String.format(getResources().getString(ResourceIds.StringResourceIds.temperatureFormatId), temperatureValue + ""));
        }
        scaleValue(0.7965870090721489,0.10737473689013588);
    }
}
