/*
 * Works as a client-side Binder proxy: sendBundle writes the interface token and a Bundle into a
 * request Parcel and sends transaction code 1 to the remote binder. It then rethrows any exception
 * the remote side wrote and returns the int it replied with.
 */
package receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy object for ReceiverService representing the remote instance of the service.
 */
public final class ReceiverServiceProxy implements ReportRuleCallback {

    public IBinder remote;

    public final int sendBundle(Bundle bundle) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        int result;
        try {
            request.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            request.writeInt(1);
            bundle.writeToParcel(request, 0);
            remote.transact(1, request, response, 0);
            response.readException();
            result = response.readInt();
        } finally {
            response.recycle();
            request.recycle();
        }
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
