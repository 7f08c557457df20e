package ads.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import util.json.JsonList;
import util.json.JsonMap;

/**
 * AdResponse is an immutable representation of a JSON ad response.
 */
@SdkMarker
public final class AdResponse {

    /**
     * The id of this {@link AdResponse}.
     */
    public final String id;

    /**
     * The ordered list of adapters of this ad response.
     */
    public final List<String> adapters;

    /**
     * The allocation id of the ad response, or null.
     */
    public final String allocationId;

    /**
     * The impression URLs of the ad response.
     */
    public final List<String> impressionUrls;

    /**
     * JSON text of the "ad" object, or null.
     */
    public final String adJson;

    /**
     * JSON text of the "data" object, or null.
     */
    public final String dataJson;

    /**
     * Class name from the "data" object, or null.
     */
    public final String className;

    /**
     * id and adapters are required; getString and getList throw JSONException when they are
     * absent.
     */
    public AdResponse(JsonMap json) throws JSONException {
        id = json.getString("id");
        JsonList adapterlist = json.getList("adapters");
        // Copied into a list that is then wrapped as unmodifiable, so the adapter order from the
        // JSON is kept.
        List<String> tempAdaptersList = new ArrayList<String>(adapterlist.size());
        for (int i = 0; i < adapterlist.size(); i++) {
            tempAdaptersList.add(adapterlist.getString(i));
        }
        adapters = Collections.unmodifiableList(tempAdaptersList);
        allocationId = json.optString("allocation_id", (String) null);
        impressionUrls = JsonHelper.getUtils().getStringList(json, "imp_urls");

        // The "ad" and "data" objects are optional; each one missing leaves its JSON text null.
        JsonMap ad = json.optMap("ad");
        adJson = (ad != null) ? ad.toString() : null;
        JsonMap data = json.optMap("data");
        dataJson = (data != null) ? data.toString() : null;
        // className is read only when "data" is present; otherwise it stays null.
        className = (data != null) ? data.readString("class_name") : null;
    }

}
