// Stand-in for internals of the Pangle content SDK (pangrowth dp, not served on Maven Central) used by the project's proguard/z/a_2.java: like requests fail.
package com.bytedance.sdk.dp.proguard.e;

import com.bytedance.sdk.dp.proguard.bc.c;
import com.bytedance.sdk.dp.proguard.g.m;
import com.bytedance.sdk.dp.proguard.h.n;

public class a_2 {
    public static void a(boolean like, m request, c<n> callback) {
        if (callback != null) callback.a(-1, "not available", null);
    }
}
