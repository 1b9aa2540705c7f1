// Stand-in for the Shanyan one-click-login SDK (com.chuanglan.shanyan_sdk), which is not served on
// Maven Central: the callback of the SDK's initialisation.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
