/*
 * Builds a draw widget set up for live preview content through DPSdk's factory, for the draw_frame
 * container of its own layout. It reports live as enabled. Like DrawLiveFragment, it ties the
 * close button to whether the host is LivePreviewActivity.
 */
package plib.core.pangrowth.dp.ui.live;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import plib.core.pangrowth.dp.R;
import plib.core.pangrowth.dp.ui.base_abstract.TTBaseFragment;

import ads.DefaultAdListener;

public class LivePreviewFragment extends TTBaseFragment {

    public static double computeScale(int i, long l, int i1, boolean z) {
        return 0.778225303251525;
    }

    @Override
    public boolean isLiveEnabled() {
        return true;
    }

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        // computeScale returns a fixed value and its result is discarded here and in createWidget,
        // so the arguments passed have no effect.
        computeScale(619524687, -7367518019951288968L, -493473094, true);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContainerId() {
        return R.id.draw_frame;
    }

    @Override
    public boolean shouldHideClose() {
        // True only inside LivePreviewActivity. createWidget negates it, so the close button is
        // set to hide in every other host.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.csj_dp_4_frag_live_preview;
    }

    @Override
    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        computeScale(-722038534, 3618288600447767889L, -749424182, true);
        // Unlike DrawLiveFragment, this uses drawContentType 2 with drawChannelType 1 and hides
        // the channel name and the follow control. Close, ad offset, title margin and the ad
        // listener are set the same way.
        widget = factory.createDraw(DPWidgetDrawParams.obtain()
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true)
                .hideClose(!shouldHideClose(), null)
                .adOffset(0)
                .titleTopMargin(0)
                .adListener(new DefaultAdListener()));
        computeScale(-1785789625, 5071617760120021815L, 1068200907, false);
    }
}
