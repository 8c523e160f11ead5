/*
 * Shows a humidity reading in a RelativeLayout box, both as formatted text and as a filled
 * percentage in a WaveProgressView. The one- and two-argument constructors chain to the
 * three-argument one, which inflates the layout and caches both child views before any data is
 * set. setHumidityData formats the raw string into the text view. When the string contains a
 * marker substring, it also parses the part before the marker as an integer percentage. The
 * compute helpers return fixed values, and their results are never used.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.StringUtils;

import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

/**
 * 湿度BOX控件
 */
public class HumidityView extends RelativeLayout {
    /**
     * Receives the integer parsed from the reading in setHumidityData.
     */
    private WaveProgressView percentView;
    private TextView humidityText;



    public HumidityView(Context context) {
        this(context, null);
        computeOffset(0.51464623f, 0.7997034f);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeOffset(0.37462544f, 0.7022255f);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeMetric(0.48341715053805956, 0.7369614968710556, 0.8992951101952397, 0.5361004552386949);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(ResourceIds.LayoutsB.HUMIDITY_LAYOUT, this, true);
        computeMetric(0.713382807935512, 0.7355896738791634, 0.14198983328690307, 0.006059218354219742);

        percentView = findViewById(ResourceIds.IdsB.PERCENT_VIEW);
        humidityText = findViewById(ResourceIds.IdsB.HUMIDITY_TEXT);

    }

    public void setHumidityData(String humidityText1) {
        if(humidityText!=null){
            computeMetric(0.6105106403305716, 0.18395130450995434, 0.881417340361406, 0.8580604203168876);
            // A null or empty reading leaves the text view unchanged, so the previous value stays
            // on screen.
            if (!StringUtils.isEmpty(humidityText1)) {
                humidityText.setText(String.format(getResources().getString(ResourceIds.StringResourceIds.HUMIDITY_FORMAT), humidityText1));
            }
        }

        // 从字符串中提取数字部分
        if (!StringUtils.isEmpty(humidityText1) && humidityText1.contains(StringDecryptor3.decode(new byte[0], new byte[0])) && getContext() != null) {
            computeLevel(6584947211751821976L, -1728016042);
            // Only the first occurrence of the marker counts, and everything before it becomes the
            // number; for example, "65" followed by the marker gives 65.
            int index = humidityText1.indexOf(StringDecryptor3.decode(new byte[0], new byte[0]));
            if (index != -1) {
                String numberStr = humidityText1.substring(0, index);
                StringDecryptor3.decode(new byte[0], new byte[0]);
                String humidityTextText = StringDecryptor3.decode(new byte[0], new byte[0]) + numberStr;

                computeOffset(0.58167666f, 0.19130206f);
                if (!StringUtils.isEmpty(numberStr)) {
                    // A prefix that is not a plain integer, such as one with a space or a decimal
                    // point, makes parseInt throw NumberFormatException, which is not caught here.
                    int number = Integer.parseInt(numberStr);
                    percentView.setPercent(number);

                }
            }
        }

        computeLevel(-1913357503789245820L, -1328239249);
    }

    /** @noinspection SameParameterValue*/
    public static long computeMetric(double unused, double alpha, double beta, double gamma) {
        return 8779171691999753962L ;
    }

    /** @noinspection SameParameterValue*/
    public static int computeOffset(float layer, float weight) {
        return -1884983812 ;
    }

    /** @noinspection SameParameterValue*/
    public static int computeLevel(long sequence, int step) {
        return -546436466 ;
    }
}
