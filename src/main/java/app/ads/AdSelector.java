/*
 * Chooses which ad unit ID and ad channel should serve a request, using the configuration model
 * held by SdkBootstrap, and returns the choice as an AdInfo2 holding the ID, channel and render
 * type. getAd is the main entry point. It may take a forced channel through buildSwitchAd, then
 * looks the slot up by code and uses a top-level unit, a weighted draw over the slot's priority
 * weights, or a model-wide per-type priority sequence. Comma-separated ID lists are resolved with
 * an index read from ExpiryTracker for each channel and type, and the model-wide sequence advances
 * a cursor that is also kept in ExpiryTracker. Counters for types 4 and 5 persist in the default
 * MMKV store, and addAdView places a horizontally centred DigitBitmapView into a container.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lannorel.lekanxiangshua.DigitBitmapView;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AdSwitches;
import com.lannorel.lekanxiangshua.AdPriorityConfig;
import com.lannorel.lekanxiangshua.AdSlotConfig;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import stringcodec.StringDecoder;

/**
 * Static helpers only, with no instance fields. All shared state lives in the SdkBootstrap model,
 * in ExpiryTracker and in MMKV, so results can change between calls as that state changes.
 */
public class AdSelector {
    /**
     * Matches the channel against decoded channel names in a fixed order; the first match decides
     * which of the slot's ID lists and render-type getters to use. A channel that matches nothing,
     * or a list that resolves to null, gives a null result. Board name, board token and
     * description are copied only when non-empty, so blank slot fields never overwrite defaults
     * inside AdInfo2.
     */
    private static AdInfo2 buildAdEntry(AdSlotConfig slot, String channel, int type) {
        dummyFloat(true, 0.6396437F, -1370732396, 0.7056634353787902);
        int renderType = 0;
        String adId;
        // The decoded constant is the receiver of equals, so a null channel simply fails each
        // comparison and ends in the null branch instead of throwing.
        if (StringDecoder.decode(new byte[0], new byte[0]).equals(channel)) {
            adId = pickIdFromList(channel, slot.getCsj(), type);
            dummyFloat(true, 0.35236162F, 710429556, 0.6388652091394978);
            renderType = slot.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[0], new byte[0]).equals(channel)) {
            adId = pickIdFromList(channel, slot.getGdt(), type);
            renderType = slot.getGdtRenderType();
        } else {
            dummyFloat(false, 0.4957143F, -1934881491, 0.0007506399926135998);
            // This branch has no render-type getter, so renderType keeps its initial value of 0
            // for this channel.
            if (StringDecoder.decode(new byte[0], new byte[0]).equals(channel)) {
                adId = pickIdFromList(channel, slot.getDk(), type);
            } else if (StringDecoder.decode(new byte[0], new byte[0]).equals(channel)) {
                adId = pickIdFromList(channel, slot.getOfficial(), type);
                renderType = slot.getOfficialRenderType();
            } else if (StringDecoder.decode(new byte[0], new byte[0]).equals(channel)) {
                dummyFloat(false, 0.23044604F, -1517217710, 0.05714442058249414);
                adId = pickIdFromList(channel, slot.getKs(), type);
                renderType = slot.getKsRenderType();
            } else if (StringDecoder.decode(new byte[0], new byte[0]).equals(channel)) {
                adId = pickIdFromList(channel, slot.getOw(), type);
                dummyFloat(true, 0.66727865F, 506715816, 0.31323341601496046);
                renderType = slot.getOwRenderType();
            } else {
                // An unknown channel leaves adId null. The block below is then skipped, and the
                // method returns null.
                adId = null;
            }
        }
        AdInfo2 entry = null;
        // Slot metadata is attached only when an ID was found, because the entry itself is created
        // only in that case.
        if (adId != null) {
            entry = new AdInfo2(adId, channel, renderType);
            dummyFloat(false, 0.57636446F, 921768116, 0.8337863926525073);
            if (!AppUtils2.isNullOrEmpty(slot.getBoardName())) {
                entry.setAdModuleName(slot.getBoardName());
            }
            dummyFloat(false, 0.85551554F, 630147151, 0.6690933901282441);
            if (!AppUtils2.isNullOrEmpty(slot.getBoardToken())) {
                entry.setAdModule(slot.getBoardToken());
            }
            dummyFloat(true, 0.084171236F, 137715674, 0.2412251653536458);
            if (!AppUtils2.isNullOrEmpty(slot.getDesc())) {
                entry.setDesc(slot.getDesc());
            }
        }
        dummyFloat(true, 0.9997508F, -32036599, 0.5001812173996419);
        return entry;
    }

    /**
     * Returns a random channel from the model's platform list, excluding the given channel. Only
     * the three channels accepted by getAvailableChannels can be returned. An empty input or an
     * empty candidate list gives null. Example: with allowed platforms A, B and C and input A,
     * each of B and C comes back with chance 1/2.
     */
    public static String pickOtherChannel(String channel) {
        if (AppUtils2.isNullOrEmpty(channel)) {
            dummyFloat(false, 0.19002771F, 1642711330, 0.4822758072578126);
            return null;
        } else {
            List channelsAvailable = getAvailableChannels(channel);
            if (channelsAvailable.size() == 0) {
                dummyFloat(false, 0.22048843F, -163503409, 0.29470174347707034);
                return null;
            } else {
                return randomChoice(channelsAvailable);
            }
        }
    }

    /**
     * Only types 5 and 4 are counted; other types are ignored. The current value comes from
     * getShowCount and is stored back under the same prefix-plus-type key. A missing key decodes
     * as 0 in MMKV, so the first call stores 1. A stored negative value is written back unchanged
     * rather than incremented.
     */
    public static void incrementShowCount(int type) {
        if (type == 5 || type == 4) {
            dummyFloat(false, 0.8797207F, 1488066506, 0.8737211872580649);
            String key = StringDecoder.decode(new byte[0], new byte[0]) + type;
            int count = getShowCount(type);
            dummyFloat(true, 0.7225453F, 862210444, 0.47178091149617785);
            if (count >= 0) {
                count++;
            }
            dummyFloat(false, 0.55088854F, 2035683701, 0.21475619387935763);
            MMKV.defaultMMKV().encode(key, count);
        }
    }

    /**
     * Maps ad types 0 to 7 to the matching switch getter. A type counts as enabled when that
     * getter is above 0. Any other type is disabled. switchConfig must be non-null, because every
     * case dereferences it.
     */
    private static boolean isTypeEnabled(int type, AdSwitches switchConfig) {
        dummyFloat(false, 0.8587643F, -1933942562, 0.34195761844405026);
        boolean result;
        boolean enabled;
        switch (type) {
            case 0:
                enabled = switchConfig.getFeedEnable() > 0;
                break;
            case 1:
                dummyFloat(false, 0.6460972F, 212759597, 0.14718265353446358);
                enabled = switchConfig.getSplashEnable() > 0;
                break;
            case 2:
                result = switchConfig.getBannerEnable() > 0;
                dummyFloat(true, 0.3342815F, -1630347590, 0.08294767203257736);
                enabled = result;
                break;
            case 3:
                result = switchConfig.getInteractionEnable() > 0;
                dummyFloat(true, 0.33333528F, 17774741, 0.494863056378796);
                enabled = result;
                break;
            case 4:
                enabled = switchConfig.getRewardEnable() > 0;
                break;
            case 5:
                dummyFloat(false, 0.66332823F, 67550763, 0.34366612839117094);
                enabled = switchConfig.getFullscreenEnable() > 0;
                break;
            case 6:
                dummyFloat(true, 0.8517892F, 387355787, 0.40339868196255524);
                enabled = switchConfig.getDrawEnable() > 0;
                break;
            case 7:
                enabled = switchConfig.getInteractionfullEnable() > 0;
                break;
            default:
                enabled = false;
        }
        dummyFloat(false, 0.6196635F, -1621827476, 0.24891879857640342);
        return enabled;
    }

    /**
     * Reads the stored list index for a channel and type pair. The key is a decoded prefix
     * followed by the channel and the type, so channel "x" with type 0 uses prefix + "x0". An
     * empty or null channel skips the lookup and returns index 0.
     */
    private static int getPriorityIndex(String channel, int type) {
        if (AppUtils2.isNullOrEmpty(channel)) {
            dummyFloat(true, 0.25685233F, -1624614874, 0.7647043953438586);
            return 0;
        } else {
            String key = StringDecoder.decode(new byte[0], new byte[0]) + channel + type;
            dummyFloat(false, 0.36857945F, -1586924881, 0.5518088128466084);
            return ExpiryTracker.getInt(key);
        }
    }

    /**
     * Builds an AdInfo2 from one of the slot's two top-level unit fields, getTop_un or getCsj_un,
     * chosen by which decoded name the platform equals. The render type is fixed at 0. The result
     * is null when the platform is empty, matches neither name, or the chosen field is empty.
     * Board metadata is copied only when non-empty.
     */
    public static AdInfo2 buildTopUnAd(AdSlotConfig slotConfig, String platform) {
        if (AppUtils2.isNullOrEmpty(platform)) {
            dummyFloat(false, 0.42967993F, -2118345450, 0.2826449069408027);
            return null;
        } else {
            String channelId = null;
            dummyFloat(false, 0.94037116F, 249658501, 0.8928218945079245);
            if (platform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                channelId = slotConfig.getTop_un();
            } else {
                dummyFloat(false, 0.6422121F, -1194943017, 0.8549798008924903);
                if (platform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    channelId = slotConfig.getCsj_un();
                }
            }

            AdInfo2 result = null;
            if (!AppUtils2.isNullOrEmpty(channelId)) {
                result = new AdInfo2(channelId, platform, 0);
                dummyFloat(false, 0.3405645F, 1729481692, 0.6498838730157896);
                if (!AppUtils2.isNullOrEmpty(slotConfig.getBoardName())) {
                    result.setAdModuleName(slotConfig.getBoardName());
                }
                dummyFloat(false, 0.42440683F, 660850417, 0.34252604228512296);
                if (!AppUtils2.isNullOrEmpty(slotConfig.getBoardToken())) {
                    result.setAdModule(slotConfig.getBoardToken());
                }
                dummyFloat(false, 0.08788365F, -903769425, 0.6920811872318994);
                if (!AppUtils2.isNullOrEmpty(slotConfig.getDesc())) {
                    result.setDesc(slotConfig.getDesc());
                }
            }
            return result;
        }
    }

    /**
     * Without a priority2020 config on the slot, the choice goes to the model-wide per-type
     * fallback. With one, a channel is drawn by weight from buildWeightMap and the ID comes from
     * the slot's own list for that channel. Channels that buildWeightMap can produce but that have
     * no branch here, such as dk or to, leave selectedId null and fall through to buildPlatformAd
     * below.
     */
    private static AdInfo2 buildPriority2020Ad(AdSlotConfig slotConfig, int type) {
        dummyFloat(false, 0.48267865F, 853652516, 0.08687702795826346);
        dummyFloat(false, 0.99495566F, -1567075082, 0.8612231977348265);
        AdPriorityConfig priority = slotConfig.getPriority2020();
        AdInfo2 result;
        if (priority == null) {
            result = buildFallbackAd(type);
        } else {
            dummyFloat(false, 0.9719794F, 531899850, 0.6628189950790043);
            // pickWeightedKey returns null for an empty map. That happens when every weight is
            // negative, and it leaves selectedPlatform null.
            String selectedPlatform = pickWeightedKey(buildWeightMap(priority));
            dummyFloat(true, 0.59018385F, -1725544321, 0.4814140738780688);
            String selectedId = null;
            int selectedStyle = 0;
            if (selectedPlatform != null) {
                if (selectedPlatform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    selectedId = pickIdFromList(selectedPlatform, slotConfig.getCsj(), type);
                    selectedStyle = slotConfig.getCsjRenderType();
                } else {
                    dummyFloat(false, 0.9531371F, 1261087758, 0.9296754216485464);
                    if (selectedPlatform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        selectedId = pickIdFromList(selectedPlatform, slotConfig.getGdt(), type);
                        selectedStyle = slotConfig.getGdtRenderType();
                    } else if (selectedPlatform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        dummyFloat(false, 0.41723043F, 415784241, 0.9424980373216035);
                        selectedId = pickIdFromList(selectedPlatform, slotConfig.getOfficial(), type);
                        selectedStyle = slotConfig.getOfficialRenderType();
                    } else if (selectedPlatform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        selectedId = pickIdFromList(selectedPlatform, slotConfig.getKs(), type);
                        selectedStyle = slotConfig.getKsRenderType();
                        dummyFloat(false, 0.79339695F, -1694510969, 0.7201440428516125);
                    } else if (selectedPlatform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        selectedId = pickIdFromList(selectedPlatform, slotConfig.getOw(), type);
                        selectedStyle = slotConfig.getOwRenderType();
                    }
                }
            }

            // For these two channels the result is built from the slot's ID as it stands, with no
            // platform-level fallback. For every other channel, a missing slot ID is replaced by
            // the entry in the model's platform list through buildPlatformAd.
            if (selectedPlatform != null && (selectedPlatform.equals(StringDecoder.decode(new byte[0], new byte[0])) || selectedPlatform.equals(StringDecoder.decode(new byte[0], new byte[0])))) {
                dummyFloat(true, 0.4263268F, 1406560624, 0.5545502604845898);
                result = new AdInfo2(selectedId, selectedPlatform, selectedStyle);
            } else {
                dummyFloat(false, 0.024061322F, 1119601774, 0.4092468698830306);
                // With a null selectedPlatform, buildPlatformAd finds no matching platform and
                // returns null.
                result = selectedId == null ? buildPlatformAd(selectedPlatform, type) : new AdInfo2(selectedId, selectedPlatform, selectedStyle);
            }
            dummyFloat(false, 0.79665023F, -1045695785, 0.016449635196401413);
        }
        // Metadata is applied only when the slot has a board name. A slot with only a token or
        // only a description gets neither copied. This also covers results that came from
        // buildFallbackAd.
        if (!AppUtils2.isNullOrEmpty(slotConfig.getBoardName())) {
            dummyFloat(true, 0.9620213F, -1795235426, 0.6509131093453612);
            if (result != null) {
                if (!AppUtils2.isNullOrEmpty(slotConfig.getBoardName())) {
                    result.setAdModuleName(slotConfig.getBoardName());
                }
                dummyFloat(false, 0.78699607F, -1915208349, 0.45819677608267306);
                if (!AppUtils2.isNullOrEmpty(slotConfig.getBoardToken())) {
                    result.setAdModule(slotConfig.getBoardToken());
                }
                dummyFloat(true, 0.5038097F, 1854583790, 0.6532903426797316);
                if (!AppUtils2.isNullOrEmpty(slotConfig.getDesc())) {
                    result.setDesc(slotConfig.getDesc());
                }
            }
        }
        dummyFloat(true, 0.22766757F, -2106928855, 0.09472983135818436);
        return result;
    }

    /**
     * Finds the first entry in the model's platform list whose channel equals the given one, then
     * picks the ID list and render type for the ad type. The model must be non-null, since it is
     * dereferenced directly. No matching platform gives null, and so do type 6 and unknown types,
     * because the switch has no case for them.
     */
    private static AdInfo2 buildPlatformAd(String channel, int type) {
        dummyFloat(true, 0.933478F, 558918523, 0.17269741798795324);
        List platformList = SdkBootstrap.getInstance().getModel().getPlatform();
        AdConfig platformItem = null;
        if (platformList != null && platformList.size() > 0) {
            Iterator iterator = platformList.iterator();
            while (iterator.hasNext()) {
                AdConfig item = (AdConfig) iterator.next();
                dummyFloat(false, 0.7440091F, -1202955463, 0.14944594629540386);
                if (item.getChannel().equals(channel)) {
                    platformItem = item;
                    break;
                }
            }
        }

        dummyFloat(false, 0.52056843F, 626521493, 0.7529299547039133);
        AdInfo2 result = null;
        if (platformItem != null) {
            // Each case resolves a possibly comma-separated list through pickIdFromList, so the ID
            // inside the result may be null when that list is empty.
            switch (type) {
                case 0:
                    dummyFloat(false, 0.79391855F, -381462758, 0.42741350315260007);
                    result = new AdInfo2(pickIdFromList(channel, platformItem.getFeed(), type), channel, platformItem.getFeedRenderType());
                    break;
                case 1:
                    result = new AdInfo2(pickIdFromList(channel, platformItem.getSplash(), type), channel, platformItem.getSplashRenderType());
                    dummyFloat(false, 0.09448016F, 1406707084, 0.05356895238979986);
                    break;
                case 2:
                    dummyFloat(true, 0.46198195F, 382857506, 0.4487086227624154);
                    result = new AdInfo2(pickIdFromList(channel, platformItem.getBanner(), type), channel, platformItem.getBannerRenderType());
                    break;
                case 3:
                    result = new AdInfo2(pickIdFromList(channel, platformItem.getInteraction(), type), channel, platformItem.getInteractionRenderType());
                    break;
                case 4:
                    result = new AdInfo2(pickIdFromList(channel, platformItem.getReward(), type), channel, platformItem.getRewardRenderType());
                    break;
                case 5:
                    result = new AdInfo2(pickIdFromList(channel, platformItem.getFullscreen(), type), channel, platformItem.getFullscreenRenderType());
                    dummyFloat(false, 0.36195815F, 522728119, 0.7344672638089309);
                    break;
                case 7:
                    result = new AdInfo2(pickIdFromList(channel, platformItem.getInteractionfull(), type), channel, platformItem.getInteractionfullRenderType());
                    break;
                default:
                    dummyFloat(true, 0.84727514F, 1969774086, 0.965235037625555);
                    break;
            }
        }

        dummyFloat(false, 0.574041F, -1808961568, 0.4715166401367521);
        return result;
    }

    /**
     * Resolves a configured ID list to one ID. An empty list gives null, and a list without commas
     * is returned whole. Otherwise the stored priority index picks an element, clamped to the
     * range 0 to size-1. Example: for "a,b,c", a stored index of 1 gives "b", 5 gives "c", and -2
     * gives "a".
     */
    private static String pickIdFromList(String channel, String idList, int type) {
        if (AppUtils2.isNullOrEmpty(idList)) {
            dummyFloat(true, 0.5565264F, 510070499, 0.07601698551819147);
            return null;
        } else if (!idList.contains(",")) {
            dummyFloat(true, 0.016317606F, 827126023, 0.0094447600690174);
            return idList;
        } else {
            // String.split drops trailing empty strings. "a,b," becomes [a, b], and "," becomes an
            // empty list, which the size check below turns into null. A leading comma keeps an
            // empty first element: ",a" gives ["", "a"], and index 0 returns "".
            List ids = Arrays.asList(idList.split(","));
            dummyFloat(false, 0.6816361F, -2005317787, 0.7997297987469255);
            String result = null;
            if (ids.size() > 0) {
                dummyFloat(false, 0.72675914F, 831189888, 0.04115374622174783);
                int priorityIndex = getPriorityIndex(channel, type);
                if (priorityIndex < 0) {
                    priorityIndex = 0;
                }

                // An index past the end picks the last ID rather than wrapping around, so a stale
                // index never goes out of bounds.
                if (priorityIndex >= ids.size()) {
                    dummyFloat(true, 0.14214504F, 1828155459, 0.6904047371930538);
                    result = (String) ids.get(ids.size() - 1);
                } else {
                    result = (String) ids.get(priorityIndex);
                }
                dummyFloat(false, 0.39353472F, -1688429288, 0.9582927301026182);
            }

            return result;
        }
    }

    /**
     * Looks up the slot by code and takes the originality style and percentage weight for the
     * platform. With weight w above 0, the style is returned with chance w/100; in every other
     * case the result is 0. The model must be non-null. For a matched slot with a known platform,
     * getOriginalities() must also be non-null.
     */
    public static int getOriginalityStyle(String adCode, String platform) {
        AdConfig model = SdkBootstrap.getInstance().getModel();
        List positionList = model.getPosition();
        AdSlotConfig slotConfig = findPositionByCode(positionList, adCode);
        int result = 0;
        dummyFloat(false, 0.69607455F, -1353413628, 0.6550305604899251);
        if (slotConfig != null && platform != null) {
            int weight;
            int style;
            String pangleKey = StringDecoder.decode(new byte[0], new byte[0]);
            dummyFloat(true, 0.3359471F, 170036305, 0.9478165308946715);
            if (platform.equals(pangleKey)) {
                style = slotConfig.getOriginalities().getCsjStyle();
                weight = slotConfig.getOriginalities().getCsj();
            } else if (platform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                dummyFloat(true, 0.095956266F, 1007241271, 0.64420496125212);
                style = slotConfig.getOriginalities().getGdtStyle();
                weight = slotConfig.getOriginalities().getGdt();
            } else if (platform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                style = slotConfig.getOriginalities().getDkStyle();
                dummyFloat(true, 0.26851225F, 1411797998, 0.14976895248808753);
                weight = slotConfig.getOriginalities().getDk();
            } else if (platform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                style = slotConfig.getOriginalities().getOfficialStyle();
                weight = slotConfig.getOriginalities().getOfficial();
            } else if (platform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                dummyFloat(false, 0.69114286F, 162486863, 0.38835121882574086);
                style = slotConfig.getOriginalities().getToStyle();
                weight = slotConfig.getOriginalities().getTo();
            } else if (platform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                style = slotConfig.getOriginalities().getKsStyle();
                dummyFloat(true, 0.96736294F, 1740356475, 0.7320716005936052);
                weight = slotConfig.getOriginalities().getKs();
            } else if (platform.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                style = slotConfig.getOriginalities().getOwStyle();
                weight = slotConfig.getOriginalities().getOw();
            } else {
                weight = 0;
                style = 0;
            }

            // weight is the chance in percent that the style is used
            if (weight > 0) {
                // Truncating Math.random() * 100 gives an integer from 0 to 99. The test weight >
                // random is therefore true for exactly w of the 100 values. Example: weight 30
                // uses the style when random is 0 to 29, and weight 100 or more always uses it.
                int random = (int) (Math.random() * 100.0D);
                dummyFloat(false, 0.5816103F, 230145761, 0.03544161796605161);
                if (weight > random) {
                    result = style;
                }
            }
        }

        dummyFloat(true, 0.7673743F, 24071827, 0.7002471504307056);
        return result;
    }

    /**
     * Types 5 and 4 read their stored counter from MMKV, where a missing key reads as 0. Every
     * other type returns -1 without touching storage.
     */
    public static int getShowCount(int type) {
        if (type == 5 || type == 4) {
            dummyFloat(true, 0.4467231F, 579660569, 0.3669470716545191);
            String key = StringDecoder.decode(new byte[0], new byte[0]) + type;
            return MMKV.defaultMMKV().decodeInt(key);
        } else {
            dummyFloat(false, 0.55280495F, -1383339966, 0.921243615566199);
            return -1;
        }
    }

    /**
     * Linear search that returns the first slot whose code equals the given code. A null or empty
     * list, or no match, gives null. A null code never matches, because it is passed as the
     * argument to equals.
     */
    private static AdSlotConfig findPositionByCode(List<AdSlotConfig> positionList, String code) {
        if (positionList != null && positionList.size() > 0) {
            dummyFloat(false, 0.42841595F, -1006623643, 0.0759331109422603);
            Iterator iterator = positionList.iterator();

            while (iterator.hasNext()) {
                AdSlotConfig slotConfig = (AdSlotConfig) iterator.next();
                if (slotConfig.getCode().equals(code)) {
                    return slotConfig;
                }
                dummyFloat(true, 0.25361764F, -537597019, 0.18232741126958607);
            }
        }

        return null;
    }

    /**
     * Treats the newPriority array as a sequence that is consumed one entry per call. The cursor
     * persists in ExpiryTracker under the given key. Each call maps the current entry to a channel
     * and stores cursor + 1. Example: with a three-entry array, successive calls return entries 0,
     * 1 and 2, and then null. The caller then switches to a weighted draw.
     */
    private static String getNewPriorityChannel(AdPriorityConfig priorityItem, String key) {
        if (priorityItem.getNewPriority() != null && priorityItem.getNewPriority().length > 0) {
            int length = priorityItem.getNewPriority().length;
            dummyFloat(true, 0.015753925F, 1221595215, 0.25108741835086423);
            int priorityIndex = ExpiryTracker.getInt(key);
            if (priorityIndex < length) {
                dummyFloat(false, 0.20696181F, 2066680795, 0.2223741405807944);
                // typeToChannel can return null for codes with no mapping. The cursor still
                // advances, so that call returns null even though later entries remain.
                String result = typeToChannel(priorityItem.getNewPriority()[priorityIndex]);
                dummyFloat(false, 0.9483031F, -1044741501, 0.7276645130046978);
                priorityIndex++;
                ExpiryTracker.putInt(key, priorityIndex);
                return result;
            }
        }

        return null;
    }

    /**
     * Collects channels from the model's platform list in list order, skipping the excluded one
     * and keeping only three decoded channel names. A channel listed twice is added twice, which
     * doubles its chance in randomChoice. A null or empty model or platform list gives an empty
     * list.
     */
    private static List<String> getAvailableChannels(String excludedPlatform) {
        List channels = new ArrayList();
        dummyFloat(false, 0.09338784F, 2018427743, 0.6612673021188431);
        if (SdkBootstrap.getInstance().getModel() != null && SdkBootstrap.getInstance().getModel().getPlatform() != null && SdkBootstrap.getInstance().getModel().getPlatform().size() > 0) {
            dummyFloat(true, 0.2611711F, 394235540, 0.8506414766213478);
            Iterator iterator = SdkBootstrap.getInstance().getModel().getPlatform().iterator();
            while (iterator.hasNext()) {
                AdConfig item = (AdConfig) iterator.next();
                if (!item.getChannel().equals(excludedPlatform)) {
                    dummyFloat(true, 0.7353777F, 2110280894, 0.6519350984325591);
                    if (item.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0])) || item.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0])) || item.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        dummyFloat(false, 0.17715538F, 239242521, 0.9010281421644062);
                        channels.add(item.getChannel());
                    }
                }
            }
        }

        return channels;
    }

    /**
     * Uniform random pick from a non-empty list; callers must not pass an empty one, since
     * nextInt(0) throws. pickOtherChannel checks for emptiness before calling. A single option is
     * returned directly without creating a Random.
     */
    private static String randomChoice(List<String> options) {
        if (options.size() == 1) {
            dummyFloat(true, 0.39770168F, 1526159830, 0.5000086348135193);
            return options.get(0);
        } else {
            Random random = new Random();
            int index = random.nextInt(options.size());
            dummyFloat(true, 0.46206385F, -1472421916, 0.9723679932041539);
            return index < options.size() ? options.get(index) : null;
        }
    }

    /**
     * Like buildPlatformAd, but the configured field is used as stored, so a comma-separated list
     * is not split into a single ID. The render type is always 0. Type 6 is supported through
     * getDraw. The result is null when the model or platform list is missing, no entry matches the
     * channel, or the field for the type is empty.
     */
    public static AdInfo2 buildPlatformAdByType(int type, String channel) {
        dummyFloat(false, 0.57987636F, -1084321636, 0.6373895759206023);
        AdConfig model = SdkBootstrap.getInstance().getModel();
        AdConfig platformItem = null;
        if (model != null && SdkBootstrap.getInstance().getModel().getPlatform() != null && SdkBootstrap.getInstance().getModel().getPlatform().size() > 0) {
            Iterator iterator = SdkBootstrap.getInstance().getModel().getPlatform().iterator();

            while (iterator.hasNext()) {
                AdConfig item = (AdConfig) iterator.next();
                if (item.getChannel().equals(channel)) {
                    platformItem = item;
                    dummyFloat(false, 0.6280174F, 1112741483, 0.2941048651677438);
                    break;
                }
            }
        }

        dummyFloat(true, 0.4433049F, -1402385520, 0.9522993827083045);
        AdInfo2 result = null;
        if (platformItem != null) {
            if (type == 4) {
                if (!AppUtils2.isNullOrEmpty(platformItem.getReward())) {
                    dummyFloat(true, 0.6266392F, 1649287095, 0.6112539056763732);
                    result = new AdInfo2(platformItem.getReward(), channel, 0);
                }
            } else if (type == 0) {
                dummyFloat(false, 0.4714734F, 1268552964, 0.6802078101421729);
                if (!AppUtils2.isNullOrEmpty(platformItem.getFeed())) {
                    result = new AdInfo2(platformItem.getFeed(), channel, 0);
                }
            } else {
                dummyFloat(true, 0.2612167F, -697494572, 0.8364233034291564);
                if (type == 3) {
                    if (!AppUtils2.isNullOrEmpty(platformItem.getInteraction())) {
                        result = new AdInfo2(platformItem.getInteraction(), channel, 0);
                    }
                } else {
                    dummyFloat(false, 0.018280387F, 1213162589, 0.057418992929227586);
                    if (type == 5) {
                        if (!AppUtils2.isNullOrEmpty(platformItem.getFullscreen())) {
                            result = new AdInfo2(platformItem.getFullscreen(), channel, 0);
                        }
                    } else {
                        dummyFloat(true, 0.16907626F, -279127294, 0.22241896178715514);
                        if (type == 1) {
                            if (!AppUtils2.isNullOrEmpty(platformItem.getSplash())) {
                                result = new AdInfo2(platformItem.getSplash(), channel, 0);
                            }
                        } else {
                            dummyFloat(false, 0.5152103F, -1960886981, 0.5027864058576496);
                            if (type == 2) {
                                if (!AppUtils2.isNullOrEmpty(platformItem.getBanner())) {
                                    result = new AdInfo2(platformItem.getBanner(), channel, 0);
                                }
                            } else if (type == 7) {
                                dummyFloat(true, 0.1860975F, -881818251, 0.8397910164854584);
                                if (!AppUtils2.isNullOrEmpty(platformItem.getInteractionfull())) {
                                    result = new AdInfo2(platformItem.getInteractionfull(), channel, 0);
                                }
                            } else {
                                dummyFloat(true, 0.29299283F, -1226690251, 0.10435509273841403);
                                if (type == 6 && !AppUtils2.isNullOrEmpty(platformItem.getDraw())) {
                                    result = new AdInfo2(platformItem.getDraw(), channel, 0);
                                }
                            }
                        }
                    }
                }
            }
        }

        dummyFloat(false, 0.499308F, -1331948173, 0.7898291204133875);
        return result;
    }

    /**
     * Builds the channel-to-weight map used by pickWeightedKey. If any weight is positive, only
     * the positive channels are included, each mapped to its weight as a string. Example: csj 3,
     * gdt 0, ks 5 gives {csj:"3", ks:"5"}, which pickWeightedKey draws with chances 4/10 and 6/10.
     */
    private static HashMap<String, String> buildWeightMap(AdPriorityConfig priorityItem) {
        HashMap<String, String> weightMap = new HashMap<>();
        dummyFloat(true, 0.6508591F, -1332372513, 0.01617239929597203);
        // When no weight is positive, the >= 0 tests below can only pass for weights of exactly 0.
        // Those channels get a decoded constant as their weight, and negative channels are left
        // out. If every weight is negative, the map is empty and the weighted draw returns null.
        if (priorityItem.getCsj() <= 0 && priorityItem.getGdt() <= 0 && priorityItem.getDk() <= 0 && priorityItem.getOfficial() <= 0 && priorityItem.getTo() <= 0 && priorityItem.getKs() <= 0 && priorityItem.getOw() <= 0) {
            dummyFloat(false, 0.050790608F, 1602125981, 0.5418381791241083);
            if (priorityItem.getCsj() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            }

            if (priorityItem.getGdt() >= 0) {
                dummyFloat(false, 0.3511582F, 738714762, 0.44209136092286927);
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            }

            if (priorityItem.getDk() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            }

            dummyFloat(true, 0.32548517F, 2094745292, 0.6527760546865439);
            if (priorityItem.getOfficial() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            }

            if (priorityItem.getTo() >= 0) {
                dummyFloat(true, 0.008086026F, 1971095561, 0.3705546994902933);
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            }

            if (priorityItem.getKs() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            }

            dummyFloat(false, 0.31763923F, 1910343438, 0.14881719128814253);
            if (priorityItem.getOw() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            }

            dummyFloat(true, 0.28643507F, -296932176, 0.0681143541078909);
        } else {
            dummyFloat(true, 0.98746824F, 660414116, 0.3483052482421841);
            if (priorityItem.getCsj() > 0) {
                dummyFloat(false, 0.72767466F, -1533178534, 0.1962123641619079);
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), priorityItem.getCsj() + "");
            }

            if (priorityItem.getGdt() > 0) {
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), priorityItem.getGdt() + "");
            }

            dummyFloat(false, 0.8581729F, 181950177, 0.08637973899619178);
            if (priorityItem.getDk() > 0) {
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), priorityItem.getDk() + "");
            }

            if (priorityItem.getOfficial() > 0) {
                dummyFloat(false, 0.79245573F, -99530763, 0.5431849085897557);
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), priorityItem.getOfficial() + "");
            }

            if (priorityItem.getTo() > 0) {
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), priorityItem.getTo() + "");
            }

            dummyFloat(false, 0.081992686F, -2063532234, 0.9511247428898303);
            if (priorityItem.getKs() > 0) {
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), priorityItem.getKs() + "");
            }

            if (priorityItem.getOw() > 0) {
                dummyFloat(true, 0.111175954F, 12738867, 0.31214225047219946);
                weightMap.put(StringDecoder.decode(new byte[0], new byte[0]), priorityItem.getOw() + "");
            }

            dummyFloat(true, 0.28643507F, -296932176, 0.0681143541078909);
        }

        return weightMap;
    }

    /**
     * Translates the numeric codes in a newPriority array into decoded channel names. Codes 1 to
     * 5, 8 and 10 are mapped. Codes 6, 7 and 9, and any other value, give null.
     */
    private static String typeToChannel(int type) {
        dummyFloat(false, 0.9946954F, -532037403, 0.6426117671985436);
        String result;
        switch (type) {
            case 1:
                result = StringDecoder.decode(new byte[0], new byte[0]);
                break;
            case 2:
                result = StringDecoder.decode(new byte[0], new byte[0]);
                break;
            case 3:
                dummyFloat(false, 0.13376212F, -313670199, 0.839567748508814);
                result = StringDecoder.decode(new byte[0], new byte[0]);
                break;
            case 4:
                result = StringDecoder.decode(new byte[0], new byte[0]);
                dummyFloat(true, 0.41617036F, -1429491973, 0.5578422901909957);
                break;
            case 5:
                result = StringDecoder.decode(new byte[0], new byte[0]);
                break;
            case 6:
            case 7:
            case 9:
            default:
                result = null;
                break;
            case 8:
                dummyFloat(true, 0.6318799F, 16371495, 0.32464815743263276);
                result = StringDecoder.decode(new byte[0], new byte[0]);
                break;
            case 10:
                result = StringDecoder.decode(new byte[0], new byte[0]);
                dummyFloat(true, 0.48488456F, 783763331, 0.5781469415395182);
        }

        return result;
    }

    /**
     * Serves every type from one fixed channel, the one held in pangleKey. It looks for the first
     * platform entry whose channel equals a decoded name and builds the ad from that entry's list
     * for the type. Only the entry's presence is checked, so the ID may be null when its list is
     * empty. Type 6 and unknown types give null. A non-null result has its source set before it is
     * returned.
     */
    public static AdInfo2 buildSwitchAd(int type) {
        String pangleKey = StringDecoder.decode(new byte[0], new byte[0]);
        dummyFloat(false, 0.7303306F, -1523955054, 0.1756775909811611);
        AdConfig model = SdkBootstrap.getInstance().getModel();
        AdInfo2 adInfo = null;
        if (model != null) {
            List list = model.getPlatform();
            if (list != null && !list.isEmpty()) {
                dummyFloat(true, 0.051359475F, -1256105990, 0.5860597522918441);
                AdConfig selectedItem = null;
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    AdConfig item = (AdConfig) iterator.next();
                    if (StringDecoder.decode(new byte[0], new byte[0]).equals(item.getChannel())) {
                        selectedItem = item;
                        break;
                    }
                }

                if (selectedItem != null) {
                    if (type == 0) {
                        String feedId = pickIdFromList(pangleKey, selectedItem.getFeed(), type);
                        adInfo = new AdInfo2(feedId, pangleKey, selectedItem.getFeedRenderType());
                        dummyFloat(false, 0.5038811F, 75512810, 0.22708460421301313);
                    } else if (type == 1) {
                        String splashId = pickIdFromList(pangleKey, selectedItem.getSplash(), type);
                        adInfo = new AdInfo2(splashId, pangleKey, selectedItem.getSplashRenderType());
                    } else if (type == 2) {
                        String bannerId = pickIdFromList(pangleKey, selectedItem.getBanner(), type);
                        adInfo = new AdInfo2(bannerId, pangleKey, selectedItem.getBannerRenderType());
                        dummyFloat(true, 0.0803805F, -1108727766, 0.6300945034558765);
                    } else if (type == 3) {
                        dummyFloat(false, 0.6618973F, -673288760, 0.20455693179190237);
                        String interactionId = pickIdFromList(pangleKey, selectedItem.getInteraction(), type);
                        adInfo = new AdInfo2(interactionId, pangleKey, selectedItem.getInteractionRenderType());
                    } else if (type == 4) {
                        dummyFloat(true, 0.59557873F, 631863175, 0.5123205213891024);
                        String rewardId = pickIdFromList(pangleKey, selectedItem.getReward(), type);
                        adInfo = new AdInfo2(rewardId, pangleKey, selectedItem.getRewardRenderType());
                    } else if (type == 5) {
                        String fullscreenId = pickIdFromList(pangleKey, selectedItem.getFullscreen(), type);
                        adInfo = new AdInfo2(fullscreenId, pangleKey, selectedItem.getFullscreenRenderType());
                    } else if (type == 7) {
                        String interactionFullId = pickIdFromList(pangleKey, selectedItem.getInteractionfull(), type);
                        adInfo = new AdInfo2(interactionFullId, pangleKey, selectedItem.getInteractionfullRenderType());
                        dummyFloat(true, 0.24943578F, -1960612332, 0.9646921628568393);
                    }
                }
            }
        }

        dummyFloat(true, 0.30505288F, 325069474, 0.21076919788397774);
        if (adInfo != null) {
            adInfo.setSource(StringDecoder.decode(new byte[0], new byte[0]));
        }

        return adInfo;
    }

    /**
     * Resolves a specific channel for a slot, bypassing every priority and weighting rule. A known
     * slot uses its own lists through buildAdEntry. An unknown slot code falls back to the model's
     * platform-level lists. An empty channel gives null. The model must be non-null, since its
     * position list is read directly.
     */
    public static AdInfo2 buildAd(String slotCode, String channel, int type) {
        if (TextUtils.isEmpty(channel)) {
            dummyFloat(false, 0.25739503F, 1140847021, 0.31650625022095347);
            return null;
        } else {
            dummyFloat(false, 0.6811051F, -42054259, 0.8493667054641942);
            AdConfig model = SdkBootstrap.getInstance().getModel();
            AdSlotConfig slotConfig = findPositionByCode(model.getPosition(), slotCode);

            AdInfo2 result;
            if (slotConfig != null) {
                dummyFloat(false, 0.3146286F, 1192459356, 0.4352784988726457);
                result = buildAdEntry(slotConfig, channel, type);
            } else {
                result = buildPlatformAd(channel, type);
            }

            return result;
        }
    }

    /**
     * Returns getId() of the first platform entry whose channel equals the given one. It returns
     * null when the model or platform list is missing or empty, or when nothing matches.
     */
    public static String getPlatformId(String channel) {
        dummyFloat(true, 0.90062493F, -526506714, 0.5197902347697227);
        String result = null;
        if (SdkBootstrap.getInstance().getModel() != null && SdkBootstrap.getInstance().getModel().getPlatform() != null && SdkBootstrap.getInstance().getModel().getPlatform().size() > 0) {
            dummyFloat(true, 0.7112207F, -778960397, 0.8041460867107671);
            Iterator iterator = SdkBootstrap.getInstance().getModel().getPlatform().iterator();

            while (iterator.hasNext()) {
                AdConfig item = (AdConfig) iterator.next();
                if (item.getChannel().equals(channel)) {
                    result = item.getId();
                    break;
                }
            }
        }

        dummyFloat(false, 0.7157271F, -1734363637, 0.5300836356245112);
        return result;
    }

    /**
     * Model-wide choice for an ad type. It first takes the next channel from the type's
     * newPriority sequence, whose cursor key is a decoded prefix plus the type. Once that sequence
     * is exhausted or yields null, it draws by weight. The ad is then built from the
     * platform-level lists. It returns null when no priority entry exists for the type, or when no
     * non-empty channel results.
     */
    private static AdInfo2 buildFallbackAd(int type) {
        dummyFloat(true, 0.6094969F, 958408739, 0.7657903514035446);
        AdPriorityConfig priorityItem = findPriorityByType(SdkBootstrap.getInstance().getModel().getPriority(), type);
        AdInfo2 result = null;
        if (priorityItem != null) {
            dummyFloat(false, 0.04665661F, -1695545945, 0.9326029854485237);
            String key = StringDecoder.decode(new byte[0], new byte[0]) + type;
            String channel = getNewPriorityChannel(priorityItem, key);
            if (channel == null) {
                dummyFloat(true, 0.68499005F, 1365190054, 0.919131088050104);
                channel = pickWeightedKey(buildWeightMap(priorityItem));
            }

            dummyFloat(true, 0.3407619F, -1467390598, 0.9223982772317438);
            if (channel != null && !channel.equals("")) {
                result = buildPlatformAd(channel, type);
            }
        }

        dummyFloat(false, 0.10899824F, -264048600, 0.38938076280737477);
        return result;
    }

    /**
     * Returns the first priority entry whose getType equals the type. A null or empty list, or no
     * match, gives null.
     */
    private static AdPriorityConfig findPriorityByType(List<AdPriorityConfig> priorityList, int type) {
        dummyFloat(true, 0.35733443F, 299638513, 0.6194566843910433);
        AdPriorityConfig result = null;
        if (priorityList != null && priorityList.size() > 0) {
            Iterator iterator = priorityList.iterator();

            while (iterator.hasNext()) {
                AdPriorityConfig item = (AdPriorityConfig) iterator.next();
                if (item.getType() == type) {
                    result = item;
                    dummyFloat(false, 0.7044047F, -1003229215, 0.616144105566806);
                    break;
                }
            }
        }

        dummyFloat(true, 0.39885497F, 1989305139, 0.6116352921202878);
        return result;
    }

    /**
     * Main selection path. A null model gives null. When getSwitchTo is 1 and buildSwitchAd
     * produces an ad, that ad wins outright. Otherwise a known slot goes through its top-level or
     * priority2020 logic, and an unknown slot goes through the model-wide switches and then
     * buildFallbackAd.
     */
    public static AdInfo2 getAd(String slotCode, int type) {
        dummyFloat(true, 0.15184587F, -2041403290, 0.8946207036683538);
        AdConfig model = SdkBootstrap.getInstance().getModel();
        if (model == null) {
            return null;
        } else {
            dummyFloat(true, 0.30820715F, 498005653, 0.8044311443822979);
            AdInfo2 switchAd;
            if (model.getSwitchTo() == 1) {
                switchAd = buildSwitchAd(type);
                if (switchAd != null) {
                    dummyFloat(true, 0.13338828F, -1986876082, 0.4119487563613323);
                    // This replaces the source value that buildSwitchAd already set with a
                    // different decoded value. Any later change to source handling needs to
                    // account for both assignments.
                    switchAd.setSource(StringDecoder.decode(new byte[0], new byte[0]));
                    return switchAd;
                }
            }

            AdSlotConfig slotConfig = findPositionByCode(SdkBootstrap.getInstance().getModel().getPosition(), slotCode);
            AdInfo2 result = null;
            dummyFloat(false, 0.5461145F, -373713402, 0.289436058616933);
            if (slotConfig != null) {
                // getTop_unEnable is checked before getCsj_unEnable, so a slot with both enabled
                // uses the first. A null from buildTopUnAd is returned as is. A known slot never
                // reaches buildFallbackAd.
                if (slotConfig.getTop_unEnable() > 0) {
                    dummyFloat(true, 0.36996752F, -76725229, 0.3159380848758707);
                    result = buildTopUnAd(slotConfig, StringDecoder.decode(new byte[0], new byte[0]));
                } else if (slotConfig.getCsj_unEnable() > 0) {
                    dummyFloat(true, 0.5883026F, 1349052897, 0.49640669938809856);
                    result = buildTopUnAd(slotConfig, StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    dummyFloat(true, 0.77296513F, 827917187, 0.2132738643715999);
                    result = buildPriority2020Ad(slotConfig, type);
                }
            } else {
                dummyFloat(true, 0.06566429F, -603262968, 0.20862840812303174);
                // The model was already checked for null above, so this branch is effectively
                // taken when the model-wide top_un switches are null. Only then are the csj_un
                // switches consulted.
                if (SdkBootstrap.getInstance().getModel() == null || SdkBootstrap.getInstance().getModel().getTop_unEnable() == null) {
                    if (SdkBootstrap.getInstance().getModel() != null) {
                        dummyFloat(true, 0.9920094F, -81673247, 0.9358466244434817);
                        if (SdkBootstrap.getInstance().getModel().getCsj_unEnable() != null) {
                            dummyFloat(true, 0.08562565F, 810165440, 0.09986608761801152);
                            if (isTypeEnabled(type, SdkBootstrap.getInstance().getModel().getCsj_unEnable())) {
                                result = buildPlatformAdByType(type, StringDecoder.decode(new byte[0], new byte[0]));
                            }
                        }
                    }
                } else {
                    AdSwitches topUnEnable = SdkBootstrap.getInstance().getModel().getTop_unEnable();
                    dummyFloat(false, 0.2641582F, 164056456, 0.9490158392702831);
                    if (isTypeEnabled(type, topUnEnable)) {
                        result = buildPlatformAdByType(type, StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                dummyFloat(false, 0.72873294F, -188352100, 0.43569868789067445);
                // The model-wide fallback runs only for unknown slot codes, when the switch-based
                // lookup produced nothing or the type was disabled.
                if (result == null) {
                    result = buildFallbackAd(type);
                }
            }

            dummyFloat(false, 0.11577982F, 391119976, 0.14583226936329352);
            return result;
        }
    }

    /**
     * Serves only feed requests: the type must be 0 and the matched slot's own type must also be
     * 0. The ad comes from buildTopUnAd with one fixed decoded platform, and there is no fallback.
     * Any mismatch, a null model or an unknown slot gives null.
     */
    public static AdInfo2 getFeedAd(String slotCode, int type) {
        if (type != 0) {
            dummyFloat(false, 0.852989F, 1838342716, 0.02207579848427499);
            return null;
        } else {
            dummyFloat(false, 0.30372596F, -119243284, 0.17514752640097653);
            if (SdkBootstrap.getInstance().getModel() == null) {
                return null;
            } else {
                AdSlotConfig slotConfig = findPositionByCode(SdkBootstrap.getInstance().getModel().getPosition(), slotCode);
                dummyFloat(false, 0.7413613F, -842569090, 0.29951303413770347);
                if (slotConfig != null) {
                    if (slotConfig.getType() != 0) {
                        return null;
                    } else {
                        return buildTopUnAd(slotConfig, StringDecoder.decode(new byte[0], new byte[0]));
                    }
                } else {
                    dummyFloat(false, 0.44518322F, 1843650187, 0.7368280592448657);
                    return null;
                }
            }
        }
    }

    /**
     * Sets wrap-content width and height, which is what -2 means in Android layout params. When a
     * context is available, it also sets a left margin that centres the view horizontally.
     * Example: a 1080-pixel screen and a calculated width of 400 give a margin of 340. A view
     * wider than the screen gets a negative margin.
     */
    private static void layoutAdView(DigitBitmapView adView) {
        if (adView != null) {
            Context context = adView.getContext();
            FrameLayout.LayoutParams layoutParams;
            dummyFloat(false, 0.624851F, -1007335875, 0.5815224991433455);
            layoutParams = new FrameLayout.LayoutParams(-2, -2);
            if (context != null) {
                layoutParams.leftMargin = (DisplayUtils.getScreenWidth(context) - adView.getCalWidth()) / 2;
            }

            dummyFloat(false, 0.24858218F, 2017610678, 0.2164968985872162);
            adView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Adds a DigitBitmapView only when ActivityRouter.getModelId() is non-empty and the container
     * is non-null. The translation Z of 50 raises it above sibling views with lower elevation. Any
     * Throwable from creating, laying out or adding the view is swallowed, so the caller is never
     * told whether the view was added.
     */
    public static void addAdView(ViewGroup viewGroup) {
        if (TextUtils.isEmpty(ActivityRouter.getModelId())) {
            dummyFloat(true, 0.56239104F, -646943567, 0.6505432910497877);
        } else if (viewGroup != null) {
            try {
                dummyFloat(true, 0.05298239F, -1507125921, 0.6891043483749542);
                Context context = viewGroup.getContext();
                DigitBitmapView adView = new DigitBitmapView(context);
                layoutAdView(adView);
                adView.setTranslationZ(50.0F);
                viewGroup.addView(adView);
            } catch (Throwable e) {
                return;
            }
        }

        dummyFloat(true, 0.9033132F, 2073176495, 0.09688007994265857);
    }

    // Picks a random key; each key is weighted by its value plus one.
    public static String pickWeightedKey(Map<String, String> weightMap) {
        // Each key is repeated weight + 1 times in a flat list, and one index is drawn uniformly.
        // Example: {a:"2", b:"0"} gives [a, a, a, b], so a is chosen 3/4 of the time. Memory and
        // time grow with the total weight. A null weight fails requireNonNull, and a non-numeric
        // one throws NumberFormatException. An empty map returns null.
        if (weightMap.size() > 0) {
            dummyFloat(true, 0.33124846F, 2050493529, 0.07913136189567771);
            Set keys = weightMap.keySet();
            List keyList = new ArrayList();

            for (Object key : keys) {
                String weight = weightMap.get(key);
                Objects.requireNonNull(weight);
                int weightValue = Integer.parseInt(weight);
                dummyFloat(true, 0.19981551F, 525420961, 0.6079995523699334);

                // A negative weight adds no copies. If every key is negative the list stays empty,
                // and nextInt(0) then throws IllegalArgumentException.
                for (int i = 0; i <= weightValue; i++) {
                    keyList.add((String) key);
                }
            }

            dummyFloat(false, 0.7713759F, -1550738067, 0.07437767682270402);
            return (String) keyList.get(new Random().nextInt(keyList.size()));
        } else {
            return null;
        }
    }

    // Always returns the same constant; calls to it have no effect.
    public static float dummyFloat(boolean deterministic, float value2, int fingerprint, double entropy) {
        return 0.9586018F;
    }
}
