package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub server's paths for the super search, goods, favourites and the auto-send queue.
 */
class GoodsRoutes {

    private static final List<String> SEND_MODES = Arrays.asList("paidui", "chadui", "pyq");
    private static final List<String> SORTS = Arrays.asList("commission", "coupon_price", "volume");

    static void register(StubServer s) {
        s.route("/api/config/search_guide", p -> s.map("search_guide"));
        s.route("/api/config/hot_words", p -> s.db.get("hot_words"));
        // paidui: to the end of the queue, chadui: to its front, pyq: to the moments queue
        s.route("/api/goods/auto_send", p -> {
            String mode = StubServer.need(p, "mode");
            if (!SEND_MODES.contains(mode)) {
                throw new StubServer.Bad(1, "未知的发送方式");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_id", StubServer.need(p, "goods_id"));
            item.put("mode", mode);
            List<Map<String, Object>> queue = s.list("auto_send");
            queue.add("chadui".equals(mode) ? 0 : queue.size(), item);
            return new StubServer.Reply("已加入发送队列", item);
        });
        // type: 11 Taobao, 12 Tmall, 21 JD, 31 Pinduoduo; every word of the keyword must be in the title;
        // sort: empty (seed order) or a field of SORTS compared as numbers, order: desc or asc
        s.route("/api/goods/search", p -> {
            String[] words = StubServer.need(p, "keyword").trim().toLowerCase().split("\\s+");
            String type = StubServer.need(p, "type");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> goods : s.list("goods")) {
                String title = String.valueOf(goods.get("title")).toLowerCase();
                if (type.equals(goods.get("type")) && Arrays.stream(words).allMatch(title::contains)) {
                    found.add(goods);
                }
            }
            String sort = p.getOrDefault("sort", "");
            if (!sort.isEmpty()) {
                String order = p.getOrDefault("order", "desc");
                if (!SORTS.contains(sort) || !order.matches("desc|asc")) {
                    throw new StubServer.Bad(1, "未知的排序");
                }
                Comparator<Map<String, Object>> by = Comparator.comparingDouble(goods -> Double.parseDouble(String.valueOf(goods.get(sort))));
                found.sort("asc".equals(order) ? by : by.reversed());
            }
            return StubServer.page(found, Integer.parseInt(p.getOrDefault("page", "1")), 10);
        });
        s.route("/api/goods/collection", p -> {
            String id = StubServer.need(p, "goods_id");
            for (Map<String, Object> goods : s.list("goods")) {
                if (id.equals(goods.get("id"))) {
                    boolean on = !"1".equals(goods.get("is_collection"));
                    goods.put("is_collection", on ? "1" : "0");
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("is_collection", goods.get("is_collection"));
                    return new StubServer.Reply(on ? "收藏成功" : "已取消收藏", data);
                }
            }
            throw new StubServer.Bad(1, "商品不存在");
        });
    }
}
