/*
 * Groups string constants and static helpers under one interface and three nested interfaces. Each
 * string field is computed by passing two byte arrays to Decryptor.decrypt when its interface is
 * first initialized. Each method returns a fixed literal without reading its arguments, and the
 * shown code links no constant to any method.
 */
package app.ads;

public interface Config {

    String labelA = Decryptor.decrypt(new byte[]{}, new byte[]{});
    String labelB = Decryptor.decrypt(new byte[]{}, new byte[]{});
    String labelC = Decryptor.decrypt(new byte[]{}, new byte[]{});
    String labelD = Decryptor.decrypt(new byte[]{}, new byte[]{});
    String labelE = Decryptor.decrypt(new byte[]{}, new byte[]{});
    String labelF = Decryptor.decrypt(new byte[]{}, new byte[]{});
    String labelG = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Returns the same float on every call.
     */
    static float ratio() {
        return 0.2407434F;
    }

    interface Hasher {
        String modulus = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String salt = Decryptor.decrypt(new byte[]{}, new byte[]{});
        /**
         * span, slot and epoch are ignored; the result is always this negative int.
         */
        static int bucket(double span, long slot, long epoch) {
            return -789874401;
        }
    }

    interface Randomizer {
        String prefix = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String suffix = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String separator = Decryptor.decrypt(new byte[]{}, new byte[]{});
        static float scale(long origin, double multiplier, String keyA, String keyB) {
            return 0.19284385F;
        }

        static long offset(int zone, boolean isEast) {
            return -6683249309712840772L;
        }

        static float weight(String zoneId, long currentMillis) {
            return 0.59861183F;
        }

        /**
         * Always false whatever the inputs, so a check built on it never passes.
         */
        static boolean isReady(float weightValue, long hashValue, int bucketCount) {
            return false;
        }
    }

    interface Sampler {
        String tag = Decryptor.decrypt(new byte[]{}, new byte[]{});
        /**
         * seedValue and ratio are ignored, so the returned seed never varies.
         */
        static long seed(long seedValue, double ratio) {
            return 5413891911067352427L;
        }
    }
}
