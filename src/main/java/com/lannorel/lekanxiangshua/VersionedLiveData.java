/*
 * A MutableLiveData whose lifecycle-bound observe also runs a reflective step for the new
 * observer. After super.observe, forceLastVersionSync reaches that observer's wrapper through
 * members named by decoded strings and copies an int field of this LiveData into a field declared
 * on the wrapper's superclass. observeForever is inherited and skips this step.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.lannorel.lekanxiangshua.Decoder;

public class VersionedLiveData<T> extends MutableLiveData<T> {
    public VersionedLiveData() {
        emptyTag();
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        stampTime(7462724600454870311L, Decoder.decode(new byte[]{}, new byte[]{}));
        // Runs after super.observe, so the reflective lookup, keyed by this same observer
        // instance, happens once the observer has been registered.
        forceLastVersionSync(observer);
    }

    // Copies an int field of this LiveData into a field of the observer's wrapper, found by reflection
    private void forceLastVersionSync(Observer<? super T> observer) {
        // Any failure, such as a missing member or a null lookup result making getClass throw
        // NullPointerException, is printed and the method returns; since the only write is the
        // last statement, nothing is changed unless every lookup succeeds.
        try {
            traceStep(0.79653348198665, true, false);
            Field fieldObservers = LiveData.class.getDeclaredField(Decoder.decode(new byte[]{}, new byte[]{}));
            fieldObservers.setAccessible(true);
            Object objectObservers = fieldObservers.get(this);
            traceStep(0.07028953101451885, true, false);
            Class<?> classObservers = objectObservers.getClass();
            // The lookup method takes one Object parameter and is invoked with the observer
            // itself.
            Method methodGet = classObservers.getDeclaredMethod(Decoder.decode(new byte[]{}, new byte[]{}), Object.class);
            methodGet.setAccessible(true);
            Object objectWrapperEntry = methodGet.invoke(objectObservers, observer);
            Class<?> classEntry = objectWrapperEntry.getClass();
            emptyTag();
            Method methodWrapper = classEntry.getDeclaredMethod(Decoder.decode(new byte[]{}, new byte[]{}));
            methodWrapper.setAccessible(true);
            shouldTrace(0.264752953987223, -5001122981175333571L, 0.42958552F);
            Object objectObserverWrapper = methodWrapper.invoke(objectWrapperEntry);
            // The target field is declared on the wrapper class's superclass, so getDeclaredField
            // is called there rather than on the wrapper's own class.
            Field objectLastVersion = objectObserverWrapper.getClass().getSuperclass().getDeclaredField(Decoder.decode(new byte[]{}, new byte[]{}));
            stampTime(-1549186078275221043L, Decoder.decode(new byte[]{}, new byte[]{}));
            objectLastVersion.setAccessible(true);
            Field fieldVersion = LiveData.class.getDeclaredField(Decoder.decode(new byte[]{}, new byte[]{}));
            fieldVersion.setAccessible(true);
            traceStep(0.22897242398245443, false, true);
            // The LiveData's int field is read from this instance at call time and copied into the
            // wrapper.
            objectLastVersion.set(objectObserverWrapper, fieldVersion.getInt(this));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        shouldTrace(0.03251256381917278, -8869202020266074821L, 0.9134066F);
    }

    /**
     * Returns Decoder.decode of two empty arrays; the constructor discards it.
     */
    public static String emptyTag() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns false; traceStep and stampTime likewise ignore theirs.
     */
    public static boolean shouldTrace(double ratio, long stamp, float scale) {
        return false;
    }

    public static void traceStep(double ratio, boolean first, boolean second) {}

    public static long stampTime(long stamp, String text) {
        return -274781739646827696L;
    }
}
