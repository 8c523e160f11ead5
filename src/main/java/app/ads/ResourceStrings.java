/*
 * Declares one static helper that returns a decoded text whatever its arguments are.
 */
package app.ads;

import decoder.StringDecoder2;

public interface ResourceStrings {

    public static String getDefaultText(float value,boolean flag){

    return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
