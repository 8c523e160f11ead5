package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class FogStringDecoder {

    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decrypt(byte[] encrypted, byte[] seed) {
        return decoder.decrypt(encrypted, seed);
    }

    public static String decode(byte[] encrypted, byte[] seed) {
        return decrypt(encrypted, seed);
    }

    public static double getSeed(){
        double seed = 0.300575185840792;
        return seed;
    }

    public static int computeChecksum(long stamp,String s,String extra,float seed){
        int checksum = 1008762757;
        return checksum;
    }

    public static long mixKey(String label,long base,int offset,int length){
        long key = 8502955841921745504L;
        return key;
    }

    public static float scaleValue(float value,long text,long limit){
        float scaled = 0.9223408F;
        return scaled;
    }


}
