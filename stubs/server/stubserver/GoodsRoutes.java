package stubserver;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub server's paths for the super search, goods, favourites and the auto-send queue.
 */
class GoodsRoutes {

    private static final List<String> SEND_MODES = Arrays.asList("paidui", "chadui", "pyq");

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
    }
}
