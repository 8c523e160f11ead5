/*
 * Resolves a Package for a class name through a loader; used as a version-lookup fallback.
 */
package stacktrace;

public interface PackageLookup {
    Package findPackage(ClassLoader zipClassLoader, String className);
}
