/*
 * Defines a Binder interface with one call, process(Bundle), and both ends of its wire format.
 * Stub is the receiving side: onTransact reads transaction 1 as an interface token, a presence
 * flag and an optional Bundle, then calls the subclass's process. Proxy is the calling side and
 * writes the same fields in the same order before a blocking transact. asInterface returns the
 * local object when the binder lives in this process and a Proxy otherwise. A shared default
 * implementation, settable once, takes the call when transact returns false.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * MCS 服务AIDL接口
 */

public interface McsSdkService extends IInterface {
    public void process(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements McsSdkService {
        public Stub() {
            this.attachInterface(this, "com.mcs.aidl.IMcsSdkService");
        }

        public static McsSdkService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                android.os.IInterface iInterface = iBinder.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
                // queryLocalInterface finds the object only when it was attached in this process
                // under the same descriptor; otherwise calls go through a Proxy.
                return (McsSdkService) ((iInterface == null || !(iInterface instanceof McsSdkService)) ? new Proxy(iBinder) : iInterface);
            }
        }

        public static McsSdkService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public static boolean setDefaultImpl(McsSdkService impl) {
            // Only the first non-null implementation is kept; later calls and null arguments
            // return false.
            if (Proxy.defaultImpl == null) {
                if(impl != null) {
                    Proxy.defaultImpl = impl;
                    return true;
                }
            }
            return false;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // process 的事务码
                case 1:
                    // The token check must come first because the Proxy writes the token before
                    // the presence flag.
                    data.enforceInterface("com.mcs.aidl.IMcsSdkService");
                    Bundle bundle;
                    // The flag is 1 when the caller wrote a Bundle and 0 for null, so a null
                    // argument reaches process as null.
                    if (data.readInt() != 0) {
                        bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }


                    this.process(bundle);
                    // The Proxy calls readException on the reply, which expects this status to
                    // come first.
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    // For this code the stub answers with its descriptor string alone.
                    reply.writeString("com.mcs.aidl.IMcsSdkService");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Redeclared without throws RemoteException, so implementations need not declare it.
         */
        @Override
        public abstract void process(Bundle bundle);

        private static class Proxy implements McsSdkService {
            public static McsSdkService defaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return "com.mcs.aidl.IMcsSdkService";
            }

            public void process(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Flags 0 makes the call wait for the reply. The default implementation is
                    // used only when transact returns false and one was set; otherwise an
                    // exception written by the remote side is rethrown by readException.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().process(bundle);
                        return;
                    }

                    reply.readException();
                } finally {
                    // Runs on every path, including the early return, so both parcels go back to
                    // the pool.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
