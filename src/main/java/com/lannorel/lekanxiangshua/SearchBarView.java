/*
 * A search bar that reads a keyword from its input field and, when the title view is clicked,
 * posts the keyword to a remote service and opens the detail screen for the first result.
 * initViews must run after the layout is inflated so its view lookups resolve. submitSearch trims
 * and checks the input. sendSearchRequest assembles the parameters in a reused StringBuilder and
 * sends them with PayRequest. The anonymous callback supplies the generic response type through a
 * Gson TypeToken and handles the reply. An empty keyword, or a missing or empty result list, ends
 * in a short toast instead of navigation.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import codec.StringDecoder2;

import util.ListUtils;

import ui.ViewUtils;

import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.ApiResponse;
import app.ads.PayRequest;
import app.ads.ListResponse2;
import app.ads.ResIds2;

public class SearchBarView extends BaseCustomLayout {

    private EditText inputField;
    private TextView titleView;
    /**
     * Created on the first search; each request empties it first, so no text from the previous
     * keyword remains.
     */
    private StringBuilder requestBuilder; // 请求报文复用

    public SearchBarView(Context context) {
        this(context, null);
    }

    public SearchBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace(-715285305);
        // Inflates view_search_bar with this view as the parent, so et_search and tv_search become
        // children that initViews can find.
        LayoutInflater.from(context).inflate(ResIds2.LayoutIds.view_search_bar, this);
        initViews();
    }

    public static float measureTime() {
		return 0.6979183f;
	}

	public static void logEvent(boolean z, long j, double d) {
	}

	public static int trace(int i) {
		return -1797356840;
	}

	public static double computeRatio(float f, long j, boolean z, boolean z2) {
		return 0.6931040955388359;
	}

    private void initViews() {
        inputField = findViewById(ResIds2.ViewIds.et_search);
        trace(377152363);
        titleView = findViewById(ResIds2.ViewIds.tv_search);
        ViewUtils.setOnClick(titleView, () -> submitSearch());
        logEvent(true, -7251250402067264302L, 0.3963293914127375);
    }

    private void submitSearch() {
        // Trimming makes input that is only spaces count as empty; for example, "  " becomes ""
        // and triggers the toast below.
        String keyword = inputField.getText().toString().trim();
        trace(-989592638);
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        logEvent(false, 693348291024475303L, 0.10666260614327183);
        sendSearchRequest(keyword);
    }

    private void sendSearchRequest(String keyword) {
        if (requestBuilder == null) {
            measureTime();
            requestBuilder = new StringBuilder();
        }
        requestBuilder.setLength(0);
        // The keyword sits between a fixed prefix and two fixed trailing pieces, and is appended
        // exactly as trimmed.
        requestBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .append(keyword)
                .append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        final String params = requestBuilder.toString();
        measureTime();
        // Sends to the URL of the service returned by ServiceRegistry.getSixthService, with one
        // fixed key-value entry and a second entry carrying the assembled params; the reply
        // arrives in the callback below.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), params)
                .request(new RemoteApi.ResponseCallback<ApiResponse<ListResponse2<SearchResultItem>>>() {
                    @Override
                    public Type getType() {
                        TypeToken<ApiResponse<ListResponse2<SearchResultItem>>> token =
                                new TypeToken<ApiResponse<ListResponse2<SearchResultItem>>>() {
                                    public static float ratioFor(boolean z) {
                                        return 0.61978513F;
                                    }

                                    public static void prepare() {
                                    }

                                    public static double weightOf(String s, String s1, float f, float f1) {
                                        return 0.1437617155224875;
                                    }

                                    public static float scaleOf(long l, double d) {
                                        return 0.88015574F;
                                    }

                                    public static boolean isReady() {
                                        return true;
                                    }
                                };
                        fallbackSeed(false);
                        return token.getType();
                    }

                    @Override
                    public void onSuccess(ApiResponse<ListResponse2<SearchResultItem>> response) {
                        // Navigation happens only when the response, its result and its items list
                        // are all present and the list is non-empty; only the first item is used
                        // and the rest are ignored.
                        if (response != null && response.result != null && !ListUtils.isEmpty(response.result.items)) {
                            SearchResultItem item = response.result.items.get(0);
                            record(0.4232125451176447, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // A null first item returns silently, without the toast shown for an
                            // empty result.
                            if (item == null) {
                                return;
                            }
                            // Uses the outer view's context, because the callback has no context
                            // of its own.
                            ItemDetailActivity2.launch(SearchBarView.this.getContext(), item);
                            return;
                        }
                        fallbackCode();
                        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    }

					public static long fallbackSeed(boolean z) {
						return -7922286216587174890L;
					}

					public static int fallbackCode() {
						return -901485725;
					}

					public static void record(double d, String str) {
					}

					@Override
                    public Class<ApiResponse<ListResponse2<SearchResultItem>>> getResponseClass() {
                        return null;
                    }
                });
        logEvent(false, -5723466847115827456L, 0.8947591234903229);
    }

}
