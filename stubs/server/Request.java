// Stand-in for the app's backend: one HTTP request as a route of StandInServer sees it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> form = new HashMap<>();
    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, List<String>> headers;
    public final String body;
    /** The body's bytes as received (an uploaded file's, which the text above may not keep). */
    public final byte[] bytes;
    /** The body parsed as JSON when it is JSON, else null. */
    public final JsonElement json;
    /** The HTTP status the stand-in answered with (0 until it has). */
    public volatile int status;

    private Request(String method, String path, Map<String, List<String>> headers, String rawQuery,
            String contentType, byte[] bytes) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.bytes = bytes;
        this.body = new String(bytes, StandardCharsets.UTF_8);
        parsePairs(rawQuery, query);
        JsonElement parsed = null;
        if (contentType != null && contentType.contains("application/x-www-form-urlencoded")) {
            parsePairs(body, form);
        } else if (!body.isEmpty()) {
            try {
                parsed = JsonParser.parseString(body);
            } catch (RuntimeException notJson) {
                parsed = null;
            }
        }
        this.json = parsed;
    }

    static Request read(HttpExchange ex, String path) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        return new Request(ex.getRequestMethod().toUpperCase(), path, ex.getRequestHeaders(),
                ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
    }

    /** A header's first value, or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** A named input, looked up in the path, the query, the form and the JSON body's top level. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        if (json != null && json.isJsonObject()) {
            JsonElement v = json.getAsJsonObject().get(name);
            if (v != null && !v.isJsonNull()) return v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }
        return null;
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    /** The JSON body as an object (empty when there is none). */
    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    @Override
    public String toString() {
        return method + " " + path;
    }
}
