package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

/**
 * Unread-dot state shared by the screens, and the stored use counts they spend.
 */
public class UnreadCounter {

    private static final LazySingleton<UnreadCounter> holder = new LazySingleton<UnreadCounter>() {
        @Override
        public UnreadCounter create() {
            return new UnreadCounter();
        }
    };

    public final MutableLiveData<Boolean> unread = new MutableLiveData<>();

    public static UnreadCounter getInstance() {
        return holder.get();
    }

    // Lowers the count stored under key by one (not below 0).
    public void decrementCount(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        int count = mmkv.decodeInt(key, 0);
        if (count > 0) {
            mmkv.encode(key, count - 1);
        }
    }
}
