/*
 * Stand-in backend: the Fox ad backend that the ad views call (reached through the "fox.ad.host" setting,
 * see the OkGo copy). index/sdk/serving answers a signed ad request for a slot with one ad of that slot:
 * its image, landing page and report urls on this server; fox/report counts exposures and clicks by ad;
 * the event logs keep their events; advert/sdk/getSdkMsg names the app that an order's page offers.
 */
package standin.backend;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class AdsRoutes {

    /** The Fox ad slots of a channel whose ads are Fox's (CoreRoutes' api/qudaoplay): banner, info ad, video and splash. */
    static final Map<String, String> FOX_SLOTS = Map.of("horid", "101", "inpuid", "102", "verid", "103", "startpage", "104");

    private AdsRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(final BackendServer backend) {
        final AtomicInteger nextAd = new AtomicInteger(1);
        final Map<String, Integer> reports = (Map<String, Integer>) backend.state.computeIfAbsent("foxReports", k -> new ConcurrentHashMap<String, Integer>());
        final List<Map<String, String>> events = (List<Map<String, String>>) backend.state.computeIfAbsent("foxEvents", k -> new CopyOnWriteArrayList<Map<String, String>>());
        backend.route("index/sdk/serving", request -> {
            JSONObject answer = new JSONObject();
            String slot = request.param("adslotId", "");
            if (slot.isEmpty() || request.param("appKey", "").isEmpty() || request.param("signature", "").isEmpty()) {
                answer.put("code", 1);
                answer.put("msg", "adslotId, appKey and signature are required");
                return answer.toJSONString();
            }
            int id = nextAd.getAndIncrement();
            String base = backend.baseUrl();
            JSONObject ad = new JSONObject();
            ad.put("text", base + "fox/image/" + slot + ".png");
            ad.put("imageUrl", base + "fox/image/" + slot + ".png");
            ad.put("imgUrl", base + "fox/image/" + slot + ".png");
            ad.put("dynamic", "2");
            ad.put("type", 0);
            ad.put("activityUrl", base + "fox/page?orderId=" + id + "&slotId=" + slot);
            ad.put("reportExposureUrl", base + "fox/report?log=exposure&id=" + id);
            ad.put("reportClickUrl", base + "fox/report?log=click&id=" + id);
            ad.put("visibleOfIcon", true);
            ad.put("visibleOfCloseButton", true);
            ad.put("sdkType", true);
            answer.put("code", 0);
            answer.put("data", ad);
            return answer.toJSONString();
        });
        backend.route("fox/report", request -> {
            String key = request.param("log", "") + ":" + request.param("id", "");
            reports.merge(key, 1, Integer::sum);
            return "{\"code\":0}";
        });
        BackendServer.Route log = request -> {
            events.add(new ConcurrentHashMap<>(request.params));
            return "{\"code\":0}";
        };
        backend.route("api/v1/activity/sdkBuryPoint", log);
        backend.route("reportTestLog/sdkTestTool", log);
        backend.route("advert/sdk/getSdkMsg", request -> {
            String order = request.param("orderId", "");
            JSONObject app = new JSONObject();
            app.put("applicationName", "ad" + order + ".apk");
            app.put("packageName", "com.example.ad" + order);
            app.put("styleControl", 1);
            return app.toJSONString();
        });
        backend.route("fox/page", request -> "<html><body><h1>Ad " + request.param("orderId", "")
                + "</h1><button onclick=\"TAHandler.close()\">close</button></body></html>");
        backend.route("fox/image", request -> png(120, 60, 0xFF1E63B5));
    }

    /** A plain one-colour PNG: the ad's placeholder picture. */
    static byte[] png(int width, int height, int argb) throws Exception {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(argb >> 16 & 0xff);
                raw.write(argb >> 8 & 0xff);
                raw.write(argb & 0xff);
                raw.write(argb >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 6, 0, 0, 0}).array());
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
