/*
 * Turns an IBinder into a DeviceIdService: a same-process object found by interface token is
 * returned as is, and anything else is wrapped in a proxy.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {
    public static DeviceIdService asInterface(IBinder binder) {
        // Null input gives null rather than a proxy.
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (local instanceof DeviceIdService) return (DeviceIdService) local;
        // Not a local object: wrap the remote binder in a proxy
        DeviceIdServiceProxy proxy = new DeviceIdServiceProxy();
        proxy.binder = binder;
        return proxy;
    }
}
