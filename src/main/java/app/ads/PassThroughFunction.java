/*
 * RxJava function that passes each value to ApiClient.checkResponse and then returns it unchanged.
 * INSTANCE is the one shared copy.
 */
package app.ads;

import io.reactivex.functions.Function;

public final class PassThroughFunction implements Function {
    public static final PassThroughFunction INSTANCE = new PassThroughFunction();

    @Override
    public final Object apply(Object t) throws Exception {
        ApiClient.checkResponse(t);
        return t;
    }
}
