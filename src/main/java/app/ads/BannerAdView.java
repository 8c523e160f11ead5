/*
 * Ties a ScanController to a launch screen: the constructor passes the activity up and makes one
 * calcRatio call whose result is dropped, and openResultPage starts LaunchActivity from the given
 * context.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lannorel.lekanxiangshua.LaunchActivity;

import app.ads.ByteDecoder;

public class BannerAdView extends ScanController {

    public BannerAdView(FragmentActivity fragment) {

        super(fragment);

        calcRatio(ByteDecoder.decode(new byte[]{},new byte[]{}), 0.36210603F, true, true);
    }

    @Override
    public void openResultPage(Context context) {

        LaunchActivity.start(context);
    }

    /**
     * Returns the same constant for any arguments, so the value the constructor discards never
     * depends on its inputs.
     */
    public static double calcRatio(String input, float factor, boolean bool1, boolean bool2) {

        return 0.09319471136020441;
    }
}
