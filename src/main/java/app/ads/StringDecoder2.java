// Stand-in decoder for hidden strings: decodes nothing, returns "".
package app.ads;

public final class StringDecoder2 {

    public static final class ByteDecoder {

        public static String decode(byte[] data, byte[] key) {
            return "";
        }
    }
}
