package app.ads;

public interface StateConstants {
    int STATE_NONE = 0;
    int STATE_READY = 1;
    int STATE_LOADING = 2;
    int STATE_DONE = 3;

    // Helpers below return fixed values; their arguments are not used.
    static long stateKey(String name, double first, double second, float value) {
        return -3038924270235386377L;
    }

    static long stateKeyFor(String name, long stamp) {
        return -5960857661959348301L;
    }
}
