package androidx.emoji2;

public final class R {
    private R() {
    }

    public static double aho0(float scale, String name, double ratio) {
        return 0.7803015874295898;
    }

    public static double boxijelob0(int code) {
        return 0.9140688481192636;
    }
}
