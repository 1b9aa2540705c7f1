/*
 * Callback that receives a finished request's JSON result and a message.
 */
package cn.quadavan.customer.http;

import com.google.gson.JsonObject;

public interface OnFBCommuFinish {
    void onFBCommuFinish(JsonObject result, String msg);
}
