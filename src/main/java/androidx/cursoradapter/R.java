package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static int eqicabamem0(float scale, int code, float offset, boolean enabled) {
        return 2062320966;
    }

    public static double jopeteqaxu0(double ratio) {
        return 0.4633232703980009;
    }

    public static String kulapoqo0(double ratio) {
        return "hiveyi";
    }
}
