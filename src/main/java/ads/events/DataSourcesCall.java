/*
 * A fitness API call that asks the bound fitness service for data sources. runOn casts the client
 * to FitnessClient, and executeAction builds a callback, wraps a copy of the request with that
 * callback and the caller's package name, and passes it to findDataSources. A failure Status is
 * turned into a result through buildResult. sessionHolder is stored but not read here.
 */
package ads.events;

import android.os.RemoteException;

import app.api.result.ApiSpec;
import app.api.result.GoogleApiClient;
import app.api.result.Result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.result.DataSourcesResult;

public class DataSourcesCall extends FitnessClient.FitnessCall {
    public final DataSourcesRequest request;
    public final DataSourcesApiImpl sessionHolder;

    public DataSourcesCall(DataSourcesApiImpl dataSourcesHolder, GoogleApiClient googleApiClient, DataSourcesRequest dataSourcesRequest) {
        super(googleApiClient);
        this.sessionHolder = dataSourcesHolder;
        this.request = dataSourcesRequest;
    }

    public void executeAction(FitnessClient client) throws RemoteException {
        DataSourcesApiImpl.DataSourcesCallback callback = new DataSourcesApiImpl.DataSourcesCallback(this, null);
        // The request is rebuilt around the callback and this package name before it is sent.
        String packageName = client.getContext().getPackageName();
        ((FitnessService) client.getService()).findDataSources(new DataSourcesRequest(this.request, callback, packageName));
    }
    @Override
    public Result createFailure(Status status) {
        return buildResult(status);
    }


    @Override
    public void runOn(ApiSpec.Client client) throws RemoteException {
        // The cast requires the client to be a FitnessClient; any other client throws
        // ClassCastException.
        executeAction((FitnessClient) client);
    }

    public DataSourcesResult buildResult(Status status) {
        return DataSourcesResult.a(status);
    }
}
