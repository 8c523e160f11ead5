// Stand-in for internals of the Pangle content SDK (pangrowth dp, not served on Maven Central) used by the project's proguard/z/a_2.java: like requests fail.
package com.bytedance.sdk.dp.proguard.ba;

import com.bytedance.sdk.dp.proguard.az.z;

public class k {
    public k a(boolean success) {
        return this;
    }

    public k b(boolean cancel) {
        return this;
    }

    public k a(String id) {
        return this;
    }

    public k a(z model) {
        return this;
    }

    public void g() {}
}
