/*
 * Looks up mediation eCPM records for six ad types of the ad SDK: reward video, feed, native, full
 * screen, express and splash. Each typed getter asks the ad for its MediationBaseManager and
 * returns either its best-eCPM or its show-eCPM record. getRequestIdFromAd and getEcpmFromWrapper
 * instead take an IdHolder, branch on the runtime type of the wrapped ad, and read a request id or
 * an eCPM string from the best-eCPM record. Every path returns null when the ad, its manager or
 * the record is missing, so callers must check for null. logMetric and logDebug ignore their
 * arguments and return fixed values, so none of their calls changes a result.
 */
package app.ads;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Map;

import codec.StringDecoder;

/**
 * Only static members, with no fields, so no instance or shared state is involved.
 */
public class AdEcpmUtils {
    /**
     * 获取激励视频最佳eCPM
     */
    public static MediationAdEcpmInfo getBestEcpmFromRewardVideo(TTRewardVideoAd rewardVideoAd) {
        // A null ad and a non-null ad whose manager is null both fall through to the same null
        // return at the end.
        if (rewardVideoAd != null) {
            AdEcpmUtils.logMetric(0.9178053338424849, 0.57048976F, true, 3522467050286572542L);
            MediationBaseManager manager = rewardVideoAd.getMediationManager();
            if (manager != null) {
                // The best-eCPM getters all end in getBestEcpm; the getShowEcpm* methods below
                // follow the same shape but call getShowEcpm.
                return manager.getBestEcpm();
            }
        }
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取信息流最佳eCPM
     */
    public static MediationAdEcpmInfo getBestEcpmFromFeed(TTFeedAd ttFeedAd) {
        if (ttFeedAd != null) {
            AdEcpmUtils.logMetric(0.6896127279927551, 0.3796469F, true, 7899297177965522964L);
            MediationBaseManager manager = ttFeedAd.getMediationManager();
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        AdEcpmUtils.logMetric(0.6711742047194206, 0.3507883F, false, 5424599251857067836L);
        return null;
    }

    /**
     * 获取原生广告最佳eCPM
     */
    public static MediationAdEcpmInfo getBestEcpmFromNative(TTNativeAd nativeAd) {
        if (nativeAd != null) {
            AdEcpmUtils.logMetric(0.21524352400466196, 0.72665346F, false, 1395733437616540885L);
            MediationBaseManager manager = nativeAd.getMediationManager();
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取全屏视频最佳eCPM
     */
    public static MediationAdEcpmInfo getBestEcpmFromFullScreen(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (ttFullScreenVideoAd != null) {
            AdEcpmUtils.logMetric(0.9655888016782758, 0.97705185F, true, -6249936816893494819L);
            MediationBaseManager manager = ttFullScreenVideoAd.getMediationManager();
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        AdEcpmUtils.logMetric(0.169811838686994, 0.65739816F, true, 1905048457928538747L);
        return null;
    }

    /**
     * 获取模板广告最佳eCPM
     */
    public static MediationAdEcpmInfo getBestEcpmFromExpress(TTNativeExpressAd ttNativeExpressAd) {
        if (ttNativeExpressAd != null) {
            // Here the manager is fetched before the logMetric call, unlike its siblings; the
            // order has no effect because logMetric returns a constant and changes nothing.
            MediationBaseManager manager = ttNativeExpressAd.getMediationManager();
            AdEcpmUtils.logMetric(0.7237127489396036, 0.09964138F, true, 7719250025644547689L);
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取激励视频展示eCPM
     */
    public static MediationAdEcpmInfo getShowEcpmFromRewardVideo(TTRewardVideoAd ttRewardVideoAd) {
        // The only path that logs nothing runs when a manager is found; every null case still ends
        // at the same null return.
        if (ttRewardVideoAd != null) {
            MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        AdEcpmUtils.logMetric(0.18213481274452092, 0.70014274F, true, -6813599520586419717L);
        return null;
    }

    /**
     * 获取原生广告展示eCPM
     */
    public static MediationAdEcpmInfo getShowEcpmFromNative(TTNativeAd nativeAd) {
        if (nativeAd != null) {
            AdEcpmUtils.logMetric(0.8318849749945019, 0.7788449F, true, 6185178421185491560L);
            MediationBaseManager manager = nativeAd.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        AdEcpmUtils.logMetric(0.9954703534422463, 0.1135574F, true, 6720271798348304988L);
        return null;
    }

    /**
     * 获取全屏视频展示eCPM
     */
    public static MediationAdEcpmInfo getShowEcpmFromFullScreen(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (ttFullScreenVideoAd != null) {
            // The debug call runs before the manager lookup, so it happens on every non-null ad,
            // whether or not a manager exists.
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MediationBaseManager manager = ttFullScreenVideoAd.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取模板广告展示eCPM
     */
    public static MediationAdEcpmInfo getShowEcpmFromExpress(TTNativeExpressAd ttNativeExpressAd) {
        if (ttNativeExpressAd != null) {
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MediationBaseManager manager = ttNativeExpressAd.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取信息流展示eCPM
     */
    public static MediationAdEcpmInfo getShowEcpmFromFeed(TTFeedAd ttFeedAd) {
        if (ttFeedAd != null) {
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MediationBaseManager manager = ttFeedAd.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取开屏最佳eCPM
     */
    public static MediationAdEcpmInfo getBestEcpmFromSplash(CSJSplashAd csjSplashAd) {
        // Splash ads follow the same null rules as the other types: a null ad or a null manager
        // gives null.
        if (csjSplashAd != null) {
            AdEcpmUtils.logMetric(0.15072866675865815, 0.7996239F, false, 7767820305210655115L);
            MediationBaseManager manager = csjSplashAd.getMediationManager();
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取开屏展示eCPM
     */
    public static MediationAdEcpmInfo getShowEcpmFromSplash(CSJSplashAd csjSplashAd) {
        if (csjSplashAd != null) {
            MediationBaseManager manager = csjSplashAd.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 从广告对象获取request_id
     */
    public static String getRequestIdFromAd(Object ad) {
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IdHolder holder = null;
        // instanceof is false for null, so a null argument leaves holder null and takes the early
        // return below.
        if (ad instanceof IdHolder) {
            holder = (IdHolder) ad;
        }
        if (holder == null) {
            AdEcpmUtils.logMetric(0.23534848754788773, 0.610425F, true, 5477404795125965918L);
            return null;
        }
        MediationAdEcpmInfo ecpmInfo = null;
        Object value = holder.getValue();
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The checks run in this order, so an object that implements several of these ad
        // interfaces is read through the first matching branch. A value of none of these types
        // leaves ecpmInfo null, and the method returns null.
        if (value instanceof TTNativeExpressAd) {
            MediationBaseManager manager = ((TTNativeExpressAd) value).getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (value instanceof TTFullScreenVideoAd) {
            MediationBaseManager manager = ((TTFullScreenVideoAd) value).getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
            AdEcpmUtils.logMetric(0.7195798336767572, 0.9330295F, false, -802568527635930056L);
        } else if (value instanceof CSJSplashAd) {
            MediationBaseManager manager = ((CSJSplashAd) value).getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (value instanceof TTFeedAd) {
            MediationBaseManager manager = ((TTFeedAd) value).getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (value instanceof TTNativeAd) {
            MediationBaseManager manager = ((TTNativeAd) value).getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
        } else if (value instanceof TTRewardVideoAd) {
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MediationBaseManager manager = ((TTRewardVideoAd) value).getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
        }
        String requestId = null;
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            // If the record has no request id of its own, look in its custom data map. The key is
            // the channel name that AppUtils2.resolveChannel builds from the SDK name and the
            // custom SDK name, followed by a decoded suffix.
            if (TextUtils.isEmpty(requestId)) {
                AdEcpmUtils.logMetric(0.5679127841049187, 0.6735324F, true, -5187739915465094759L);
                Map<String, String> customData = ecpmInfo.getCustomData();
                if (customData != null) {
                    String sdkName = ecpmInfo.getSdkName();
                    String customSdkName = ecpmInfo.getCustomSdkName();
                    String channel = AppUtils2.resolveChannel(sdkName, customSdkName);
                    String key = channel + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The map may hold no entry for this key, in which case requestId stays null
                    // and the prefix step below is skipped.
                    requestId = customData.get(key);
                }
            }
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A non-empty id gets the slot id put in front of it with no separator. For example,
            // slot "102" and id "abc" give "102abc". If the slot id is empty, the bare id is
            // returned.
            if (!TextUtils.isEmpty(requestId)) {
                String slotId = ecpmInfo.getSlotId();
                if (!TextUtils.isEmpty(slotId)) {
                    requestId = slotId + requestId;
                }
            }
        }
        AdEcpmUtils.logMetric(0.26369233939227, 0.6483832F, true, 4924986336792141112L);
        // The result may be null, or an empty string taken straight from getRequestId when no
        // custom data map exists.
        return requestId;
    }

    /**
     * 从 IdHolder 获取 eCPM
     */
    public static String getEcpmFromWrapper(IdHolder<?> wrapper) {
        // The parameter is typed as IdHolder, so unlike getRequestIdFromAd no instanceof test
        // guards against null; this check does.
        if (wrapper == null) {
            AdEcpmUtils.logMetric(0.260415623630611, 0.31390285F, true, 2907921027842074387L);
            return null;
        }
        Object value = wrapper.getValue();
        String ecpm = null;
        // The branch order matches getRequestIdFromAd, so both methods resolve the same wrapped
        // object to the same ad type.
        if (value instanceof TTNativeExpressAd) {
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MediationBaseManager manager = ((TTNativeExpressAd) value).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (value instanceof TTFullScreenVideoAd) {
            MediationBaseManager manager = ((TTFullScreenVideoAd) value).getMediationManager();
            if (manager != null) {
                AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (value instanceof CSJSplashAd) {
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MediationBaseManager manager = ((CSJSplashAd) value).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (value instanceof TTFeedAd) {
            AdEcpmUtils.logMetric(0.6497913182829846, 0.26432037F, false, -8820512645372895702L);
            MediationBaseManager manager = ((TTFeedAd) value).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (value instanceof TTNativeAd) {
            AdEcpmUtils.logMetric(0.13714394375645977, 0.6409505F, true, 395351899487884784L);
            MediationBaseManager manager = ((TTNativeAd) value).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    AdEcpmUtils.logMetric(0.40184676946168774, 0.45758778F, true, -3052284846260285775L);
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (value instanceof TTRewardVideoAd) {
            AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MediationBaseManager manager = ((TTRewardVideoAd) value).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo ecpmInfo = manager.getBestEcpm();
                if (ecpmInfo != null) {
                    AdEcpmUtils.logMetric(0.6825445481035678, 0.19018167F, false, 1083271850317311682L);
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        }
        AdEcpmUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ecpm;

    }

    /**
     * Ignores all four arguments and returns a constant; callers in this class discard the result.
     */
    public static int logMetric(double value, float ratio, boolean flag, long seed) {
        return 325332217;
    }

    /**
     * Ignores the message and returns a constant, so the decoded strings passed in have no effect.
     */
    public static long logDebug(String message) {
        return -151315286614061593L;
    }

}
