/*
 * Shows a compass whose image turns with the device heading, plus the city of the current
 * location. Accelerometer and magnetometer readings are smoothed, turned into an azimuth, and
 * pushed to the UI as a short rotation animation and a degree-plus-direction label. A single
 * location fix is requested, after a permission check or a permission dialog, and then reverse
 * geocoded on an IO thread into admin area and locality text. initArguments must run first,
 * because it finds the views and creates sensorManager and locationManager, which onResume,
 * onPause and the location code then rely on.
 */
package com.lannorel.lekanxiangshua;

import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import util.StringUtils;

import ui.ViewUtils;

import core.ResourceIds;
import app.ads.StringDecryptor3;

public class CompassFragment extends AbstractImageFragment implements SensorEventListener {

    private SensorManager sensorManager;
    /**
     * Both filtered vectors start at zero and are updated in place by onSensorChanged, so they
     * only approach the real readings after a number of events.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magnetometerValues = new float[3];
    /**
     * azimuth is kept in [0, 360); lastAzimuth is the start angle of the next rotation animation,
     * so each animation picks up where the previous one ended.
     */
    private float azimuth = 0f;
    private float lastAzimuth = 0f;

    private ImageView compassImage;
    private TextView degreeText;
    private TextView addressText;
    private TextView hintText;
    private LocationPermissionFragment permissionFragment;
    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * The arguments bundle is empty; the close-button flag is set on the fragment directly rather
     * than carried in the bundle.
     */
    public static CompassFragment newInstance(boolean isShowClose) {
        Bundle arguments = new Bundle();
        CompassFragment fragment = new CompassFragment();
        fragment.setShowClose(isShowClose);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getSourceUrl() {
        return getString(ResourceIds.StringResourceIds.SOURCE_URL);
    }

    @Override
    public String getTitle() {
        return getString(ResourceIds.StringResourceIds.COMPASS_TITLE);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.COMPASS;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // The views must be looked up first, since binding the hint click and the location setup
        // both touch hintText.
        initViews3();
        bindHintClick();
        setupSensorsAndLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sensors are not registered when the permission check fails, so the compass stays still
        // until a later resume passes the check.
        if (!checkPermissions()) {
            return;
        }
        // 注册传感器监听
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Both sensors feed the same listener, and onSensorChanged tells them apart by sensor
        // type.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 取消传感器监听
        if (sensorManager != null) {
            // A single unregisterListener(this) call removes both registrations made in onResume.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (this) {
            // 低通滤波平滑传感器数据
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // This is a low-pass filter that keeps 97% of the old value and adds about 3% of
                // the new reading; for example, old 0 and reading 9.8 give about 0.294.
                accelerometerValues[0] = accelerometerValues[0] * 0.97F + event.values[0] * 0.029999971F;
                accelerometerValues[1] = accelerometerValues[1] * 0.97F + event.values[1] * 0.029999971F;
                accelerometerValues[2] = accelerometerValues[2] * 0.97F + event.values[2] * 0.029999971F;
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetometerValues[0] = magnetometerValues[0] * 0.97F + event.values[0] * 0.029999971F;
                magnetometerValues[1] = magnetometerValues[1] * 0.97F + event.values[1] * 0.029999971F;
                magnetometerValues[2] = magnetometerValues[2] * 0.97F + event.values[2] * 0.029999971F;
            }

            float[] rotationMatrix = new float[9];
            // The inclination matrix is discarded. While the filtered vectors are still near zero,
            // as they are at start, getRotationMatrix returns false and nothing is refreshed.
            boolean success = SensorManager.getRotationMatrix(rotationMatrix, new float[9], accelerometerValues, magnetometerValues);

            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                // getOrientation gives the azimuth in radians from -π to π; after conversion,
                // adding 360 and taking the remainder maps -90 to 270 and 45 to 45.
                azimuth = (float) Math.toDegrees(orientation[0]);
                azimuth = (azimuth + 360) % 360;
                // The redraw is posted to the UI thread because it touches views and starts an
                // animation.
                ThreadUtils.runOnUiThread(() -> refreshCompass());
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void refreshCompass() {
        rotateCompass();
    }

    private String getDirectionText() {
        String direction = null;

        // Eight sectors cover every azimuth in [0, 360) exactly once: the four main directions get
        // 30-degree windows with inclusive edges, and the four in-between directions get 60-degree
        // windows with exclusive edges, so 15 falls in the first sector and 16 in the second.
        if (azimuth <= 15 || azimuth >= 345) {
            direction = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        } else if (15 < azimuth && azimuth < 75) {
            direction = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        } else if (75 <= azimuth && azimuth <= 105) {
            direction = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        } else if (105 < azimuth && azimuth < 165) {
            direction = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        } else if (165 <= azimuth && azimuth <= 195) {
            direction = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        } else if (195 < azimuth && azimuth < 255) {
            direction = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        } else if (255 <= azimuth && azimuth <= 285) {
            direction = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        } else if (285 < azimuth && azimuth < 345) {
            direction = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
        }

        return direction;
    }

    private void rotateCompass() {
        // The image is rotated from the previous heading to the new one about its own centre
        // (pivot 0.5, 0.5 relative to self).
        Animation animation = new RotateAnimation(lastAzimuth, azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        lastAzimuth = azimuth;
        // The degree value is truncated, not rounded, so 123.7 shows as 123, followed by the
        // suffix and the sector text.
        String degreeTextStr = (int) azimuth + getString(ResourceIds.StringResourceIds.DEGREE_SUFFIX) + getDirectionText();
        degreeText.setText(degreeTextStr);

        animation.setDuration(200);
        animation.setRepeatCount(0);
        // fillAfter keeps the image at its final angle once the 200 ms animation ends; without it
        // the image would snap back to its unrotated state.
        animation.setFillAfter(true);
        compassImage.startAnimation(animation);
    }

    private void initViews3() {
        compassImage = (ImageView) findView(ResourceIds.IdsB.COMPASS_IMAGE);
        degreeText = (TextView) findView(ResourceIds.IdsB.DEGREE_TEXT);
        addressText = (TextView) findView(ResourceIds.IdsB.ADDRESS_TEXT);
        hintText = (TextView) findView(ResourceIds.IdsB.HINT_TEXT);
    }

    private void setupSensorsAndLocation() {
        if (!checkPermissions()) {
            // The toast only informs the user; setup goes on and the system services are fetched
            // either way.
            ToastUtils.showShort(getContext().getString(ResourceIds.StringResourceIds.LOCATION_DISABLED_TOAST));
        }

        sensorManager = (SensorManager) getContext()
                .getSystemService(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));

        locationManager = (LocationManager) getSafeContext()
                .getSystemService(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        // A fix is requested only if the permission is granted and the provider is enabled;
        // otherwise the hint is shown so the user can tap it to ask for permission.
        if (PermissionUtils.isGranted(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                && locationManager.isProviderEnabled(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
            requestLocation();
        } else {
            // showClose comes from the base fragment; when it is set, the hint stays hidden even
            // though no location is available.
            if (!showClose) {
                hintText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindHintClick() {
        ViewUtils.setClickListener(hintText, () -> onHintClick());
    }

    private void onHintClick() {
        requestLocationPermission();
    }

    private void requestLocationPermission() {
        // One permission fragment is reused across taps, but its callback is set again each time
        // so it always calls this instance.
        if (permissionFragment == null) {
            permissionFragment = new LocationPermissionFragment();
        }

        permissionFragment.setCallback(granted -> handlePermissionResult(granted));

        // Showing is skipped when this fragment is detached, its child manager is destroyed, or
        // the dialog is already added, which avoids a transaction on a dead manager and a second
        // copy of the dialog.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            permissionFragment.showByClassName(getChildFragmentManager());
        }
    }

    private void handlePermissionResult(boolean result) {
        if (result) {
            requestLocation();
            // INVISIBLE hides the hint but keeps its layout space, so surrounding views do not
            // shift.
            hintText.setVisibility(View.INVISIBLE);
        } else {
            if (!showClose) {
                hintText.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // 获取所有可用的位置提供者
        List<String> providers = locationManager.getProviders(true);
        // Only enabled providers are considered; the first one checked is the fallback, and an
        // empty string marks that it is not available.
        String fallbackProvider = providers.contains(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                ? StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) : "";
        // 第二个提供者可用时优先使用
        String bestProvider = providers.contains(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                ? StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) : fallbackProvider;
        // When neither provider is enabled, no listener is created and the address text stays
        // unchanged.
        if (StringUtils.isEmpty(bestProvider)) {
            return;
        }

        // The listener is one-shot: after the first fix it removes itself from locationManager, so
        // at most one geocode runs per request.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // Only the Location is passed on; geocodeLocation reads latitude and longitude
                    // from it again.
                    geocodeLocation(location);
                }
                // 获取到位置信息后，移除监听避免持续更新位置
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        // A minimum time and distance of 0 ask for updates as soon as possible, and the listener
        // stops them after the first fix.
        locationManager.requestLocationUpdates(bestProvider, 0, 0, locationListener);
    }

    /**
     * 解析经纬度并显示地址
     */
    private void geocodeLocation(Location location) {
        if (location != null) {
            // Geocoding can block on network, so it runs on an IO thread, and its results are
            // handled in onSuccess or onFail.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    // At most one Address is requested, so result.get(0) is the only candidate.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    if (result != null && result.size() > 0) {
                        Address addressObj = result.get(0);
                        if (addressObj != null) {
                            StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                            String info = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + addressObj.toString();
                            String address = addressObj.getAdminArea();
                            String locality = addressObj.getLocality();

                            // Admin area and locality are joined with no separator; if one is
                            // empty the other is shown alone, and if both are empty the locality
                            // branch sets empty text.
                            if (!StringUtils.isEmpty(address) && !StringUtils.isEmpty(locality)) {
                                addressText.setText(address + locality);
                            } else if (StringUtils.isEmpty(address)) {
                                addressText.setText(locality);
                            } else if (StringUtils.isEmpty(locality)) {
                                addressText.setText(address);
                            }
                            // An address object was found, so the not-found toast below is skipped
                            // even if both fields were empty.
                            return;
                        }
                    }
                    // Reached only when the result list is null or empty, or its first element is
                    // null.
                    ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.ADDRESS_NOT_FOUND));
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);

                    // The toast needs a context, so it is skipped if the fragment has detached
                    // while geocoding ran.
                    if (getContext() != null) {
                        ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.ADDRESS_NOT_FOUND));
                    }
                }

            });
        }
    }

    /**
     * 权限检查
     */
    private boolean checkPermissions() {
        boolean result;
        // Both checks from the base fragment must pass; failing either gives false.
        if (checkPermission(1) && checkPermission(2)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

}
