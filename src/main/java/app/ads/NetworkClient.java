/*
 * Contract keyed by an adCode string. Nine action methods take a Callback2 and return a
 * NetworkClient. Seven boolean queries check a code's status, and getResult returns an AdResult
 * for a type and a code.
 */
package app.ads;

import com.lannorel.lekanxiangshua.AdResult;

public interface NetworkClient {

    /**
     * Each action returns a NetworkClient so calls can be chained. The outcome arrives through
     * Callback2, not through the return value.
     */
    NetworkClient save(String adCode, Callback2 callback);

    NetworkClient upload(String adCode, Callback2 callback);

    NetworkClient delete(String adCode, Callback2 callback);

    NetworkClient update(String adCode, Callback2 callback);

    NetworkClient retrieve(String adCode, Callback2 callback);

    NetworkClient load(String adCode, Callback2 callback);

    NetworkClient send(String adCode, Callback2 callback);

    NetworkClient loadWithCache(String adCode, boolean withExtras, Callback2 callback);

    NetworkClient retrieveWithCache(String adCode, boolean withExtras, Callback2 callback);

    boolean isReady(String adCode);

    boolean isPresent(String adCode);

    boolean isValid(String adCode);

    boolean isEmpty(String adCode);

    boolean isSupported(String adCode);

    boolean isAvailable(String adCode);

    boolean isLoaded(String adCode);

    AdResult getResult(int type, String adCode);

    /**
     * onSuccess carries no data, while onError carries an int code and a message.
     */
    interface Callback2 {
        void onSuccess();

        void onError(int code, String msg);
    }

    /**
     * Adds no methods, so it differs from Callback2 by type only.
     */
    interface PreloadCallback extends Callback2 {
    }
}
