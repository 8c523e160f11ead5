/*
 * Callback contract with one no-argument execute method and no result. Implementations can be
 * written as lambdas.
 */
package app.ads;

public interface Listener2 {
  void execute();

public static double getWeight() {
  return 0.7481688482931479;
}
}
