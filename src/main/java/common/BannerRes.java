/*
 * Exposes the BannerAdView styleable: the int array passed to obtainStyledAttributes, plus the
 * index of each attribute within the TypedArray that call returns.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class BannerRes {

    public static final class styleable {
        /**
         * The index constants are positions in this array, so using one on a TypedArray obtained
         * with a different array reads another attribute.
         */
        public static final int[] BannerAdView = R.styleable.BannerAdView;
        public static final int BannerAdView_ad_autoCenter = R.styleable.BannerAdView_ad_autoCenter;
        public static final int BannerAdView_ad_load_enabled = R.styleable.BannerAdView_ad_load_enabled;
        public static final int BannerAdView_ad_radius = R.styleable.BannerAdView_ad_radius;
        /**
         * Indexes the framework android:padding attribute declared inside the same styleable.
         */
        public static final int BannerAdView_android_padding = R.styleable.BannerAdView_android_padding;
        public static final int BannerAdView_file_autoLoad = R.styleable.BannerAdView_file_autoLoad;
        public static final int BannerAdView_file_codeId = R.styleable.BannerAdView_file_codeId;
        public static final int BannerAdView_file_fullWidth = R.styleable.BannerAdView_file_fullWidth;
        public static final int BannerAdView_file_showDislike = R.styleable.BannerAdView_file_showDislike;
    }
}
