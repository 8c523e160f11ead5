/*
 * Gives camelCase names to app resources: six view ids, the activity_baike_detail layout and the
 * no_description string. Each constant copies its R field, so id.backButton equals
 * R.id.back_button.
 */
package res;

import com.lannorel.lekanxiangshua.R;

public final class MainRes {

    public static final class id {
        public static final int backButton = R.id.back_button;
        public static final int coverImage = R.id.cover_image;
        public static final int descriptionText = R.id.description_text;
        public static final int keywordText = R.id.keyword_text;
        public static final int rootText = R.id.root_text;
        public static final int scoreText = R.id.score_text;
    }

    public static final class layout {
        public static final int activityBaikeDetail = R.layout.activity_baike_detail;
    }

    public static final class string {
        public static final int noDescription = R.string.no_description;
    }
}
