package app.ads;

/**
 * 通用状态常量
 */
public interface StateFlags {
    int STATE_IDLE = 1;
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
