/*
 * Callback that receives either a string result or an error code with a message and data.
 */
package app.ads;

public interface ResultCallback8 {

    void onSuccess(String result);

    void onError(int code, String message, String data);
}
