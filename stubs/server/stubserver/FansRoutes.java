package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub server's paths for fans. "members" holds every user but me, each with the uid of its
 * referrer ("pid"): my direct fans have me as pid, my indirect fans one of my direct fans.
 */
class FansRoutes {

    static void register(StubServer s) {
        // type 0 all / 1 direct / 2 indirect; level: row of sort_levels; sort_item 1 (sort_tip: row
        // of sort_all), 2 (tip 1 earnings desc, 2 asc), 3 (tip 3 orders desc, 4 asc); 10 a page.
        s.route("/api/fans/list", p -> {
            List<Map<String, Object>> direct = fansOf(s, myId(s)), indirect = indirect(s, direct);
            String type = p.getOrDefault("type", "0");
            List<Map<String, Object>> list = new ArrayList<>("1".equals(type) ? direct : indirect);
            if (!"1".equals(type) && !"2".equals(type)) list.addAll(0, direct);
            Map<String, Object> sorts = s.map("fans_sort");
            String level = choice(sorts.get("sort_levels"), p.getOrDefault("level", "0"));
            if (!level.isEmpty()) list.removeIf(fan -> !level.equals(fan.get("level")));
            int item = Integer.parseInt(p.getOrDefault("sort_item", "1"));
            String tip = p.getOrDefault("sort_tip", "0");
            if (item == 1) {
                String order = choice(sorts.get("sort_all"), tip);
                if (!order.isEmpty()) list.sort(order("new".equals(order), fan -> ((Map) fan.get("userInfo")).get("created_at")));
            } else if (item == 2 || item == 3) {
                list.sort(order("1".equals(tip) || "3".equals(tip), fan -> fan.get(item == 2 ? "earnings" : "order_num")));
            } else {
                throw new StubServer.Bad(1, "排序参数错误");
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("all", direct.size() + indirect.size());
            count.put("direct", direct.size());
            count.put("indirect", indirect.size());
            Map<String, Object> data = new LinkedHashMap<>(sorts);
            data.put("count", count);
            data.put("list", StubServer.page(list, Integer.parseInt(p.getOrDefault("page", "1")), 10));
            return data;
        });
        // The first of my fans (direct or indirect) whose nickname, mobile, invite code or WeChat id
        // holds the keyword, with its referrer's nickname and its own fans.
        s.route("/api/fans/search", p -> {
            String keyword = StubServer.need(p, "keyword").trim();
            List<Map<String, Object>> mine = fansOf(s, myId(s));
            mine.addAll(indirect(s, mine));
            for (Map<String, Object> fan : mine) {
                Map info = (Map) fan.get("userInfo");
                for (String key : new String[]{"nickname", "mobile", "invite_code", "wx_number"}) {
                    if (String.valueOf(info.get(key)).contains(keyword)) {
                        Map<String, Object> found = new LinkedHashMap<>(fan);
                        Map<String, Object> referrer = member(s, String.valueOf(fan.get("pid")));
                        found.put("referrer", referrer == null ? s.map("user").get("nickname") : ((Map) referrer.get("userInfo")).get("nickname"));
                        List<Map<String, Object>> fans = fansOf(s, String.valueOf(fan.get("uid")));
                        found.put("fans", fans);
                        found.put("fans_num", String.valueOf(fans.size()));
                        return found;
                    }
                }
            }
            throw new StubServer.Bad(1, "未找到该粉丝");
        });
        s.route("/api/fans/referrer", p -> {
            Map<String, Object> referrer = member(s, String.valueOf(s.db.get("my_pid")));
            if (referrer == null) throw new StubServer.Bad(1, "暂无推荐人");
            return referrer;
        });
    }

    private static String myId(StubServer s) {
        return String.valueOf(s.map("user").get("id"));
    }

    private static List<Map<String, Object>> fansOf(StubServer s, String uid) {
        List<Map<String, Object>> fans = new ArrayList<>();
        for (Map<String, Object> m : s.list("members")) if (uid.equals(m.get("pid"))) fans.add(m);
        return fans;
    }

    private static List<Map<String, Object>> indirect(StubServer s, List<Map<String, Object>> direct) {
        List<Map<String, Object>> fans = new ArrayList<>();
        for (Map<String, Object> fan : direct) fans.addAll(fansOf(s, String.valueOf(fan.get("uid"))));
        return fans;
    }

    private static Map<String, Object> member(StubServer s, String uid) {
        for (Map<String, Object> m : s.list("members")) if (uid.equals(m.get("uid"))) return m;
        return null;
    }

    /**
     * The value of row `index` of a SortModel list.
     */
    private static String choice(Object rows, String index) throws StubServer.Bad {
        List<Map> list = (List<Map>) rows;
        int i = Integer.parseInt(index);
        if (i < 0 || i >= list.size()) throw new StubServer.Bad(1, "排序参数错误");
        return String.valueOf(list.get(i).get("value"));
    }

    private static Comparator<Map<String, Object>> order(boolean desc, java.util.function.Function<Map<String, Object>, Object> key) {
        Comparator<Map<String, Object>> c = Comparator.comparingDouble(fan -> Double.parseDouble(String.valueOf(key.apply(fan))));
        return desc ? c.reversed() : c;
    }
}
