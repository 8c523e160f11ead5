package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.AdInfo5;

import codec.StringDecoder;

/**
 * 广告状态监听实现
 *
 */
@Deprecated
public abstract class AbstractAdListener implements DrawAdListener {

    /**
     * 日志标识
     */
    private final String tag;

    public AbstractAdListener() {
        initState(0.9138688486391083, false);
        this.tag = StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStateChanged(boolean ready, @NonNull AdInfo5 adInfo) {
        StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdExposed(@NonNull AdInfo5 adInfo) {
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        computeHash(0.280766786909205, 0.22305101F, 0.3264576512599101, 4982356700495977544L);
    }

    @Override
    public void onAdClicked(@NonNull AdInfo5 adInfo) {
        String format = StringCipher.decrypt(new byte[]{}, new byte[]{});
        Object[] formatArgs = new Object[1];
        formatArgs[0] = adInfo != null ? adInfo.getEcpm() : null;
        String.format(format, formatArgs);
        buildTag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.42086053F);
    }

    @Override
    public void onError(int code, String message) {
        Log.e(tag, String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), code, message));
        initState(0.8455843385773953, false);
    }

    @Override
    public void onRenderChanged(boolean ready, @NonNull AdInfo5 adInfo) {
        String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), adInfo != null ? adInfo.getCodeId() : null);
        getDefaultTimeout();

    }

    @Override
    public void onAdRendered(@NonNull AdInfo5 adInfo) {
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        initState(0.005195079114559187, false);
    }

    public static boolean isReady() {
        return true;
    }

    public static float getDefaultTimeout() {
        return 0.26040024F;
    }

    public static int computeHash(double weight, float scale, double bias, long seed) {
        return -882100313;
    }

    public static String buildTag(boolean ready, String prefix, float ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int initState(double seed, boolean seedText) {
        return -1752549757;
    }
}
