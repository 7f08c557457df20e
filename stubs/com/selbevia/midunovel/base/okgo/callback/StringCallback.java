/*
 * Stand-in for the Fox ad views' OkGo copy (see OkGo): the callback of a request whose answer is text.
 */
package com.selbevia.midunovel.base.okgo.callback;

import com.selbevia.midunovel.base.okgo.model.Response;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }

    public void onFinish() {
    }
}
