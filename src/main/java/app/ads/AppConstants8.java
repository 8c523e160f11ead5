/*
 * Holds three string constants computed once at class initialization by StringDecoder, plus a
 * debug flag fixed to false.
 */
package app.ads;

import codec.StringDecoder;

public final class AppConstants8 {

    public static final String firstText = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String secondText = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String thirdText = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final boolean enableDebug = false;

}
