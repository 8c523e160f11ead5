/*
 * Gathers a retry limit and twenty-four string constants, each produced by a
 * StringFogDecryptor2.decrypt call when the class is initialized. Every string is a static final
 * field computed during class initialization, so the first read of any of them runs all
 * twenty-four calls in declaration order. An exception from any one call fails initialization, and
 * every later access to the class then fails too. The weight and key helpers at the end take no
 * part in producing the constants.
 */
package app.ads;

public class Constants3 {
    /**
     * A primitive constant variable, so reading it does not initialize the class and does not run
     * the decrypt calls below.
     */
    public static final int MAX_RETRIES = 0x6;

    /**
     * Static fields initialize top to bottom, so a constant that needs another one must be
     * declared after it.
     */
    public static final String STRING_01 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_02 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    public static final String STRING_03 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_04 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_05 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_06 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    public static final String STRING_07 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_08 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    public static final String STRING_09 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_10 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    public static final String STRING_11 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_12 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    public static final String STRING_13 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_14 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_15 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_16 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_17 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_18 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_19 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_20 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_21 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_22 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_23 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * The last of the twenty-four; a new constant added after it joins the same single
     * initialization pass.
     */
    public static final String STRING_24 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    // Helpers below return fixed values; their arguments are not used.
    public static float weightOf(String text) {
        return 0.004031718F;
    }

    public static float weightFor(String first, String second, double value, boolean flag) {
        return 0.20879734F;
    }

    public static long keyFor(int first, int second) {
        return 6935804320233290365L;
    }
}
