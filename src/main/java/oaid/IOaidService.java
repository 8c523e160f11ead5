/*
 * Describes a remote binder service that registers and unregisters IOaidCallback objects.
 * Stub.Proxy is the client side. Each call writes the interface token and the callback's binder
 * into a Parcel and sends it with remote.transact under a fixed transaction code. It then rethrows
 * any exception the service wrote into the reply.
 */
package oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOaidService extends IInterface {

    abstract class Stub extends Binder implements IOaidService {

        public static final int defaultFlags;

        static {
            defaultFlags = 0;
        }

        // Client side that forwards the calls to the remote binder.
        public static class Proxy implements IOaidService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(IOaidCallback callback) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even if transact or
                // readException throws. A non-null callback is cast to IOaidCallback.Stub before
                // being written, and null is sent as a null binder. Code 3 selects registration,
                // and flags 0 makes the call synchronous, so the reply is filled before
                // readException reads it.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback != null ? (IOaidCallback.Stub) callback : null);

                    int flags = 0;

                    boolean status = remote.transact(3, data, reply, flags);
                    if (!status) {
                        int code = Stub.defaultFlags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IOaidCallback callback) throws RemoteException {
                // Same layout as registerCallback, but transaction code 2 selects removal.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback != null ? (IOaidCallback.Stub) callback : null);

                    int flags = 0;

                    boolean status = remote.transact(2, data, reply, flags);
                    if (!status) {
                        int code = Stub.defaultFlags;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void registerCallback(IOaidCallback callback) throws RemoteException;

    void unregisterCallback(IOaidCallback callback) throws RemoteException;
}
