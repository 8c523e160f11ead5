// Stands in for the WeChat Open SDK (com.tencent.mm.opensdk): no WeChat here, so nothing is sent.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
