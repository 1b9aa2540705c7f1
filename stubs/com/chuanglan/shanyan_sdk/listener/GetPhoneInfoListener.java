// Stand-in for the Shanyan one-click-login SDK (com.chuanglan.shanyan_sdk), which is not served on
// Maven Central: the callback of the pre-fetch of the device's number (1022 = one-key login possible).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
