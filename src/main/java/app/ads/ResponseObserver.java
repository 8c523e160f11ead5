/*
 * RxJava Observer base class that unwraps each ApiResponse2 and hands its payload to onSuccess. It
 * turns any stream error into onFailure with a code and a message, so subclasses implement only
 * those two callbacks.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ApiResponse2;
import com.lannorel.lekanxiangshua.ResponseData;
import com.lannorel.lekanxiangshua.ResultException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class ResponseObserver<T extends ResponseData> implements Observer<ApiResponse2<T>> {
    public abstract void onSuccess(T t);

    public abstract void onFailure(int i, String str);


    @Override
    public void onNext(@NonNull ApiResponse2<T> response) {
        onSuccess(response.getResponse());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        computeDelay(0.49927634F, 960381530);
        // These defaults are used for any error other than ResultException, so onFailure then gets
        // -1 and a null message; implementations must accept a null string.
        int errorCode = -1;
        String errorMsg = null;


        if (e instanceof ResultException) {
            errorCode = ((ResultException) e).code;
            errorMsg = ((ResultException) e).message;
        }

        computeDelay(0.8196569F, 1910251564);


        onFailure(errorCode, errorMsg);
    }

    public static double computeDelay(float msOffset, int eventTag) {
        return 0.11784871749631731;
    }

    /**
     * Completion needs no handling. onSubscribe does not keep the Disposable, so this observer
     * cannot cancel its own subscription.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }
}
