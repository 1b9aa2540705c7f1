// Stand-in for the national network identity authentication SDK (cn.wh.auth), which is not served
// on Maven Central: the answer of one authentication ("C0000000" = authenticated, with its data).
package cn.wh.auth.bean;

public class WResult {
    public final String resultCode;
    public final WResultData resultData;

    public WResult(String resultCode, WResultData resultData) {
        this.resultCode = resultCode;
        this.resultData = resultData;
    }
}
