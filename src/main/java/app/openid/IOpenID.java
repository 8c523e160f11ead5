/*
 * Client side of a binder interface that fetches an ID string from another process. asInterface
 * returns the in-process implementation when the binder holds one under the descriptor. Otherwise
 * it wraps the binder in Proxy2, whose getOpenId writes three strings into a parcel, sends
 * transaction 1 and reads back one string.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface{

    abstract class Stub extends Binder implements IOpenID{

        public static class Proxy2 implements IOpenID {
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getOpenId(String packageName, String key, String queryInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    // The descriptor token, the order of the three strings and the transaction
                    // code must match what the remote side reads, or the call is rejected or
                    // misparsed.
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    _data.writeString(packageName);
                    _data.writeString(key);
                    _data.writeString(queryInfo);
                    this.mRemote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote, before the result string is
                    // read.
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    // Both parcels are returned to the pool in finally, even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static IOpenID asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin != null && (iin instanceof IOpenID)) {
                return (IOpenID) iin;
            }
            return new Proxy2(obj);
        }
    }



}
