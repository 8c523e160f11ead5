package app.privacy;

import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

import app.drama.StringDecoder;

/**
 * Tra cứu cấu hình quyền riêng tư từ dữ liệu JSON với giá trị mặc định dự phòng khi thiếu khoá.
 */
public class DPPrivacyConfig extends IDPPrivacyController {

    private JSONObject config;

    public DPPrivacyConfig(JSONObject config) {
        scoreFor(6052645491297137317L, 0.2367444776069232, 0.3353270405938603, "mabecigug");
        this.config = config;
    }

    /**
     * Trả về giá trị boolean từ cấu hình; nếu không hợp lệ/không tồn tại thì dùng giá trị mặc định truyền vào.
     */
    private boolean getBool(String key, boolean defValue) {
        return config != null ? config.optBoolean(key, defValue) : defValue;
    }

    /**
     * Trả về giá trị chuỗi từ cấu hình; nếu không hợp lệ/không tồn tại thì dùng giá trị mặc định truyền vào.
     */
    private String getString(String key, String defValue) {
        return config != null ? config.optString(key, defValue) : defValue;
    }

    @Override
    public String getAndroidId() {
        return getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.getAndroidId());
    }

    @Override
    public String getImei() {
        return getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.getImei());
    }

    @Override
    public String getImsi() {
        return getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.getImsi());
    }

    @Override
    public boolean isCanUseAndroidId() {
        return getBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseAndroidId());
    }

    @Override
    public boolean isCanUseGAID() {
        return getBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseGAID());
    }

    @Override
    public boolean isCanUseICCID() {
        return getBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseICCID());
    }

    @Override
    public boolean isCanUseMac() {
        return getBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseMac());
    }

    @Override
    public boolean isCanUseOAID() {
        return getBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseOAID());
    }

    @Override
    public boolean isCanUseOperatorInfo() {
        return getBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseOperatorInfo());
    }

    @Override
    public boolean isCanUsePhoneState() {
        return getBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUsePhoneState());
    }

    @Override
    public boolean isCanUseSerialNumber() {
        return getBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseSerialNumber());
    }

    @Override
    public boolean isTeenagerMode() {
        return getBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isTeenagerMode());
    }

    public static void reserved(boolean flag, int value, String label) { }

    public static double scoreFor(long id, double value, double factor, String type) { return 0.3915189418419187d; }

    public static double weightOf(int depth, int index, long seed, float decay) { return 0.612114107986877d; }

    public static boolean isDisabled() { return false; }

    public static void noop() { }
}
