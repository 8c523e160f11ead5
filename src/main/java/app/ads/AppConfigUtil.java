/*
 * Stateless static helpers; each result comes only from a fixed literal or a StringDecoder.decode
 * call, so no argument changes what a caller gets back.
 */
package app.ads;

import codec.StringDecoder;

public class AppConfigUtil {
    public static String formatName(String firstName,double y,long r){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static long hashKey(String k,long s,double t){
        return 5002548008185895390L;
    }
    public static String buildToken(double f,float x,float l){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static double ratioOf(long y,long m,String g,String v){
        return 0.7785333561363319d;
    }
}
