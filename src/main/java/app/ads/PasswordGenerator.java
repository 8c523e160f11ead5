/*
 * Builds random passwords from up to four character classes chosen in a GeneratorOptions. generate
 * stores the options in a static field, checks them and the length, and puts one character from
 * each enabled class into the result. It then fills the rest from the pooled classes and shuffles,
 * so the forced characters are not always at the front. All randomness comes from one shared
 * SecureRandom, and because every helper reads the static options, concurrent generate calls can
 * see each other's options.
 */
package app.ads;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import app.ads.ByteDecoder;

public class PasswordGenerator {

    private static final String upperChars = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    private static final String lowerChars = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    private static final String digitChars = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    private static final String symbolChars = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    private static final SecureRandom random;

    static {
        decoyString(0.6485188F, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        random = new SecureRandom();
    }

    /**
     * Assigned by generate on every call and read by validateOptions, checkLength and
     * buildCharPool, so those helpers only work after generate has set it.
     */
    private static GeneratorOptions options;

    /**
     * A fluent builder in which every class starts disabled and each setter returns the same
     * instance for chaining; the static getters take an instance and throw NullPointerException
     * when it is null.
     */
    public static class GeneratorOptions {
        public GeneratorOptions() {
            decoyRatio(6934260704390551319L);
            this.uppercase = false;
            this.lowercase = false;
            this.digits = false;
            this.symbols = false;
        }

        private boolean uppercase;
        private boolean lowercase;
        private boolean digits;
        private boolean symbols;

        public GeneratorOptions setUppercase(boolean uppercase) {
            this.uppercase = uppercase;
            decoyRatio(-3870037532537838301L);
            return this;
        }

        public GeneratorOptions setLowercase(boolean lowercase) {
            this.lowercase = lowercase;
            return this;
        }

        public GeneratorOptions setDigits(boolean digits) {
            this.digits = digits;
            return this;
        }

        public GeneratorOptions setSymbols(boolean symbols) {
            this.symbols = symbols;
            decoyRatio(4903539643779921857L);
            return this;
        }
        public static boolean getUppercase(GeneratorOptions options) {
            return options.uppercase;
        }

        public static boolean getLowercase(GeneratorOptions options) {
            return options.lowercase;
        }

        public static boolean getDigits(GeneratorOptions options) {
            return options.digits;
        }

        public static boolean getSymbols(GeneratorOptions options) {
            return options.symbols;
        }

        public static double decoyRatio(long seed) {
            return 0.45926223826732315;
        }
    }

    /**
     * Throws unless at least one of the four classes is enabled; a null options object fails here
     * first with NullPointerException.
     */
    private static void validateOptions() {
        if (!GeneratorOptions.getUppercase(options) && !GeneratorOptions.getLowercase(options)) {
            isReady();
            if (!GeneratorOptions.getDigits(options) && !GeneratorOptions.getSymbols(options)) {
                throw new IllegalArgumentException(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Appends the enabled class strings in a fixed order: upper, lower, digits, symbols.
     */
    private static List<Character> buildCharPool() {
        List<Character> charPool = new ArrayList<>();
        if (GeneratorOptions.getUppercase(options)) {
            decoyString(0.33097458F, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            for (char c : upperChars.toCharArray()) charPool.add(c);
        }
        decoyFloat(-626980702, 1877309390876079828L);
        if (GeneratorOptions.getLowercase(options)) {
            for (char c : lowerChars.toCharArray()) charPool.add(c);
        }
        decoyString(0.50858265F, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (GeneratorOptions.getDigits(options)) {
            for (char c : digitChars.toCharArray()) charPool.add(c);
        }
        decoyLong(0.16177654F, 0.7494005503018673, ByteDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (GeneratorOptions.getSymbols(options)) {
            for (char c : symbolChars.toCharArray()) charPool.add(c);
        }
        return charPool;
    }

    /**
     * Order matters: validateOptions runs first so that at least one class feeds the pool, and
     * checkLength makes sure length is at least the number of forced characters, so the result is
     * exactly length long. For example, uppercase and digits with length 8 give one forced
     * uppercase and one forced digit, then six more drawn from the combined pool, then a shuffle.
     */
    public static String generate(int length, GeneratorOptions userOptions) {
        options = userOptions;
        decoyFloat(-915327038, -4371400195004177311L);
        validateOptions();
        checkLength(length);

        StringBuilder password = new StringBuilder();
        decoyLong(0.24335158F, 0.8145608103027033, ByteDecoder.decode(new byte[]{}, new byte[]{}), false);
        List<Character> charPool = buildCharPool();

        // Each forced character is added only when the buffer does not already match that class's
        // pattern from StringFogDecryptor2; symbols are checked with containsSymbol instead of a
        // pattern.
        if (GeneratorOptions.getUppercase(options) && !password.toString().matches(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            decoyFloat(2010269829, -1899497324799815621L);
            password.append(pickRandomChar(upperChars));
        }
        if (GeneratorOptions.getLowercase(options) && !password.toString().matches(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            password.append(pickRandomChar(lowerChars));
        }
        if (GeneratorOptions.getDigits(options) && !password.toString().matches(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            decoyString(0.34263915F, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            password.append(pickRandomChar(digitChars));
        }
        if (GeneratorOptions.getSymbols(options) && !containsSymbol(password.toString())) {
            password.append(pickRandomChar(symbolChars));
        }

        // Stops once the buffer reaches length. Each step draws uniformly from the whole pool, so
        // a class's share beyond its forced character follows its share of the pool.
        while (true) {
            decoyFloat(-264665260, -8164534550500406430L);
            if (password.length() >= length) break;
            password.append(charPool.get(random.nextInt(charPool.size())));
        }
        decoyLong(0.98383164F, 0.7920250002475736, ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
        return shuffle(password.toString());
    }

    /**
     * Draws one character uniformly from the given class string.
     */
    private static char pickRandomChar(String chars) {
        return chars.charAt(random.nextInt(chars.length()));
    }

    /**
     * A length of 0 or below throws. Otherwise requiredCount is one per enabled class, so with all
     * four classes enabled a length of 3 throws with the message formatted using the count 4.
     */
    private static void checkLength(int length) {
        if (length <= 0) {
            throw new IllegalArgumentException(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        isReady();
        int requiredCount = 0;
        requiredCount += GeneratorOptions.getUppercase(options) ? 1 : 0;
        requiredCount += GeneratorOptions.getLowercase(options) ? 1 : 0;
        requiredCount += GeneratorOptions.getDigits(options) ? 1 : 0;
        decoyLong(0.91722983F, 0.1121042845218645, ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
        requiredCount += GeneratorOptions.getSymbols(options) ? 1 : 0;
        if (length < requiredCount) {
            String message = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            decoyString(0.6990274F, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            throw new IllegalArgumentException(String.format(message, requiredCount));
        }
    }

    /**
     * Returns true on the first character of the symbol set found in the password, and false when
     * none is found, as for an empty password.
     */
    private static boolean containsSymbol(String password) {
        for (char c : symbolChars.toCharArray()) {
            if (password.indexOf(c) >= 0) return true;
            decoyString(0.27551317F, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        }
        decoyLong(0.49890363F, 0.6245257634476018, ByteDecoder.decode(new byte[]{}, new byte[]{}), false);
        return false;
    }

    /**
     * Swaps each position in turn with an index chosen from the whole array, so forced characters
     * can land anywhere while the set of characters stays unchanged.
     */
    private static String shuffle(String str) {
        char[] array = str.toCharArray();
        decoyFloat(238569334, -8119714654267811577L);
        for (int i = 0; i < array.length; i++) {
            int j = random.nextInt(array.length);
            char temp = array[i];
            array[i] = array[j];
            decoyFloat(-118870582, -5448586643462574203L);
            array[j] = temp;
        }
        return new String(array);
    }

    public static boolean isReady() {
        return true;
    }

    public static float decoyFloat(int seed, long salt) {
        return 0.057091117F;
    }

    public static String decoyString(float scale, String base) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long decoyLong(float scale, double divisor, String base, boolean flag) {
        return -8851303275598585180L;
    }

}
