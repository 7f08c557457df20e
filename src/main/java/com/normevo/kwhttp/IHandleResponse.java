/*
 * Response hook; Request feeds each handler's output into the next handler.
 */
package com.normevo.kwhttp;

public interface IHandleResponse {

    /**
     * 处理业务逻辑
     */
    BasicResponse handleResponse(final Request request, final BasicResponse basicResponse);

}
