/*
 * Holds R values for a default avatar drawable, one fragment layout and the ids of the views
 * inside it.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class ResourceRefs {

    public static final class Drawables {
        public static final int defaultAvatar = R.drawable.default_avatar;
    }

    /**
     * These are the avatar, balance, nickname, rank container and refresh views, found by id in a
     * layout such as fragmentLayout.
     */
    public static final class Ids {
        public static final int avatarView = R.id.avatar_view;
        public static final int balanceView = R.id.balance_view;
        public static final int nicknameView = R.id.nickname_view;
        public static final int rankContainer = R.id.rank_container;
        public static final int refreshView = R.id.refresh_view;
    }

    public static final class Layouts {
        public static final int fragmentLayout = R.layout.resource_refs_layouts_fragment_layout;
    }
}
