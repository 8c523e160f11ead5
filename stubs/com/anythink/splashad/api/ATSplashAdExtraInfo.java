// Stand-in for the TopOn (AnyThink) ad SDK (not served on Maven Central): reports no ad.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {}
