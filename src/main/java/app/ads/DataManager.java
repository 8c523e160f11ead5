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
                .request(new RemoteApi.ResponseCallback<com.lannorel.lekanxiangshua.SearchData>() {
                    @Override
                    public Class<com.lannorel.lekanxiangshua.SearchData> getResponseClass() {
                        return com.lannorel.lekanxiangshua.SearchData.class;
                    }

                    @Override
                    public void onSuccess(com.lannorel.lekanxiangshua.SearchData response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage, JSONObject errorResponseJson) {
                        if (callback != null) {
                            callback.error();
                        }
                    }
                });
    }

    /** Loads one page of videos of a label. */
    public void fetchPage(int labelId, int pageNumber, ResultCallback10<ShowListResult> callback) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), labelId)
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageNumber)
                .request(new RemoteApi.ResponseCallback<ShowListResult>() {
                    @Override
                    public Class<ShowListResult> getResponseClass() {
                        return ShowListResult.class;
                    }

                    @Override
                    public void onSuccess(ShowListResult response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage, JSONObject errorResponseJson) {
                        if (callback != null) {
                            callback.error();
                        }
                    }
                });
    }

    /** Loads the tabs (labels) of the audit tab named by key. */
    public void loadTabList(String key, ResultCallback10<TabListResponse> callback) {
        PayRequest.of(ApiConfig.describeStatus(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key)
                .request(new RemoteApi.ResponseCallback<TabListResponse>() {
                    @Override
                    public Class<TabListResponse> getResponseClass() {
                        return TabListResponse.class;
                    }

                    @Override
                    public void onSuccess(TabListResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage, JSONObject errorResponseJson) {
                        if (callback != null) {
                            callback.onStatus(code, errorMessage);
                        }
                    }
                });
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
}
