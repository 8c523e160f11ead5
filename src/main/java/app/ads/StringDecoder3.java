package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder3 {
    private static final StringFogImpl fog = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return fog.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    public static float getRatio() {
        return 0.48473656F;
    }
}
