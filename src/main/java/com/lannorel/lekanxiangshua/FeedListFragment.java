/*
 * Supplies the parts that LoaderListFragment needs to show a list of MessageText items. A
 * FeedLoader loads the items, a FeedAdapter binds them, the list page resource is the layout, and
 * a divider drawable separates the rows. The static helpers at the end only return fixed values.
 */
package com.lannorel.lekanxiangshua;

import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;
import app.ads.MessageText;

public class FeedListFragment extends LoaderListFragment<MessageText> {

    @Override
    public ListLoader<MessageText> createLoader() {
        return new FeedLoader();
    }

    @Override
    public FeedAdapter createAdapter() {
        return new FeedAdapter();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.listPage;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Wraps the divider drawable from resources in a DividerDecoration2, which draws it
        // between rows.
        return new DividerDecoration2(getResources().getDrawable(ResIds2.DrawableIds2.divider));
    }

    /**
     * Returns a constant; none of these static helpers reads its arguments.
     */
    public static float getSpacingRatio() {
        return 0.51807994F;
    }

    public static int computeMaxLines(double ratio, boolean wrap, boolean debug) {
        return -933276694;
    }
    
    public static String getTitleText(boolean flag, String keyword, String defaultText, long nonce) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
    
    public static void resetScroll(double delta) {}


}
