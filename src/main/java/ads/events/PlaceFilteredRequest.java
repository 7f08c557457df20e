/*
 * Runs a place query for a stored PlaceFilter. execute, given a PlaceService, wraps this request
 * and the service's context in a PlaceCall and passes it with the filter to the service's query
 * method.
 */
package ads.events;

import android.os.RemoteException;

import com.google.android.gms.location.places.PlaceFilter;

import app.api.result.ApiClient;
import app.api.result.ResultHandlers;
import places.api.data.PlaceCall;

public class PlaceFilteredRequest extends PlaceCall.Base<PlaceService> {

    public final PlaceClient client;
    public final PlaceFilter placeFilter;

    public PlaceFilteredRequest(PlaceClient client, ResultHandlers.ResultHandler result,
                                ApiClient klient, PlaceFilter filter)
    {
        super(result, klient);
        this.client = client;
        this.placeFilter = filter;
    }

    @Override
    public void execute(PlaceService service) throws RemoteException {
        service.query(new PlaceCall(this, service.getContext()), placeFilter);
    }

}
