/*
 * Pairs a Status with a list of places as an API result; both are stored as given, and getStatus
 * returns the stored status.
 */
package places.api.data;

import com.google.android.gms.common.api.Status;

import java.util.List;

import app.api.result.Result;

public class PlaceListResult
        implements Result {
    public final List<Place> places;
    public final Status status;

    public PlaceListResult(Status status, List<Place> places) {
        this.status = status;
        this.places = places;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
