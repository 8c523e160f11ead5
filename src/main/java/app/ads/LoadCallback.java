package app.ads;

/** Answer of a lookup: the found value (null when there is none), or a failure. */
public interface LoadCallback<T> {
    void onSuccess(T t);

    void fail();
}
