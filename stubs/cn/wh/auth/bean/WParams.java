// Stand-in for the national network identity authentication SDK (cn.wh.auth), which is not served
// on Maven Central: the parameters of one authentication request.
package cn.wh.auth.bean;

public class WParams {
    public final String orgID;
    public final String businessID;
    public final String bizSeq;
    public final int type;

    public WParams(String orgID, String businessID, String bizSeq, int type) {
        this.orgID = orgID;
        this.businessID = businessID;
        this.bizSeq = bizSeq;
        this.type = type;
    }
}
