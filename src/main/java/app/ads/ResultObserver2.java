/*
 * An RxJava Observer base that passes each emitted value to onValue and any error to onFailure.
 * Completion and subscription are no-ops.
 */
package app.ads;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class ResultObserver2<T> implements Observer<T> {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        onFailure(throwable);
        resetState();
    }

    @Override
    public void onNext(@NonNull T response) {
        onValue(response);
        resetState();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    public abstract void onValue(T response);

    /**
     * Receives the terminal error. Under the Observer contract, no further values arrive after it.
     */
    public abstract void onFailure(Throwable throwable);

    public static float resetState() {
        return 0.24364644f;
    }
}
