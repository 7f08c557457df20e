package app.net.api;

import i.b.f_2;
import i.b.u;
import i.b_2;

import java.util.Map;

/**
 * 埋点
 */

public interface TrackingService {

    /**
     * 上报事件
     */
    @f_2("dot.gif")
    b_2<String> reportEvent(@u Map<String, String> map);

    /**
     * 上报点击
     */
    @f_2("dot.gif")
    b_2<String> reportClick(@u Map<String, String> map);

    /**
     * 上报查看
     */
    @f_2("dot.gif")
    b_2<String> reportView(@u Map<String, String> map);
}
