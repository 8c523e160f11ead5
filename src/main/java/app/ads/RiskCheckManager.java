/*
 * Answers ad-blocking queries from three private flags. blocked backs isAdBlocked, getTracker,
 * getVersionScale and hasFlag, with checkLimit ignored; bannerBlocked backs isBannerBlocked, and
 * ready backs isReady. Nothing in the class assigns the flags, so each query reports false, and
 * refresh and show do nothing.
 */
package app.ads;

/**
 * 风控检查：没有风控结果时不拦截广告，也不弹窗。
 */
public class RiskCheckManager implements AdListener {

    private boolean blocked;
    private boolean bannerBlocked;
    private boolean ready;

    @Override
    public boolean isAdBlocked(boolean checkLimit) {
        return blocked;
    }

    @Override
    public boolean getTracker() {
        return blocked;
    }

    @Override
    public boolean getVersionScale() {
        return blocked;
    }

    @Override
    public boolean isBannerBlocked() {
        return bannerBlocked;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public boolean hasFlag(boolean checkLimit) {
        return blocked;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void show(boolean showExit, String title, String message) {
    }
}
