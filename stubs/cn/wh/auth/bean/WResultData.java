// Stand-in for the national network identity authentication SDK (cn.wh.auth), which is not served
// on Maven Central: the sealed identity data of an authentication (the password data only for the
// types that ask for one).
package cn.wh.auth.bean;

public class WResultData {
    public final String idCardAuthData;
    public final String certPwdData;

    public WResultData(String idCardAuthData, String certPwdData) {
        this.idCardAuthData = idCardAuthData;
        this.certPwdData = certPwdData;
    }
}
