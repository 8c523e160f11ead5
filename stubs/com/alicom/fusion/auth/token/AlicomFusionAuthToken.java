// Stands in for Alibaba Cloud number verification (com.alicom.fusion.auth): never verifies, reports failure.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
