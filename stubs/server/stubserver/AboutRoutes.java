package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stub server's paths for about, agreements, versions and customer service.
 */
class AboutRoutes {

    static void register(StubServer s) {
        s.route("/api/config/agreement", p -> {
            Object agreement = s.map("agreements").get(StubServer.need(p, "type"));
            if (agreement == null) {
                throw new StubServer.Bad(1, "没有这个协议");
            }
            return agreement;
        });
        s.route("/api/config/app_version", p -> {
            Map<String, Object> data = new LinkedHashMap<>(s.map("app_version"));
            data.put("download_url", s.url() + data.remove("download_path"));
            return data;
        });
        s.route("/api/user/service_qrcode", p -> s.map("service"));
    }
}
