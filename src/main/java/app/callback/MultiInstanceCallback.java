/*
 * Defines a Binder interface with one call that delivers an array of names, plus the Stub that
 * receives it and the Proxy that sends it. Stub.asInterface returns the object itself when the
 * binder lives in the same process and a Proxy otherwise. The Proxy writes the interface token and
 * then the names, and Stub.onTransact checks the token and reads the names back in that order.
 */
package app.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceCallback extends IInterface {
    void broadcastInvalidation(String[] names) throws RemoteException;

    public static abstract class Stub extends Binder implements MultiInstanceCallback {
        /**
         * The transaction code both sides agree on; Stub and Proxy must use the same value.
         */
        public static final int TRANSACTION_broadcastInvalidation = 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object, which is how
            // asInterface skips the Proxy within one process.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_broadcastInvalidation) {
                // Any other code, such as the interface query, falls through to the default Binder
                // handling.
                return super.onTransact(code, data, reply, flags);
            }
            // enforceInterface throws SecurityException unless the sender wrote this descriptor
            // first, as Proxy does.
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            broadcastInvalidation(data.createStringArray());
            return true;
        }

        public static MultiInstanceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (localInterface == null || !(localInterface instanceof MultiInstanceCallback)) {
                return new Proxy(binder);
            }
            return (MultiInstanceCallback) localInterface;
        }

        public static class Proxy implements MultiInstanceCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void broadcastInvalidation(String[] names) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(names);
                    // The transaction is sent one-way with no reply parcel, so the call returns
                    // without waiting for the receiver.
                    this.remote.transact(Stub.TRANSACTION_broadcastInvalidation, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the pooled parcel goes back even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
