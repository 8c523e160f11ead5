/*
 * Callback interface that delivers a boolean success flag together with a string code and message
 * in one onResult call.
 */
package app.ads;

public interface ConfigKeys {

    void onResult(boolean success, String code, String message);
}
