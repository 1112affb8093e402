package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server: a plain JDK HTTP server on 127.0.0.1 (port chosen at start) that
 * answers every path the app's services post to with the envelope {"code","msg","data"}. Its
 * state is the JSON seed in seed/, held in memory and changed by the requests.
 */
public class StubServer {

    /**
     * One path's work: the form's fields in, the reply's data out.
     */
    public interface Route {
        Object handle(Map<String, String> params) throws Bad;
    }

    /**
     * Bad input: answered with a non-zero code and the message.
     */
    public static class Bad extends Exception {
        final int code;

        public Bad(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * A reply whose message is not the plain "success".
     */
    public static class Reply {
        final String msg;
        final Object data;

        public Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static final String[] SEEDS = {"user", "about", "points", "fans", "goods"};
    private static StubServer shared;

    private final Gson gson = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    /**
     * The whole state: the seed files' top-level keys, merged.
     */
    public Map<String, Object> db;

    public StubServer() throws Exception {
        reset();
        UserRoutes.register(this);
        AboutRoutes.register(this);
        PointsRoutes.register(this);
        FansRoutes.register(this);
        GoodsRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /**
     * The one server of this JVM, started on first use.
     */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Back to the seed.
     */
    public synchronized void reset() {
        Map<String, Object> fresh = new LinkedHashMap<>();
        for (String name : SEEDS) {
            try (Reader reader = new InputStreamReader(StubServer.class.getResourceAsStream("/seed/" + name + ".json"), StandardCharsets.UTF_8)) {
                fresh.putAll(gson.fromJson(reader, LinkedHashMap.class));
            } catch (Exception e) {
                throw new IllegalStateException("seed " + name, e);
            }
        }
        db = fresh;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> map(String key) {
        return (Map<String, Object>) db.get(key);
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) db.get(key);
    }

    /**
     * A required field: missing or empty is bad input.
     */
    public static String need(Map<String, String> params, String name) throws Bad {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Bad(1, "缺少参数 " + name);
        }
        return value;
    }

    /**
     * A page of a list, counting pages from 1.
     */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? all.subList(0, 0) : all.subList(from, Math.min(all.size(), from + size));
    }

    private void answer(HttpExchange exchange) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(readBody(exchange.getRequestBody()), params);
            Route route = routes.get(exchange.getRequestURI().getPath());
            Object data;
            String msg = "success";
            synchronized (this) {
                if (route == null) {
                    throw new Bad(404, "没有这个接口");
                }
                data = route.handle(params);
            }
            if (data instanceof Reply) {
                msg = ((Reply) data).msg;
                data = ((Reply) data).data;
            }
            envelope.put("code", 0);
            envelope.put("msg", msg);
            envelope.put("data", data);
        } catch (Bad bad) {
            envelope.put("code", bad.code);
            envelope.put("msg", bad.getMessage());
            envelope.put("data", null);
        } catch (Exception e) {
            envelope.put("code", 500);
            envelope.put("msg", String.valueOf(e));
            envelope.put("data", null);
        }
        try {
            byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception ignored) {
            exchange.close();
        }
    }

    private static String readBody(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static void parse(String form, Map<String, String> into) throws Exception {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
