/*
 * Presents game request rows from a DataHolder as GameRequest views addressed by two indices. get
 * delegates to getGameRequest, which builds a new GameRequestRef on each call, and
 * external_request_id is reported as the primary key column.
 */
package games.request;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.GameRequestRef;

import app.services.client.core.common.data.KeyedDataBuffer;

public final class GameRequestBuffer extends KeyedDataBuffer {
    public GameRequestBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int i, int j) {
        return this.getGameRequest(i, j);
    }

    public GameRequest getGameRequest(int i, int j) {
        return new GameRequestRef(this.dataHolder, i, j);
    }

    @Override
    public String getPrimaryKeyColumn() {
        return "external_request_id";
    }
}
