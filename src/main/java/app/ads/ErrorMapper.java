/*
 * RxJava Function suited to onErrorResumeNext: it turns any Throwable into an Observable that
 * emits nothing and fails at once with the error ExceptionHandler.toError builds from it.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ErrorMapper<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) {
        return Observable.error(ExceptionHandler.toError(throwable));
    }

    public static void noop() {
    }

    public static long errorCode(float seed, float bias) {
        return -9072087164419981337L;
    }
}
