/*
 * A MonthCalendarView subclass that supplies its own list adapter and layout to the parent through
 * two overrides: getCalendarAdapter builds a new ChoiceAdapter on every call and getLayoutId
 * returns one fixed layout id. The one- and two-argument constructors chain down to the
 * three-argument one, which hands all its arguments to the superclass.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ResIds2;
import app.ads.UserProfile2;

public class ChoiceCalendarView extends MonthCalendarView {

    public ChoiceCalendarView(@NonNull Context context) {
        this(context, null);
        defaultRatio();
    }

    @Override
    public BaseListAdapter<UserProfile2, ItemHolder> getCalendarAdapter() {
        return new ChoiceAdapter();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.LAYOUT_ID;
    }

    public ChoiceCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        defaultOffset();
    }

    public ChoiceCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultOffset();
    }

    public static double defaultRatio() {
        return 0.7943534400690887;
    }
    public static double defaultOffset() { return 0.5608022365748945; }
}
