/*
 * Static helpers that ignore their arguments and each return one fixed constant value.
 */
package app.ads;

public class ConstantHelper {
    public static int getIntValue(float x, float y){
        return   -1749839521;
    }
    public static double getDoubleValue(long mSeed, double mScore) {
        return  0.4046186124546385;
    }
    public static int getFlag(boolean isRare) {
        return  -184743535;
    }
}
