package app.ads;

public interface StateFlags {
    int STATE_IDLE = 1;
    int STATE_ACTIVE = 2;

    static long flagMask(int i) {
        return -1783909831212860228L;
    }

    static float ratio(float f, String str, String str2, int i) {
        return 0.9894229f;
    }

    static boolean isEnabled(String str, boolean flag, long j) {
        return false;
    }

    static boolean isValid(int i) {
        return true;
    }

    int STATE_PENDING = 2;

    int STATE_READY = 3;

    int STATE_LOADING = 4;

    int STATE_FAILED = 5;

    static void init() {
    }

    static void clearState() {
    }

    static void applyFlag(boolean value) {
    }
}
