/*
 * Shared RxJava Function that passes each response to ApiClient.checkResponse and returns the same
 * object unchanged when that call does not throw.
 */
package app.ads;

import io.reactivex.functions.Function;

public final class PassThroughFunction2 implements Function {
    public static final PassThroughFunction2 INSTANCE = new PassThroughFunction2();

    @Override
    public final Object apply(Object response) throws Exception {
        ApiClient.checkResponse(response);
        return response;
    }

}
