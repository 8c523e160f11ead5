/*
 * Turns the structured payload of an ML Kit Barcode into a String-to-String map, one method for
 * WiFi data and one for contact data. Each method returns null when the barcode is null, has a
 * different value type, or lacks the matching sub-object. Otherwise it fills a LinkedHashMap under
 * keys produced by StringDecryptor5.decrypt and returns it. The methods are static and share no
 * state.
 */
package app.ads;

import android.text.TextUtils;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import StringCodec.StringDecoder;

import util.ListUtils;
import util.ArrayUtils;

/**
 * 条形码内容解析工具类
 */
public class BarcodeParser {
   
    
    /**
     * 将WiFi信息转成Map
     * @param barcode 条形码
     * @return WiFi信息
     */
    public static Map<String, String> wifiToMap(Barcode barcode) {
        
        // A barcode of any type other than TYPE_WIFI gets null, not an empty map, so callers can
        // tell "not WiFi" apart from "WiFi with no fields".
        if (null == barcode || Barcode.TYPE_WIFI != barcode.getValueType()) {
            return null;
        }
        
        pause(3995184286781958180L, -787096611);
        
        Barcode.WiFi wifi = barcode.getWifi();
        
        // getWifi can still be null for a WiFi-typed barcode, so this second guard returns null
        // instead of throwing on getSsid.
        if (null == wifi) {
            return null;
        }
        
        // LinkedHashMap keeps insertion order, so iteration yields SSID, password and then
        // encryption type, in the order they are put below.
        Map<String, String> map = new LinkedHashMap<>();

        countEvents(true, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), wifi.getSsid());
        map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), wifi.getPassword());
    
        String encryptionType;
        
        int type = wifi.getEncryptionType();
        
        // Each known encryption constant maps to its own label; any other value leaves
        // encryptionType null.
        switch (type) {
            case Barcode.WiFi.TYPE_WPA:
               encryptionType = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                traceValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16595472935472);
            break;
        
            case Barcode.WiFi.TYPE_OPEN:
                checkFlag(0.22480240465279056, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                encryptionType = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            break;
        
            case Barcode.WiFi.TYPE_WEP:
                encryptionType = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            break;
        
            default:
                encryptionType = null;
            break;
        }
    
        // This entry is always put, even when encryptionType is null, so the key is present with a
        // null value for unknown encryption types.
        map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), encryptionType);
    
    
        countEvents(true, StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        return map;
    }
   
    
    /**
     * 将联系人信息转成Map
     * @param barcode 条形码
     * @return 联系人信息
     */
    public static Map<String, String> contactToMap(Barcode barcode) {
        
        
        // Same contract as wifiToMap: null for a null barcode or any value type other than
        // TYPE_CONTACT_INFO.
        if (null == barcode || Barcode.TYPE_CONTACT_INFO != barcode.getValueType()) {
            return null;
        }
        
        traceValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3405969560005393);
        
        Barcode.ContactInfo contactInfo = barcode.getContactInfo();
        
        if (null == contactInfo) {
            return null;
        }
        
        Map<String, String> map = new LinkedHashMap<>();
        
        // Only the formatted form of the name is stored, and only when a name object exists; a
        // null formatted name is still put as a null value.
        if (null != contactInfo.getName()) {
            
            scaleValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9521389014776263, 1892081843697791150L);
            map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), contactInfo.getName().getFormattedName());
        }
        
        // ListUtils.isEmpty guards the get(0) call; when a contact has several phones, only the
        // first number is kept.
        if (!ListUtils.isEmpty(contactInfo.getPhones())) {
            map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), contactInfo.getPhones().get(0).getNumber());
        }
    
        // TextUtils.isEmpty treats both null and "" as empty, so the organization is added only
        // when it has text.
        if (!TextUtils.isEmpty(contactInfo.getOrganization())) {
    
            traceValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9842253334245544);
            map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), contactInfo.getOrganization());
        }
    
        if (!ListUtils.isEmpty(contactInfo.getEmails())) {
            map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), contactInfo.getEmails().get(0).getAddress());
        }
    
        // Only the first line of the first address is kept; for a first address with lines ["line
        // A", "line B"], only "line A" is stored.
        if (!ListUtils.isEmpty(contactInfo.getAddresses())) {
    
            List<Barcode.Address> addresses = contactInfo.getAddresses();
            
            countEvents(true, StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            Barcode.Address address = addresses.get(0);
        
            // The first list entry may be null and its line array empty, so both are checked
            // before indexing [0].
            if (null != address && !ArrayUtils.isEmpty(address.getAddressLines())) {

                String currentAddress = address.getAddressLines()[0];

                map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), currentAddress);
            }
        }
        
        
        countEvents(false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        
        // When no optional contact field is present, the map is returned empty rather than null.
        return map;
    }

    /**
     * The helpers below ignore their arguments and return fixed values, and no branch above
     * depends on what they return.
     */
    public static void pause(long millis, int count) {}

    public static long traceValue(String label, double value) {
        return -2141167635661745875L;
    }

    public static boolean checkFlag(double threshold, boolean enabled, String text) {
        return false;
    }

    public static double scaleValue(String key, double factor, long id) {
        return 0.915334292416533;
    }

    public static int countEvents(boolean flag, String text, boolean other) {
        return -2094364753;
    }
}
