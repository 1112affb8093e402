/*
 * Base for the service classes: it sends a form-encoded POST to the server's base URL plus a path,
 * off the calling thread. The reply text is parsed with Gson and converted into HashMap,
 * ArrayList, Boolean, Number, String or null values, and the top-level object is passed to the
 * listener's success method. A network error, an HTTP error status, unparsable text or a reply
 * that is not a JSON object goes to fail, with the exception message under "msg". Both callbacks
 * run on the pool thread, not the main thread.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form to the app's server on a background thread and hands the whole JSON reply, as
 * HashMap, ArrayList and scalars, to success; an I/O or parse error goes to fail.
 */
public class BaseService {

    /**
     * A cached pool makes or reuses one thread per pending post. Listeners therefore run on these
     * worker threads.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    protected final Context context;

    protected BaseService(Context context) {
        // Only the application context is kept, so the singleton subclasses hold no reference to
        // an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * keyValues: name, value, name, value...
     */
    protected void post(final String path, final OnLoadListener<HashMap> listener, final Object... keyValues) {
        // The base URL is read when post is called, so a changed server address affects only later
        // requests.
        final String url = Url.getInstance().BASEURL + path;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HashMap reply;
                try {
                    // The cast fails for a top-level JSON array or scalar; that ClassCastException
                    // is caught and reported like any other error.
                    reply = (HashMap) toJava(JsonParser.parseString(request(url, keyValues)));
                } catch (Exception e) {
                    HashMap error = new HashMap();
                    // An exception with no message gives the text "null" here.
                    error.put("msg", String.valueOf(e.getMessage()));
                    listener.fail(error);
                    return;
                }
                // success is called outside the try, so an exception thrown inside success is not
                // turned into a fail call.
                listener.success(reply);
            }
        });
    }

    private static String request(String url, Object[] keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        // Arguments are read as pairs. With an odd count, the last key has no value and is
        // skipped; with zero arguments the body is empty.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            // String.valueOf turns an int page into its digits and a null into "null". Both name
            // and value are URL-encoded as UTF-8.
            form.append(URLEncoder.encode(String.valueOf(keyValues[i]), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(keyValues[i + 1]), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The connect and read timeouts are each 10 s; hitting either ends in fail.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        // For an HTTP error status, getInputStream throws, so such replies go to fail without
        // their body being read.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream; with this non-empty buffer it never
            // returns 0, so the loop exits only at the end.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Objects become HashMap, arrays ArrayList; a number keeps its JSON text ("0" stays "0").
     */
    private static Object toJava(JsonElement element) {
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toJava(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            // A JSON null becomes a Java null, so the map can hold a key whose value is null.
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        return primitive.isNumber() ? primitive.getAsNumber() : primitive.getAsString();
    }
}
