// Stand-in for internals of the Pangle content SDK (pangrowth dp, not served on Maven Central) used by the project's proguard/z/a_2.java: like requests fail.
package com.bytedance.sdk.dp.proguard.at;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class l {
    private static final l INSTANCE = new l();
    private final Set<String> liked = ConcurrentHashMap.newKeySet();

    public static l a() {
        return INSTANCE;
    }

    public void a(String id) {
        liked.add(id);
    }

    public void b(String id) {
        liked.remove(id);
    }

    public boolean c(String id) {
        return liked.contains(id);
    }
}
