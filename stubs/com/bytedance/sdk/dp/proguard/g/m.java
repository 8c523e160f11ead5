// Stand-in for internals of the Pangle content SDK (pangrowth dp, not served on Maven Central) used by the project's proguard/z/a_2.java: like requests fail.
package com.bytedance.sdk.dp.proguard.g;

public class m {
    public String b;

    public static m a() {
        return new m();
    }

    public m b(String source) {
        return this;
    }

    public m a(long groupId) {
        return this;
    }

    public m a(String id) {
        b = id;
        return this;
    }

    public m a(int actionType) {
        return this;
    }
}
