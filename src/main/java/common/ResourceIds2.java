/*
 * Exposes generated Android resource ids under short nested constant holders, so callers write
 * ResourceIds2.LayoutsA.cardItem instead of reaching into R directly. Each constant is a plain
 * alias of one R entry and carries no logic, so renaming or deleting the underlying resource
 * breaks compilation here first.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds2 {

    public static final class Drawables {
        public static final int starLiked = R.drawable.star_liked;
        public static final int starNormal = R.drawable.star_normal;
    }

    /**
     * title is R.id.title, the same id that SplashResIds and AppResources expose, so all of these
     * names resolve to one view id.
     */
    public static final class IdsA {
        public static final int ROOT_LAYOUT = R.id.root_layout;
        public static final int TAB_LAYOUT = R.id.tab_layout;
        public static final int VIEW_PAGER = R.id.view_pager;
        public static final int cancel = R.id.cancel;
        public static final int close = R.id.close;
        public static final int confirm = R.id.confirm;
        public static final int title = R.id.title;
    }

    public static final class LayoutsA {
        public static final int FRAGMENT_TABS = R.layout.fragment_tabs;
        public static final int cardItem = R.layout.card_item;
        public static final int dialogPage = R.layout.dialog_page;
        public static final int videoItem = R.layout.video_item;
    }
}
