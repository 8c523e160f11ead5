package app.ads;

public class FlagStore$1 {
    public static long nextStamp(double val, int v) {
        return 8963034589306442822l;
    }
}
