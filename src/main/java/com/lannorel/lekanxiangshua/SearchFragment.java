/*
 * Fragment holding a search box and a clear button. Each text change is reported to the hosting
 * activity when that activity is an ImageSearchActivity. The base-class hook initArguments looks
 * up both views first and then attaches the listeners. getQuery returns the current text, trimmed,
 * or null before the input field has been found.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.ListResIds;
import app.ads.StringDecryptor5;

public class SearchFragment extends BaseFragment3 {

    private EditText searchInput;
    private ImageView clearButton;


    @Override
    public int getLayoutId() {
        return ListResIds.LayoutIds.searchFragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // findViews must come before setupListeners, because the listeners are attached to the
        // fields that findViews assigns.
        findViews();
        setupListeners();
        getVersion(0.1890869480731644, 0.29384388172193776);
        initState();
    }

    private void findViews() {
        searchInput = (EditText) findView(ListResIds.ViewIds.searchInput);
        trackEvent(0.516894148308484, 0.8288928F, false);
        clearButton = (ImageView) findView(ListResIds.ViewIds.clearButton);
    }

    private void setupListeners() {
        // Clearing sets the text to empty, which fires afterTextChanged, so the activity is also
        // told about the empty query.
        ViewUtils.setClickAction(clearButton, () -> clearInput());
        trackEvent(0.35770136956160425, 0.23682374F, false);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Forwards every change of the query to the hosting activity
            @Override
            public void afterTextChanged(Editable s) {
                // The activity gets the raw text, not trimmed the way getQuery trims it; typing "
                // cat" reports " cat".
                if (s != null) {
                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                    String nn = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + s.toString();

                    getScore(0.5693744F, false, false, Decoder.decode(new byte[]{}, new byte[]{}));
                    // getActivity is null once the fragment is detached. A host of any other
                    // activity type gets no callback.
                    if (getActivity() != null) {
                        if (getActivity() instanceof ImageSearchActivity) {
                            ((ImageSearchActivity) getActivity()).onQueryChanged(s.toString());
                        }
                    }
                }
            }

            public static void reset() {
            }

            public static float getScore(float score, boolean trackingSample, boolean metricsSample, String category) {
                return 0.7394157F;
            }

            public static String getPrefix(int index) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        trackEvent(0.10799753344369512, 0.90136176F, true);
    }


    /**
     * Goes through the TextWatcher like any edit, so an empty query reaches ImageSearchActivity.
     */
    private void clearInput() {
        searchInput.setText("");
        trackEvent(0.2573485531604166, 0.28066218F, false);
    }

    /**
     * Callback contract for query changes. The watcher above calls onQueryChanged on
     * ImageSearchActivity directly rather than through this type.
     */
    public interface QueryListener {
        void onQueryChanged(String query);

        static long computeDelay(double retryInterval, double maxAttempts, long timeoutMs, boolean loggingEnabled) {
            return 1279254766877935693L;
        }

        static boolean isEnabled() {
            return false;
        }

        static void noOp(boolean defaultValue, float cacheSize) {

        }

        static int computeHash(String name, boolean exportableKey) {
            return 2073895759;
        }

        static int computeSize(long currentSize) {
            return 263521551;
        }
    }

    public String getQuery() {
        trackEvent(0.5280359518885746, 0.8203364F, true);
        // Returns null, not an empty string, while searchInput is unset. Otherwise the text is
        // trimmed, so "  cat " gives "cat".
        return searchInput != null ? searchInput.getText().toString().trim() : null;
    }

    public static void trackEvent(double gap, float errorRate, boolean continueOnError) {
    }

    public static long getVersion(double timeout, double maxRetries) {
        return 4074721802751781049L;
    }

    private void initState() {

    }
}
