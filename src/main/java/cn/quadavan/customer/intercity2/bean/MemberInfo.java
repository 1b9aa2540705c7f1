/*
 * Plain holder for the member's fields. Unlike the other beans in this package it does not
 * implement Serializable, so Java serialization of it, or of any serializable object that holds it
 * in a non-transient field, throws NotSerializableException.
 */
package cn.quadavan.customer.intercity2.bean;

/** The logged-in member as the intercity member API returns it (mine page, QR code, points). */
public class MemberInfo {
    private String uid;
    private String nickname;
    private String avatar;
    private String mobile;
    /** Points balance. */
    private String credit1;
    private String vipTitle;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getCredit1() { return credit1; }
    public void setCredit1(String credit1) { this.credit1 = credit1; }
    public String getVipTitle() { return vipTitle; }
    public void setVipTitle(String vipTitle) { this.vipTitle = vipTitle; }
}
