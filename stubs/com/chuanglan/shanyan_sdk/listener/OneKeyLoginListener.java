// Stand-in for the Shanyan one-click-login SDK (com.chuanglan.shanyan_sdk), which is not served on
// Maven Central: the callback of the one-key login on the authorisation page (1000 = a token in result's JSON).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
