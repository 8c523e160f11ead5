/*
 * Lets the user set up a weather info card and see a live preview. Listeners on a weather-type
 * view, a colour picker, a gravity picker and a two-toggle group pass each change straight into
 * infoView. The refresh button sends a request for the selected weather type to a remote service.
 * The ShareContent it returns is handed to ImageEditActivity together with the pickers' selections
 * at that moment. Static getters let the anonymous response callback reach the pickers through
 * WeatherFragment.this.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.ApiResponse;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.TextHelper;

public class WeatherFragment extends BaseFragment3 {

    /**
     * All five view fields are assigned in initArguments and used from then on, including inside
     * the request callback.
     */
    private GravityPicker gravityPicker;
    private ColorPicker colorPicker;
    private CheckGroupView toggleGroup;

    private InfoCardView infoView;
    private WeatherTypeView weatherTypeView;

    /**
     * The selected weather type becomes the card's badge icon.
     */
    private void onWeatherTypeChanged(Integer weatherType) {
        infoView.loadBadgeIcon(weatherType);
    }

    /**
     * Passed as the first listener to toggleGroup.setListeners; it shows or hides the card's
     * subtitle.
     */
    private void onToggleChanged(CompoundButton compoundButton, boolean isChecked) {
        infoView.setSubtitleVisible(isChecked);
    }

    /**
     * Passed as the second listener to setListeners; it shows or hides the card's title.
     */
    private void onSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        infoView.setTitleVisible(isChecked);
    }

    /**
     * Receives values from colorPicker's select listener and applies them as the text colour of
     * the whole card.
     */
    private void onGravityChanged(Integer gravity) {
        infoView.setTextColorAll(gravity);
    }

    /**
     * Receives values from gravityPicker's listener and applies them as the card's alignment.
     */
    private void onColorChanged(Integer integer) {
        infoView.setAlignment(integer);
    }

    /**
     * The arguments Bundle is empty; the fragment needs no input to start.
     */
    public static WeatherFragment newInstance() {
        Bundle args = new Bundle();
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.19944579319034283);
        WeatherFragment fragment = new WeatherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.FRAGMENT_WEATHER;
    }

    /**
     * Finds each view and binds its listener before infoView.setData. That way the first preview
     * is built from the pickers' current selections, with three fixed strings filling the rest of
     * the ShareContent.
     */
    @Override
    public void initArguments(Bundle args) {
        infoView = (InfoCardView) findView(ResIds2.ViewIds.WEATHER_INFO);

        weatherTypeView = (WeatherTypeView) findView(ResIds2.ViewIds.WEATHER_TYPE);
        weatherTypeView.setOnSelectListener(weatherType -> onWeatherTypeChanged(weatherType));

        toggleGroup = (CheckGroupView) findView(ResIds2.ViewIds.TOGGLE_GROUP);
        toggleGroup.setListeners((compoundButton, isChecked) -> onToggleChanged(compoundButton, isChecked), (compoundButton, isChecked) -> onSwitchChanged(compoundButton, isChecked));
        setupHandler(-383479667, 0.8808433F);

        colorPicker = (ColorPicker) findView(ResIds2.ViewIds.COLOR_PICKER);
        colorPicker.setSelectListener(gravity -> onGravityChanged(gravity));

        gravityPicker = (GravityPicker) findView(ResIds2.ViewIds.GRAVITY_PICKER);
        setupTracking(Decoder.decode(new byte[]{}, new byte[]{}), -4462849213071650201L, 0.8681495444567356);
        gravityPicker.setListener(integer -> onColorChanged(integer));

        infoView.setData(new ShareContent(
                        weatherTypeView.getSelectedWeatherType(),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                ),
                gravityPicker.getSelectedGravity(),
                colorPicker.getSelectedColor(),
                toggleGroup.isFirstChecked(),
                toggleGroup.isSecondChecked(),
                true
        );

        // Every tap sends a new request; nothing here stops overlapping requests.
        ViewUtils.bindClick(findView(ResIds2.ViewIds.REFRESH_BUTTON), () -> {
            loadWeather();
        });
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.5251313123805332);

    }

    /**
     * Shows the loading dialog and builds a request to the sixth service's URL with two
     * parameters. The second is a format string filled with the selected weather type. The
     * callback's getType tells the response parser to build ApiResponse<ShareContent>.
     */
    private void loadWeather() {
        showDefaultLoading();
        logTrack(375044777);
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), TextHelper.addPrefix(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))).put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), weatherTypeView.getSelectedWeatherType())).request(new RemoteApi.ResponseCallback<ApiResponse<ShareContent>>() {

            @Override
            public Class<ApiResponse<ShareContent>> getResponseClass() {
                // A Class object cannot carry the ShareContent type argument. The TypeToken in
                // getType keeps it.
                return null;
            }

            @Override
            public Type getType() {
                // An anonymous TypeToken subclass keeps the full generic type
                // ApiResponse<ShareContent>, so Gson can build the nested result rather than a raw
                // map.
                TypeToken<ApiResponse<ShareContent>> token = new TypeToken<ApiResponse<ShareContent>>() {
                    public static void recordTiming(float ratio, double weight, long start, long end) {
                    }

                    public static boolean isValidKey(String key) {
                        return true;
                    }

                    public static String describe(int code, int count, float ratio) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static double defaultWeight() {
                        return 0.26563991204828385;
                    }

                    public static int hashOf(int seed, double value) {
                        return -1354629401;
                    }
                };
                logRequest(96682018753246511L, Decoder.decode(new byte[]{}, new byte[]{}), false);
                return token.getType();
            }

            @Override
            public void onFailure(int code, String message, JSONObject json) {
                // Skips the toast if the host is already gone when the response arrives.
                if (isActivityGone()) return;
                // The format string receives the error code first and the message second.
                ToastUtils.showShort(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), code, message));
                logRequest(1588546059323712966L, Decoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onSuccess(ApiResponse<ShareContent> response) {
                if (isActivityGone()) return;
                computeWeight(0.9966192F);
                // A missing response or missing result only shows a toast; no editor is opened.
                if (response == null || response.result == null) {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    ShareContent sharePost = response.result;
                    // Picker and toggle values are read when the response arrives, not when the
                    // request was sent. Changes made while the request was running are therefore
                    // included.
                    ImageEditActivity.launch(sharePost, getGravitySpinner(WeatherFragment.this).getSelectedGravity(), getColorPicker(WeatherFragment.this).getSelectedColor(), getSwitchView(WeatherFragment.this).isFirstChecked(), getSwitchView(WeatherFragment.this).isSecondChecked());
                }
                markDone();
            }

            public static void markDone() {
            }

            public static String labelFor(boolean cancelable, long traceId, float ratio) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void logRequest(long id, String url, boolean failed) {
            }

            public static float computeWeight(float ratio) {
                return 0.36573702F;
            }

            public static String buildKey(boolean failed, long code) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            // Hides the loading dialog shown by loadWeather, unless the host is already gone.
            @Override
            public void onActiveChanged(boolean isActive) {
                if (isActivityGone()) return;
                markDone();
                hideLoading();
            }

        });
        logTrack(-397838077);
    }

    @Override
    public LoadingDialogFragment createLoadingDialog() {
        return new DefaultLoadingDialog();
    }

    public static CheckGroupView getSwitchView(WeatherFragment weatherFragment) {
        return weatherFragment.toggleGroup;
    }

    public static GravityPicker getGravitySpinner(WeatherFragment weatherFragment) {
        return weatherFragment.gravityPicker;
    }

    public static ColorPicker getColorPicker(WeatherFragment weatherFragment) {
        return weatherFragment.colorPicker;
    }

    public static int setupHandler(int seed, float factor) {
        return 839665247;
    }

    public static int setupTracking(String tag, long delay, double threshold) {
        return 969491259;
    }

    public static boolean checkPermission(float level, String label, String token) {
        return true;
    }

    public static float logEvent(String name, double timeout) {
        return 0.15462643F;
    }

    public static float logTrack(int duration) {
        return 0.027607024F;
    }
}
