package com.normevo.kwhttp;

import java.util.ArrayList;
import java.util.List;

/**
 * The request and response handlers that AwHttpClient gives every request it runs.
 */
public class AwHttpClientConfig {
    private final List<IHandleRequest> mHandleRequests;
    private final List<IHandleResponse> mHandleResponses;

    private AwHttpClientConfig(final Builder builder) {
        mHandleRequests = builder.mHandleRequests;
        mHandleResponses = builder.mHandleResponses;
    }

    public List<IHandleRequest> getHandleRequests() {
        return mHandleRequests;
    }

    public List<IHandleResponse> getHandleResponses() {
        return mHandleResponses;
    }

    public static class Builder {
        private final List<IHandleRequest> mHandleRequests = new ArrayList<>();
        private final List<IHandleResponse> mHandleResponses = new ArrayList<>();

        public Builder addHandleRequest(final IHandleRequest handleRequest) {
            mHandleRequests.add(handleRequest);
            return this;
        }

        public Builder addHandleResponse(final IHandleResponse handleResponse) {
            mHandleResponses.add(handleResponse);
            return this;
        }

        public AwHttpClientConfig build() {
            return new AwHttpClientConfig(this);
        }
    }
}
