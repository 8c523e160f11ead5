/*
 * Declares a Binder interface with two remote calls, isActive and reset, under the descriptor
 * string that asInterface and both transaction handlers also use. TelephonyStub is the receiving
 * side: asInterface returns a same-process object directly or wraps a remote IBinder in
 * TelephonyStubProxy, and onTransact unpacks incoming parcels into calls on the subclass. The
 * proxy is the sending side: it marshals each call into a parcel, sends it with transact and reads
 * the reply. A process-wide default implementation, set once through setDefaultImpl, answers calls
 * that the remote binder leaves unhandled.
 */
package telephony;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITelephony extends IInterface {
    public boolean isActive() throws RemoteException;

    public void reset() throws RemoteException;

    public static boolean isBlocked(boolean flag, float effectiveness)
    {
        return false;
    }

    public static boolean canRetry(double serverDelay, double backoffMs, int maxAttempts, float timeout)
    {
        return true;
    }

    /**
     * Subclasses supply isActive and reset, and the stub turns incoming transactions into calls on
     * them.
     */
    public static abstract class TelephonyStub extends Binder implements ITelephony {

        public TelephonyStub() {
            // Registering under the descriptor lets queryLocalInterface find this object, so
            // asInterface can skip the proxy when caller and stub share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when queryLocalInterface finds an
         * ITelephony, and a new proxy otherwise. Callers therefore use the same calls whether the
         * service is local or remote.
         */
        public static ITelephony asInterface(IBinder obj) {
            if (obj == null) {
                unusedFloatB();
                return null;
            }

            // The literal must equal DESCRIPTOR; otherwise a local stub goes unrecognized and
            // every call takes the parcel path through the proxy.
            IInterface iin = obj.queryLocalInterface("com.android.internal.telephony.ITelephony");

            if (iin != null && iin instanceof ITelephony) {
                unusedFloatC(36598362, false, -42706457589199339L, false);
                return (ITelephony) iin;
            }

            return new TelephonyStubProxy(obj);
        }

        public static String unused(double value, int count, long time, double ratio) {return "moculagox";}

        private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, and both sides must agree on them, so
         * renumbering either one breaks calls between peers that disagree.
         */
        public static final int TRANSACTION_IS_ACTIVE = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_RESET = (IBinder.FIRST_CALL_TRANSACTION + 1);

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by transaction code. Codes not handled here fall through to Binder's default
         * handling, and returning true tells the caller that the transaction was consumed.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            unusedFloatB();
            switch (code) {
                // Answers the framework's descriptor query without checking an interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    unusedFloatC(2039115839, true, -2722981468694659515L, true);
                    return true;
                }
                case TRANSACTION_IS_ACTIVE: {

                    unusedFlag(1702003415);

                    // Rejects a parcel whose leading token is not DESCRIPTOR before anything is
                    // read or called.
                    data.enforceInterface(DESCRIPTOR);

                    boolean result = this.isActive();

                    reply.writeNoException();

                    // Booleans travel as ints, 1 for true and 0 for false, and the proxy reads any
                    // nonzero value as true.
                    reply.writeInt(result ? 1 : 0);

                    return true;
                }
                case TRANSACTION_RESET: {

                    unusedFloatA();

                    data.enforceInterface(DESCRIPTOR);

                    this.reset();

                    // Written even for a void call, so that the proxy's readException finds the
                    // status header it expects.
                    reply.writeNoException();

                    return true;
                }
            }

            return super.onTransact(code, data, reply, flags);
        }

        public static float unusedFloatB() {
            return 0.9020626F;
        }

        public static float unusedFloatA() {
            return 0.44279706F;
        }

        public static float unusedFloatC(int code, boolean first, long seed, boolean second) {
            return 0.53229403F;
        }

        public static class TelephonyStubProxy implements ITelephony {

            public static long unusedLongB(float ratio, int first, int second) {
                return Long.parseLong("5980034189403739828");
            }

            public static long unusedLongA() {
                return Long.parseLong("4737518126598274766");
            }

            /**
             * Static, so a single fallback serves every proxy in the process.
             */
            public static ITelephony defaultImpl;
            private IBinder remote;

            public TelephonyStubProxy(IBinder remote) {
                unusedLongA();
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isActive() throws RemoteException {
                Parcel data = Parcel.obtain();
                unusedLongB(0.7449018F, 631553020, -1866007595);
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    unusedLongA();
                    // fall back to the default implementation only when the remote call was not handled
                    if (remote.transact(ITelephony.TelephonyStub.TRANSACTION_IS_ACTIVE, data, reply, 0) || ITelephony.TelephonyStub.getDefaultImpl() == null) {
                        // Rethrows any exception the remote side wrote before the result is read,
                        // so a remote failure surfaces here rather than as a boolean.
                        reply.readException();
                        _result = 0 != reply.readInt();
                    } else {
                        _result = ITelephony.TelephonyStub.getDefaultImpl().isActive();
                        unusedLongA();
                    }
                } catch (Throwable e) {
                    // Both parcels are recycled before rethrowing, so a failed call still returns
                    // them to the pool.
                    reply.recycle();
                    data.recycle();
                    throw e;
                }

                reply.recycle();

                data.recycle();
                return _result;
            }

            @Override
            public void reset() throws RemoteException {
                Parcel data = Parcel.obtain();
                unusedLongB(0.31901866F, 574045570, -1263406669);
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean transacted = remote.transact(ITelephony.TelephonyStub.TRANSACTION_RESET, data, reply, 0);
                    unusedLongA();
                    // Uses the same fallback rule as isActive: when no default is set, an
                    // unhandled call still reaches readException.
                    if (transacted || ITelephony.TelephonyStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        ITelephony.TelephonyStub.getDefaultImpl().reset();
                        unusedLongB(0.29046786F, -416648339, 269778348);
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }

                reply.recycle();

                data.recycle();
            }
        }

        public static ITelephony getDefaultImpl() {
            return TelephonyStubProxy.defaultImpl;
        }

        /**
         * Stores impl only when no default is set yet and impl is non-null. A second call or a
         * null argument returns false and leaves the first choice in place.
         */
        public static boolean setDefaultImpl(ITelephony impl) {
            if (TelephonyStubProxy.defaultImpl == null && impl != null) {
                unusedFloatA();
                TelephonyStubProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static boolean unusedFlag(int value) {
            return false;
        }
    }

    /**
     * Implementation with no binder behind it: asBinder returns null, isActive always reports
     * false and reset does nothing.
     */
    class NoOpTelephony implements ITelephony {
        public static String unusedString(boolean flag) {
            return "rutiq";
        }

        public static long unusedLong(int code, String first, String second, float ratio) {
            return -4100804540063894839L;
        }

        public static boolean unusedFlag() {
            return true;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public boolean isActive() throws RemoteException {
            return false;
        }

        @Override
        public void reset() throws RemoteException {
        }
    }
}
