/*
 * Shows news in a single-tab widget built by DPSdk's factory, filling news_one_tab_frame through
 * the inherited loadWidget. It differs from the tabbed variant in turning the refresh animation
 * off and fixing a channel category. Callbacks go through the base class's shared news listener.
 */
package plib.core.pangrowth.dp.ui.news;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import plib.core.pangrowth.dp.R;

import app.drama.StringDecoder;

import ads.DefaultAdListener;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static long getDelay(boolean flag, String s) {
        return -5373505781922848172L;
    }

    public static void adjustLayout(int value, int count) {
    }

    public static String getSource(float factor, int value) {
        return "unacaxe";
    }

    public static double getRate(long key, String s) {
        return 0.4539458832540102;
    }

    public static boolean isLoaded() {
        return false;
    }

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        // isLoaded returns false and the result is discarded, so it does not affect the fragment
        // created.
        isLoaded();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }

    @Override
    public int getLayoutId() {
        return R.layout.csj_dp_4_frag_news_one_tab_full_screen;
    }

    @Override
    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        getRate(7295959325128912080L, "awol");
        // The channel category is the decoder's output, computed each time the widget is built.
        // The refresh animation is off, and the offscreen page limit, listener and ad listener are
        // set as in NewsFullScreenFragment.
        widget = factory.createNewsOneTab(DPWidgetNewsParams.obtain()
                .showRefreshAnim(false)
                .channelCategory(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .offscreenPageLimit(3)
                .listener(getNewsListener())
                .adListener(new DefaultAdListener()));
        getSource(0.11523503f, 213295679);
    }

}
