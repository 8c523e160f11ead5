// Stand-in for internals of the Pangle content SDK (pangrowth dp, not served on Maven Central) used by the project's proguard/z/a_2.java: like requests fail.
package com.bytedance.sdk.dp.proguard.az;

public class z {
    private String id;
    private boolean liked;

    public String j() {
        return id;
    }

    public void a(boolean liked) {
        this.liked = liked;
    }
}
