/*
 * Answers the privacy questions that the KsCustomController base class exposes. Location, MAC
 * address, network state, installed packages, storage and phone state are all refused, and the
 * matching getters return empty strings or null. The OAID and Android ID methods defer to the base
 * class defaults. The static helpers at the end return fixed values, or do nothing, and touch no
 * instance state.
 */
package app.ads;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsLocation;

import java.util.List;

import app.codec.StringDecoder;

/**
 * 快手隐私授权控制器
 */
public class PrivacyController extends KsCustomController {
    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    /**
     * The single-identifier getters return empty strings, while the array, list and location
     * getters return null, so callers see two different "no data" forms.
     */
    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public KsLocation getKsLocation() {
        return null;
    }

    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    public static float score(String key, int index) {
        return 0.48991603F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void report(String category, String action, float value, String label) {}

    public static String label() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
