package com.normevo.kwhttp;

import com.google.gson.Gson;

/**
 * The one Gson that requests parse with; the SDK replaces it with one that knows its own types.
 */
public enum GsonProvide {
    Instance;

    private Gson mGson = new Gson();

    public Gson getGson() {
        return mGson;
    }

    public void setGson(final Gson gson) {
        mGson = gson;
    }
}
