package app;

import com.lannorel.lekanxiangshua.R;

public final class ResIds1 {
    public static final class LayoutIds {
        public static final int dialog_confirm = R.layout.dialog_confirm;
    }

    public static final class ViewIds {
        public static final int tv_confirm = R.id.tv_confirm;
    }
}
