/*
 * Shows news in a tabbed widget. createWidget asks DPSdk's factory for news tabs and stores the
 * result in widget, which the inherited loadWidget checks before filling news_frame. The base
 * class's listener logs SDK callbacks and syncs favors and likes into NativeDataCache.
 */
package plib.core.pangrowth.dp.ui.news;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import plib.core.pangrowth.dp.R;

import ads.DefaultAdListener;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static int getCount(float factor, int count, double ratio, String tag) {
        return 1389642539;
    }

    public static boolean isEnabled(boolean flag, String s, double weight) {
        return true;
    }

    public static double getMetric(String s, float factor) {
        return 0.016703642834464794;
    }

    public static String getChannel(boolean flag) {
        return "oyumare";
    }

    public static String getDisplayLabel(String s) {
        return "";
    }

    public static NewsFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        // getCount returns a fixed value and the result is discarded, so the new fragment's
        // arguments stay an empty Bundle.
        getCount(0.06274313f, -1206103516, 0.8654817393473709, "");
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }

    @Override
    public int getLayoutId() {
        return R.layout.csj_dp_4_frag_news_full_screen;
    }

    @Override
    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        getChannel(false);
        // getNewsListener builds a fresh listener each time, so every widget built here gets its
        // own callback object. Ad events go to a new DefaultAdListener.
        widget = factory.createNewsTabs(DPWidgetNewsParams.obtain()
                .offscreenPageLimit(3)
                .listener(getNewsListener())
                .adListener(new DefaultAdListener()));
        getCount(0.7769776f, 92568253, 0.24540554345544374, "aceyurekew");
    }

}
