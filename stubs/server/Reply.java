// Stand-in for the app's backend: a route's answer with its HTTP status, and the app's response
// envelope {code, data, msg, timestamp} (code 0 is success, as the app's BaseResponse reads it).
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    public final int status;
    /** Sent as is when a String or bytes (a file), else as JSON. */
    public final Object body;

    public Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    /** The app's success envelope around data. */
    public static Map<String, Object> ok(Object data) {
        return envelope(0, data, "success");
    }

    /** The app's failure envelope: a non-zero code and its message. */
    public static Map<String, Object> fail(int code, String msg) {
        return envelope(code, null, msg);
    }

    private static Map<String, Object> envelope(int code, Object data, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("data", data);
        m.put("msg", msg);
        m.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return m;
    }
}
