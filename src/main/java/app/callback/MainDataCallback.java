/*
 * Takes the main page's raw JSON reply and pulls out its "data" string. It then submits that
 * string, the current millisecond timestamp and a signature computed over both to a verification
 * request, whose reply goes to a no-op callback. A null reply or a missing "data" field sends
 * nothing.
 */
package app.callback;

import com.alibaba.fastjson.JSONObject;
import com.zallalio.fbagame.activity.MainActivity;
import com.alibaba.fastjson.JSON;
import app.download.CryptoUtil;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;

/**
 * 主页数据回调
 * 提取返回 JSON 中的 data 字段，连同签名与时间戳提交校验请求
 */
public class MainDataCallback extends HttpCallback<String> {
    public final MainActivity activity;

    /**
     * 构造函数
     */
    public MainDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 解析返回数据并提交校验
     */
    @Override
    public void onSuccess(String response) {
        if (response == null) return;

        // 解析返回的 JSON 数据，提取 data 字段
        JSONObject json = JSON.parseObject(response);
        String data = json.getString("data");

        // One timestamp string is used for both the signature and the request, so the signed
        // values match what is sent.
        String timestamp = System.currentTimeMillis() + "";
        if (data != null) {
            AppApiClient.getInstance(activity.activity).requestMmVerify(
                    new FeedNoopCallback(this),
                    CryptoUtil.sign(data, timestamp),
                    data,
                    timestamp
            );
        }
    }

    /**
     * 失败回调，不做处理
     */
    @Override
    public void onFailure(String error) {
    }
}
