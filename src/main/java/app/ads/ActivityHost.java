/*
 * Adapts ScanController to a FragmentActivity, and openResultPage opens the barcode result screen
 * through BarcodeResultActivity.start.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lannorel.lekanxiangshua.BarcodeResultActivity;

import strings.StringDecoder;

public class ActivityHost extends ScanController {

    /**
     * Returns a fixed value and never reads its arguments.
     */
    public static long getDuration(String s, float v) {
        return 5579775223175735579L;
    }

    public static void trackStart(String name, long timestamp, int code) {
    }

    public ActivityHost(FragmentActivity activity) {
        super(activity);
        trackStart(StringDecoder.decode(new byte[0], new byte[0]),-4237066238935896941L,-798700959);
    }

    @Override
    public void openResultPage(Context ctx) {
        BarcodeResultActivity.start(ctx);
    }
}
