// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served on Maven Central): reports no ad.
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    int getECPM();
    Map<String, Object> getExtraInfo();
}
