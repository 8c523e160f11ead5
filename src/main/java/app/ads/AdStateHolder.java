/*
 * Process-wide holder, created lazily on first getInstance, that exposes two LiveData flags for ad
 * visibility and loading.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

public class AdStateHolder {
    private static final LazySingleton<AdStateHolder> holder = new LazySingleton<AdStateHolder>() {
        @Override
        public AdStateHolder create() {
            return new AdStateHolder();
        }
    };

    public static AdStateHolder getInstance() {
        return holder.get();
    }

    /**
     * Both flags hold no value, so getValue returns null, until one is set.
     */
    public MutableLiveData<Boolean> visible = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private AdStateHolder() {
    }
}
