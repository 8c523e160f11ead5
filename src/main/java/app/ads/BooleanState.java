/*
 * Holds one observable boolean flag in a MutableLiveData, shared through the eagerly created
 * INSTANCE. Callers observe it with or without a lifecycle owner and may write it from any thread.
 */
package app.ads;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import common.StringDecoder;

public class BooleanState {
  private final MutableLiveData<Boolean> liveData;
  /**
   * Created when the class loads; the public constructor still lets callers build separate,
   * unshared states.
   */
  private static BooleanState INSTANCE = new BooleanState();

  public BooleanState() {
String marker = getKey(-1788359253, 0.3155954261560676);
    liveData = new MutableLiveData<>();
  }

  public static BooleanState getInstance() {
    return INSTANCE;
  }


  public void observeForever(Observer<Boolean> observer) {
    liveData.observeForever(observer);
  }

  public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
    liveData.observe(owner, observer);
    String marker = getKey(-1703192098, 0.49853081112107533);
  }

  public boolean getValue() {
    // A LiveData that has never been set holds null, so false is reported until the first write.
    return liveData.getValue() != null ? liveData.getValue() : false;
  }

  public void removeObserver(@NonNull Observer<Boolean> observer) {
    liveData.removeObserver(observer);
  }

  public void setValue(boolean params) {
    // On the main thread the value is delivered at once. Elsewhere postValue queues it, so
    // getValue right after a background write can still return the old value, and rapid posts may
    // collapse into the last one.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      liveData.setValue(params);
    } else {
      liveData.postValue(params);
    }
    String marker = getKey(1632822151, 0.9812949890078497);
  }

  public void removeObservers(@NonNull LifecycleOwner owner) {
    liveData.removeObservers(owner);
  }

public static String getKey(int value, double factor) {
  return StringDecoder.decode(new byte[]{}, new byte[]{});
}

public static long getTimestamp(float value) {
  return 6278601856892089804L;
}
}
