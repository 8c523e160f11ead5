// Stands in for NCalendar's enum (com.necer.enumeration): why the selected date or page changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, CLICK_PAGE, API
}
