/*
 * Provides a static mark() whose body is empty, so calling it has no effect.
 */
package util;

public class NonNullMark {

    public static void mark() {
    }
}
