// Stand-in for the Shanyan one-click-login SDK (com.chuanglan.shanyan_sdk), which is not served on
// Maven Central: the callback of a token fetched without the page (1000 = a token in data's JSON).
package com.chuanglan.shanyan_sdk.listener;

public interface GetTokenListener {
    void getTokenStatus(int code, String msg, String data);
}
