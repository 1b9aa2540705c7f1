/*
 * Carries what is needed to replace a passenger on an existing order. It holds the order number,
 * two passenger identifiers, the new passenger's type, name, phone, ID card, ID card type and
 * guardian, and contact fields with an update flag, all as strings.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class ReplacePersonRequest implements Serializable {
    /**
     * orderPassengerId and passengerId are separate fields, and neither is derived from the other
     * here.
     */
    private String orderNo;
    private String orderPassengerId;
    private String passengerId;
    /**
     * Like every field in this class, type is a String, so no numeric range is enforced.
     */
    private String type;
    private String name;
    private String phone;
    private String idCard;
    private String idCardType;
    private String guardian;
    /**
     * contactName and contactPhone are stored alongside the passenger's own name and phone,
     * separate from them.
     */
    private String contactName;
    private String contactPhone;
    /**
     * updateContact is a String flag rather than a boolean, so while it is null it stays distinct
     * from any explicit value.
     */
    private String updateContact;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderPassengerId() {
        return orderPassengerId;
    }

    public void setOrderPassengerId(String orderPassengerId) {
        this.orderPassengerId = orderPassengerId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getUpdateContact() {
        return updateContact;
    }

    public void setUpdateContact(String updateContact) {
        this.updateContact = updateContact;
    }
}
