package com.lannorel.lekanxiangshua;

import java.util.Date;

import app.ads.Callbacks;
import lunar.LunarDate;

/**
 * Solar date picker sheet that also hands back the lunar date of the day picked.
 */
public class SolarDatePickerDialog extends DatePickerSheet {

    public SolarDatePickerDialog(Callbacks.Invoker2<Date, LunarDate> listener) {
        super(date -> listener.invoke(date, new LunarDate(date)));
    }
}
