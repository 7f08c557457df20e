/*
 * Defines a five-method Binder interface for BLE requests whose calls are sent one-way.
 * BleApiProxy marshals each request as a presence int followed by the request's own parcel data.
 * It sends that with FLAG_ONEWAY and no reply parcel, so callers do not wait and get no remote
 * exceptions back. On the receiving side BleApiStub.onTransact checks the interface token,
 * reverses that encoding and calls the matching method, while asInterface chooses between a local
 * object and a new proxy. The transaction codes must agree on both sides.
 */
package ads.events;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.request.zzar;
import com.google.android.gms.fitness.request.zzav;
import com.google.android.gms.fitness.request.zzb;
import com.google.android.gms.fitness.request.zzu;

/**    Binder interface for the Google Fit BLE API; all calls are one-way.  */
public interface GoogleFitBleApi extends IInterface {

  void listBleDevices(zzu request) throws RemoteException;

  void registerBleCallback(zzb request) throws RemoteException;

  void unregisterBleCallback(zzav request) throws RemoteException;

  void startBleScan(StartBleScanRequest request) throws RemoteException;

  void stopBleScan(zzar request) throws RemoteException;

  static abstract class BleApiStub extends Binder implements GoogleFitBleApi {

    private static final String DESCRIPTOR = "com.google.android.gms.fitness.internal.IGoogleFitBleApi";
    /**
     * Codes 1 to 5 are shared by proxy and stub; renumbering one side alone would route calls to
     * the wrong method.
     */
    private static final int TRANSACTION_startBleScan = 1;
    private static final int TRANSACTION_stopBleScan = 2;
    private static final int TRANSACTION_registerBleCallback = 3;
    private static final int TRANSACTION_unregisterBleCallback = 4;
    private static final int TRANSACTION_listBleDevices = 5;

    @Override
    public boolean onTransact(int methodIndex, Parcel argumentsPack, Parcel resultPack, int flags)
        throws RemoteException {
      // Cases are matched by value, so their order here need not follow the code numbers. Each
      // method case returns true without writing to resultPack, because the one-way proxy passes
      // no reply parcel.
      switch (methodIndex) {
        case TRANSACTION_listBleDevices:
          // enforceInterface checks the token the proxy wrote first with writeInterfaceToken,
          // before any request data is read.
          argumentsPack.enforceInterface(DESCRIPTOR);
          zzu request = null;
          // A zero presence int means the caller passed null, and the method is then called with
          // null.
          if (argumentsPack.readInt() != 0) {
            request = zzu.CREATOR.createFromParcel(argumentsPack);
          }
          this.listBleDevices(request);
          return true;
        case TRANSACTION_registerBleCallback:
          argumentsPack.enforceInterface(DESCRIPTOR);
          zzb requestObj = null;
          if (argumentsPack.readInt() != 0) {
            requestObj = zzb.CREATOR.createFromParcel(argumentsPack);
          }
          this.registerBleCallback(requestObj);
          return true;
        case TRANSACTION_unregisterBleCallback:
          argumentsPack.enforceInterface(DESCRIPTOR);
          zzav requestObjCallback = null;
          if (argumentsPack.readInt() != 0) {
            requestObjCallback = zzav.CREATOR.createFromParcel(argumentsPack);
          }
          this.unregisterBleCallback(requestObjCallback);
          return true;
        case TRANSACTION_startBleScan:
          argumentsPack.enforceInterface(DESCRIPTOR);
          StartBleScanRequest request_BleScan = null;
          if (argumentsPack.readInt() != 0) {
            request_BleScan = StartBleScanRequest.CREATOR.createFromParcel(argumentsPack);
          }
          this.startBleScan(request_BleScan);
          return true;
        case TRANSACTION_stopBleScan:
          argumentsPack.enforceInterface(DESCRIPTOR);
          zzar requestScan = null;
          if (argumentsPack.readInt() != 0) {
            requestScan = zzar.CREATOR.createFromParcel(argumentsPack);
          }
          this.stopBleScan(requestScan);
          return true;
        // INTERFACE_TRANSACTION is the framework's descriptor query, answered with the interface
        // name.
        case INTERFACE_TRANSACTION:
          resultPack.writeString(DESCRIPTOR);
          return true;
      }
      return super.onTransact(methodIndex, argumentsPack, resultPack, flags);
    }

    /** Casts a binder to this interface, generating a proxy if needed. */
    public static GoogleFitBleApi asInterface(IBinder obj) {
      // A null binder yields null. A binder that reports a local GoogleFitBleApi for the
      // descriptor is returned as is, and any other binder is wrapped in a new BleApiProxy.
      if ((obj == null)) {
        return null;
      }
      IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
      if (((iface != null) && (iface instanceof GoogleFitBleApi))) {
        return ((GoogleFitBleApi) iface);
      }
      return new BleApiProxy(obj);
    }

    /** Proxy that sends one-way calls to a remote binder. */
    private static class BleApiProxy implements GoogleFitBleApi {

      @Override
      public void listBleDevices(zzu request) throws RemoteException {
        // Only one parcel is obtained, because the one-way transact is given null for the reply.
        Parcel packet = Parcel.obtain();
        try {
          packet.writeInterfaceToken(DESCRIPTOR);
          if ((request != null)) {
            packet.writeInt(1);
            request.writeToParcel(packet, 0);
          } else {
            packet.writeInt(0);
          }
          // FLAG_ONEWAY lets transact return without waiting for the remote method, so its result
          // or failure never reaches this caller.
          mRemote.transact(TRANSACTION_listBleDevices, packet, null, (IBinder.FLAG_ONEWAY));
        } finally {
          // Recycling in finally returns the parcel to the pool even if writeToParcel or transact
          // throws.
          packet.recycle();
        }
      }

      @Override
      public void registerBleCallback(zzb request) throws RemoteException {
        Parcel packet = Parcel.obtain();
        try {
          packet.writeInterfaceToken(DESCRIPTOR);
          if ((request != null)) {
            packet.writeInt(1);
            // The request writes itself with flags 0, after the presence int 1 that tells the stub
            // data follows.
            request.writeToParcel(packet, 0);
          } else {
            packet.writeInt(0);
          }
          mRemote.transact(TRANSACTION_registerBleCallback, packet, null, (IBinder.FLAG_ONEWAY));
        } finally {
          packet.recycle();
        }
      }

      @Override
      public void unregisterBleCallback(zzav request) throws RemoteException {
        Parcel packet = Parcel.obtain();
        try {
          packet.writeInterfaceToken(DESCRIPTOR);
          if ((request != null)) {
            packet.writeInt(1);
            request.writeToParcel(packet, 0);
          } else {
            packet.writeInt(0);
          }
          mRemote.transact(TRANSACTION_unregisterBleCallback, packet, null, (IBinder.FLAG_ONEWAY));
        } finally {
          packet.recycle();
        }
      }

      @Override
      public void startBleScan(StartBleScanRequest request) throws RemoteException {
        Parcel packet = Parcel.obtain();
        try {
          packet.writeInterfaceToken(DESCRIPTOR);
          if ((request != null)) {
            packet.writeInt(1);
            request.writeToParcel(packet, 0);
          } else {
            packet.writeInt(0);
          }
          mRemote.transact(TRANSACTION_startBleScan, packet, null, (IBinder.FLAG_ONEWAY));
        } finally {
          packet.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        // The wrapped remote binder is handed back, so passing this proxy across Binder again
        // refers to the same remote object.
        return mRemote;
      }

      public android.os.IBinder mRemote;

      @Override
      public void stopBleScan(zzar request) throws RemoteException {
        Parcel packet = Parcel.obtain();
        try {
          packet.writeInterfaceToken(DESCRIPTOR);
          if ((request != null)) {
            packet.writeInt(1);
            request.writeToParcel(packet, 0);
          } else {
            packet.writeInt(0);
          }
          mRemote.transact(TRANSACTION_stopBleScan, packet, null, (IBinder.FLAG_ONEWAY));
        } finally {
          packet.recycle();
        }
      }

      /**
       * The constructor only stores the binder, and every proxy method reads mRemote at call time.
       */
      public BleApiProxy(android.os.IBinder remote) {
        mRemote = remote;
      }
    }
  }
}
