/*
 * Stand-in for the Fox ad views' OkGo copy (see OkGo): a POST with its parameters as a form.
 */
package com.selbevia.midunovel.base.okgo.request;

import com.selbevia.midunovel.base.okgo.request.base.Request;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url, true);
    }
}
