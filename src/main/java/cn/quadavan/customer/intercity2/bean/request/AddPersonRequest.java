/*
 * Carries the fields for adding a passenger: the contact name, phone and ID card, plus a user type
 * and a guardian, all strings that are null until set.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class AddPersonRequest implements Serializable {
    private String contactName;
    private String contactPhone;
    private String contactIdCard;
    /**
     * These field names differ from those in Person, which uses userName, mobile and idCard, so
     * values have to be mapped explicitly when copying between the two classes.
     */
    private String userType;
    private String guardian;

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

    public String getContactIdCard() {
        return contactIdCard;
    }

    public void setContactIdCard(String contactIdCard) {
        this.contactIdCard = contactIdCard;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }
}
