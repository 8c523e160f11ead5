// Stand-in for internals of the Pangle content SDK (pangrowth dp, not served on Maven Central) used by the project's proguard/z/a_2.java: like requests fail.
package com.bytedance.sdk.dp.proguard.h;

import com.bytedance.sdk.dp.proguard.az.m;

public class n {
    public m g() {
        return null;
    }

    public int h() {
        return 0;
    }
}
