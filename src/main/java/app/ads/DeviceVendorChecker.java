/*
 * Answers questions about the device maker by comparing Build.MANUFACTURER with fixed strings and
 * by checking whether looked-up keys give a non-empty value. A single lazily created instance is
 * shared through getInstance. The checks read no instance fields, so their results depend only on
 * the device.
 */
package app.ads;

import android.os.Build;
import android.text.TextUtils;

import stringcodec.StringDecoder2;

public class DeviceVendorChecker {

    private static DeviceVendorChecker sInstance;

    /**
     * Double-checked: the lock is taken only while the instance is still null, and the second
     * check stops two threads from each creating one.
     */
    public static DeviceVendorChecker getInstance() {
        if (sInstance == null) {
            touchFlagBool(-7711774760776375011L, 0.20451456F);
            synchronized (DeviceVendorChecker.class) {
                if (sInstance == null) {
                    sInstance = new DeviceVendorChecker();
                }
            }
        }
        touchFlagFloat();
        return sInstance;
    }

    private String lookupValue(String key) {
        // Every key lookup is delegated to ReflectLookup. The two has* checks treat a null or
        // empty result as absent.
        return ReflectLookup.getInstance().lookup(key);
    }

    public final boolean isManufacturerEqual() {
        String value = Build.MANUFACTURER;
        touchFlagBool(-1280663359976393282L, 0.027557075F);
        // Calling equalsIgnoreCase on the fixed string means a null manufacturer yields false
        // instead of throwing.
        if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(value)) {
            return true;
        }
        return false;
    }

    public final boolean hasSystemProperty() {
        if (!TextUtils.isEmpty(lookupValue(StringDecoder2.decode(new byte[] {}, new byte[] {})))) {
            return true;
        }
        touchFlagFloat();
        return false;
    }

    public final boolean hasStoredValue() {
        String value = lookupValue(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        touchFlagBool(-3855683108455734206L, 0.9951908F);
        return !TextUtils.isEmpty(value);
    }

    public final boolean manufacturerContainsName() {
        String manufacturer = Build.MANUFACTURER;
        touchFlagFloat();
        // Unlike the equality checks, this match is case-sensitive and partial. A null or empty
        // maker returns false before contains is reached.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
            return true;
        }
        touchFlagBool(-3794437482749609086L, 0.21844894F);
        return false;
    }

    public final boolean matchesManufacturer() {
        String value = Build.MANUFACTURER;
        touchFlagBool(-8834591791486566524L, 0.6027412F);
        if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(value)) {
            return true;
        }
        return false;
    }

    public static boolean touchFlagBool(long a, float b) {
        return false;
    }

    public static float touchFlagFloat() {
        return 0.60857314F;
    }

}
