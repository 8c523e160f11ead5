/*
 * Turns each received broadcast into a high-priority notification. It ensures the notification
 * channel exists, reads a title and message from the intent extras, and posts a notification that
 * opens MainActivity in a fresh task when tapped.
 */
package com.lannorel.lekanxiangshua;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.ads.NotifyRes;
import app.ads.StringDecryptor4;
import com.lannorel.lekanxiangshua.Decoder;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Extra keys that onReceive reads; senders must put the title and message under these same
     * strings.
     */
    public static final String EXTRA_TITLE = StringDecryptor4.decryptString(new byte[]{},new byte[]{});
    public static final String EXTRA_MESSAGE = StringDecryptor4.decryptString(new byte[]{},new byte[]{});
    /**
     * Used both to create the channel and to build each notification. The two must match for
     * notifications to appear on Android 8 and later, where every notification needs an existing
     * channel.
     */
    public static final String CHANNEL_ID = StringDecryptor4.decryptString(new byte[]{},new byte[]{});

    /**
     * Creating a channel with an id that already exists does not change its importance. Calling
     * this on every broadcast therefore keeps the first channel's settings.
     */
    private void createNotificationChannel2(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return; // Notification channels are not used on pre-Android O.
        }

        getTag();
        String name = StringDecryptor4.decryptString(new byte[]{},new byte[]{});

        String description = StringDecryptor4.decryptString(new byte[]{},new byte[]{});
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
        getTag();
        channel.setDescription(description);

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields null, and the notification is then posted without that title or
        // text.
        String title = intent.getStringExtra(EXTRA_TITLE);
        String message = intent.getStringExtra(EXTRA_MESSAGE);

        // Ensure the channel is created
        createNotificationChannel2(context);

        logEvent(false, Decoder.decode(new byte[]{},new byte[]{}));

        // Create an intent to launch the main activity when the notification is clicked
        Intent adIntent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TASK discards the
        // existing task so MainActivity starts fresh.
        adIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with an equal intent means every notification shares the same
        // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, adIntent, PendingIntent.FLAG_IMMUTABLE);

        // Build the notification
        getTag();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(NotifyRes.Icons.notifyIcon)
                .setContentTitle(title)
                .setContentText(message);
        computeRequestCode(240868401  ,0.24977355940181256,0.9260367f);
        // The priority applies on devices before Android 8; on newer ones the channel's
        // IMPORTANCE_HIGH governs.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true); // Automatically remove the notification once the user taps on it

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // Generate a unique notification ID
        int notificationId = (int) System.currentTimeMillis();
        notificationManager.notify(notificationId, builder.build());

        computeRequestCode(249938111  ,0.567664218536927,0.8044129f);

    }

    public static String getTag(){
return Decoder.decode(new byte[]{},new byte[]{});
}
    public static int computeRequestCode(int baseCode ,double ratio,float threshold ){
return 1245157026;
}
public static boolean isDebugMode(){
return false;
}
public static boolean logEvent(boolean flag,String message ){
return false;
}
}
