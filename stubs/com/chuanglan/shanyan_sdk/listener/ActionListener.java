// Stand-in for the Shanyan one-click-login SDK (com.chuanglan.shanyan_sdk), which is not served on
// Maven Central: the callback of taps on the page (type 2 checkbox, 3 login button; code 1 = checked).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
