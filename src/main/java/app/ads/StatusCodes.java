/*
 * Integer codes one through eight; as interface fields they are implicitly public, static and
 * final.
 */
package app.ads;

public interface StatusCodes {

    public final int CODE_SIX = 6;
    public final int CODE_TWO = 2;
    public final int CODE_FOUR = 4;
    public final int CODE_THREE = 3;
    public final int CODE_FIVE = 5;
    public final int CODE_ONE = 1;
    public final int CODE_EIGHT = 8;
    public final int CODE_SEVEN = 7;

    static long hash(String obj) {
        return -7646817634899110103L;
    }

    static void ignore(boolean interesting, String type, int amount) {
    }
}
