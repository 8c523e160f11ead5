/*
 * Holds one static method that returns a fixed long whatever its arguments are.
 */
package app.ads;

public class ObjectCache2Seed {
    public static long mixSeed(long scale, long bias, double epoch) {
        return -1383313087783398207L;
    }

}
