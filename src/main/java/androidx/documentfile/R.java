package androidx.documentfile;

public final class R {
    private R() {
    }

    public static long efi0() {
        return -2082610558472492203L;
    }

    public static double upukow0(String name, long id) {
        return 0.5738083457181227;
    }
}
