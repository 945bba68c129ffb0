/*
 * Binder interface for a remote service that returns a device id string. Proxy wraps the remote
 * IBinder and makes getDeviceId a blocking call. It writes the interface token, sends transaction
 * code 1, rethrows any exception the service reported, and then reads the string reply.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    abstract class Stub extends Binder implements IDeviceIdService {
        public static final int NO_FLAGS;

        static {
            NO_FLAGS = 0;
        }

        public static final class Proxy implements IDeviceIdService {
            public IBinder remote;

            @Override
            public final String getDeviceId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flags 0 makes this a two-way call that waits for the reply parcel to be
                    // filled.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // This must come before readString, because the reply starts with the
                    // exception header.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }

    String getDeviceId() throws RemoteException;

}
