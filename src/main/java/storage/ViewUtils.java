package storage;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

public class ViewUtils {

    public static void putParcelable(String key, Parcelable value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T getParcelable(String key, Parcelable.Creator<T> creator) {
        Class<T> type = (Class<T>) creator.newArray(0).getClass().getComponentType();
        return MMKV.defaultMMKV().decodeParcelable(key, type);
    }
}
