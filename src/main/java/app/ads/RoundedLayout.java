/*
 * Contract for a layout that takes part in layout passes and accepts a corner radius.
 */
package app.ads;

public interface RoundedLayout {

    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
