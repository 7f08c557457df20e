/*
 * Implements three data-type operations on a client. Create and clear are passed to client.b and
 * reading by name to client.a, each wrapped in a callback object that carries this instance, the
 * client and any request input. DataTypeResultCallback is a Binder stub that forwards each
 * incoming DataTypeResult to the callback it was built with.
 */
package ads.events;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.result.DataTypeResult;

import app.api.result.h_2;
import app.api.result.i_2;

public class DataTypeApiImpl implements d.k.b.b.l.b_2 {

    @Override
    public i_2<DataTypeResult> a(h_2 client, DataTypeCreateRequest request) {
            return client.b(new CreateDataTypeCallback(this, client, request));
    }
    
    @Override
    public i_2<DataTypeResult> a(h_2 client, String name) {
            return client.a(new ReadDataTypeCallback(this, client, name));
    }

    @Override
    public i_2<Status> a(h_2 client) {
    	return client.b(new ClearDataTypesCallback(this, client));
    }
    
    static class DataTypeResultCallback extends DataTypeResultListener.Stub {
		public final d.k.b.b.i.b.o.b_2<DataTypeResult> callback;

		public DataTypeResultCallback(d.k.b.b.i.b.o.b_2<DataTypeResult> callback) {
            this.callback = callback;
		}

		// The second argument is ignored; this overload only delegates to the one above.
		public DataTypeResultCallback(d.k.b.b.i.b.o.b_2 callback, CreateDataTypeCallback createCallback) {
			this(callback);
		}

		/**
		 * Runs when a result arrives over Binder and passes it unchanged to callback.a.
		 */
		@Override
		public void onResult(DataTypeResult result) {
			callback.a(result);
		}
    }
}
