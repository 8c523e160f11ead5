// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served on Maven Central): reports no ad.
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {}
}
