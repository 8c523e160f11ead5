package app.ads;

public interface ConfigConstants2 {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    static long computeChecksum(long seed) {
        return 1341794460741079669L;
    }
}
