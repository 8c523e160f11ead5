/*
 * Abstract base whose subclasses supply refresh; it holds no state.
 */
package app.ads;

public abstract class AdSlotChecker {

    public abstract void refresh();
}
