package androidx.cardview;

public final class R {

    private R() {
    }

    public static boolean eniqiqet0(double ratio, long id, float scale) {
        return false;
    }

    public static boolean ifoqajumoh0(double ratio, double offset) {
        return false;
    }

    public static void meye0() {
    }

    public static boolean ohar0(int code, long id, float scale) {
        return true;
    }

    public static void ufesazoz0(int padding, long id, boolean enabled) {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968747;
        public static final int cardCornerRadius = 2130968748;
        public static final int cardElevation = 2130968749;
        public static final int cardMaxElevation = 2130968751;
        public static final int cardPreventCornerOverlap = 2130968752;
        public static final int cardUseCompatPadding = 2130968753;
        public static final int cardViewStyle = 2130968754;
        public static final int contentPadding = 2130968876;
        public static final int contentPaddingBottom = 2130968877;
        public static final int contentPaddingLeft = 2130968878;
        public static final int contentPaddingRight = 2130968879;
        public static final int contentPaddingTop = 2130968880;

        private attr() {
        }

        public static boolean azip0(float scale, double ratio, boolean enabled) {
            return false;
        }

        public static boolean xepexol0(double ratio, int code, double offset, float scale) {
            return false;
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099776;
        public static final int cardview_light_background = 2131099777;
        public static final int cardview_shadow_end_color = 2131099778;
        public static final int cardview_shadow_start_color = 2131099779;

        private color() {
        }

        public static double cev0() {
            return 0.8375790129322566;
        }

        public static void oku0(long id, float scale, long color) {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165323;
        public static final int cardview_default_elevation = 2131165324;
        public static final int cardview_default_radius = 2131165325;

        private dimen() {
        }

        public static void alu0(int inset, float scale, int code) {
        }

        public static void diden0() {
        }

        public static double mol0(long id) {
            return 0.7622734224612658;
        }

        public static int okolake0(float scale) {
            return -308331336;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951634;
        public static final int CardView = 2131951852;
        public static final int CardView_Dark = 2131951853;
        public static final int CardView_Light = 2131951854;

        private style() {
        }

        public static String eherezu0(String name, float scale) {
            return "akasepizex";
        }

        public static long iwek0(float scale, double ratio, long id, float offset) {
            return 5569254012548397479L;
        }

        public static double izuful0(long id, int code, double ratio) {
            return 0.7277024082503021;
        }

        public static double ulisicexi0(double ratio, boolean enabled) {
            return 0.8726573221723837;
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2130968747, 2130968748,
                2130968749, 2130968751, 2130968752, 2130968753, 2130968876,
                2130968877, 2130968878, 2130968879, 2130968880};

        private styleable() {
        }

        public static double ojusigay0(float scale, int code) {
            return 0.9217960898227826;
        }

        public static float osijucujam0(float width, float height) {
            return 0.27374893F;
        }

        public static void osolisuwu0() {
        }

        public static String ugele0(long id, long code) {
            return "oyuxiye";
        }

        public static boolean vop0(long id, boolean enabled, int code) {
            return false;
        }
    }
}
