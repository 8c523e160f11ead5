/*
 * Loads show lists, tab contents, tags, search results and home data from the remote API through
 * PayRequest builders, passing each parsed response or failure to a ResultCallback10 listener. One
 * shared instance keeps an id-keyed cache of locally stored show items, filled from MMKV or a
 * bundled asset when loadShows runs. In debug mode fetchShowsInternal uses that cache to put local
 * items in front of the first page and to point matching server items at local cover and video
 * paths. fetchTabByName chains two requests: findTabId turns a name into an id, then fetchTab
 * loads that tab. toggleLike flips the like state inside the stored JSON before sending the
 * request.
 */
package app.ads;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lannorel.lekanxiangshua.HomeData;
import com.lannorel.lekanxiangshua.TabListData;
import com.lannorel.lekanxiangshua.TabItem;
import com.lannorel.lekanxiangshua.ItemListHolder3;
import com.lannorel.lekanxiangshua.TagListHolder;
import com.lannorel.lekanxiangshua.SearchData;
import com.lannorel.lekanxiangshua.ShowItem;
import com.lannorel.lekanxiangshua.TabContent;
import com.lannorel.lekanxiangshua.ShowListData;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder2;

import util.StringUtils;
import util.ListUtils;
import util.FileUtils;

import json.JsonParser;

public class ShowRepository {

    // ========= Singleton =========
    public static class InstanceHolder {
        /**
         * Holder idiom: the JVM initializes InstanceHolder on its first use, so INSTANCE is built
         * lazily, once, with class loading making that step thread-safe.
         */
        private static final ShowRepository INSTANCE = new ShowRepository();

        private InstanceHolder() {}

        public static ShowRepository get() {
            return INSTANCE;
        }
    }

    /**
     * Every caller gets the same instance and therefore shares the same cache.
     */
    public static final ShowRepository getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Maps show id to a ShowItem whose cover, detail cover and video fields already hold full
     * cache-directory paths; LinkedHashMap keeps insertion order, so cache.values() lists items in
     * the order loadShows added them. Only loadShows writes to it, and nothing here clears it.
     */
    private Map<Integer, ShowItem> cache;

    private ShowRepository() {
        cache = new LinkedHashMap<>();
    }

    /**
     * Reads the show JSON from MMKV and keeps only items whose video file exists under the cache
     * path, rewriting their three media fields to absolute paths and putting each into cache.
     * Returns null when there is no JSON or no show list, and an empty list when none of the
     * videos exist.
     */
    private List<ShowItem> loadShows() {
        String show = MMKV.defaultMMKV().decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        // TextUtils.isEmpty covers both a missing key (the default "") and a stored empty string;
        // the asset text is then written to MMKV so later calls skip the asset read.
        if (TextUtils.isEmpty(show)) {
            show = FileUtils2.readAsset(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            MMKV.defaultMMKV().encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), show);
        }
        // Checked again because the asset read can also yield nothing.
        if (!TextUtils.isEmpty(show)) {
            ShowListData note = JsonParser.fromJson(show, ShowListData.class);
            if (note != null && note.getShow() != null) {
                List<ShowItem> notes = new ArrayList<ShowItem>();
                for (ShowItem myPost : note.getShow()) {
                    // Paths are plain concatenation: a cache path P and a video name "a.mp4" give
                    // P + "a.mp4", so the separator must come from one of the two parts.
                    if (FileUtils.isFileExists(CacheDirs.getCachePath() + myPost.getVideo())) {
                        myPost.setCover(CacheDirs.getCachePath() + myPost.getCover());
                        myPost.setDetailcover(CacheDirs.getCachePath() + myPost.getDetailcover());
                        myPost.setVideo(CacheDirs.getCachePath() + myPost.getVideo());
                        // A later item with the same id replaces the earlier one in cache, while
                        // notes still keeps both.
                        cache.put(myPost.getId(), myPost);
                        notes.add(myPost);
                    }
                }
                return notes;
            }
        }
        return null;
    }


    /**
     * 分页加载作品列表
     */
    public void fetchShows(int pageIndex, int pageSize, ResultCallback10<ShowListData> listener) {
        // Always passes isVideo as true, so the debug merge in fetchShowsInternal can apply.
        fetchShowsInternal(pageIndex, pageSize, true, listener);
    }

    /**
     * 分页加载视频 作品列表
     */
    public void fetchShowsInternal(int pageIndex, int pageSize, boolean isVideo, ResultCallback10<ShowListData> listener) {
        // Sends pageIndex and pageSize as the two request parameters.
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))

                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageIndex)

                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageSize)
                .request(new RemoteApi.ResponseCallback<ShowListData>() {
                    @Override
                    public Class<ShowListData> getResponseClass() {
                        return ShowListData.class;
                    }

                    @Override
                    public void onSuccess(ShowListData data) {

                        // The merge runs only when the debug flag and isVideo are both set;
                        // otherwise the listener gets the server data unchanged.
                        if (CacheDirs.debug && isVideo) {
                            List<ShowItem> temp = null;

                            // Local items are added only for the request for page 1 with page size
                            // 1. loadShows runs while cache is empty, and later calls reuse its
                            // values; if loadShows found no videos, cache stays empty and the next
                            // such request loads again.
                            if (pageIndex == 1 && pageSize == 1) {
                                if (cache.isEmpty()) {
                                    //主动读取
                                    temp = loadShows();
                                } else {
                                    //缓存读取
                                    temp = new ArrayList<>(cache.values());
                                }
                            }


                            // Each server item whose id is in cache takes the local cover, detail
                            // cover and video paths, so it plays from the local file.
                            if (data != null && data.getShow() != null && !data.getShow().isEmpty()) {
                                for (ShowItem myPost : data.getShow()) {
                                    if (cache.containsKey(myPost.getId())) {
                                        ShowItem myPost1 = cache.get(myPost.getId());
                                        if (myPost1 != null) {
                                            myPost.setCover(myPost1.getCover());
                                            myPost.setDetailcover(myPost1.getDetailcover());
                                            myPost.setVideo(myPost1.getVideo());
                                        }
                                    }
                                }
                            }

                            // Example: the server returns [B] and temp is [A1, A2], giving [A1,
                            // A2, B]. A null server list is replaced by temp, and when data itself
                            // is null temp is dropped and the listener gets null.
                            if (data != null && temp != null && !temp.isEmpty()) {
                                if (data.getShow() == null) {
                                    data.setShow(temp);
                                } else {
                                    // Inserting at index 0 needs the parsed show list to be
                                    // mutable.
                                    data.getShow().addAll(0, temp);
                                }

                            }
                        }

                        // This path calls the listener without a null check, so callers of
                        // fetchShows must pass a non-null listener.
                        listener.onResult(data);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject rawJson) {
                        // On failure the server message, if any, is shown as a toast, and the
                        // listener only gets error() with no code or message.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        if (listener != null) {
                            listener.error();
                        }
                    }
                });
    }


    /**
     * Sends the show id, the two tab ids, the text and the time; success reports a null result and
     * failure forwards the code and message through onStatus.
     */
    public void submitReport(String showId, int tabId, int childTabId, String text, int time, ResultCallback10 listener) {
        PayRequest.ofRaw(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), showId)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), tabId)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), childTabId)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), text)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), time)
                .request(new RemoteApi.ResponseCallback<Object>() {
                    @Override
                    public Class<Object> getResponseClass() {
                        return null;
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The response body is ignored, so onResult always receives null.
                        if (listener != null)
                            listener.onResult(null);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject rawJson) {
                        if (listener != null)
                            listener.onStatus(errorCode, msg);
                    }
                });
    }


    /**
     * Sends tavid, pageIndex, pageSize and collect in that order; unlike fetchShows, failures
     * raise no toast and go to onStatus with their code.
     */
    public void fetchItemList(int tavid, int pageIndex, int pageSize, int collect, ResultCallback10<ItemListHolder3> listener) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), tavid)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageIndex)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageSize)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), collect)
                .request(new RemoteApi.ResponseCallback<ItemListHolder3>() {
                    @Override
                    public Class<ItemListHolder3> getResponseClass() {
                        return ItemListHolder3.class;
                    }

                    @Override
                    public void onSuccess(ItemListHolder3 data) {
                        if (listener != null) {
                            listener.onResult(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject rawJson) {
                        if (listener != null) {
                            listener.onStatus(errorCode, msg);
                        }
                    }
                });
    }


    /**
     * 获取作品集合
     */
    public void fetchTabByName(String showId, ResultCallback10<TabContent> listener) {
        // The showId argument is used as the tab name for the lookup; a lookup failure, including
        // name not found, is forwarded to the same listener without a second request.
        findTabId(showId, new ResultCallback10<Integer>() {
            @Override
            public void onResult(Integer tlive) {
                // Safe to unbox because findTabId only calls onResult with a found id, never with
                // null.
                fetchTab(tlive, listener);
            }

            @Override
            public void onStatus(int errorCode, String msg) {
                if (listener != null)
                    listener.onStatus(errorCode, msg);
            }
        });

    }

    /**
     * 根据标签名查找标签 id，找不到时回调 -1
     */
    private void findTabId(String tabName, ResultCallback10<Integer> listener) {

        // The request takes no parameters: it fetches the whole tab list and the name is matched
        // on the client.
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))

                .request(new RemoteApi.ResponseCallback<TabListData>() {
                    @Override
                    public Class<TabListData> getResponseClass() {
                        return TabListData.class;
                    }

                    @Override
                    public void onSuccess(TabListData data) {
                        // -1 marks not found and stays so when data is null, the list is empty,
                        // the name is empty or no item matches; the first exact, case-sensitive
                        // match wins through the break.
                        int tagId = -1;
                        if (data != null && !ListUtils.isEmpty(data.getTabList()) && !StringUtils.isEmpty(tabName)) {
                            for (TabItem item : data.getTabList()) {
                                if (item != null) {
                                    if (tabName.equals(item.getTabName())) {
                                        tagId = item.getTabId();
                                        break;
                                    }
                                }
                            }
                        }
                        if (listener != null) {
                            if (tagId == -1) {
                                // Not found is reported through onStatus with code -1, so callers
                                // never receive -1 as an id; a tab whose real id is -1 would also
                                // be reported this way.
                                listener.onStatus(-1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            } else {
                                listener.onResult(tagId);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject rawJson) {
                        if (listener != null) {
                            listener.onStatus(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * 获取作品集合
     */
    private void fetchTab(int tabId, ResultCallback10<TabContent> listener) {

        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))

                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), tabId)
                .request(new RemoteApi.ResponseCallback<TabContent>() {
                    @Override
                    public Class<TabContent> getResponseClass() {
                        return TabContent.class;
                    }

                    @Override
                    public void onSuccess(TabContent data) {
                        if (data != null) {
                            // The requested id is copied into the result so consumers know which
                            // tab the content belongs to.
                            data.setTabId(tabId);
                        }
                        if (listener != null) {
                            listener.onResult(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject rawJson) {
                        if (listener != null) {
                            listener.onStatus(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Sends no parameters; both outcomes go straight to the listener.
     */
    public void fetchTags(ResultCallback10<TagListHolder> listener) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<TagListHolder>() {
                    @Override
                    public Class<TagListHolder> getResponseClass() {
                        return TagListHolder.class;
                    }

                    @Override
                    public void onSuccess(TagListHolder data) {
                        if (listener != null) {
                            listener.onResult(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject rawJson) {
                        if (listener != null) {
                            listener.onStatus(errorCode, msg);
                        }
                    }
                });
    }

    /**
     *   关键字搜索
     */
    public void search(String s, int i, ResultCallback10<SearchData> listener) {
        // Sends the keyword and the integer i as two parameters; failure shows a toast and calls
        // error(), as fetchHome does.
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), s)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), i)
                .request(new RemoteApi.ResponseCallback<SearchData>() {
                    @Override
                    public Class<SearchData> getResponseClass() {
                        return SearchData.class;
                    }

                    @Override
                    public void onSuccess(SearchData data) {
                        if (listener != null) {
                            listener.onResult(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject rawJson) {
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        if (listener != null)
                            listener.error();
                    }
                });

    }


    /**
     * Sends no parameters; success passes the data on, and failure shows the message as a toast
     * before calling error().
     */
    public void fetchHome(ResultCallback10<HomeData> listener) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<HomeData>() {
                    @Override
                    public Class<HomeData> getResponseClass() {
                        return HomeData.class;
                    }

                    @Override
                    public void onSuccess(HomeData data) {
                        if (listener != null)
                            listener.onResult(data);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject rawJson) {
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        if (listener != null)
                            listener.error();
                    }
                });
    }

    /**
     * 点赞或取消点赞
     */
    public void toggleLike(long id, boolean like) {
        // Edits the stored show JSON first: finds the item with the given id, flips its islike
        // flag and moves the count by one. Example: count 10 with islike false becomes islike true
        // and count 11; pressing again gives false and 10.
        String show = MMKV.defaultMMKV().decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        ShowListData body = JsonParser.fromJson(show, ShowListData.class);
        if (body != null && body.getShow() != null && body.getShow().size() > 0) {
            for (ShowItem myPost : body.getShow()) {
                if (id == myPost.getId()) {
                    myPost.getStar().setIslike(!myPost.getStar().isIslike());
                    // Reads islike after the flip, so a new like adds 1 and an unlike subtracts 1.
                    myPost.getStar().setCount(myPost.getStar().getCount() + (myPost.getStar().isIslike() ? 1 : -1));
                    break;
                }
            }
            // The whole list is written back whenever it is non-empty, even when no id matched.
            MMKV.defaultMMKV().encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), JsonParser.toJson(body));
        }

        // Sends only the id; the response is ignored, so the local change above stays as written
        // whatever the server answers.
        PayRequest.ofRaw(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), id)
                .request(new RemoteApi.ResponseCallback<Object>() {
                    @Override
                    public Class<Object> getResponseClass() {
                        return Object.class;
                    }

                    @Override
                    public void onSuccess(Object data) {

                    }
                });
    }


}
