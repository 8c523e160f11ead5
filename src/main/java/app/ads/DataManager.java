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
