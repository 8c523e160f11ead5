/*
 * Declares a single operation that resolves a Class object from a class name.
 */
package stacktrace;

public interface ClassLookup {
    Class<?> loadClass(String className);
}
