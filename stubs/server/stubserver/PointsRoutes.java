package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub server's paths for points, profit and withdrawal.
 */
class PointsRoutes {

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        // Newest first; year and month "0" mean every record.
        s.route("/api/integral/detail", p -> {
            int year = Integer.parseInt(p.getOrDefault("year", "0")), month = Integer.parseInt(p.getOrDefault("month", "0"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.list("integral_records")) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(Long.parseLong((String) row.get("created_at")));
                if ((year == 0 || c.get(Calendar.YEAR) == year) && (month == 0 || c.get(Calendar.MONTH) + 1 == month)) {
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("created_at")), Long.parseLong((String) a.get("created_at"))));
            return StubServer.page(rows, Integer.parseInt(StubServer.need(p, "page")), 10);
        });
        s.route("/api/integral/info", p -> {
            Map<String, Object> info = new LinkedHashMap<>(s.map("integral"));
            info.put("signed", today().equals(info.get("last_sign")) ? "1" : "0");
            return info;
        });
        s.route("/api/integral/sign", p -> {
            Map<String, Object> info = s.map("integral");
            if (today().equals(info.get("last_sign"))) {
                throw new StubServer.Bad(2, "今天已经签到过了");
            }
            String price = (String) info.get("sign_price");
            info.put("last_sign", today());
            info.put("integral", String.valueOf(Integer.parseInt((String) info.get("integral")) + Integer.parseInt(price)));
            record(s, "签到", "+" + price);
            return new StubServer.Reply("签到成功，积分 +" + price, null);
        });
        s.route("/api/profit/info", p -> {
            Map<String, Object> profit = s.map("profit");
            Object platform = profit.get(StubServer.need(p, "platform"));
            if (!(platform instanceof Map)) {
                throw new StubServer.Bad(1, "没有这个平台");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"sum_price", "unliquidated", "tb_sum_price", "jd_sum_price", "pdd_sum_price", "remind"}) {
                data.put(key, profit.get(key));
            }
            data.putAll((Map<String, Object>) platform);
            Map<String, Object> extract = extractInfo(s);
            data.put("credit3", extract.get("balance"));
            data.put("withdraw", extract.get("withdrawable"));
            return data;
        });
        s.route("/api/extract/info", p -> extractInfo(s));
        s.route("/api/extract/submit", p -> {
            Map<String, Object> extract = s.map("extract");
            BigDecimal amount, withdrawable = new BigDecimal((String) extract.get("withdrawable"));
            try {
                amount = new BigDecimal(StubServer.need(p, "amount"));
            } catch (NumberFormatException e) {
                throw new StubServer.Bad(1, "金额格式不对");
            }
            if (amount.signum() <= 0 || amount.compareTo(withdrawable) > 0) {
                throw new StubServer.Bad(2, "提现金额须大于 0 且不超过可提现金额");
            }
            extract.put("withdrawable", withdrawable.subtract(amount).setScale(2).toPlainString());
            extract.put("pending", new BigDecimal((String) extract.get("pending")).add(amount).setScale(2).toPlainString());
            record(s, "提现", "-" + amount.setScale(2).toPlainString());
            return new StubServer.Reply("提现申请已提交", null);
        });
    }

    /** Balance is what can be withdrawn plus what is being paid out; the account is the user's Alipay. */
    private static Map<String, Object> extractInfo(StubServer s) {
        Map<String, Object> data = new LinkedHashMap<>(s.map("extract"));
        data.put("balance", new BigDecimal((String) data.get("withdrawable")).add(new BigDecimal((String) data.get("pending"))).toPlainString());
        data.put("account_name", s.map("user").get("realname"));
        data.put("account", s.map("user").get("alipay"));
        return data;
    }

    private static void record(StubServer s, String type, String price) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("types", type);
        row.put("price", price);
        row.put("created_at", String.valueOf(System.currentTimeMillis()));
        s.list("integral_records").add(row);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
