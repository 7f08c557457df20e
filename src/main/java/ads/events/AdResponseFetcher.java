package ads.events;

import android.content.Context;

import com.google.android.gms.internal.zzgo;
import com.google.android.gms.internal.zzgq;

/**
 * Used to fetch ad responses.
 */
@SdkMarker
public final class AdResponseFetcher {

    /**
     * Listens for the fetch ad response result.
     */
    public interface ResponseListener {

        /**
         * Receives an ad response.
         *
         * @param ad the ad response.
         */
        void onResponse(zzgq ad);

    }

    /**
     * Chooses between the local and remote ad request services for a request.
     */
    interface LocalServiceCheck {

        /**
         * Returns true if we should use the local ad request service or false
         * if we should use the remote ad request service.
         *
         * @return true if local, false if remote.
         */
        boolean isLocalService(zzgo adRequest);

    }

    /**
     * Fetches the AdResponse, using the default check to choose the local or remote service.
     *
     * @param context The context.
     * @param adRequest The ad request.
     * @param listener Listener for the ad response.
     */
    public static BackgroundTask fetchAdResponse(Context context,
                                                 zzgo adRequest, ResponseListener listener) {
        return fetchAdResponseWithChecker(context, adRequest,
                listener, new DefaultLocalServiceCheck());
    }

    /**
     * Sends the request to the local service when the checker says so, and to the remote service
     * otherwise.
     */
    public static BackgroundTask fetchAdResponseWithChecker(Context context, zzgo adRequest,
                                                            ResponseListener listener, LocalServiceCheck checker) {

        if (checker.isLocalService(adRequest)) {
            return fetchLocalAdResponse(context, adRequest, listener);
        } else {
            return fetchRemoteAdResponse(context, adRequest, listener);
        }
    }

    public static BackgroundTask fetchLocalAdResponse(Context context, zzgo adRequest,
                                                      ResponseListener listener) {

        Logger.debug("Fetching ad response from local ad request service.");

        BackgroundTask ldt = new AdRequestTasks.LocalAdRequest(context, adRequest, listener);
        // The local task starts here, before it is returned.
        ldt.start();

        return ldt;
    }

    /** Returns null when the remote service cannot be connected. */
    public static BackgroundTask fetchRemoteAdResponse(Context context,
                                                       zzgo adRequest, ResponseListener listener) {

        Logger.debug("Fetching ad response from remote ad request service.");

        // The connect result is checked before a remote task is built.
        ServiceConnector serviceLoader = ServiceConnector.getInstance();
        if (!serviceLoader.connect(context)) {
            Logger.error("Failed to connect to remote ad request service.");
            // Callers must handle null: no task is created and the listener is never called.
            return null;
        }

        // Unlike the local path, this task is returned without start being called here.
        AdRequestTasks.RemoteAdRequest ladt =
                new AdRequestTasks.RemoteAdRequest(context, adRequest, listener);

        return ladt;
    }

}
