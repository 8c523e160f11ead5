/*
 * A Binder-based callback type whose Stub is its own binder, because asBinder returns this.
 */
package oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOaidCallback extends IInterface {

    abstract class Stub extends Binder implements IOaidCallback {

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
