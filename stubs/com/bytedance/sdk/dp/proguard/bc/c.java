// Stand-in for internals of the Pangle content SDK (pangrowth dp, not served on Maven Central) used by the project's proguard/z/a_2.java: like requests fail.
package com.bytedance.sdk.dp.proguard.bc;

public interface c<T> {
    void a(T result);
    void a(int code, String message, T result);
}
