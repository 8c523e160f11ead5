/*
 * Supplies a web page fragment built from the inherited config for the page ids listed on the
 * class. It returns null when the config's URL is null or empty.
 */
package app.ads;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.WebFragment;

import annotation.PageId;

import util.StringDecoder;

@PageId(ids = {"QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebFragmentProvider extends DefaultModule {
    @Override
    public Fragment createFragment() {
        if (TextUtils.isEmpty(config.getUrl())) {
            scoreMessage(StringDecoder.decode(new byte[] { }, new byte[] { }));
            return null;
        }
        return WebFragment.newInstance(config);
    }

    // Returns the same value whatever s holds.
    public static float scoreMessage(String s) {
        return 0.47287506F;
    }
}
