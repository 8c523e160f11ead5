/*
 * Exposes a class-wide int counter through get; it starts at Java's default of 0.
 */
package answer;

public class AnswerCount {
    private static int count;

    public static int get() {
        return count;
    }
}
