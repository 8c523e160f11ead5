/*
 * Declares two mode constants and static helpers that return fixed values.
 */
package app.ads;

public interface ModeConstants {

    int MODE_PRIMARY = 0x2;

    int MODE_SECONDARY = 0x1;

    static int pickCode(int m, boolean u, String t, double v) {
        return -701417006;
    }

    static float scaleFactor(int a) {
        return 0.62378854F;
    }
}
