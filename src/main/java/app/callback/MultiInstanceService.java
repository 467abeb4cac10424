/*
 * Receives calls to a multi-instance invalidation service over Binder and turns each transaction
 * code into a call on the abstract service methods. Code 1 registers a callback with a string and
 * returns an int, 2 unregisters a callback with an int, and 3 broadcasts an int with an array of
 * names.
 */
package app.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;

public abstract class MultiInstanceService extends Binder implements IMultiInstanceInvalidationService {
    public MultiInstanceService() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each branch must read arguments in the order the sender wrote them: binder then string
        // for code 1, binder then int for code 2, int then string array for code 3.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // Answers the interface query with the descriptor so a caller can check what
                    // this binder implements.
                    reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                // Code 3 writes nothing to reply, not even the no-exception marker the other two
                // codes write.
                broadcastInvalidation(data.readInt(), data.createStringArray());
                return true;
            }
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            IMultiInstanceInvalidationCallback callback = IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
            int clientId = data.readInt();
            unregisterCallback(callback, clientId);
            reply.writeNoException();
            return true;
        }
        data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        int result = registerCallback(IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }
}
