/*
 * Opens the given URL with an ACTION_VIEW intent instead of downloading it here.
 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it, and a missing handler is only
 * printed to stderr.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class FileDownloader2 {

    public static void downloadToExternal(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
