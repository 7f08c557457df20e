/*
 * Wraps a BleCallback in a LogUtils.Stub subclass and forwards its onDeviceFound and onScanStopped
 * calls unchanged to that callback. ProxyCache exposes a shared INSTANCE holding a map from
 * callback to proxy, and both of its methods lock on that map. getOrCreate stores a new proxy when
 * the lookup misses, while create only looks one up and leaves the map unchanged.
 */
package app.fitness.internal;

import android.os.RemoteException;

import com.google.android.gms.fitness.data.BleDevice;

import java.util.HashMap;
import java.util.Map;

import app.payload.Validation;

public class BleCallbackProxy extends LogUtils.Stub {
    public final BleCallback listener;

    public BleCallbackProxy(BleCallback listener) {
        Validation.Preconditions.checkNotNull(listener);
        this.listener = listener;
    }

    @Override
    public void onDeviceFound(BleDevice bleDevice) throws RemoteException {
        listener.onDeviceFound(bleDevice);
    }

    @Override
    public void onScanStopped() throws RemoteException {
        listener.onScanStopped();
    }

    public static class ProxyCache  {

        public static final ProxyCache INSTANCE = new ProxyCache();
        /**
         * Keys follow BleCallback's equals and hashCode, so equal callbacks share one proxy.
         * HashMap is not thread-safe by itself, which is why each method below synchronizes on
         * this map.
         */
        public final Map<BleCallback, BleCallbackProxy> proxies = new HashMap<BleCallback, BleCallbackProxy>();

        public static ProxyCache getInstance() {
            return INSTANCE;
        }

        public BleCallbackProxy getOrCreate(BleCallback listener) {
            BleCallbackProxy proxy;
            // The lookup and the insert run under one lock, so two threads racing on the same
            // callback still leave one stored proxy. For example, the first call misses and puts a
            // new proxy, and the second call returns that same object.
            synchronized (proxies) {
                proxy = proxies.get(listener);
                if (proxy == null) {
                    proxy = new BleCallbackProxy(listener);
                    proxies.put(listener, proxy);
                }
            }
            return proxy;
        }

        // Returns the cached proxy if there is one, otherwise a new proxy that is not cached.
        public BleCallbackProxy create(BleCallback listener) {
            BleCallbackProxy proxy;
            synchronized (proxies) {
                proxy = proxies.get(listener);
                if (proxy != null)
                    return proxy;
                else
                    return new BleCallbackProxy(listener);
            }
        }
    }

}
