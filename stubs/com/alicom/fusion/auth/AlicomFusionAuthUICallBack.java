// Stands in for Alibaba Cloud number verification (com.alicom.fusion.auth): never verifies, reports failure.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
