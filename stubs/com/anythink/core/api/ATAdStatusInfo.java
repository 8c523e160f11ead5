// Stand-in for the TopOn (AnyThink) ad SDK (not served on Maven Central): reports no ad.
package com.anythink.core.api;

public class ATAdStatusInfo {
    public boolean isReady() {
        return false;
    }
}
