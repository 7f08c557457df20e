/*
 * Declares two GET requests that send their map entries as query parameters and return the raw
 * reply body as a String.
 */
package app.net.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface PayService {

    /**
     * 充值
     */
    @GET(ApiEndpoints.wxPay)
    Call<String> wxPay(@QueryMap Map<String, String> map);

    /**
     * 提现
     */
    @GET(ApiEndpoints.doTransfers)
    Call<String> transfer(@QueryMap Map<String, String> map);
}
