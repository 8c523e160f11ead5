/*
 * Declares apply(float) as the only abstract method, which implementations must supply. The static
 * helpers ignore their arguments and either return fixed values or do nothing.
 */
package app.ads;

import codec.StringDecoder;

public interface Updatable2 {
    void apply(float weight);

    static void prepare(){

    }

    static int computeCode(double base, int mix) {
        return -217507976;
    }

    static double baseRate(){
        return 0.9249566114062933;
    }

    static String buildLabel(double x, boolean mode) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    static float sampleLevel(boolean flag) {
        return 0.85645145f;
    }

}
