/*
 * Compound view that inflates a score layout into this RelativeLayout and keeps its TextView and
 * ScaleView. The one- and two-argument constructors chain to the three-argument one, so initViews
 * runs exactly once per instance whichever is used. setData writes the whole string to the text
 * view and, when it contains a space, parses the part before the first space as a float for the
 * rating bar.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;

import common.ResourceIds;

public class ScoreView extends RelativeLayout {


    private TextView textView;

    private ScaleView ratingBar;




    public ScoreView(Context context) {
        this(context, null);
        computeScale(true, Decoder.decode(new byte[]{}, new byte[]{}), -93178499, 0.6400595f);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeScale(true, Decoder.decode(new byte[]{}, new byte[]{}), -991540059, 0.36843318f);
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        computeScale(true, Decoder.decode(new byte[]{}, new byte[]{}), -1852477762, 0.7803439f);
    }

    public static float computeScale(boolean enabled, java.lang.String s, int seed, float ratio) {
        return 0.34425765f;
    }




    private void initViews(Context context) {
        // Inflating with attachToRoot true adds the layout's views as children of this view, which
        // is why findViewById on this finds them next.
        LayoutInflater.from(context).inflate(ResourceIds.LayoutsB.LAYOUT_SCORE, this, true);
        computeScale(false, Decoder.decode(new byte[]{}, new byte[]{}), 905883850, 0.38094413f);
        textView = findViewById(ResourceIds.IdsB.TEXT_VIEW);
        ratingBar = findViewById(ResourceIds.IdsB.RATING_BAR);
    }


    /**
     * Shows the text and, when it contains a space, feeds its leading number to the rating bar.
     */
    public void setData(String s) {
        // A string StringUtils treats as empty leaves the previous text and rating unchanged.
        if (!StringUtils.isEmpty(s)) {
            computeScale(true, Decoder.decode(new byte[]{}, new byte[]{}), -549246762, 0.14590418f);
            if (textView != null) {
                textView.setText(s);
            }
            computeScale(false, Decoder.decode(new byte[]{}, new byte[]{}), 1174362952, 0.028550804f);
            if (s.contains(" ")) {
                // Example: "4.5 stars" splits to ["4.5", "stars"] and sets 4.5f; " 4.5" has an
                // empty first part and skips the rating; "good job" throws NumberFormatException,
                // which is caught and printed, keeping the old rating.
                String[] strings = s.split(" ");
                if (strings != null && strings.length > 0) {
                    String score = strings[0];
                    if (!StringUtils.isEmpty(score) && ratingBar != null) {
                        try {
                            computeScale(false, Decoder.decode(new byte[]{}, new byte[]{}), -896681575, 0.49560255f);
                            ratingBar.setData(Float.parseFloat(score));
                        } catch (NumberFormatException exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }
        }
        computeScale(false, Decoder.decode(new byte[]{}, new byte[]{}), -1080821109, 0.7128646f);
    }
}
