package cn.quadavan.customer.http;

import org.json.JSONObject;

/**
 * One server reply of {@link RemoteDataHandler}: the whole JSON (result), its "data" member and
 * "msg", and whether error_code was 0.
 */
public class ResponseData {
    private final JSONObject result;

    public ResponseData(JSONObject result) {
        this.result = result == null ? new JSONObject() : result;
    }

    public boolean isSuccess() {
        return result.has("error_code") && result.optInt("error_code", -1) == 0;
    }

    public String getMsg() {
        return result.optString("msg");
    }

    public Object getData() {
        return result.opt("data");
    }

    public JSONObject getResult() {
        return result;
    }

    public String optString(String name) {
        return result.optString(name);
    }
}
