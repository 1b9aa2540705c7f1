// Stand-in for the Shanyan one-click-login SDK (com.chuanglan.shanyan_sdk), which is not served on
// Maven Central: the callback of a tap on a custom view added to the page.
package com.chuanglan.shanyan_sdk.listener;

public interface ShanYanCustomInterface {
    void onClick(android.content.Context context, android.view.View view);
}
