/*
 * Re-exports resource ids from the app's R class under fixed names: eight view ids in id and the
 * text_ad_page layout in layout. Each constant copies the matching R field, so id.ad_container
 * equals R.id.ad_container.
 */
package res;

import com.lannorel.lekanxiangshua.R;

public final class AppResources {

    public static final class id {
        public static final int ad_container = R.id.ad_container;
        public static final int button_text = R.id.button_text;
        public static final int click_area = R.id.click_area;
        public static final int close_button = R.id.close_button;
        public static final int description_text = R.id.description_text;
        public static final int footer_text = R.id.footer_text;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int title_text = R.id.title_text;
    }

    public static final class layout {
        public static final int text_ad_page = R.layout.text_ad_page;
    }
}
