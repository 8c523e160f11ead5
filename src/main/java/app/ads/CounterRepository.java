/*
 * Keeps one shared AdConfig3 in a MutableLiveData and loads it from a remote request when the
 * repository is built and again on each reset. setCount and increment change the rank field of the
 * current object and publish that same object again. fetchCount sends the ad id, applies the
 * returned number as rank and then reloads the whole config. Both setCount and a successful load
 * call setValue on the main thread and postValue on any other thread, so they can be called from
 * anywhere. Observers attach through observe and detach through removeObservers.
 */
package app.ads;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import StringCodec.StringDecoder;

public class CounterRepository {
    /**
     * Stays null until the first load succeeds or setCount runs; getCount returns it as is, so
     * callers must handle null.
     */
    private final MutableLiveData<AdConfig3> countLiveData;

    /**
     * getInstance delegates here, and create is the factory that LazySingleton calls to build the
     * repository.
     */
    public static final LazySingleton<CounterRepository> INSTANCE = new LazySingleton<CounterRepository>() {
        @Override
        public CounterRepository create() {
            return new CounterRepository();
        }

        public static int unusedFlag(final boolean isTestMode, final String filterType) {

            return -821615915;
        }
    };

    public static CounterRepository getInstance() {
        return INSTANCE.get();
    }

    /**
     * Lets the anonymous callback in refresh reach the private field through
     * CounterRepository.this; the raw return type means setValue calls through it are not
     * type-checked.
     */
    public static MutableLiveData liveDataOf(final CounterRepository repository) {
        return repository.countLiveData;
    }

    /**
     * The LiveData must exist before refresh runs, because its success path writes into it; the
     * null callback means nobody is told the result of this first load.
     */
    private CounterRepository() {
        decodeTag(false, true, 0.17737794F);
        this.countLiveData = new MutableLiveData<>();
        decodeTag(false, true, 0.07140571F);
        this.refresh(null);
    }

    /**
     * Creates an empty AdConfig3 when nothing is loaded yet, so setCount(5) on a null value
     * publishes a new object whose rank is 5.
     */
    public void setCount(int count) {
        AdConfig3 current = countLiveData.getValue();
        if (current == null) {
            current = new AdConfig3();
        }
        current.rank = count;
        decodeTag(false, false, 0.70562804F);
        // setValue may only be called on the main thread; postValue queues the update for the main
        // looper, so observers see it later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            countLiveData.setValue(current);
        } else {
            countLiveData.postValue(current);
        }
    }

    /**
     * On success the response replaces the whole value, including any rank set locally, before the
     * optional callback runs. On failure the old value stays and only the callback receives the
     * code and message.
     */
    public void refresh(final Callbacks.SuccessCallback1<AdConfig3> callback) {
        final PayRequest request = PayRequest.of(ServiceRegistry.getSixthService().getUrl(), StringDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        final RemoteApi.ResponseCallback<AdConfig3> responseCallback = new RemoteApi.ResponseCallback<AdConfig3>() {
            @Override
            public Class<AdConfig3> getResponseClass() {
                return AdConfig3.class;
            }
            
            @Override
            public void onSuccess(final AdConfig3 response) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    checkReady(0.80827665F, 0.88538855F);
                    CounterRepository.liveDataOf(CounterRepository.this).setValue(response);
                }
                else {
                    CounterRepository.liveDataOf(CounterRepository.this).postValue(response);
                }
                // callback is null when called from the constructor or from reset.
                if (callback != null) {
                    callback.onSuccess(response);
                }
                report(StringDecoder.decode(new byte[] {}, new byte[] {}), 6697002231969494133L, 0.53867435F);
            }
            
            @Override
            public void onFailure(final int errorCode, final String message, final JSONObject data) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
                checkReady(0.95240206F, 0.549863F);
            }

            public static boolean checkReady(float hashValue, float complexity) {
                return false;
            }

            public static void report(final String type, final long timestamp, final float score) {
            }

            public static boolean computeFlag(double last, String data, double delay) {
                return true;
            }
        };
        decodeTag(true, false, 0.08746421F);
        // Sent only after the callback object is complete; the result arrives later through
        // onSuccess or onFailure.
        request.request(responseCallback);
        decodeTag(false, false, 0.55769825F);
    }

    /**
     * With nothing loaded, delta is dropped and a fresh load starts instead; otherwise rank 3 with
     * delta 2 becomes setCount(5), and int addition wraps on overflow.
     */
    public void increment(int delta) {
        AdConfig3 current = countLiveData.getValue();
        if (current == null) {
            reset();
        }
        else {
            setCount(current.rank + delta);
        }
        decodeTag(false, false, 0.5024164F);
    }

    public AdConfig3 getCount() {
        return countLiveData.getValue();
    }

    public boolean isAppChannelValid() {
        // Returns false at once when the configured channel differs from the first decrypted
        // string.
        if (!StringDecryptor2.decrypt(new byte[] {}, new byte[] {}).equals(AppManager.getInstance().getAppConfig().getChannel())) {
            return false;
        }
        final String channel = StringDecryptor2.decrypt(new byte[] {}, new byte[] {});
        decodeTag(true, false, 0.5107695F);
        // Otherwise the result is true when the ninth service's channel matches either of two
        // further decrypted strings.
        return channel.equals(ServiceRegistry.getNinthService().getAppChannel()) || StringDecryptor2.decrypt(new byte[] {}, new byte[] {}).equals(ServiceRegistry.getNinthService().getAppChannel());
    }

    /**
     * Changes nothing locally; the value changes only if the new load succeeds.
     */
    public void reset() {
        refresh(null);
        decodeTag(true, true, 0.867497F);
    }

    public void observe(final LifecycleOwner owner, final Observer<AdConfig3> reward) {
        // LiveData delivers the current value, if there is one, when the owner becomes active, and
        // drops the observer when the owner is destroyed.
        countLiveData.observe(owner, reward);
        decodeTag(true, true, 0.6740306F);
    }

    public void removeObservers(final LifecycleOwner owner) {
        countLiveData.removeObservers(owner);
        decodeTag(false, false, 0.043563902F);
    }

    /**
     * Sends a fixed parameter of 2 together with the ad id, using the rewarded request built by
     * PayRequest.ofRewardedSync.
     */
    public void fetchCount(final int adId, final Callbacks.SuccessCallback1<JSONObject> callback) {
        final PayRequest request = PayRequest.ofRewardedSync(ServiceRegistry.getSixthService().getUrl(), StringDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        final String paramKey = StringDecryptor2.decrypt(new byte[] {}, new byte[] {});
        decodeTag(false, true, 0.01741767F);
        request.put(paramKey, 2).put(StringDecryptor2.decrypt(new byte[] {}, new byte[] {}), adId).request(new RemoteApi.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }
            
            @Override
            public void onSuccess(final JSONObject response) {
                // optInt yields 0 when the field is missing, and a null response also gives 0, so
                // a bare success sets rank to 0.
                CounterRepository.this.setCount((response != null) ? response.optInt(StringDecryptor2.decrypt(new byte[] {}, new byte[] {})) : 0);
                decodeLabel(true, 402019317, true);
                if (callback != null) {
                    callback.onSuccess(response);
                }
                // Runs after the callback, and the reload it starts can overwrite the rank set
                // just above.
                CounterRepository.this.reset();
            }
            
            @Override
            public void onFailure(final int errorCode, final String message, final JSONObject data) {
                if (callback != null) {
                    decodeLabel(true, 329328407, false);
                    callback.onError(errorCode, message);
                }
            }

            public static int hashOf(long id, double distance) {
                return 502967905;
            }

            public static double scoreOf(boolean status, float hashValue, long delay) {
                return 0.7381896600083866;
            }

            public static String decodeLabel(final boolean enabled, final int code, final boolean useVerbose) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }
        });
        decodeTag(false, true, 0.1374538F);
    }

    /**
     * The returned string does not depend on any of the three arguments, and every call in this
     * class discards it.
     */
    public static String decodeTag(final boolean first, final boolean second, final float weight) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
