/*
 * Mutable pair of two public string fields, both null until assigned.
 */
package app.ads;

public class StringPair {
    public String first;
    public String second;
}
