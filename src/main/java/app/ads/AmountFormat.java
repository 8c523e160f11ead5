/*
 * Adds nothing of its own and inherits everything from NumberFormatter.
 */
package app.ads;

public class AmountFormat extends NumberFormatter {
}
