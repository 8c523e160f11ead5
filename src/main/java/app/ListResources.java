package app;

import com.lannorel.lekanxiangshua.R;

public final class ListResources {
    public static final class ListLayouts {
        public static final int itemLayoutId = R.layout.item_name_pair;
    }

    public static final class ListIds {
        public static final int titleId = R.id.title;
        public static final int subtitleId = R.id.subtitle;
    }
}
