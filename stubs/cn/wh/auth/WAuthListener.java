// Stand-in for the national network identity authentication SDK (cn.wh.auth), which is not served
// on Maven Central: the callback of an authentication.
package cn.wh.auth;

import cn.wh.auth.bean.WResult;

public interface WAuthListener {
    void onResult(WResult result);
}
