/*
 * Stand-in for the Fox ad views' OkGo copy (see OkGo): a GET with its parameters in the query.
 */
package com.selbevia.midunovel.base.okgo.request;

import com.selbevia.midunovel.base.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url, false);
    }
}
