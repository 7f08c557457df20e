package app.net.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * 埋点
 */

public interface TrackingService {

    /**
     * 上报事件
     */
    @GET("dot.gif")
    Call<String> reportEvent(@QueryMap Map<String, String> map);

    /**
     * 上报点击
     */
    @GET("dot.gif")
    Call<String> reportClick(@QueryMap Map<String, String> map);

    /**
     * 上报查看
     */
    @GET("dot.gif")
    Call<String> reportView(@QueryMap Map<String, String> map);
}
