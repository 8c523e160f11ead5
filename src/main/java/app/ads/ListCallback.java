/*
 * Callback for work that ends in a list of T: the receiver gets either onCancel or onResult with
 * an ArrayList. The static methods belong to the interface, and implementers cannot override them.
 */
package app.ads;

import java.util.ArrayList;

import codec.StringDecoder;

public interface ListCallback<T> {

    void onCancel();

    void onResult(ArrayList<T> r);
    
    static void ping(double elapsed){
    }
    static long hashSeed(double d,float f,boolean b,float i) {
        return 3823975068475745311L;
    }

    static String describe(float threshold,float limit,boolean strict,int minItems){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
