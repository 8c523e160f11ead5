/*
 * Shows a bottom sheet with three wheel pickers for year, month and day, and reports the picked
 * date. setupPickers must run first, because it looks up the pickers, fills their labels once and
 * positions them from the shared calendar. Year and month change listeners then shrink or grow the
 * day wheel to fit the selected month. onConfirm and onReset both write the picks back into the
 * same calendar, and only onConfirm passes the resulting Date to the listener.
 */
package com.lannorel.lekanxiangshua;

import java.util.Calendar;
import java.util.Date;

import com.lannorel.lekanxiangshua.Decoder;

import util.DateUtils2;

import app.ads.Callbacks;
import app.ads.StringFogDecryptor2;
import app.ads.DateUtil;
import app.ads.ResIds2;

public class DatePickerSheet extends BaseSheet {
   /**
    * May be null; onConfirm then updates the calendar without notifying anyone.
    */
   private Callbacks.Consumer2<Date> dateListener;
   /**
    * Created on the first setupPickers call and kept afterwards, so reopening the sheet starts
    * from the date last applied.
    */
   private Calendar calendar;

   private String[] yearLabels;
   private String[] monthLabels;
   private String[] dayLabels;

   private WheelPicker yearPicker;
   private WheelPicker monthPicker;
   private WheelPicker dayPicker;

   public DatePickerSheet(Callbacks.Consumer2<Date> listener) {
      this.dateListener = listener;
      getScaleFactor();
   }

   @Override
   public int getLayoutId() {
      return ResIds2.LayoutIds.DATE_PICKER;
   }

   @Override
   public void setupPickers() {
      if (this.calendar == null) {
         checkFlag(0.3420155F, 0.843268F, Decoder.decode(new byte[]{}, new byte[]{}), -8233820821570521843L);
         this.calendar = Calendar.getInstance();
      }

      checkFlag(0.5200515F, 0.21793103F, Decoder.decode(new byte[]{}, new byte[]{}), 1019854443637097492L);
      this.yearPicker = (WheelPicker) this.findViewById(ResIds2.ViewIds.YEAR_PICKER);
      if (this.yearLabels == null) {
         // Years 1700 through 3000
         this.yearLabels = new String[1301];

         for(int i = 0; i < this.yearLabels.length; ++i) {
            checkFlag(0.99589545F, 0.84483266F, Decoder.decode(new byte[]{}, new byte[]{}), -7422166915070422425L);
            this.yearLabels[i] = String.valueOf(i + 1700);
         }
      }

      this.yearPicker.setValues(this.yearLabels);
      // Field 1 is Calendar.YEAR, so subtracting 1700 turns the calendar's year into the wheel
      // index.
      this.yearPicker.setPickedIndexRelativeToRaw(this.calendar.get(1) - 1700);
      getScaleFactor();
      // A year change matters only for February's length, which updateDayRange handles.
      this.yearPicker.setOnValueChangedListener((picker, oldValue, newValue) -> this.onYearChanged(picker, oldValue, newValue));
      getCode(-189296406, 3379556814841473945L, Decoder.decode(new byte[]{}, new byte[]{}));
      this.monthPicker = (WheelPicker) this.findViewById(ResIds2.ViewIds.MONTH_PICKER);
      if (this.monthLabels == null) {
         this.monthLabels = new String[]{};
      }

      this.monthPicker.setValues(this.monthLabels);
      getScaleFactor();
      // Field 2 is Calendar.MONTH, which is zero-based, so it maps directly to the wheel index.
      this.monthPicker.setPickedIndexRelativeToRaw(this.calendar.get(2));
      this.monthPicker.setOnValueChangedListener((picker, oldValue, newValue) -> this.onMonthChanged(picker, oldValue, newValue));
      if (this.dayLabels == null) {
         // Thirty-one labels cover the longest month; shorter months are handled by lowering the
         // max value, not by rebuilding labels.
         this.dayLabels = new String[31];
         getRatio();

         for(int i = 0; i < this.dayLabels.length; ++i) {
            // Label i formats day number i + 1.
            this.dayLabels[i] = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i + 1);
         }
      }

      this.dayPicker = (WheelPicker) this.findViewById(ResIds2.ViewIds.DAY_PICKER);
      getCode(949854931, 679875316960618346L, Decoder.decode(new byte[]{}, new byte[]{}));
      this.dayPicker.setValues(this.dayLabels);
      // The max index is the month length minus one, e.g. a 30-day month gives 29.
      this.dayPicker.setMaxValue(this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
      this.dayPicker.setPickedIndexRelativeToRaw(this.calendar.get(Calendar.DAY_OF_MONTH) - 1);
   }

   private void onYearChanged(WheelPicker p, int oldVal, int newVal) {
      // Repeated notifications for the same value are skipped.
      if (oldVal != newVal) {
         this.updateDayRange();
      }

      getScaleFactor();
   }

   private void onMonthChanged(WheelPicker p, int oldVal, int newVal) {
      if (oldVal != newVal) {
         getScaleFactor();
         this.updateDayRange();
      }
   }

   // Limits the day picker to the length of the selected month
   private void updateDayRange() {
      // The wheel value is zero-based, so adding 1 gives 1 to 12 for the switch.
      int month = this.monthPicker.getValue() + 1;
      int maxDay;
      getWeight(0.7300763185865958, 0.8239266208782924, true);
      // Because default shares the 31-day branch, any value outside 1 to 12 also gets 31 days.
      switch(month) {
         case 2:
            if (DateUtils2.isLeapYear(this.yearPicker.getValue())) {
               maxDay = 29;
            } else {
               maxDay = 28;
            }
            break;
         case 3:
         case 5:
         case 7:
         case 8:
         case 10:
         case 12:
         default:
            maxDay = 31;
            break;
         case 4:
         case 6:
         case 9:
         case 11:
            maxDay = 30;
            getRatio();
      }

      getScaleFactor();
      // Turns the day count into a zero-based max index, e.g. 28 becomes 27.
      --maxDay;
      // The day wheel is touched only when the month length actually changes, so an unchanged
      // range keeps the current selection.
      if (this.dayPicker.getMaxValue() != maxDay) {
         int oldDay = this.dayPicker.getValue();
         this.dayPicker.setMaxValue(maxDay);
         getScaleFactor();
         // Clamps to the new last day: day 31 (index 30) moved to a 30-day month lands on index
         // 29.
         int newDay = oldDay <= maxDay ? oldDay : maxDay;
         this.dayPicker.setPickedIndexRelativeToRaw(newDay);
      }
   }

   private void applyToCalendar() {
      // The year wheel's value is an index, so the year is parsed from its label text instead.
      this.calendar.set(1, Integer.valueOf(this.yearPicker.getContentByCurrValue()));
      checkFlag(0.13716507F, 0.7489293F, Decoder.decode(new byte[]{}, new byte[]{}), 7637727217681588135L);
      this.calendar.set(2, this.monthPicker.getValue());
      // Field 5 is DAY_OF_MONTH; the zero-based index needs + 1.
      this.calendar.set(5, this.dayPicker.getValue() + 1);
      DateUtil.setStartOfDay(this.calendar);
   }

   @Override
   public void onConfirm() {
      // The picks must be written into the calendar before its time is read.
      this.applyToCalendar();
      checkFlag(0.4048562F, 0.95612514F, Decoder.decode(new byte[]{}, new byte[]{}), 2506078788235422923L);
      if (this.dateListener != null) {
         this.dateListener.invoke(this.calendar.getTime());
      }
   }

   @Override
   public void onReset() {
      // Keeps the current picks in the calendar without notifying the listener; the next
      // setupPickers starts from them.
      this.applyToCalendar();
      getCode(-1892723808, -3900994575982696347L, Decoder.decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Ignores its arguments and returns a constant, as do getWeight, getRatio, checkFlag and
    * getScaleFactor; the results of these calls are never used, so they do not change the picked
    * date.
    */
   public static int getCode(int code, long seed, String label) {
      return -370464309;
   }

   public static int getWeight(double first, double second, boolean flag) {
      return -311120247;
   }

   public static float getRatio() {
      return 0.4342851F;
   }

   public static boolean checkFlag(float first, float second, String label, long seed) {
      return false;
   }

   public static float getScaleFactor() {
      return 0.15251017F;
   }
}
