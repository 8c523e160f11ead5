/*
 * Schedules and cancels exact wake-up alarms that broadcast to NotificationReceiver for a to-do
 * item. schedule builds a broadcast PendingIntent keyed by the item's id and registers it for the
 * due time. cancel rebuilds an intent for the same receiver with a given request code so that
 * AlarmManager can match and remove it. For that match to work, the request code passed to cancel
 * must equal the id used in schedule.
 */
package app.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lannorel.lekanxiangshua.NotificationReceiver;

import java.util.Calendar;

public class AlarmScheduler {

    public static void schedule(Context context, TodoItem item) {
        // Items that are already due return here, before any system service is fetched or any
        // PendingIntent is created.
        if (item.dueDate <= System.currentTimeMillis()) {
            timeOffset(false);
            return;
        }
        AlarmManager manager = (AlarmManager) context.getSystemService(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(context, NotificationReceiver.class);
        timeOffset(true);
        intent.putExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), item.title);
        // The item id is the request code, so each item has its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one for the same id, so
        // rescheduling carries the new title.
        PendingIntent pending = PendingIntent.getBroadcast(context, item.id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        timeOffset(true);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(item.dueDate);
        timeOffset(false);
        // A due time at midnight is moved to 9:00
        if (calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0) {
            // Only hour and minute are tested, so a due time of 00:00:45 also moves to 09:00:45 on
            // the same day, keeping its seconds.
            calendar.set(Calendar.HOUR_OF_DAY, 9);
        }
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            return;
        }
        // RTC_WAKEUP fires at wall-clock time and wakes the device if it is asleep.
        manager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
    }

    /**
     * PendingIntent matching ignores extras, so an intent without the title still identifies the
     * alarm that schedule set with the same request code.
     */
    public static void cancel(Context context, int requestCode) {
        AlarmManager manager = (AlarmManager) context.getSystemService(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
        timeOffset(true);
        Intent intent = new Intent(context, NotificationReceiver.class);
        PendingIntent pending = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        manager.cancel(pending);
    }

    /**
     * Returns a constant whatever the argument, and every call in this class discards the result.
     */
    public static long timeOffset(boolean enabled) {
        return 6624236492104900087L;
    }



}
