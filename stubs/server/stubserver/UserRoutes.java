package stubserver;

import java.util.Map;

/**
 * The stub server's paths for the user: profile and settings.
 */
class UserRoutes {

    private static final String[] PROFILE = {"nickname", "avatar", "realname", "mobile", "alipay", "wx_number"};

    static void register(StubServer s) {
        s.route("/api/user/info", p -> s.map("user"));
        // Only the fields sent with a value change.
        s.route("/api/user/update", p -> {
            Map<String, Object> user = s.map("user");
            for (String key : PROFILE) {
                String value = p.get(key);
                if (value != null && !value.isEmpty()) {
                    user.put(key, value);
                }
            }
            return new StubServer.Reply("修改成功", user);
        });
        s.route("/api/user/privacy", p -> s.map("privacy"));
        // type user|order, value "0" shown / "1" hidden.
        s.route("/api/user/privacy/set", p -> {
            String type = StubServer.need(p, "type");
            String value = StubServer.need(p, "value");
            if (!type.equals("user") && !type.equals("order")) {
                throw new StubServer.Bad(2, "设置项不存在");
            }
            if (!value.equals("0") && !value.equals("1")) {
                throw new StubServer.Bad(2, "设置值无效");
            }
            s.map("privacy").put("if_show_" + type, value);
            return s.map("privacy");
        });
    }
}
