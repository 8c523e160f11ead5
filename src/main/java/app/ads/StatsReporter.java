/*
 * Declares a reporting contract with two callbacks, onStart and onEvent (an integer code plus a
 * string payload), and static helpers that return fixed values whatever their arguments are.
 */
package app.ads;

import decoder.StringDecoder2;

public interface StatsReporter {

    void onStart();

    void onEvent(int code, String payload);

    public static float scoreFor(int value){

        return 0.78074676F;
    }

    public static String formatKey(int index,long first,long second){

        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long timestampFor(String first,String second,boolean flag){

        return 2559194004924945267L;
    }

}
