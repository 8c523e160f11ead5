/*
 * Four int constants holding the values one through four, in order.
 */
package app.ads;

public interface IntConstants {
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;
    int MODE_FOUR = 4;
}
