package app.ads;

/**
 * Tells the floating button which pages it may show on.
 */
public interface FloatListener {

    boolean isAdSlot(String pageConfig);

    boolean isExpected(String pageConfig);
}
