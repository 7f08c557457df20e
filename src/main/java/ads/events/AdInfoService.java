/*
 * Fetches the advertising ID on a background thread and records it, with its limit-tracking flag,
 * when b runs. create starts an AdInfoInitializer thread while no client is stored. That thread
 * publishes an AdIdClient into the static adInfo under the class lock and then releases
 * readyLatch. b calls loadAdInfo, which waits up to two seconds on the latch, reads the client's
 * info and turns a UUID-shaped ID into BytesEncoder text. The three static fields are shared by
 * every instance, and the initializer keeps the first published client and finishes any later one.
 */
package ads.events;

import android.content.Context;

import ads.identifier.AdIdClient;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.zzi;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AdInfoService extends zzi {
    /**
     * In this file it is set to true only by the initializer, when Play services are unavailable;
     * b then takes the d(context) path instead of reading the ID.
     */
    public static boolean limitAdTracking;
    /**
     * The initializer writes this client and loadAdInfo reads it, both under the
     * AdInfoService.class lock.
     */
    public static AdIdClient adInfo;
    /**
     * It has a count of one and is never reset, so once the initializer counts it down, every
     * later await returns at once.
     */
    public static CountDownLatch readyLatch = new CountDownLatch(1);

    public AdInfoService(Context context, SignalEncoder safeParcelable, SignalOptions adRequestInfoParcel) {
        super(context, safeParcelable, adRequestInfoParcel);
    }

    public static AdInfoService create(final String content, Context context) {
        final DefaultSignalEncoder listener = new DefaultSignalEncoder();
        a(content, context, listener);
        synchronized (AdInfoService.class) {
            if (adInfo == null) {
                // The check is on the stored client, not on a started thread, so calls made before
                // the first publish can each start a thread; the initializer finishes any surplus
                // client.
                new Thread(new AdInfoInitializer(context)).start();
            }
        }
        return new AdInfoService(context, listener, new DefaultSignalOptions(239));
    }

    public static AdIdClient getAdInfo() {
        return adInfo;
    }

    public static AdIdClient setAdInfo(AdIdClient adInfo) {
        AdInfoService.adInfo = adInfo;
        return adInfo;
    }

    public static CountDownLatch getReadyLatch() {
        return readyLatch;
    }

    public static boolean setLimitAdTracking(boolean limitAdTracking) {
        AdInfoService.limitAdTracking = limitAdTracking;
        return limitAdTracking;
    }

    @Override
    public void b(Context context) {
        super.b(context);
        // Either caught exception ends the method silently, and nothing after the failing call is
        // recorded.
        try {
            String adIdString;
            if (limitAdTracking) {
                adIdString = d(context);
            } else {
                AdInfo adInfo = loadAdInfo();
                // This is recorded before the ID check, so it is written even when loadAdInfo fell
                // back; that fallback reports 0.
                a(28, adInfo.isLimitedTracking() ? 1L : 0L);
                String adId = adInfo.getAdId();
                // A missing ID ends the method before the a(26, ...) and a(24, ...) calls.
                if (adId == null) {
                    return;
                } else {
                    adIdString = adId;
                }
                a(26, 5L);
            }
            a(24, adIdString);
        } catch (IOException e) {
        } catch (zzi.zza e2) {
        }
    }



    public AdInfo loadAdInfo() throws IOException {
        boolean limited = false;
        AdIdClient.IdInfo info = null;
        // The wait runs outside the lock, so the initializer can publish its client meanwhile; the
        // lock is taken only to read the client.
        try {
            if (!readyLatch.await(2, TimeUnit.SECONDS)) {
                // A timeout after two seconds gives a null ID with limited false, which b treats
                // as no ID.
                return new AdInfo(null, limited);
            }
        } catch (InterruptedException e) {
            return new AdInfo(null, limited);
        }
        synchronized (AdInfoService.class) {
            // The client is still null when the initializer failed, because the initializer also
            // releases the latch after caught failures.
            if (adInfo == null) {
                return new AdInfo(null, limited);
            }
            info = AdInfoService.getAdInfo().getInfo();
        }
        String adId = info.getId();
        // Only IDs in 8-4-4-4-12 hex form are converted; any other non-null ID is returned
        // unchanged.
        if (adId != null && adId.matches("^[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}$")) {
            // Turn the UUID text into its 16 raw bytes, skipping the dashes
            byte[] bytes = new byte[16];
            int j = 0;
            int i = 0;
            while (j < adId.length()) {
                // Positions 8, 13, 18 and 23 hold dashes. Because j advances in pairs from 0, 9,
                // 14, 19 and 24, it lands on each dash position exactly once.
                if (j == 8 || j == 13 || j == 18 || j == 23) {
                    j++;
                }
                // Each pair of hex digits becomes one byte: "a1" gives (10 << 4) + 1 = 161, which
                // is stored as -95 after the cast. The 36 characters yield exactly 16 bytes.
                bytes[i] = (byte) ((Character.digit(adId.charAt(j), 16) << 4) + Character.digit(adId.charAt(j + 1), 16));
                i++;
                j += 2;
            }
            adId = BytesEncoder.encode(bytes, true);
        }
        return new AdInfo(adId, info.isLimitAdTrackingEnabled());
    }

    /**
     * Result of loadAdInfo; adId is null when no ID was available.
     */
    class AdInfo {
        public String adId;
        public boolean limitedTracking;

        public AdInfo(String adId, boolean limitedTracking) {
            this.adId = adId;
            this.limitedTracking = limitedTracking;
        }

        public String getAdId() {
            return adId;
        }

        public boolean isLimitedTracking() {
            return limitedTracking;
        }
    }

    private static final class AdInfoInitializer implements Runnable {
        public Context appContext;

        public AdInfoInitializer(Context context) {
            // Keeps the application context when one exists and falls back to the given context
            // otherwise.
            this.appContext = context.getApplicationContext();
            if (this.appContext == null) {
                this.appContext = context;
            }
        }

        @Override
        public void run() {
            try {
                AdIdClient client = new AdIdClient(this.appContext);
                client.start();
                synchronized (AdInfoService.class) {
                    // Only the first client is kept; a client built by a later thread is finished
                    // rather than replacing it.
                    if (AdInfoService.getAdInfo() == null) {
                        AdInfoService.setAdInfo(client);
                    } else {
                        client.finish();
                    }
                }
            } catch (GooglePlayServicesNotAvailableException e) {
                // With no Play services, later calls to b take the d(context) path.
                AdInfoService.setLimitAdTracking(true);
            } catch (IOException e2) {
            } catch (GooglePlayServicesRepairableException e3) {
            }
            // This runs after a published client or any of the caught exceptions, so loadAdInfo
            // waiters are released in those cases.
            AdInfoService.getReadyLatch().countDown();
        }
    }

}
