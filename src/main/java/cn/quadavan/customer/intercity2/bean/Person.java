/*
 * Describes one passenger with raw and masked copies of the mobile and ID card values, an ID card
 * type, a user type, a guardian, and two boolean flags, select and delete, that default to false.
 * Each field is read and written only through plain getters and setters, with no checks and no
 * derivation between the raw and masked values.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

/**
 * 乘车人
 */
public class Person implements Serializable {
    private String id;
    private String userType;
    private String userName;
    private String mobile;
    /**
     * The masked mobile is stored on its own, and setting mobile does not update it, so whoever
     * builds the object has to fill both.
     */
    private String hideMobile;
    private String idCardType;
    private String idCard;
    private String hideIdCard;
    private String guardian;
    private boolean select;
    private boolean delete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHideMobile() {
        return hideMobile;
    }

    public void setHideMobile(String hideMobile) {
        this.hideMobile = hideMobile;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getHideIdCard() {
        return hideIdCard;
    }

    public void setHideIdCard(String hideIdCard) {
        this.hideIdCard = hideIdCard;
    }

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }

    /**
     * Both isSelect and getSelect read the same field, so code using either accessor style sees
     * one value.
     */
    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The delete flag is exposed through a get-prefixed boolean getter, not an is-prefixed one, so
     * tools looking only for isDelete will not find it.
     */
    public boolean getDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
