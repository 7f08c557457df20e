package app.net.api;

import i.b.f_2;
import i.b.u;
import i.b_2;

import java.util.Map;

/**
 * Both calls go through PayRetrofitClient's host and send the map as query parameters.
 */
public interface PayService {

    /**
     * 充值
     */
    @f_2(ApiEndpoints.wxPay)
    b_2<String> wxPay(@u Map<String, String> map);

    /**
     * 提现
     */
    @f_2(ApiEndpoints.doTransfers)
    b_2<String> transfer(@u Map<String, String> map);
}
