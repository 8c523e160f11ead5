package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a channel's video list screen with the channel it shows and the list mode.
 */
public class VideoListLauncher {

    public static final String EXTRA_CHANNEL_ID = "channel_id";
    public static final String EXTRA_CHANNEL_INDEX = "channel_index";
    public static final String EXTRA_MODE = "mode";

    public static void start(Context context, String channelId, int channelIndex, int mode, Class<?> screen) {
        if (context == null || screen == null) {
            return;
        }
        Intent intent = new Intent(context, screen)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_CHANNEL_INDEX, channelIndex)
                .putExtra(EXTRA_MODE, mode);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
