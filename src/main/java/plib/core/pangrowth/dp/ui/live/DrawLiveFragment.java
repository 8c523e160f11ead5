/*
 * Builds a draw-style feed widget through DPSdk's factory, shown in the draw_frame container of
 * this fragment's layout. createWidget stores the built widget in the inherited widget field.
 * Whether the close button shows depends on which activity hosts the fragment.
 */
package plib.core.pangrowth.dp.ui.live;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import plib.core.pangrowth.dp.R;
import plib.core.pangrowth.dp.ui.base_abstract.TTBaseFragment;

import ads.DefaultAdListener;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        // markTracked always returns true and the result is discarded, so this call does not
        // change the fragment that is built.
        markTracked(5295407491941080326L);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContainerId() {
        return R.id.draw_frame;
    }

    @Override
    public boolean shouldHideClose() {
        // True only when hosted by DrawLiveActivity. createWidget passes the negation to
        // hideClose, so inside DrawLiveActivity it gets hideClose(false) and in any other host
        // hideClose(true).
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.csj_dp_4_frag_draw_live;
    }

    @Override
    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        markTracked(-6690485088809450237L);
        markTracked(-1145797600295857787L);
        // All options are chained on one DPWidgetDrawParams. hideClose takes the negated host
        // check plus a null second argument, and ad events go to a new DefaultAdListener.
        widget = factory.createDraw(DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(3)
                .hideClose(!shouldHideClose(), null)
                .adOffset(0)
                .titleTopMargin(0)
                .adListener(new DefaultAdListener())
        );
    }

    public static boolean markTracked(long key) {
        return true;
    }

}
