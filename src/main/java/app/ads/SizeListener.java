/*
 * Callback for an item moving between two positions or changing at one position.
 */
package app.ads;

public interface SizeListener {
    void onResize(int fromPosition, int toPosition);

    void onChange(int position);
}
