// Stand-in for the Pangle content SDK (pangrowth dp, not served on Maven Central): starts, but serves no content or ad.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
}
