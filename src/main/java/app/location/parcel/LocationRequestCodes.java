/*
 * Holds the request code 8502 as a constant on a subclass of ApiClientBase.
 */
package app.location.parcel;

import app.api.result.Result.ApiClientBase;

public class LocationRequestCodes extends ApiClientBase {
    public static final int REQUEST_CODE = 8502;
}
