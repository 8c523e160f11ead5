// Stand-in decoder for hidden strings: decodes nothing, returns "".
package app.ads;

public final class StringCodec {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static final class ByteDecoder {

        public static String decode(byte[] data, byte[] key) {
            return "";
        }
    }
}
