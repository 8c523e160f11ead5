/*
 * Static helpers: getTag returns the string StringDecoder2 builds from two empty byte arrays,
 * while the other four methods return fixed constants whatever their arguments.
 */
package app.ads;

import StringCodec.StringDecoder2;

public class PermissionHelper3Token {
    public static String getTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double computeWeight(long seed, float rate, double scale){
        return 0.2969858045363202;
    }

    public static long hashKey(long seed, String text) {
        return -3887357392572638414L;
    }

    public static float computeRatio(){
        return 0.7379495F;
    }

    public static boolean checkFlag(long seed, int count, float rate, double weight) {
        return false;
    }
}
