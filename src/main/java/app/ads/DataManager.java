package app.ads;

import com.lannorel.lekanxiangshua.ShowListResult;
import com.lannorel.lekanxiangshua.TabListResponse;

import org.json.JSONObject;

import codec.StringDecoder2;

/**
 * Video feed data: pages of videos per label and the like (star) state of a video.
 */
public class DataManager {

    private static final DataManager INSTANCE = new DataManager();

    private DataManager() {
    }

    public static DataManager getInstance() {
        return INSTANCE;
    }

    /** Searches shows by keyword, one page at a time (no keyword: the suggested keys and labels). */
    public void search(String keyword, int pageNumber, ResultCallback10<com.lannorel.lekanxiangshua.SearchData> callback) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), keyword)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageNumber)
                .request(answerTo(com.lannorel.lekanxiangshua.SearchData.class, callback, false));
    }

    /** Loads one page of videos of a label. */
    public void fetchPage(int labelId, int pageNumber, ResultCallback10<ShowListResult> callback) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), labelId)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageNumber)
                .request(answerTo(ShowListResult.class, callback, false));
    }

    /** Loads the tabs (labels) of the audit tab named by key. */
    public void loadTabList(String key, ResultCallback10<TabListResponse> callback) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key)
                .request(answerTo(TabListResponse.class, callback, true));
    }

    /** Loads one page (of pageSize videos) of a tab's label. */
    public void fetchList(int tabId, int labelId, int pageNumber, int pageSize, ResultCallback10<com.lannorel.lekanxiangshua.ItemListHolder3> callback) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), tabId)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), labelId)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageNumber)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageSize)
                .request(answerTo(com.lannorel.lekanxiangshua.ItemListHolder3.class, callback, true));
    }

    /** Loads the videos the play dialog offers to pick from. */
    public void load(ResultCallback10<com.lannorel.lekanxiangshua.ItemListHolder3> callback) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .request(answerTo(com.lannorel.lekanxiangshua.ItemListHolder3.class, callback, true));
    }

    /** Loads the label groups of the film list page. */
    public void loadFilms(ResultCallback10<com.lannorel.lekanxiangshua.LabelGroupList> callback) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .request(answerTo(com.lannorel.lekanxiangshua.LabelGroupList.class, callback, true));
    }

    /** Loads one page of the labels of a label type. */
    public void fetchLabels(int type, int pageNumber, ResultCallback10<com.lannorel.lekanxiangshua.LabelResponse> callback) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageNumber)
                .request(answerTo(com.lannorel.lekanxiangshua.LabelResponse.class, callback, true));
    }

    /** Sends the toggled like state of a video; local-only videos are not sent. */
    public void updateStar(int id, boolean localData) {
        if (localData) {
            return;
        }
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), id)
                .request(new RemoteApi.ResponseCallback<Object>() {
                    @Override
                    public Class<Object> getResponseClass() {
                        return Object.class;
                    }

                    @Override
                    public void onSuccess(Object response) {
                    }
                });
    }

    /** Submits the code typed in the ad dialog with its show count, page type, device id and wrong-try count. */
    public void submitCode(String code, int count, int pageType, String deviceId, int errorCount, ResultCallback10<Object> callback) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), count)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageType)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceId)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorCount)
                .request(answerTo(Object.class, callback, true));
    }

    /** The request callback that hands a response of the given class on; a failure goes to onStatus or to error. */
    private static <T> RemoteApi.ResponseCallback<T> answerTo(Class<T> responseClass, ResultCallback10<T> callback, boolean withStatus) {
        return new RemoteApi.ResponseCallback<T>() {
            @Override
            public Class<T> getResponseClass() {
                return responseClass;
            }

            @Override
            public void onSuccess(T response) {
                if (callback != null) {
                    callback.onResult(response);
                }
            }

            @Override
            public void onFailure(int code, String errorMessage, JSONObject errorResponseJson) {
                if (callback == null) {
                    return;
                }
                if (withStatus) {
                    callback.onStatus(code, errorMessage);
                } else {
                    callback.error();
                }
            }
        };
    }
}
