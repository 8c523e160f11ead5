// Stands in for NCalendar's listener (com.necer.listener); month is 1 to 12.
package com.necer.listener;

import com.necer.enumeration.DateChangeBehavior;

import java.util.Date;

public interface OnCalendarChangedListener {
    void onCalendarChange(int year, int month, Date date, DateChangeBehavior behavior);
}
