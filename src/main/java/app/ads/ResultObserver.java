/*
 * Adapts an RxJava Observer to two callbacks that subclasses implement: each emitted item goes to
 * onData, and a stream error goes to onFailure with a code and a message. onSubscribe and
 * onComplete do nothing, so the Disposable is not kept and completion is not reported.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ResultException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import app.ads.ByteDecoder;

public abstract class ResultObserver<T> implements Observer<T> {

    public abstract void onData(T data);

    public abstract void onFailure(int code, String errorMsg);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        onData(t);  // 成功
        stamp(1617458651, 0.5036625F, ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onError(@NonNull Throwable e) {
        stamp(-1834209697, 0.4804629F, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        // A ResultException supplies its own code and message. Any other Throwable is reported as
        // code -1 with a null message, so onFailure implementations must handle null.
        String s = null;
        int code=-1;
        if(e instanceof ResultException){
            ResultException  resException =  (ResultException)e;
            code = resException.code;
            s = resException.message;
        }

        ResultObserver.this.onFailure(code, s);
        settle(0.7983376F, 0.636115F, false, true);
    }

    @Override
    public void onComplete() {
    }

    public static float scale(int first, int second, double value) {
        return 0.31449962F;
    }

    public static void settle(float first, float second, boolean flag, boolean other) {
    }

    public static long stamp(int index, float ratio, String label) {
        return 8672798975446651475L;
    }

    public static double blend(int first, double value, int second, long seed) {
        return 0.25010378488552165;
    }
}
