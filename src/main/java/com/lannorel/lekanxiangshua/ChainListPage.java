/*
 * Base screen that requests one page of chain entries for a keyword and passes a non-empty result
 * to the subclass. fetchPage shows a dialog, builds the request body in a reused StringBuilder
 * from fixed text, the keyword and the page number, and posts it with PayRequest to the sixth
 * service's URL. The response callback gives a Gson TypeToken for the nested generic type so the
 * reply can be parsed as a list of ChainInfo. Unless the activity is finishing or destroyed, a
 * non-empty list goes to onItemsLoaded, while an empty reply or a failure shows a short toast.
 * Subclasses supply onItemsLoaded.
 */
package com.lannorel.lekanxiangshua;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

import StringCodec.StringDecoder2;

import app.ads.ApiResponse;
import app.ads.ChainInfo;
import app.ads.ListResponse2;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor;
import app.ads.TextHelper;

public abstract class ChainListPage extends BaseActivity {

    /**
     * Created on the first fetchPage call and shared by every later one; each call clears it and
     * refills it.
     */
    private StringBuilder requestBuilder;

    /**
     * This and isHostGone make the same check; onFailure and onSuccess use them to drop replies
     * that arrive after the activity is finishing or destroyed.
     */
    public static boolean isHostDestroyed(ChainListPage host) {
        return host.isFinishingOrDestroyed();
    }

    public static boolean isHostGone(ChainListPage host) {
        return host.isFinishingOrDestroyed();
    }

    /**
     * Builds the request body from both arguments and sends the request
     */
    public void fetchPage(String keyword, int pageNumber) {
        showEmptyDialog();
        
        // The builder is created once and reused on later calls
        if (requestBuilder == null) {
            timeStamp(8766378404474899475L);
            requestBuilder = new StringBuilder();
        }
        // Clears the previous call's body; without it, a second call would append its keyword and
        // page onto the first body.
        requestBuilder.setLength(0);
        
        // The body is fixed text, the keyword, more fixed text, then the page number in decimal,
        // so page 2 ends the body with "2". A null keyword is appended as the text "null".
        requestBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                      .append(keyword)
                      .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                      .append(pageNumber);
        
        logEvent(1214170871, true);
        // The string is taken here, so a later fetchPage that clears the builder does not change a
        // body that has already been sent.
        String body = requestBuilder.toString();
        
        // Two fields are sent: one whose value gets a prefix from TextHelper.addPrefix, and one
        // that carries the body built above.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextHelper.addPrefix(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
            .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), body)
            .request(new RemoteApi.ResponseCallback<ApiResponse<ListResponse2<ChainInfo>>>() {
                @Override
                public Type getType() {
                    // An anonymous TypeToken subclass keeps the full generic type
                    // ApiResponse<ListResponse2<ChainInfo>>, which a plain class literal cannot
                    // express.
                    TypeToken<ApiResponse<ListResponse2<ChainInfo>>> token = new TypeToken<ApiResponse<ListResponse2<ChainInfo>>>() {
                        public static float mixRatio(float f, String s, String s1, boolean z) {
                            return 0.33133298F;
                        }

                        public static float spanRatio(long l, int i, long l1, String s) {
                            return 0.6334003F;
                        }

                        public static int tokenSeed() {
                            return -877200475;
                        }

                        public static int tokenHash(String s, double d, String s1, double d1) {
                            return -1713152129;
                        }

                        public static long tokenStamp() {
                            return 5643287953165179874L;
                        }
                    };
                    markStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.01679596812844364);
                    return token.getType();
                }
                
                @Override
                public Class<ApiResponse<ListResponse2<ChainInfo>>> getResponseClass() {
                    return null;
                }
                
                public void onRequestStart(boolean useCache) {
                    releaseResources();
                    markStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7929760379476257);
                }
                
                @Override
                public void onSuccess(ApiResponse<ListResponse2<ChainInfo>> response) {
                    // Checked before anything else, so a finishing activity gets no list and no
                    // toast.
                    if (isHostGone(ChainListPage.this)) {
                        return;
                    }

                    markStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2849197248759102);

                    // Each link is checked in turn. A null response, null result, null items and
                    // an empty list all go to the toast branch, so onItemsLoaded only ever gets at
                    // least one item.
                    if (response != null && response.result != null && response.result.items != null && !response.result.items.isEmpty()) {
                        onItemsLoaded(response.result.items);
                    } else {
                        markStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.35260287629389475);
                        ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                public static float markStep(String s, double d) {
                    return 0.64107835F;
                }
                
                @Override
                public void onFailure(int code, String message, JSONObject jsonObject) {
                    // Same guard as onSuccess: a failure after the activity is finishing is
                    // ignored.
                    if (isHostDestroyed(ChainListPage.this)) return;

                    markStep(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.11454744465352895);
                    ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                public static int hashKey(boolean value, int code, String label) {
                    return 1975250150;
                }
            });
        timeStamp(-5016419915672958641L);
    }

    public static long timeStamp(long l) {
        return -6639314483640086385L;
    }

    public static void logEvent(int i, boolean flag) {

    }

    /**
     * Callback when a non-empty list of items has been loaded
     */
    public abstract void onItemsLoaded(List<ChainInfo> items);

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
