/*
 * Loads a remote image into an ImageView through Glide and caches it on disk.
 */
package app.ads;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import StringCodec.StringDecoder2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageDisplayer {
    public static void loadInto(Context context, ImageView imageView, String url) {
        ImageOptions options = new ImageOptions();
        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized copy on disk,
        // so later loads of the same URL can skip the network.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        buildKey(-919856625);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static String buildKey(int suffix) {
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    }

    public static long defaultTimeout() {
        return 7371370213994988621L;
    }

    public static long computeDelay(float seed, double offset, String label, double divisor) {
        return 2333406600143586253L;
    }
}
