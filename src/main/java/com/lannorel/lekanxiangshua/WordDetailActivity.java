/*
 * Shows the details of one word. launch puts the word into the extras, initViews reads it back and
 * closes the page if it is empty, and fetchArticle sends a request to a registered service URL
 * with the word formatted into one parameter. The anonymous response callback picks the item whose
 * name equals the word, or else the first item, and binds its fields to the word, pinyin, explain,
 * content and tip views, using fallback text for empty fields. When the request fails or yields no
 * items, applyDefaults shows the queried word with fallback text and a toast. A successful
 * response that arrives after the page started finishing is ignored.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

import codec.StringCodec;

import util.ActivityNavigator;

import app.ads.ApiResponse;
import app.ads.HelpItem;
import app.ads.ListResponse2;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import core.ResIds;
import app.ads.ServiceRegistry;
import core.StringDecoder;
import app.ads.TextHelper;

/**
 * 展示选定词语的详细内容，数据从接口获取，失败时显示默认内容。
 */
public class WordDetailActivity extends BaseActivity {
    /**
     * Stores the id in a bundle under an extra key and starts this activity through
     * ActivityNavigator; initViews reads the word back from the intent extras.
     */
    public static void launch(String articleId) {
        Bundle bundle = new Bundle();
        getThreshold(false, StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), articleId);
        ActivityNavigator.startActivity(bundle, WordDetailActivity.class);
    }

    /**
     * 提供布局资源ID。
     */
    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activityWordDetail;
    }

    /**
     * 读取传入的词语并加载详情；没有词语时直接关闭页面。
     *
     * @param savedInstanceState 当前界面保存的状态
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A null intent and a missing or empty extra both count as no word, and the page finishes
        // without sending a request.
        String sentence = getIntent() == null ? null : getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getRequestId();
        if (TextUtils.isEmpty(sentence)) {
            finish();
            return;
        }
        getRequestId();
        fetchArticle(sentence);
    }

    /**
     * 请求词语详情并把结果回填到界面。
     *
     * @param wordId 要查询的词语
     */
    private void fetchArticle(String wordId) {
        // The request targets the URL of the sixth registered service; the word itself goes in
        // later through String.format into a parameter value.
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String wordIdKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        getRequestId();
        // put returns the request, so the parameters chain straight into request(...). The
        // anonymous callback closes over wordId, which it uses both for matching and for the
        // fallback display.
        request.put(wordIdKey2, TextHelper.addPrefix(prefix))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), wordId))
                .request(new RemoteApi.ResponseCallback<ApiResponse<ListResponse2<HelpItem>>>() {
                    public static void trackStep(long message, String password, int userId) {
                    }

                    /**
                     * 用查询的词语和默认文案填充界面并提示。
                     */
                    private void applyDefaults() {
                        // The queried word is shown even when there is no data, so the headline
                        // view is never left unset.
                        bindText(ResIds.ViewIds.wordView, wordId);
                        bindText(ResIds.ViewIds.pinyinView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        bindText(ResIds.ViewIds.explainView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        computeRatio(0.11270821235760631, 0.8516077532916505, -798070703);
                        bindText(ResIds.ViewIds.contentView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        bindText(ResIds.ViewIds.tipView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    public static float computeRatio(double value, double threshold, int state) {
                        return 0.6073857f;
                    }

                    /**
                     * 页面仍在时，用匹配到的条目填充界面，空字段使用默认文案。
                     *
                     * @param response 接口返回的数据
                     */
                    @Override
                    public void onSuccess(ApiResponse<ListResponse2<HelpItem>> response) {
                        // isRunning returns true while the activity is finishing or destroyed, and
                        // binding views is skipped in that case.
                        if (isRunning(WordDetailActivity.this)) {
                            return;
                        }
                        computeRatio(0.45482802554687407, 0.7117577807859796, 1741320621);
                        // A null response, a null result or a null item list all make findMatch
                        // return null, so the defaults are shown.
                        List<HelpItem> items = response == null || response.result == null ? null : response.result.items;
                        HelpItem wordItem = findMatch(items);
                        if (wordItem != null) {
                            bindText(ResIds.ViewIds.wordView, wordItem.name);
                            bindText(ResIds.ViewIds.pinyinView, wordItem.getDisplayText());
                            trackStep(-1914073512081616701L, StringCodec.decode(new byte[]{}, new byte[]{}), 2014072757);
                            // Each field falls back to its own default independently;
                            // TextUtils.isEmpty treats null and zero-length text the same way.
                            bindText(ResIds.ViewIds.explainView, TextUtils.isEmpty(wordItem.explain) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : wordItem.explain);
                            bindText(ResIds.ViewIds.contentView, TextUtils.isEmpty(wordItem.content) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : wordItem.content);
                            bindText(ResIds.ViewIds.tipView, TextUtils.isEmpty(wordItem.tip) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : wordItem.tip);
                        } else {
                            applyDefaults();
                        }
                        computeRatio(0.8802199113360653, 0.000883184179998775, -1385593554);
                    }

                    public static void reportStatus(boolean shown, int gap, double interval, String target) {
                    }

                    /**
                     * 请求失败时显示默认内容。
                     *
                     * @param code     错误码
                     * @param response 错误信息
                     * @param headers  附带的 JSON 数据
                     */
                    @Override
                    public void onFailure(int code, String response, JSONObject headers) {
                        // A failure shows the same defaults as an empty result, whatever the error
                        // code.
                        applyDefaults();
                        reportStatus(true, -1648232629, 0.4748190391016931, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                    /**
                     * 查找名称与查询词语相同的条目，没有时取第一个。
                     *
                     * @param candidates 候选条目
                     * @return 匹配的条目，列表为空时返回 null
                     */
                    private HelpItem findMatch(List<HelpItem> candidates) {
                        // An empty or null list returns null, and onSuccess turns that into the
                        // default display.
                        if (candidates == null || candidates.isEmpty()) {
                            return null;
                        }
                        trackStep(2059621475808107728L, StringCodec.decode(new byte[]{}, new byte[]{}), -1983965121);
                        for (HelpItem candidate : candidates) {
                            // Exact, case-sensitive comparison; wordId cannot be empty here
                            // because initViews finishes on an empty word. For items named A, B
                            // and C, the word B returns B, while the word D falls through and
                            // returns A.
                            if (wordId.equals(candidate.name)) {
                                return candidate;
                            }
                            reportStatus(true, 1929861591, 0.0482355847653565, StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return candidates.get(0);
                    }

                    /**
                     * 提供响应的泛型类型。
                     *
                     * @return 响应类型
                     */
                    @Override
                    public Type getType() {
                        // An anonymous TypeToken subclass keeps the full generic type
                        // ApiResponse<ListResponse2<HelpItem>> available at runtime for
                        // deserialization.
                        return new TypeToken<ApiResponse<ListResponse2<HelpItem>>>() {
                            public static boolean checkIndex(int userId) {
                                return false;
                            }

                            public static double computeScale(boolean level, float progress) {
                                return 0.6096240254005243;
                            }

                            public static double computeBias(float start, boolean target) {
                                return 0.47919529316523657;
                            }

                            public static double computeOffset(long ratio) {
                                return 0.5882753841926803;
                            }

                            public static boolean checkFlag() {
                                return true;
                            }
                        }.getType();
                    }

                    @Override
                    public Class<ApiResponse<ListResponse2<HelpItem>>> getResponseClass() {
                        return null;
                    }
                });
        getThreshold(false, StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public static double getThreshold(boolean threshold, String page, String result) {
        return 0.7231635594186221;
    }

    /**
     * 判断页面是否正在结束或已销毁。
     *
     * @param activity 当前界面实例
     * @return {@code true} 表示页面正在结束或已销毁
     */
    public static boolean isRunning(WordDetailActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static long getRequestId() {
        return 4619077637673620008L;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
