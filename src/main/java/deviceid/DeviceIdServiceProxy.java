/*
 * Client side of a binder interface: getDeviceId writes the interface token, sends transaction
 * code 1 through the stored binder, and reads back a string.
 */
package deviceid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DeviceIdServiceProxy implements DeviceIdService {
    /**
     * Must be set before getDeviceId is called, or transact throws NullPointerException.
     */
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public String getDeviceId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            binder.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote before the string is read.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
