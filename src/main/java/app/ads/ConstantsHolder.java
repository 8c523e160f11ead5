package app.ads;

public final class ConstantsHolder {

    private ConstantsHolder() {
    }

    public static double getRatio() {
        return 0.661086404887539;
    }

    public static void applyScale(float param) {
    }
}
