/*
 * Callback interface that receives one boolean value through onChanged.
 */
package app.ads;

public interface BooleanCallback {
    void onChanged(boolean value);
}
