/*
 * Contract of boolean checks for blocking, readiness and flags, plus refresh and a show call that
 * takes an exit switch, a title and a message.
 */
package app.ads;

/**
 * 风控检查（SdkFacade2.getRepository()）
 */
public interface AdListener {

    boolean isAdBlocked(boolean checkLimit);

    boolean getTracker();

    boolean getVersionScale();

    boolean isBannerBlocked();

    boolean isReady();

    boolean hasFlag(boolean checkLimit);

    void refresh();

    void show(boolean showExit, String title, String message);
}
