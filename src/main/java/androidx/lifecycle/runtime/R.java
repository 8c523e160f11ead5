package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static float fagayenan0() {
        return 0.50034666F;
    }

    public static int gewedujog0(long id, float scale, double ratio) {
        return 424318248;
    }

    public static long jagu0() {
        return -6748302446689756934L;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131366700;

        private id() {
        }

        public static String miguk0(int code, long id, double ratio, String name) {
            return "aruqahoce";
        }

        public static float uhamiduzoh0(long id, String name, float scale) {
            return 0.5668009F;
        }

        public static long vuvaqen0(float scale, int code, String name) {
            return 3029623594247490094L;
        }
    }
}
