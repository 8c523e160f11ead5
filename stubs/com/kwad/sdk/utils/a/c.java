// Stand-in for the Kuaishou ad SDK's storage helpers (not served on Maven Central), as the project's g.java uses them.
package com.kwad.sdk.utils.a;

public class c {
    public interface b {
        Object f(byte[] data, int offset, int length);
        byte[] u(Object value);
        String Xt();
    }
}
