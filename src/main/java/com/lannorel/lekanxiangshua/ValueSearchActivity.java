/*
 * Runs a screen where the user picks options in a SearchFilterView and then looks up a value for
 * them. Option changes switch the screen between a result view and an empty view. A search walks a
 * JSON object by the title of each chosen item and reads one of two keys chosen by the reverse
 * flag. The JSON comes from an asset that is parsed once on an IO thread and then cached. The
 * found value lands in the keyword label, and a short toast appears when nothing is found.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.Callbacks;
import app.ads.FileUtils;
import app.ads.ListItemModel;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;

import decoder.StringDecoder;

import text.TextFormatter;

public class ValueSearchActivity extends BaseActivity {

    private SearchFilterView searchView;
    /**
     * Parsed asset JSON. It stays null until a background load returns a non-null object.
     * onSuccess writes null here when the asset text is empty, so a later search tries the load
     * again.
     */
    private JSONObject cachedJson;

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_value_search;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        markEntry();

        final TextView tvResult = findViewById(ResIds2.ViewIds.tv_result_value);
        final TextView tvEmpty = findViewById(ResIds2.ViewIds.tv_empty);
        final TextView tvSearch = findViewById(ResIds2.ViewIds.tv_search);
        searchView = findViewById(ResIds2.ViewIds.value_search_options);

        // The three listeners cover the whole flow: option text changes, flipping the reverse
        // mode, and running a search.
        searchView.setOnOptionChangedListener(result -> showResult(tvResult, tvEmpty, tvSearch, result));
        searchView.setOnSwitchReverseSearchListener(via -> updateReverseLabel(tvSearch, via));
        searchView.setOnSearchListener((list, via) -> onSearch(list, via));
    }

    /**
     * An empty or null result hides tvResult and tvSearch and shows tvEmpty; any other text does
     * the reverse. Each visibility is changed only when it differs. In both cases the keyword
     * label is cleared, so a value from an earlier search does not stay on screen for the new
     * options.
     */
    private void showResult(TextView tvResult, TextView tvEmpty, TextView tvSearch, String result) {
        tvResult.setText(result);
        markEntry();
        if (TextUtils.isEmpty(result)) {
            if (tvResult.getVisibility() == View.VISIBLE) {
                tvResult.setVisibility(View.GONE);
            }
            if (tvEmpty.getVisibility() != View.VISIBLE) {
                markStep(true, 0.37384132912071, -1522755813668015788L);
                tvEmpty.setVisibility(View.VISIBLE);
            }
            if (tvSearch.getVisibility() == View.VISIBLE) {
                tvSearch.setVisibility(View.GONE);
            }
        } else {
            markCheckpoint(-2135132472322554321L, -1551556945051917966L);
            if (tvResult.getVisibility() != View.VISIBLE) {
                tvResult.setVisibility(View.VISIBLE);
            }

            if (tvEmpty.getVisibility() == View.VISIBLE) {
                tvEmpty.setVisibility(View.GONE);
            }

            markEntry();
            if (tvSearch.getVisibility() != View.VISIBLE) {
                tvSearch.setVisibility(View.VISIBLE);
            }
        }

        updateKeyword("");
        markCheckpoint(-4301516835915694985L, -194248600748921790L);
    }

    private void updateKeyword(String search) {
        setTextById(ResIds2.ViewIds.tv_search_keyword, search);
        markEntry();
    }

    /**
     * via selects between two label texts; it is unboxed, so a null Boolean would throw
     * NullPointerException. The keyword is cleared because the shown value was read with the key
     * for the other mode.
     */
    private void updateReverseLabel(TextView tvSearch, Boolean via) {
        tvSearch.setText(via ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        markEntry();
        updateKeyword("");
    }

    /**
     * The dialog is shown before the lookup starts; onSearchResult later calls releaseResources
     * once a value or null comes back. via is unboxed when passed on, so it must not be null.
     */
    private void onSearch(List<ListItemModel> list, Boolean via) {
        showEmptyDialog();
        markEntry();
        loadJsonValueAsync(list, via, value -> onSearchResult(value));
        markCheckpoint(-8711315837377858043L, 4952796453786450037L);
    }

    /**
     * The background load can finish after the user leaves, so all UI work is skipped once the
     * activity is finishing or destroyed. A null or empty value still clears the keyword label and
     * adds a short toast.
     */
    private void onSearchResult(String value) {
        if (!isFinishingOrDestroyed()) {
            markCheckpoint(-59720234619219233L, -664095462278807155L);
            releaseResources();
            updateKeyword(value);
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * When the cache is filled, the listener is called synchronously on the caller's thread.
     * Otherwise the asset is read and parsed on an IO thread, and the result callbacks run back on
     * the main thread. The listener gets null when the asset text is empty or the load fails.
     */
    private void loadJsonValueAsync(List<ListItemModel> list, boolean via, Callbacks.Consumer2<String> completeListener) {
        if (cachedJson != null) {
            markEntry();
            JSONObject json = cachedJson;

            // walk down the nested objects by each item's title
            for (ListItemModel item : list) {
                // Example: titles [A, B] read cachedJson.A.B. If A is missing or is not an object,
                // json becomes null, the loop stops and value stays null. An empty list leaves
                // json at the root.
                json = json.optJSONObject(item.title);
                if (json == null) {
                    break;
                }
            }

            String value = null;
            if (json != null) {
                // optString returns an empty string when the key is absent, and onSearchResult
                // treats that the same as null.
                value = json.optString(
                    via ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                        : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }

            if (completeListener != null) {
                completeListener.invoke(value);
            }
            markStep(true, 0.3329789515739199, -638555167290062743L);
        } else {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<JSONObject>() {
                @Override
                public JSONObject doInBackground() throws JSONException {
                    String text = TextFormatter.format(FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(),
                            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                    computeScale();
                    // Empty text gives null instead of a parse error. Malformed text throws
                    // JSONException, which the task routes to onFail.
                    return TextUtils.isEmpty(text) ? null : new JSONObject(text);
                }

                @Override
                public void onSuccess(JSONObject result) {
                    // Storing null keeps the cache empty, so the next search reads the asset
                    // again.
                    cachedJson = result;
                    if (result != null) {
                        // This call cannot recurse again, because cachedJson is now non-null and
                        // the synchronous branch does the lookup.
                        loadJsonValueAsync(list, via, completeListener);
                    } else {
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        computeRatio(false, msg, true);
                        if (completeListener != null) {
                            completeListener.invoke(null);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // cachedJson is not touched here, so it stays null and the next search retries
                    // the load.
                    super.onFail(t);
                    computeScale();
                    if (completeListener != null) {
                        completeListener.invoke(null);
                    }
                }

                public static float computeRatio(boolean first, String message, boolean second) {
                    return 0.57755625f;
                }

                public static float computeScale() {
                    return 0.598172f;
                }
            });
        }
        markStep(false, 0.6315384804438663, -4168033709848456672L);
    }

    public static String markEntry() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String markStep(boolean flag, double ratio, long stamp) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String markCheckpoint(long first, long second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
